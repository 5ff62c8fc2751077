/*
 * Binds the views of MenuDetailsActivity's layout onto the activity's fields and connects the
 * details button to the activity's clickDetails method, then clears all of this again on unbind.
 * The constructor looks up each view by resource id inside the given root view and stores it in
 * the matching field of the target. unbind reverses this by setting every field back to null and
 * removing the button's click listener. The instance keeps the target and the button view so that
 * unbind can reach both. unbind may be called once after construction, and a second call throws.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.parallaxscrollview.ParallaxScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MenuDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Target activity, which unbind sets to null; that null is how a repeated unbind is detected.
   */
  private MenuDetailsActivity activity;

  /**
   * Kept only so unbind can remove the click listener that the constructor installed.
   */
  private View buttonView;

  public MenuDetailsActivity_ViewBinding(final MenuDetailsActivity target, View view) {
    this.activity = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and its
    // message names the field given in the string argument, so a layout missing any of these views
    // stops binding at that view.
    target.svMenuDetails = Utils.findRequiredViewAsType(view, R.id.svMenuDetails, "field 'svMenuDetails'", ParallaxScrollView.class);
    target.imgMenuDetailsHeader = Utils.findRequiredViewAsType(view, R.id.imgMenuDetailsHeader, "field 'imgMenuDetailsHeader'", ImageView.class);
    target.imgMenuProfile = Utils.findRequiredViewAsType(view, R.id.imgMenuProfile, "field 'imgMenuProfile'", ImageView.class);
    target.tvMenuDetailTitle = Utils.findRequiredViewAsType(view, R.id.tvMenuDetailTitle, "field 'tvMenuDetailTitle'", TextView.class);
    target.tvMenuDetailDescription = Utils.findRequiredViewAsType(view, R.id.tvMenuDetailDescription, "field 'tvMenuDetailDescription'", TextView.class);
    target.tvMenuDetailOperatingHours = Utils.findRequiredViewAsType(view, R.id.tvMenuDetailOperatingHours, "field 'tvMenuDetailOperatingHours'", TextView.class);
    target.tvMenuDetailAmbiance = Utils.findRequiredViewAsType(view, R.id.tvMenuDetailAmbiance, "field 'tvMenuDetailAmbiance'", TextView.class);
    target.tvMenuDetailLocation = Utils.findRequiredViewAsType(view, R.id.tvMenuDetailLocation, "field 'tvMenuDetailLocation'", TextView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(view, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    // The button is looked up once without a type, so the same view can be cast into the field and
    // also receive the listener; the description names both uses so that a failure message covers
    // either one.
    View detailsButton = Utils.findRequiredView(view, R.id.btnMenuDetails, "field 'btnMenuDetails' and method 'clickDetails'");
    target.btnMenuDetails = Utils.castView(detailsButton, R.id.btnMenuDetails, "field 'btnMenuDetails'", Button.class);
    this.buttonView = detailsButton;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive while a previous click is
    // still being handled, so rapid taps reach clickDetails once.
    detailsButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDetails();
      }
    });
    target.flLayout1 = Utils.findRequiredViewAsType(view, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
    target.flLayout2 = Utils.findRequiredViewAsType(view, R.id.flLayout2, "field 'flLayout2'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(view, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.tvMenuDetailOperatingHoursTag = Utils.findRequiredViewAsType(view, R.id.tvMenuDetailOperatingHoursTag, "field 'tvMenuDetailOperatingHoursTag'", TextView.class);
    target.tvMenuDetailAmbianceTag = Utils.findRequiredViewAsType(view, R.id.tvMenuDetailAmbianceTag, "field 'tvMenuDetailAmbianceTag'", TextView.class);
    target.tvMenuDetailLocationTag = Utils.findRequiredViewAsType(view, R.id.tvMenuDetailLocationTag, "field 'tvMenuDetailLocationTag'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(view, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  @Override
  public void unbind() {
    final MenuDetailsActivity target = this.activity;
    // A second unbind finds activity already null and fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.svMenuDetails = null;
    target.imgMenuDetailsHeader = null;
    target.imgMenuProfile = null;
    target.tvMenuDetailTitle = null;
    target.tvMenuDetailDescription = null;
    target.tvMenuDetailOperatingHours = null;
    target.tvMenuDetailAmbiance = null;
    target.tvMenuDetailLocation = null;
    target.llMainLayout = null;
    target.btnMenuDetails = null;
    target.flLayout1 = null;
    target.flLayout2 = null;
    target.llLayout1 = null;
    target.tvMenuDetailOperatingHoursTag = null;
    target.tvMenuDetailAmbianceTag = null;
    target.tvMenuDetailLocationTag = null;
    target.tvBuild = null;

    // Removing the listener drops the anonymous class's reference to the target, so the button no
    // longer keeps the activity reachable.
    this.buttonView.setOnClickListener(null);
    this.buttonView = null;
  }
}
