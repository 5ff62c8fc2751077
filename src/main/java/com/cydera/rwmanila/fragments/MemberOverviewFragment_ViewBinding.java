/*
 * Connects MemberOverviewFragment's fields and click methods to the views of an inflated layout,
 * and undoes that link when asked. The constructor, reached through ButterKnife.bind in the
 * fragment's onCreateView, looks up each view by id, casts it and stores it in the fragment. It
 * also attaches click handlers to the history control and the two refresh controls. Those three
 * clickable views are kept here so unbind can detach their handlers after nulling the fragment's
 * fields. The base binding runs first in the constructor and last in unbind, so its work wraps
 * this class's.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberOverviewFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound. It is null after unbind, which is how a repeat unbind is detected.
   */
  private MemberOverviewFragment target;

  /**
   * Kept only so unbind can remove the history control's listener.
   */
  private View viewPointsHistoryView;

  /**
   * llRefresh and llRefreshCatcha have no fragment field, so these two references are the only
   * hold on those views for removing their listeners.
   */
  private View refreshView;

  private View refreshCatchaView;

  /**
   * Every lookup is required. A missing id, or a view not of the stated class, stops binding with
   * an exception whose message carries the quoted text, e.g. "field 'tvGamingPoints'", naming the
   * field or method that needed it.
   */
  public MemberOverviewFragment_ViewBinding(final MemberOverviewFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for the three clickable views; each is found once, then stored and given a listener.
    View view;
    target.tvGamingPoints = Utils.findRequiredViewAsType(source, R.id.tvGamingPoints, "field 'tvGamingPoints'", TextView.class);
    target.tvExpiryDateGPLabel = Utils.findRequiredViewAsType(source, R.id.tvExpiryDateGPLabel, "field 'tvExpiryDateGPLabel'", TextView.class);
    target.tvExpiryDateGP = Utils.findRequiredViewAsType(source, R.id.tvExpiryDateGP, "field 'tvExpiryDateGP'", TextView.class);
    target.tvEarnedTodayGPLabel = Utils.findRequiredViewAsType(source, R.id.tvEarnedTodayGPLabel, "field 'tvEarnedTodayGPLabel'", TextView.class);
    target.tvEarnedTodayGP = Utils.findRequiredViewAsType(source, R.id.tvEarnedTodayGP, "field 'tvEarnedTodayGP'", TextView.class);
    target.tvPointsETGPLabel = Utils.findRequiredViewAsType(source, R.id.tvPointsETGPLabel, "field 'tvPointsETGPLabel'", TextView.class);
    target.tvTotalPointsGPLabel = Utils.findRequiredViewAsType(source, R.id.tvTotalPointsGPLabel, "field 'tvTotalPointsGPLabel'", TextView.class);
    target.tvTotalPointsGP = Utils.findRequiredViewAsType(source, R.id.tvTotalPointsGP, "field 'tvTotalPointsGP'", TextView.class);
    target.tvPointsTPGPLabel = Utils.findRequiredViewAsType(source, R.id.tvPointsTPGPLabel, "field 'tvPointsTPGPLabel'", TextView.class);
    target.tvMaximPoints = Utils.findRequiredViewAsType(source, R.id.tvMaximPoints, "field 'tvMaximPoints'", TextView.class);
    target.tvExpiryDateMPLabel = Utils.findRequiredViewAsType(source, R.id.tvExpiryDateMPLabel, "field 'tvExpiryDateMPLabel'", TextView.class);
    target.tvExpiryDateMP = Utils.findRequiredViewAsType(source, R.id.tvExpiryDateMP, "field 'tvExpiryDateMP'", TextView.class);
    target.tvEarnedTodayMPLabel = Utils.findRequiredViewAsType(source, R.id.tvEarnedTodayMPLabel, "field 'tvEarnedTodayMPLabel'", TextView.class);
    target.tvEarnedTodayMP = Utils.findRequiredViewAsType(source, R.id.tvEarnedTodayMP, "field 'tvEarnedTodayMP'", TextView.class);
    target.tvPointsETMPLabel = Utils.findRequiredViewAsType(source, R.id.tvPointsETMPLabel, "field 'tvPointsETMPLabel'", TextView.class);
    target.tvTotalPointsMPLabel = Utils.findRequiredViewAsType(source, R.id.tvTotalPointsMPLabel, "field 'tvTotalPointsMPLabel'", TextView.class);
    target.tvTotalPointsMP = Utils.findRequiredViewAsType(source, R.id.tvTotalPointsMP, "field 'tvTotalPointsMP'", TextView.class);
    target.tvPointsTPMPLabel = Utils.findRequiredViewAsType(source, R.id.tvPointsTPMPLabel, "field 'tvPointsTPMPLabel'", TextView.class);
    target.llPointsOverview = Utils.findRequiredViewAsType(source, R.id.llPointsOverview, "field 'llPointsOverview'", LinearLayout.class);
    target.llCatchaPoints = Utils.findRequiredViewAsType(source, R.id.llCatchaPoints, "field 'llCatchaPoints'", LinearLayout.class);
    target.tvCatchaPoints = Utils.findRequiredViewAsType(source, R.id.tvCatchaPoints, "field 'tvCatchaPoints'", TextView.class);
    target.tvTotalCatchaPointsLabel = Utils.findRequiredViewAsType(source, R.id.tvTotalCatchaPointsLabel, "field 'tvTotalCatchaPointsLabel'", TextView.class);
    target.tvTotalCatchaPoints = Utils.findRequiredViewAsType(source, R.id.tvTotalCatchaPoints, "field 'tvTotalCatchaPoints'", TextView.class);
    target.tvPointsCatchaLabel = Utils.findRequiredViewAsType(source, R.id.tvPointsCatchaLabel, "field 'tvPointsCatchaLabel'", TextView.class);
    // llViewPointsHistory is found untyped first so the same view can both take the click handler
    // and be cast for the field.
    view = Utils.findRequiredView(source, R.id.llViewPointsHistory, "field 'llViewPointsHistory' and method 'onViewPoints'");
    target.llViewPointsHistory = Utils.castView(view, R.id.llViewPointsHistory, "field 'llViewPointsHistory'", LinearLayout.class);
    viewPointsHistoryView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap opens the history screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPoints();
      }
    });
    target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    target.tvViewPoints = Utils.findRequiredViewAsType(source, R.id.tvViewPoints, "field 'tvViewPoints'", TextView.class);
    target.tvRefreshPage = Utils.findRequiredViewAsType(source, R.id.tvRefreshPage, "field 'tvRefreshPage'", TextView.class);
    target.tvRefreshPageCatcha = Utils.findRequiredViewAsType(source, R.id.tvRefreshPageCatcha, "field 'tvRefreshPageCatcha'", TextView.class);
    target.tvEarnedTodayTPLabel = Utils.findRequiredViewAsType(source, R.id.tvEarnedTodayTPLabel, "field 'tvEarnedTodayTPLabel'", TextView.class);
    target.tvEarnedTodayTP = Utils.findRequiredViewAsType(source, R.id.tvEarnedTodayTP, "field 'tvEarnedTodayTP'", TextView.class);
    target.tvPointsETTPLabel = Utils.findRequiredViewAsType(source, R.id.tvPointsETTPLabel, "field 'tvPointsETTPLabel'", TextView.class);
    target.tvTotalPointsTPLabel = Utils.findRequiredViewAsType(source, R.id.tvTotalPointsTPLabel, "field 'tvTotalPointsTPLabel'", TextView.class);
    target.tvTotalPointsTP = Utils.findRequiredViewAsType(source, R.id.tvTotalPointsTP, "field 'tvTotalPointsTP'", TextView.class);
    target.tvPointsTPTPLabel = Utils.findRequiredViewAsType(source, R.id.tvPointsTPTPLabel, "field 'tvPointsTPTPLabel'", TextView.class);
    target.tvTierPoints = Utils.findRequiredViewAsType(source, R.id.tvTierPoints, "field 'tvTierPoints'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    // Dividers are plain View fields, so they are stored without a cast.
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.divider3 = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
    target.divider4 = Utils.findRequiredView(source, R.id.divider4, "field 'divider4'");
    target.divider5 = Utils.findRequiredView(source, R.id.divider5, "field 'divider5'");
    target.divider6 = Utils.findRequiredView(source, R.id.divider6, "field 'divider6'");
    target.divider7 = Utils.findRequiredView(source, R.id.divider7, "field 'divider7'");
    target.divider8 = Utils.findRequiredView(source, R.id.divider8, "field 'divider8'");
    target.divider9 = Utils.findRequiredView(source, R.id.divider9, "field 'divider9'");
    target.divider10 = Utils.findRequiredView(source, R.id.divider10, "field 'divider10'");
    target.divider11 = Utils.findRequiredView(source, R.id.divider11, "field 'divider11'");
    target.flLayout1 = Utils.findRequiredViewAsType(source, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
    target.tvExpiryDateTPLabel = Utils.findRequiredViewAsType(source, R.id.tvExpiryDateTPLabel, "field 'tvExpiryDateTPLabel'", TextView.class);
    target.tvExpiryDateTP = Utils.findRequiredViewAsType(source, R.id.tvExpiryDateTP, "field 'tvExpiryDateTP'", TextView.class);
    target.flLayout2 = Utils.findRequiredViewAsType(source, R.id.flLayout2, "field 'flLayout2'", FrameLayout.class);
    // llRefresh has no field in the fragment; it is looked up only to route its clicks to
    // onRefresh.
    view = Utils.findRequiredView(source, R.id.llRefresh, "method 'onRefresh'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh();
      }
    });
    // Same pattern for the Catcha section's refresh control, whose clicks go to onRefreshCatcha.
    view = Utils.findRequiredView(source, R.id.llRefreshCatcha, "method 'onRefreshCatcha'");
    refreshCatchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshCatcha();
      }
    });
  }

  /**
   * Nulling target before anything else means a second call finds null and throws instead of
   * clearing twice.
   */
  @Override
  public void unbind() {
    MemberOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view tree, so the destroyed
    // views are not kept alive after onDestroyView. Fragment code that reads them afterwards gets
    // null.
    target.tvGamingPoints = null;
    target.tvExpiryDateGPLabel = null;
    target.tvExpiryDateGP = null;
    target.tvEarnedTodayGPLabel = null;
    target.tvEarnedTodayGP = null;
    target.tvPointsETGPLabel = null;
    target.tvTotalPointsGPLabel = null;
    target.tvTotalPointsGP = null;
    target.tvPointsTPGPLabel = null;
    target.tvMaximPoints = null;
    target.tvExpiryDateMPLabel = null;
    target.tvExpiryDateMP = null;
    target.tvEarnedTodayMPLabel = null;
    target.tvEarnedTodayMP = null;
    target.tvPointsETMPLabel = null;
    target.tvTotalPointsMPLabel = null;
    target.tvTotalPointsMP = null;
    target.tvPointsTPMPLabel = null;
    target.llPointsOverview = null;
    target.llCatchaPoints = null;
    target.tvCatchaPoints = null;
    target.tvTotalCatchaPointsLabel = null;
    target.tvTotalCatchaPoints = null;
    target.tvPointsCatchaLabel = null;
    target.llViewPointsHistory = null;
    target.scrollView1 = null;
    target.tvViewPoints = null;
    target.tvRefreshPage = null;
    target.tvRefreshPageCatcha = null;
    target.tvEarnedTodayTPLabel = null;
    target.tvEarnedTodayTP = null;
    target.tvPointsETTPLabel = null;
    target.tvTotalPointsTPLabel = null;
    target.tvTotalPointsTP = null;
    target.tvPointsTPTPLabel = null;
    target.tvTierPoints = null;
    target.flMainLayout = null;
    target.divider1 = null;
    target.divider2 = null;
    target.divider3 = null;
    target.divider4 = null;
    target.divider5 = null;
    target.divider6 = null;
    target.divider7 = null;
    target.divider8 = null;
    target.divider9 = null;
    target.divider10 = null;
    target.divider11 = null;
    target.flLayout1 = null;
    target.tvExpiryDateTPLabel = null;
    target.tvExpiryDateTP = null;
    target.flLayout2 = null;

    // Listeners are removed so the detached views no longer call into the fragment, and the
    // handles are then released.
    viewPointsHistoryView.setOnClickListener(null);
    viewPointsHistoryView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    refreshCatchaView.setOnClickListener(null);
    refreshCatchaView = null;

    // The base binding is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
