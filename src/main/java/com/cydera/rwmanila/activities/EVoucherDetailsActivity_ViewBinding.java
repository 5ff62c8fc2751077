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

/**
 * Binds the view fields and the back-click handler of EVoucherDetailsActivity. unbind() undoes
 * this and may run only once per instance.
 */
public class EVoucherDetailsActivity_ViewBinding implements Unbinder {
  private EVoucherDetailsActivity target;

  private View sourceView;

  /**
   * Every lookup is required. A missing id or a view of another class throws here, and the quoted
   * field name goes into the message. So the layout must contain every id below, with a matching
   * view type.
   */
  public EVoucherDetailsActivity_ViewBinding(EVoucherDetailsActivity target, View source) {
    this.target = target;

    View view;
    // imgLeftControl is both a field and a click target. The raw view is looked up once, cast, and
    // kept in sourceView so unbind() can remove its listener.
    view = Utils.findRequiredView(source, R.ViewIds.imgLeftControl, "field 'imgLeftControl' and method 'onClickBack'");
    target.imgLeftControl = Utils.castView(view, R.ViewIds.imgLeftControl, "field 'imgLeftControl'", AppCompatImageView.class);
    sourceView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onClickBack once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.mrlBack = Utils.findRequiredViewAsType(source, R.ViewIds.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.ViewIds.imgImage, "field 'imgImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.ViewIds.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvExpiryDateWord = Utils.findRequiredViewAsType(source, R.ViewIds.tvExpiryDateWord, "field 'tvExpiryDateWord'", TextView.class);
    target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.ViewIds.tvExpiryDate, "field 'tvExpiryDate'", TextView.class);
    target.tvWhereToRedeemWord = Utils.findRequiredViewAsType(source, R.ViewIds.tvWhereToRedeemWord, "field 'tvWhereToRedeemWord'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.ViewIds.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    target.tvTimeLeft = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeft, "field 'tvTimeLeft'", TextView.class);
    target.flSendFeedback = Utils.findRequiredViewAsType(source, R.ViewIds.flSendFeedback, "field 'flSendFeedback'", FrameLayout.class);
    target.tvTimeLeftWord = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftWord, "field 'tvTimeLeftWord'", TextView.class);
    target.tvWhereToRedeem = Utils.findRequiredViewAsType(source, R.ViewIds.tvWhereToRedeem, "field 'tvWhereToRedeem'", TextView.class);
    target.llRedeem = Utils.findRequiredViewAsType(source, R.ViewIds.llRedeem, "field 'llRedeem'", LinearLayout.class);
    target.progressBarHorizontal = Utils.findRequiredViewAsType(source, R.ViewIds.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
    target.tvItemListDescription = Utils.findRequiredViewAsType(source, R.ViewIds.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
    target.llViewing = Utils.findRequiredViewAsType(source, R.ViewIds.llViewing, "field 'llViewing'", LinearLayout.class);
    // The cast type has to match the class the layout actually uses for this id, whatever the
    // field's prefix suggests. Here that is FrameLayout.
    target.llExpired = Utils.findRequiredViewAsType(source, R.ViewIds.llExpired, "field 'llExpired'", FrameLayout.class);
    target.llClaimNow = Utils.findRequiredViewAsType(source, R.ViewIds.llClaimNow, "field 'llClaimNow'", LinearLayout.class);
    target.tvEVoucherStatus = Utils.findRequiredViewAsType(source, R.ViewIds.tvEVoucherStatus, "field 'tvEVoucherStatus'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.ViewIds.tvQuantity, "field 'tvQuantity'", TextView.class);
    target.llTimeLeftToRedeem = Utils.findRequiredViewAsType(source, R.ViewIds.llTimeLeftToRedeem, "field 'llTimeLeftToRedeem'", LinearLayout.class);
    target.llRedemptionPeriod = Utils.findRequiredViewAsType(source, R.ViewIds.llRedemptionPeriod, "field 'llRedemptionPeriod'", LinearLayout.class);
    target.tvRedemptionDates = Utils.findRequiredViewAsType(source, R.ViewIds.tvRedemptionDates, "field 'tvRedemptionDates'", TextView.class);
    target.img_disabled = Utils.findRequiredViewAsType(source, R.ViewIds.img_disabled, "field 'img_disabled'", ImageView.class);
    target.tvRemainingEvouchers = Utils.findRequiredViewAsType(source, R.ViewIds.tvRemainingEvouchers, "field 'tvRemainingEvouchers'", TextView.class);
    target.llEvouchersAvailable = Utils.findRequiredViewAsType(source, R.ViewIds.llEvouchersAvailable, "field 'llEvouchersAvailable'", LinearLayout.class);
    target.tvClaimNow = Utils.findRequiredViewAsType(source, R.ViewIds.tvClaimNow, "field 'tvClaimNow'", TextView.class);
    target.llTimeLeft = Utils.findRequiredViewAsType(source, R.ViewIds.llTimeLeft, "field 'llTimeLeft'", LinearLayout.class);
    target.tvTimeLeftDays = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftDays, "field 'tvTimeLeftDays'", TextView.class);
    target.tvTimeLeftLabelDays = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftLabelDays, "field 'tvTimeLeftLabelDays'", TextView.class);
    target.tvTimeLeftColon1 = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftColon1, "field 'tvTimeLeftColon1'", TextView.class);
    target.tvTimeLeftHours = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftHours, "field 'tvTimeLeftHours'", TextView.class);
    target.tvTimeLeftLabelHours = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftLabelHours, "field 'tvTimeLeftLabelHours'", TextView.class);
    target.tvTimeLeftColon2 = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftColon2, "field 'tvTimeLeftColon2'", TextView.class);
    target.tvTimeLeftMins = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftMins, "field 'tvTimeLeftMins'", TextView.class);
    target.tvTimeLeftLabelMins = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftLabelMins, "field 'tvTimeLeftLabelMins'", TextView.class);
    target.tvTimeLeftColon3 = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftColon3, "field 'tvTimeLeftColon3'", TextView.class);
    target.tvTimeLeftSeconds = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftSeconds, "field 'tvTimeLeftSeconds'", TextView.class);
    target.tvTimeLeftLabelSeconds = Utils.findRequiredViewAsType(source, R.ViewIds.tvTimeLeftLabelSeconds, "field 'tvTimeLeftLabelSeconds'", TextView.class);
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.ViewIds.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.llayout1 = Utils.findRequiredViewAsType(source, R.ViewIds.llayout1, "field 'llayout1'", LinearLayout.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.ViewIds.llLayout2, "field 'llLayout2'", LinearLayout.class);
    target.tvRemainingEvouchersWord = Utils.findRequiredViewAsType(source, R.ViewIds.tvRemainingEvouchersWord, "field 'tvRemainingEvouchersWord'", TextView.class);
    target.AppCompatImageView1 = Utils.findRequiredViewAsType(source, R.ViewIds.AppCompatImageView1, "field 'AppCompatImageView1'", AppCompatImageView.class);
    target.tvRedemptionPeriod = Utils.findRequiredViewAsType(source, R.ViewIds.tvRedemptionPeriod, "field 'tvRedemptionPeriod'", TextView.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.ViewIds.tvBuild, "field 'tvBuild'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before this.target is cleared, so the fields can still be
    // nulled below. A second unbind() finds null and throws.
    EVoucherDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling every field lets the activity drop its view hierarchy. Any access to these fields
    // after unbind() sees null.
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
    target.AppCompatImageView1 = null;
    target.tvRedemptionPeriod = null;
    target.tvBuild = null;

    // The listener is removed last. The anonymous listener holds the activity, so leaving it on
    // the view would keep the activity reachable from the view.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
