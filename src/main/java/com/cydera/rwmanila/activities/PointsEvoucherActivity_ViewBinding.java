/*
 * Connects PointsEvoucherActivity's view fields and click handlers to the views in its layout. The
 * constructor finds each required view by id under source, casts it to the field's type and
 * assigns it to the target. For five of these views it also sets a DebouncingOnClickListener that
 * calls the matching handler, and it keeps those views in fields. unbind uses those fields to
 * remove the listeners, then clears every field, and it may be called only once.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PointsEvoucherActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private PointsEvoucherActivity target;

  /**
   * This and the four view fields below are kept only so unbind can detach their click listeners.
   */
  private View fromView;

  private View toView;

  private View playView;

  private View chooseToDateView;

  private View chooseFromDateView;

  /**
   * Utils.findRequiredView throws if an id is absent from source, and the description string names
   * the field and method in that error.
   */
  public PointsEvoucherActivity_ViewBinding(final PointsEvoucherActivity target, View source) {
    this.target = target;

    View view;
    target.mrlBack = Utils.findRequiredViewAsType(source, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
    // tvFrom is both a field and a click target, so it is found once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.tvFrom, "field 'tvFrom' and method 'onFromClick'");
    target.tvFrom = Utils.castView(view, R.id.tvFrom, "field 'tvFrom'", TextView.class);
    fromView = view;
    // The debouncing listener drops rapid repeated taps, so a double tap opens only one date
    // picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFromClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTo, "field 'tvTo' and method 'onToClick'");
    target.tvTo = Utils.castView(view, R.id.tvTo, "", TextView.class);
    toView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToClick();
      }
    });
    // imgPlay triggers onPlay, which checks the range and reloads the list.
    view = Utils.findRequiredView(source, R.id.imgPlay, "field 'imgPlay' and method 'onPlay'");
    target.imgPlay = Utils.castView(view, R.id.imgPlay, "field 'imgPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
    target.tvFromLabel = Utils.findRequiredViewAsType(source, R.id.tvFromLabel, "field 'tvFromLabel'", TextView.class);
    target.tvToLabel = Utils.findRequiredViewAsType(source, R.id.tvToLabel, "field 'tvToLabel'", TextView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvVoucherHistoryMessage = Utils.findRequiredViewAsType(source, R.id.tvVoucherHistoryMessage, "field 'tvVoucherHistoryMessage'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The whole "to" row opens the same kind of picker as tapping tvTo, and the "from" row below
    // mirrors this for tvFrom.
    view = Utils.findRequiredView(source, R.id.llChooseToDate, "field 'llChooseToDate' and method 'onChooseToDateClick'");
    target.llChooseToDate = Utils.castView(view, R.id.llChooseToDate, "field 'llChooseToDate'", LinearLayout.class);
    chooseToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseToDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llChooseFromDate, "field 'llChooseFromDate' and method 'onChooseFromClick'");
    target.llChooseFromDate = Utils.castView(view, R.id.llChooseFromDate, "field 'llChooseFromDate'", LinearLayout.class);
    chooseFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseFromClick();
      }
    });
    // The remaining views are bound as plain fields with no listeners.
    target.tvNoEvouchers = Utils.findRequiredViewAsType(source, R.id.tvNoEvouchers, "field 'tvNoEvouchers'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.flLayout1 = Utils.findRequiredViewAsType(source, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  /**
   * Releases the activity's references to its views and stops the views from calling back into it.
   */
  @Override
  public void unbind() {
    PointsEvoucherActivity target = this.target;
    // A second call throws, since target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrlBack = null;
    target.tvFrom = null;
    target.tvTo = null;
    target.imgPlay = null;
    target.tvFromLabel = null;
    target.tvToLabel = null;
    target.tvHeader = null;
    target.tvVoucherHistoryMessage = null;
    target.recyclerView = null;
    target.llChooseToDate = null;
    target.llChooseFromDate = null;
    target.tvNoEvouchers = null;
    target.progressBar = null;
    target.flMainLayout = null;
    target.flLayout1 = null;
    target.llLayout1 = null;
    target.tvBuild = null;

    // Listeners are removed before the view references are dropped, so no late click can reach the
    // released target.
    fromView.setOnClickListener(null);
    fromView = null;
    toView.setOnClickListener(null);
    toView = null;
    playView.setOnClickListener(null);
    playView = null;
    chooseToDateView.setOnClickListener(null);
    chooseToDateView = null;
    chooseFromDateView.setOnClickListener(null);
    chooseFromDateView = null;
  }
}
