/*
 * Connects an InternalWebFragment to its layout. The constructor looks up every required view,
 * stores it in the fragment's field, and wires the back, exit, refresh and text exit views to the
 * fragment's handler methods through debouncing click listeners. unbind reverses this: it nulls
 * the fragment's fields, detaches each listener and then releases the base bindings. The binding
 * is built once per inflated view and unbound once.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.ObservableWebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InternalWebFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InternalWebFragment target;

  /**
   * view3 to view6 keep the four clickable views so unbind can remove their listeners after the
   * fragment's fields are already null.
   */
  private View view3;

  private View view4;

  private View view5;

  private View view6;

  public InternalWebFragment_ViewBinding(final InternalWebFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view: it is first found as a plain View so the listener can be
    // attached, and then cast to the field's type.
    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ObservableWebView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'OnBack'");
    target.imageViewBack = Utils.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    view3 = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap on back calls OnBack
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewExit, "field 'imageViewExit' and method 'OnExit'");
    target.imageViewExit = Utils.castView(view, R.id.imageViewExit, "field 'imageViewExit'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewRefresh, "field 'imageViewRefresh' and method 'OnRefresh'");
    target.imageViewRefresh = Utils.castView(view, R.id.imageViewRefresh, "field 'imageViewRefresh'", ImageView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnRefresh();
      }
    });
    // The text exit view calls OnClickExit while the image exit view calls OnExit; both finish the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvExit, "field 'tvExit' and method 'OnClickExit'");
    target.tvExit = Utils.castView(view, R.id.tvExit, "field 'tvExit'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickExit();
      }
    });
    target.containerHeader = Utils.findRequiredViewAsType(source, R.id.containerHeader, "field 'containerHeader'", RelativeLayout.class);
    target.containerFoot = Utils.findRequiredViewAsType(source, R.id.containerFoot, "field 'containerFoot'", RelativeLayout.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    final InternalWebFragment target = this.target;
    // Throws on a second call, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar1 = null;
    target.imageViewBack = null;
    target.imageViewExit = null;
    target.imageViewRefresh = null;
    target.tvExit = null;
    target.containerHeader = null;
    target.containerFoot = null;
    target.tvToolbarTitle = null;

    // Listeners are detached so the views no longer call into the fragment once it is unbound.
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;

    super.unbind();
  }
}
