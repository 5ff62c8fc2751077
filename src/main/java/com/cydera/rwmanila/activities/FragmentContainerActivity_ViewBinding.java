/*
 * Connects FragmentContainerActivity's annotated fields to views found in the given source view,
 * and routes clicks on the back and option-menu ripples to its back and optionmenu methods. The
 * constructor does every lookup eagerly, and unbind reverses it, so unbind can succeed only once
 * per instance.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

public class FragmentContainerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private FragmentContainerActivity target;

  /**
   * Kept only so unbind can detach the click listener later; the same holds for
   * optionMenuClickView.
   */
  private View backClickView;

  private View optionMenuClickView;

  public FragmentContainerActivity_ViewBinding(final FragmentContainerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the message names both the
    // field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'back'");
    target.mrlBack = Utils.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
    backClickView = view;
    // The debouncing listener drops clicks delivered before it re-enables itself, which keeps
    // rapid repeated taps from each calling back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.imgOptionMenu = Utils.findRequiredViewAsType(source, R.id.imgOptionMenu, "field 'imgOptionMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mrlOptionMenu, "field 'mrlOptionMenu' and method 'optionmenu'");
    target.mrlOptionMenu = Utils.castView(view, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
    optionMenuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.optionmenu();
      }
    });
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.flToolbar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'flToolbar'", FrameLayout.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  @Override
  public void unbind() {
    FragmentContainerActivity target = this.target;
    // A second call fails here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrlBack = null;
    target.tvToolbarTitle = null;
    target.imgOptionMenu = null;
    target.mrlOptionMenu = null;
    target.contentFrame = null;
    target.llMainLayout = null;
    target.flToolbar = null;
    target.tvBuild = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    optionMenuClickView.setOnClickListener(null);
    optionMenuClickView = null;
  }
}
