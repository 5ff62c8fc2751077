/*
 * Connects the activity's views once its layout is set: it stores the tvBuild text view in the
 * activity and routes clicks on the mrlBack view to back() through a debouncing listener. unbind
 * reverses this exactly once, clearing the field and the listener, and throws if called a second
 * time.
 */
package com.cydera.rwmanila.mallmap;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MallMapPagerActivity_ViewBinding implements Unbinder {
  private MallMapPagerActivity target;

  private View backButton;

  public MallMapPagerActivity_ViewBinding(final MallMapPagerActivity target, View source) {
    this.target = target;

    View view;
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mrlBack, "method 'back'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    MallMapPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuild = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
