/*
 * Connects PointsHistoryActivity's three view fields to its layout and makes the mrlBack row call
 * onViewClicked through a debouncing click listener. unbind clears those fields and the listener
 * and can run only once.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PointsHistoryActivity_ViewBinding implements Unbinder {
  private PointsHistoryActivity target;

  /**
   * mrlBack has no field in the activity, so the view is kept here only to remove its listener in
   * unbind.
   */
  private View backView;

  public PointsHistoryActivity_ViewBinding(final PointsHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    // The view is looked up only for its click handler and is never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.mrlBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Throws if it was already called, then drops the field references and the back listener.
   */
  @Override
  public void unbind() {
    PointsHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.flMainLayout = null;
    target.tvBuild = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
