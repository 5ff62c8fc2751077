/*
 * Connects an EVoucherAdapter.ViewHolder to the seventeen views of one voucher row. The
 * constructor finds each view by id within the row view, checks its type and stores it in the
 * matching holder field. unbind() then nulls every one of those same fields and drops its
 * reference to the holder, and it can run only once.
 */
package com.cydera.rwmanila.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydera.rwmanila.R;

public class EVoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set by the constructor and cleared by unbind(), which uses null to
   * detect a repeated call.
   */
  private EVoucherAdapter.ViewHolder target;

  /**
   * source must be the inflated voucher row; each lookup below throws if the id is missing or the
   * view has another type, naming the quoted field, so a layout lacking any of these views fails
   * here rather than at first use.
   */
  public EVoucherAdapter$ViewHolder_ViewBinding(EVoucherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.tvVoucherType = Utils.findRequiredViewAsType(source, R.id.tvVoucherType, "field 'tvVoucherType'", TextView.class);
    target.tvItemListTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
    target.tvItemListSubTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
    target.progressBarHorizontal = Utils.findRequiredViewAsType(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
    target.tvItemListDescription = Utils.findRequiredViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
    target.llShowProgress = Utils.findRequiredViewAsType(source, R.id.llShowProgress, "field 'llShowProgress'", LinearLayout.class);
    target.tvRedeem = Utils.findRequiredViewAsType(source, R.id.tvRedeem, "field 'tvRedeem'", TextView.class);
    target.llRedeem = Utils.findRequiredViewAsType(source, R.id.llRedeem, "field 'llRedeem'", LinearLayout.class);
    target.llRedeemOrView = Utils.findRequiredViewAsType(source, R.id.llRedeemOrView, "field 'llRedeemOrView'", LinearLayout.class);
    target.tvRedeemed = Utils.findRequiredViewAsType(source, R.id.tvRedeemed, "field 'tvRedeemed'", TextView.class);
    target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tvExpired, "field 'tvExpired'", TextView.class);
    target.llTextForOnlyFirstItem = Utils.findRequiredViewAsType(source, R.id.llTextForOnlyFirstItem, "field 'llTextForOnlyFirstItem'", LinearLayout.class);
    target.tvSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.tvSwipeRefresh, "field 'tvSwipeRefresh'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    // cardView is looked up as the androidx CardView type, so the row must use that class or a
    // subclass of it.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    EVoucherAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvVoucherType = null;
    target.tvItemListTitle = null;
    target.tvItemListSubTitle = null;
    target.progressBarHorizontal = null;
    target.tvItemListDescription = null;
    target.llShowProgress = null;
    target.tvRedeem = null;
    target.llRedeem = null;
    target.llRedeemOrView = null;
    target.tvRedeemed = null;
    target.tvExpired = null;
    target.llTextForOnlyFirstItem = null;
    target.tvSwipeRefresh = null;
    target.flMainLayout = null;
    target.llLayout1 = null;
    target.cardView = null;
  }
}
