/*
 * Connects SignUpActivity's fields and click handlers to views in its layout. The constructor
 * looks up each required view, assigns tvBuild, progressBar and mrlMenuClose, and attaches
 * debouncing listeners that forward taps on mrlMenuClose to onUpClosePressed and taps on
 * imgLeftControl to onUpNavigationPressed. unbind undoes this once, clearing the fields and
 * listeners.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

public class SignUpActivity_ViewBinding implements Unbinder {

  private SignUpActivity target;

  private View viewMrlMenuClose;
  /**
   * imgLeftControl has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View viewImgLeftControl;

  public SignUpActivity_ViewBinding(final SignUpActivity activity, View view) {
    this.target = activity;

    activity.tvBuild = Utils.findRequiredViewAsType(view, R.id.tvBuild, "field 'tvBuild'", TextView.class);

    activity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

    // Found once and used for both the field and the listener, so both refer to the same view.
    View menuCloseView = Utils.findRequiredView(view, R.id.mrlMenuClose, "field 'mrlMenuClose' and method 'onUpClosePressed'");
    activity.mrlMenuClose = Utils.castView(menuCloseView, R.id.mrlMenuClose, "field 'mrlMenuClose'", MaterialRippleLayout.class);
    viewMrlMenuClose = menuCloseView;
    menuCloseView.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {

        activity.onUpClosePressed();
      }
    });

    viewImgLeftControl = Utils.findRequiredView(view, R.id.imgLeftControl, "method 'onUpNavigationPressed'");
    viewImgLeftControl.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {

        activity.onUpNavigationPressed();
      }
    });
  }

  @Override
  public void unbind() {

    SignUpActivity activity = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    activity.tvBuild = null;
    activity.progressBar = null;
    activity.mrlMenuClose = null;

    viewMrlMenuClose.setOnClickListener(null);
    viewMrlMenuClose = null;

    viewImgLeftControl.setOnClickListener(null);
    viewImgLeftControl = null;
  }
}
