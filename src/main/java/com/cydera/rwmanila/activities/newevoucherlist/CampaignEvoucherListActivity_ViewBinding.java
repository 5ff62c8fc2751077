/*
 * Finds each bound view of the activity in the given source view and stores it in the matching
 * field, then clears those fields on unbind. The constructor must run before the activity uses any
 * of these fields. unbind may run only once, because a second call finds target null and throws
 * IllegalStateException.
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
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

public class CampaignEvoucherListActivity_ViewBinding implements Unbinder {
  private CampaignEvoucherListActivity target;

  /**
   * Each lookup is required: if an id is missing from source or its view has another type,
   * findRequiredViewAsType throws, and the field name string is used in that error message.
   */
  public CampaignEvoucherListActivity_ViewBinding(CampaignEvoucherListActivity target, View source) {
    this.target = target;

    target.mrlMenuLogOut = Utils.findRequiredViewAsType(source, R.id.mrlMenuLogOut, "field 'mrlMenuLogOut'", MaterialRippleLayout.class);
    // The layout id recyclerView fills the rvEvoucher field; this is the only binding here whose
    // field name differs from its id.
    target.rvEvoucher = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvEvoucher'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
    target.imgBannerImage = Utils.findRequiredViewAsType(source, R.id.imgBannerImage, "field 'imgBannerImage'", ImageView.class);
    target.tvTitleOfCampaign = Utils.findRequiredViewAsType(source, R.id.tvTitleOfCampaign, "field 'tvTitleOfCampaign'", TextView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llLayoutProgress = Utils.findRequiredViewAsType(source, R.id.llLayoutProgress, "field 'llLayoutProgress'", LinearLayout.class);
    target.mrlEvoucherHistory = Utils.findRequiredViewAsType(source, R.id.mrlEvoucherHistory, "field 'mrlEvoucherHistory'", MaterialRippleLayout.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llayout1 = Utils.findRequiredViewAsType(source, R.id.llayout1, "field 'llayout1'", LinearLayout.class);
    target.llViewVouchers = Utils.findRequiredViewAsType(source, R.id.llViewVouchers, "field 'llViewVouchers'", LinearLayout.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    target.llStatusFilter = Utils.findRequiredViewAsType(source, R.id.llStatusFilter, "field 'llStatusFilter'", LinearLayout.class);
    target.btnAll = Utils.findRequiredViewAsType(source, R.id.btnAll, "field 'btnAll'", Button.class);
    target.btnUnClaimed = Utils.findRequiredViewAsType(source, R.id.btnUnClaimed, "field 'btnUnClaimed'", Button.class);
    target.btnClaimed = Utils.findRequiredViewAsType(source, R.id.btnClaimed, "field 'btnClaimed'", Button.class);
  }

  /**
   * Target is cleared before the fields, so a repeated call fails at once. Setting each field to
   * null drops the activity's references to its views, so later use of any of them throws
   * NullPointerException.
   */
  @Override
  public void unbind() {
    CampaignEvoucherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrlMenuLogOut = null;
    target.rvEvoucher = null;
    target.tvMessage = null;
    target.swipeRefresh = null;
    target.imgImage = null;
    target.imgBannerImage = null;
    target.tvTitleOfCampaign = null;
    target.tvPageTitle = null;
    target.progressBar = null;
    target.llLayoutProgress = null;
    target.mrlEvoucherHistory = null;
    target.flMainLayout = null;
    target.llayout1 = null;
    target.llViewVouchers = null;
    target.tvBuild = null;
    target.llStatusFilter = null;
    target.btnAll = null;
    target.btnUnClaimed = null;
    target.btnClaimed = null;
  }
}
