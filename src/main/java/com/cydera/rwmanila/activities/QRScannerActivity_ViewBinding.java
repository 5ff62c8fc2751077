/*
 * Connects QRScannerActivity's annotated fields and click handlers to the views inside a given
 * source view. The constructor looks up each required id and casts it to the field's type before
 * storing it on the target. For the three clickable views, it also keeps its own reference so
 * unbind can detach their listeners later. unbind clears the target's fields and those listeners,
 * and it throws if called a second time.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QRScannerActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs, after which null marks the bindings as cleared.
   */
  private QRScannerActivity target;

  /**
   * These views are kept apart from the target's fields because unbind nulls those fields first
   * and still needs the views to remove their listeners.
   */
  private View imgLeftControlView;
  private View mrlBackView;
  private View btnRedeemView;

  public QRScannerActivity_ViewBinding(QRScannerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here, and the description text names the field and method that need it,
    // while castView checks the view is of the declared type.
    view = Utils.findRequiredView(source, R.id.imgLeftControl, "field 'imgLeftControl' and method 'onViewClicked'");
    target.imgLeftControl = Utils.castView(view, R.id.imgLeftControl, "field 'imgLeftControl'", AppCompatImageView.class);
    imgLeftControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both header controls route to one onViewClicked, which tells them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'onViewClicked'");
    target.mrlBack = Utils.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
    mrlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.etRedemptionCode = Utils.findRequiredViewAsType(source, R.id.etRedemptionCode, "field 'etRedemptionCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnRedeem, "field 'btnRedeem' and method 'onRedeem'");
    target.btnRedeem = Utils.castView(view, R.id.btnRedeem, "field 'btnRedeem'", Button.class);
    btnRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onRedeem takes no argument, so the clicked view is not passed on.
        target.onRedeem();
      }
    });
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  @Override
  public void unbind() {
    QRScannerActivity target = this.target;
    // A second call finds target already null and throws instead of touching views that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeftControl = null;
    target.mrlBack = null;
    target.tvHeader = null;
    target.etRedemptionCode = null;
    target.btnRedeem = null;
    target.tvBuild = null;

    // Removing the listeners drops the views' references to the anonymous DebouncingOnClickListeners, which
    // capture the activity.
    imgLeftControlView.setOnClickListener(null);
    imgLeftControlView = null;
    mrlBackView.setOnClickListener(null);
    mrlBackView = null;
    btnRedeemView.setOnClickListener(null);
    btnRedeemView = null;
  }
}
