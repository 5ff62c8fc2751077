/*
 * Connects an EVoucherDetailsActivity to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each required id under source, checks the view's class and stores
 * the view in the matching activity field. The back control also gets a debounced click listener
 * that calls onClickBack. unbind reverses this: it drops the activity reference, nulls every field
 * the constructor set and removes that one listener, so neither side keeps the other reachable.
 * The constructor runs once before unbind, and unbind may run only once.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

public class EVoucherDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and its null value is what
   * marks the bindings as cleared.
   */
  private EVoucherDetailsActivity target;

  /**
   * The back control (imgLeftControl), kept so unbind can detach its click listener. That
   * listener's inner class captures the activity, so leaving it attached would keep the activity
   * reachable from the view.
   */
  private View sourceView;

  /**
   * Every lookup runs on source. A missing id makes the lookup throw with the quoted description
   * in its message, and a view of another class makes the cast throw the same way. So a layout
   * that lacks any of these views stops binding at that view and leaves the later fields unset.
   */
  public EVoucherDetailsActivity_ViewBinding(EVoucherDetailsActivity target, View source) {
    this.target = target;

    View view;
    // imgLeftControl is both a field and a click target. It is found untyped first and then cast,
    // and the same View is kept in sourceView for unbind.
    view = Utils.findRequiredView(source, R.id.imgLeftControl, "field 'imgLeftControl' and method 'onClickBack'");
    target.imgLeftControl = Utils.castView(view, R.id.imgLeftControl, "field 'imgLeftControl'", AppCompatImageView.class);
    sourceView = view;
    // DebouncingOnClickListener passes one click and ignores further clicks until it re-enables
    // itself on a later main-thread pass, so a quick double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // The remaining views are only stored. None of them gets a listener here, so unbind has
    // nothing to detach from them.
    target.mrlBack = Utils.findRequiredViewAsType(source, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvExpiryDateWord = Utils.findRequiredViewAsType(source, R.id.tvExpiryDateWord, "field 'tvExpiryDateWord'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tvExpiryDate, "field 'tvExpiryDate'", TextView.class);
    target.tvWhereToRedeemWord = Utils.findRequiredViewAsType(source, R.id.tvWhereToRedeemWord, "field 'tvWhereToRedeemWord'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.id.tvTimeLeft, "field 'tvTimeLeft'", TextView.class);
    target.flSendFeedback = Utils.findRequiredViewAsType(source, R.id.flSendFeedback, "field 'flSendFeedback'", FrameLayout.class);
    target.tvTimeLeftWord = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftWord, "field 'tvTimeLeftWord'", TextView.class);
    target.tvWhereToRedeem = Utils.findRequiredViewAsType(source, R.id.tvWhereToRedeem, "field 'tvWhereToRedeem'", TextView.class);
    target.llRedeem = Utils.findRequiredViewAsType(source, R.id.llRedeem, "field 'llRedeem'", LinearLayout.class);
    target.progressBarHorizontal = Utils.findRequiredViewAsType(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
    target.tvItemListDescription = Utils.findRequiredViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
    target.llViewing = Utils.findRequiredViewAsType(source, R.id.llViewing, "field 'llViewing'", LinearLayout.class);
    target.llExpired = Utils.findRequiredViewAsType(source, R.id.llExpired, "field 'llExpired'", FrameLayout.class);
    target.llClaimNow = Utils.findRequiredViewAsType(source, R.id.llClaimNow, "field 'llClaimNow'", LinearLayout.class);
    target.tvEVoucherStatus = Utils.findRequiredViewAsType(source, R.id.tvEVoucherStatus, "field 'tvEVoucherStatus'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.llTimeLeftToRedeem = Utils.findRequiredViewAsType(source, R.id.llTimeLeftToRedeem, "field 'llTimeLeftToRedeem'", LinearLayout.class);
    target.llRedemptionPeriod = Utils.findRequiredViewAsType(source, R.id.llRedemptionPeriod, "field 'llRedemptionPeriod'", LinearLayout.class);
    target.tvRedemptionDates = Utils.findRequiredViewAsType(source, R.id.tvRedemptionDates, "field 'tvRedemptionDates'", TextView.class);
    target.img_disabled = Utils.findRequiredViewAsType(source, R.id.img_disabled, "field 'img_disabled'", ImageView.class);
    target.tvRemainingEvouchers = Utils.findRequiredViewAsType(source, R.id.tvRemainingEvouchers, "field 'tvRemainingEvouchers'", TextView.class);
    target.llEvouchersAvailable = Utils.findRequiredViewAsType(source, R.id.llEvouchersAvailable, "field 'llEvouchersAvailable'", LinearLayout.class);
    target.tvClaimNow = Utils.findRequiredViewAsType(source, R.id.tvClaimNow, "field 'tvClaimNow'", TextView.class);
    target.llTimeLeft = Utils.findRequiredViewAsType(source, R.id.llTimeLeft, "field 'llTimeLeft'", LinearLayout.class);
    target.tvTimeLeftDays = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftDays, "field 'tvTimeLeftDays'", TextView.class);
    target.tvTimeLeftLabelDays = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftLabelDays, "field 'tvTimeLeftLabelDays'", TextView.class);
    target.tvTimeLeftColon1 = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftColon1, "field 'tvTimeLeftColon1'", TextView.class);
    target.tvTimeLeftHours = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftHours, "field 'tvTimeLeftHours'", TextView.class);
    target.tvTimeLeftLabelHours = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftLabelHours, "field 'tvTimeLeftLabelHours'", TextView.class);
    target.tvTimeLeftColon2 = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftColon2, "field 'tvTimeLeftColon2'", TextView.class);
    target.tvTimeLeftMins = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftMins, "field 'tvTimeLeftMins'", TextView.class);
    target.tvTimeLeftLabelMins = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftLabelMins, "field 'tvTimeLeftLabelMins'", TextView.class);
    target.tvTimeLeftColon3 = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftColon3, "field 'tvTimeLeftColon3'", TextView.class);
    target.tvTimeLeftSeconds = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftSeconds, "field 'tvTimeLeftSeconds'", TextView.class);
    target.tvTimeLeftLabelSeconds = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftLabelSeconds, "field 'tvTimeLeftLabelSeconds'", TextView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.llayout1 = Utils.findRequiredViewAsType(source, R.id.llayout1, "field 'llayout1'", LinearLayout.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.llLayout2, "field 'llLayout2'", LinearLayout.class);
    target.tvRemainingEvouchersWord = Utils.findRequiredViewAsType(source, R.id.tvRemainingEvouchersWord, "field 'tvRemainingEvouchersWord'", TextView.class);
    // EVoucherDetailsActivity has no field for this view (nothing reads it): the layout is still
    // checked for it, as for the other views, but the view is kept nowhere.
    Utils.findRequiredViewAsType(source, R.id.AppCompatImageView1, "field 'AppCompatImageView1'", AppCompatImageView.class);
    target.tvRedemptionPeriod = Utils.findRequiredViewAsType(source, R.id.tvRedemptionPeriod, "field 'tvRedemptionPeriod'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  /**
   * Order matters here: target is read and nulled before any field is cleared, so a second call
   * finds null and throws instead of touching the activity again.
   */
  @Override
  public void unbind() {
    EVoucherDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Each field is set to null so the activity stops holding views of a layout it no longer uses.
    // The set matches the constructor's assignments one for one.
    target.imgLeftControl = null;
    target.mrlBack = null;
    target.imgImage = null;
    target.tvTitle = null;
    target.tvExpiryDateWord = null;
    target.tvExpiryDate = null;
    target.tvWhereToRedeemWord = null;
    target.tvSubTitle = null;
    target.tvTimeLeft = null;
    target.flSendFeedback = null;
    target.tvTimeLeftWord = null;
    target.tvWhereToRedeem = null;
    target.llRedeem = null;
    target.progressBarHorizontal = null;
    target.tvItemListDescription = null;
    target.llViewing = null;
    target.llExpired = null;
    target.llClaimNow = null;
    target.tvEVoucherStatus = null;
    target.tvQuantity = null;
    target.llTimeLeftToRedeem = null;
    target.llRedemptionPeriod = null;
    target.tvRedemptionDates = null;
    target.img_disabled = null;
    target.tvRemainingEvouchers = null;
    target.llEvouchersAvailable = null;
    target.tvClaimNow = null;
    target.llTimeLeft = null;
    target.tvTimeLeftDays = null;
    target.tvTimeLeftLabelDays = null;
    target.tvTimeLeftColon1 = null;
    target.tvTimeLeftHours = null;
    target.tvTimeLeftLabelHours = null;
    target.tvTimeLeftColon2 = null;
    target.tvTimeLeftMins = null;
    target.tvTimeLeftLabelMins = null;
    target.tvTimeLeftColon3 = null;
    target.tvTimeLeftSeconds = null;
    target.tvTimeLeftLabelSeconds = null;
    target.llMainLayout = null;
    target.llayout1 = null;
    target.llLayout2 = null;
    target.tvRemainingEvouchersWord = null;
    target.tvRedemptionPeriod = null;
    target.tvBuild = null;

    // Removing the listener drops the view's reference back to the activity, and sourceView is
    // then cleared. This relies on the constructor having set sourceView.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
