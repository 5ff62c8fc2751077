/*
 * Binds the activity's two frame layouts from the inflated view and sends debounced taps on the
 * root layout to onViewClicked. unbind clears the fields and the click listener. A second unbind
 * throws IllegalStateException because target is already null.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydera.rwmanila.R;

public class QRControllerActivity_ViewBinding implements Unbinder {
  private QRControllerActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View clickedView;

  public QRControllerActivity_ViewBinding(QRControllerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.qrcontrollerlayout, "field 'qrcontrollerlayout' and method 'onViewClicked'");
    target.qrcontrollerlayout = Utils.castView(view, R.id.qrcontrollerlayout, "field 'qrcontrollerlayout'", FrameLayout.class);
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    QRControllerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrcontrollerlayout = null;
    target.flContainer = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
