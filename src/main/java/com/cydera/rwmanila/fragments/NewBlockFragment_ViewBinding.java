/*
 * Binds NewBlockFragment's webView and llCustomBlock from the inflated custom block layout after
 * the base binding has run. unbind nulls both and then lets the base class clear its own fields. A
 * second unbind throws IllegalStateException.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class NewBlockFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewBlockFragment target;

  public NewBlockFragment_ViewBinding(NewBlockFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.llCustomBlock = Utils.findRequiredViewAsType(source, R.id.llCustomBlock, "field 'llCustomBlock'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewBlockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.llCustomBlock = null;

    super.unbind();
  }
}
