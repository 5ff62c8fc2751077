/*
 * Connects thirteen views of the promotion list layout to the matching fields of the activity.
 * Each id is looked up under the given root view with a required lookup, which fails when the view
 * is missing or has the wrong type. No listeners are attached, so unbind only nulls the fields. It
 * refuses a second call.
 */
package com.cydera.rwmanila.activities.newevoucherlist;

import android.view.View;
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

import butterknife.internal.Utils;

public class GetCampaignActivity_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind. A null value marks the bindings as already cleared.
   */
  private GetCampaignActivity target;

  /**
   * Every id listed must be present in the layout set before binding. Otherwise construction
   * throws and no later field is assigned.
   */
  public GetCampaignActivity_ViewBinding(GetCampaignActivity target, View view) {
    this.target = target;

    target.mrlMenuLogOut = Utils.findRequiredViewAsType(view, R.id.mrlMenuLogOut, "field 'mrlMenuLogOut'", MaterialRippleLayout.class);
    // The field name differs from the layout id; the field is rvEvoucher, but the view is looked
    // up under recyclerView.
    target.rvEvoucher = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'rvEvoucher'", RecyclerView.class);
    target.tvMessage = Utils.findRequiredViewAsType(view, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(view, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(view, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.mrlEvoucherHistory = Utils.findRequiredViewAsType(view, R.id.mrlEvoucherHistory, "field 'mrlEvoucherHistory'", MaterialRippleLayout.class);
    target.flMainLayout = Utils.findRequiredViewAsType(view, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.flEvoucherHistory = Utils.findRequiredViewAsType(view, R.id.flEvoucherHistory, "field 'flEvoucherHistory'", FrameLayout.class);
    target.tvEvoucherHistory = Utils.findRequiredViewAsType(view, R.id.tvEvoucherHistory, "field 'tvEvoucherHistory'", TextView.class);
    target.imgEvoucherHistory = Utils.findRequiredViewAsType(view, R.id.imgEvoucherHistory, "field 'imgEvoucherHistory'", ImageView.class);
    target.llViewVouchers = Utils.findRequiredViewAsType(view, R.id.llViewVouchers, "field 'llViewVouchers'", LinearLayout.class);
    target.tvBuild = Utils.findRequiredViewAsType(view, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCampaignActivity target = this.target;
    // A second call throws rather than nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure partway through still leaves this
    // instance marked as unbound.
    this.target = null;

    target.mrlMenuLogOut = null;
    target.rvEvoucher = null;
    target.tvMessage = null;
    target.tvPageTitle = null;
    target.swipeRefresh = null;
    target.progressBar = null;
    target.mrlEvoucherHistory = null;
    target.flMainLayout = null;
    target.flEvoucherHistory = null;
    target.tvEvoucherHistory = null;
    target.imgEvoucherHistory = null;
    target.llViewVouchers = null;
    target.tvBuild = null;
  }
}
