/*
 * Connects WayFinderFragment's route form to its layout. It fills the fragment's view fields by id
 * and makes five views (the switch icon, both location fields, the clear label and the go button)
 * call the matching fragment method when clicked. Views that take clicks are also kept in private
 * fields so unbind can detach their listeners. unbind clears the fragment's fields, then those
 * listeners, then calls the base class's unbind, and it throws if run a second time.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WayFinderFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WayFinderFragment target;

  /**
   * Kept only so unbind can remove this view's listener, as are the four View fields below.
   */
  private View switchDirectionView;

  private View startingPointView;

  private View destinationView;

  private View clearView;

  private View goView;

  public WayFinderFragment_ViewBinding(final WayFinderFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. findRequiredView throws when the id
    // is missing, and the description names both uses in that error.
    view = Utils.findRequiredView(source, R.id.ivSwitchDirection, "field 'ivSwitchDirection' and method 'OnClickSwitchDirection'");
    target.ivSwitchDirection = Utils.castView(view, R.id.ivSwitchDirection, "field 'ivSwitchDirection'", ImageView.class);
    switchDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickSwitchDirection();
      }
    });
    // Tapping the starting-point EditText runs OnClickStartingPoint, which sets pick mode 0 and
    // opens the store picker.
    view = Utils.findRequiredView(source, R.id.etStartingPoint, "field 'etStartingPoint' and method 'OnClickStartingPoint'");
    target.etStartingPoint = Utils.castView(view, R.id.etStartingPoint, "field 'etStartingPoint'", EditText.class);
    startingPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickStartingPoint();
      }
    });
    // Tapping the destination EditText runs OnClickDestination, which sets pick mode 1 and opens
    // the same picker.
    view = Utils.findRequiredView(source, R.id.etDestination, "field 'etDestination' and method 'OnClickDestination'");
    target.etDestination = Utils.castView(view, R.id.etDestination, "field 'etDestination'", EditText.class);
    destinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickDestination();
      }
    });
    target.llFromTo = Utils.findRequiredViewAsType(source, R.id.llFromTo, "field 'llFromTo'", LinearLayout.class);
    target.tvRecentLocations = Utils.findRequiredViewAsType(source, R.id.tvRecentLocations, "field 'tvRecentLocations'", TextView.class);
    // tvClear triggers OnClickCLear, which calls RouteLogger.clearAll and then reloads the recent
    // list.
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'OnClickCLear'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickCLear();
      }
    });
    target.llRecentLocations = Utils.findRequiredViewAsType(source, R.id.llRecentLocations, "field 'llRecentLocations'", LinearLayout.class);
    target.lvRecent = Utils.findRequiredViewAsType(source, R.id.lvRecent, "field 'lvRecent'", ListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // castView fails if the ivGo view in the layout is not a FrameLayout, matching the field's
    // declared type.
    view = Utils.findRequiredView(source, R.id.ivGo, "field 'ivGo' and method 'OnClickGo'");
    target.ivGo = Utils.castView(view, R.id.ivGo, "field 'ivGo'", FrameLayout.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickGo();
      }
    });
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", LinearLayout.class);
    // view1 is declared as a plain View, so findRequiredView only checks that it exists and no
    // cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    WayFinderFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSwitchDirection = null;
    target.etStartingPoint = null;
    target.etDestination = null;
    target.llFromTo = null;
    target.tvRecentLocations = null;
    target.tvClear = null;
    target.llRecentLocations = null;
    target.lvRecent = null;
    target.progressBar = null;
    target.ivGo = null;
    target.flMainLayout = null;
    target.view1 = null;

    // Detaching the listeners stops these views from calling into the fragment after unbinding.
    this.switchDirectionView.setOnClickListener(null);
    this.switchDirectionView = null;
    this.startingPointView.setOnClickListener(null);
    this.startingPointView = null;
    this.destinationView.setOnClickListener(null);
    this.destinationView = null;
    this.clearView.setOnClickListener(null);
    this.clearView = null;
    this.goView.setOnClickListener(null);
    this.goView = null;

    // Base bindings are released last, mirroring the constructor, which binds the base class
    // first.
    super.unbind();
  }
}
