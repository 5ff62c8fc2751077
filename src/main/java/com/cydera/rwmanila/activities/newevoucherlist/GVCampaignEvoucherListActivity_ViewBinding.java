/*
 * Connects an activity's layout to its view fields and wires its three status-filter buttons to
 * click handlers, then undoes both in unbind. The constructor searches the given root view for
 * each id with ButterKnife's required lookups, which fail when a view is missing or has the wrong
 * type. It keeps the three button views in its own fields so that unbind can still reach them
 * after the activity's fields have been nulled. An instance binds once and unbinds once.
 */
package com.cydera.rwmanila.activities.newevoucherlist;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GVCampaignEvoucherListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, so that null here marks the bindings as
   * already released.
   */
  private GVCampaignEvoucherListActivity target;

  /**
   * Holds the same view as target.btnAll, so unbind can detach its listener after the activity
   * field is nulled.
   */
  private View allButtonView;

  private View unClaimedButtonView;

  private View claimedButtonView;

  /**
   * The view argument is the root searched for every id, so each id below must exist in that
   * layout or construction stops with an exception.
   */
  public GVCampaignEvoucherListActivity_ViewBinding(GVCampaignEvoucherListActivity target,
      View view) {
    this.target = target;

    target.mrlMenuLogOut = Utils.findRequiredViewAsType(view, R.id.mrlMenuLogOut, "field 'mrlMenuLogOut'", MaterialRippleLayout.class);
    target.rvEvoucher = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'rvEvoucher'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(view, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.imgImage = Utils.findRequiredViewAsType(view, R.id.imgImage, "field 'imgImage'", ImageView.class);
    target.imgBannerImage = Utils.findRequiredViewAsType(view, R.id.imgBannerImage, "field 'imgBannerImage'", ImageView.class);
    target.tvTitleOfCampaign = Utils.findRequiredViewAsType(view, R.id.tvTitleOfCampaign, "field 'tvTitleOfCampaign'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llLayoutProgress = Utils.findRequiredViewAsType(view, R.id.llLayoutProgress, "field 'llLayoutProgress'", LinearLayout.class);
    target.mrlEvoucherHistory = Utils.findRequiredViewAsType(view, R.id.mrlEvoucherHistory, "field 'mrlEvoucherHistory'", MaterialRippleLayout.class);
    target.flMainLayout = Utils.findRequiredViewAsType(view, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llayout1 = Utils.findRequiredViewAsType(view, R.id.llayout1, "field 'llayout1'", LinearLayout.class);
    target.tvBuild = Utils.findRequiredViewAsType(view, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    target.llStatusFilter = Utils.findRequiredViewAsType(view, R.id.llStatusFilter, "field 'llStatusFilter'", LinearLayout.class);
    // The untyped lookup comes before the cast so the plain view can be kept for the listener, and
    // its message names both the field and the handler method that need this id.
    View btnAllView = Utils.findRequiredView(view, R.id.btnAll, "field 'btnAll' and method 'onAllClicked'");
    target.btnAll = Utils.castView(btnAllView, R.id.btnAll, "field 'btnAll'", Button.class);
    allButtonView = btnAllView;
    // The debouncing listener drops a tap that arrives too soon after the previous one, so a fast
    // double tap runs the handler only once.
    btnAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the activity through the captured target, so the listener holds a reference to the
        // activity until unbind removes it.
        target.onAllClicked();
      }
    });
    View btnUnClaimedView = Utils.findRequiredView(view, R.id.btnUnClaimed, "field 'btnUnClaimed' and method 'onUnClaimedClicked'");
    target.btnUnClaimed = Utils.castView(btnUnClaimedView, R.id.btnUnClaimed, "field 'btnUnClaimed'", Button.class);
    unClaimedButtonView = btnUnClaimedView;
    btnUnClaimedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUnClaimedClicked();
      }
    });
    View btnClaimedView = Utils.findRequiredView(view, R.id.btnClaimed, "field 'btnClaimed' and method 'onClaimedClicked'");
    target.btnClaimed = Utils.castView(btnClaimedView, R.id.btnClaimed, "field 'btnClaimed'", Button.class);
    claimedButtonView = btnClaimedView;
    btnClaimedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClaimedClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GVCampaignEvoucherListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views means a failure partway through still leaves
    // this binding marked as released.
    this.target = null;

    target.mrlMenuLogOut = null;
    target.rvEvoucher = null;
    target.tvMessage = null;
    target.swipeRefresh = null;
    target.imgImage = null;
    target.imgBannerImage = null;
    target.tvTitleOfCampaign = null;
    target.progressBar = null;
    target.llLayoutProgress = null;
    target.mrlEvoucherHistory = null;
    target.flMainLayout = null;
    target.llayout1 = null;
    target.tvBuild = null;
    target.llStatusFilter = null;
    target.btnAll = null;
    target.btnUnClaimed = null;
    target.btnClaimed = null;

    // Removing the listeners drops the anonymous DebouncingOnClickListeners, and with them their reference to
    // the activity.
    allButtonView.setOnClickListener(null);
    allButtonView = null;
    unClaimedButtonView.setOnClickListener(null);
    unClaimedButtonView = null;
    claimedButtonView.setOnClickListener(null);
    claimedButtonView = null;
  }
}
