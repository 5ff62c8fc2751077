/*
 * Generated ButterKnife view binding for a voucher list row holder. The constructor looks up each
 * child view of the row by its resource id and writes it into the holder's package-private fields.
 * The holder stays remembered so that unbind can later release it. The constructor must run once
 * per holder before any field is read, and unbind may be called at most once afterwards. The views
 * come from the row layout passed in as the source view.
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

import com.cydera.rwmanila.R;

import butterknife.internal.Utils;

public class GVEVoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose view fields this binding fills; null once unbind has run, which is how a
     * second unbind is detected.
     */
    private GVEVoucherAdapter.ViewHolder target;

    /**
     * Runs when ButterKnife.bind is called from the holder's constructor. Each lookup searches the
     * source view tree by id and casts to the declared type. The quoted text only names the field
     * in the error raised when a view is absent or of another type, so the layout must contain
     * every id listed here or construction fails.
     */
    public GVEVoucherAdapter$ViewHolder_ViewBinding(GVEVoucherAdapter.ViewHolder target, View source) {
        this.target = target;

        // Order of the lookups does not matter; each one is independent and writes a single holder
        // field.
        target.imgListItem = Utils.findRequiredViewAsType(source, R.id.imgListItem, "field 'imgListItem'", ImageView.class);
        target.tvItemListTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
        target.tvItemListSubTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
        target.progressBarHorizontal = Utils.findRequiredViewAsType(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
        target.tvItemListDescription = Utils.findRequiredViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
        target.llShowProgress = Utils.findRequiredViewAsType(source, R.id.llShowProgress, "field 'llShowProgress'", LinearLayout.class);
        target.tvTimeToRedeem = Utils.findRequiredViewAsType(source, R.id.tvTimeToRedeem, "field 'tvTimeToRedeem'", TextView.class);
        target.tvTimeLeftToRedeem = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftToRedeem, "field 'tvTimeLeftToRedeem'", TextView.class);
        target.tvRedeem = Utils.findRequiredViewAsType(source, R.id.tvRedeem, "field 'tvRedeem'", TextView.class);
        target.llRedeem = Utils.findRequiredViewAsType(source, R.id.llRedeem, "field 'llRedeem'", LinearLayout.class);
        target.llRedeemOrView = Utils.findRequiredViewAsType(source, R.id.llRedeemOrView, "field 'llRedeemOrView'", LinearLayout.class);
        target.tvRedeemed = Utils.findRequiredViewAsType(source, R.id.tvRedeemed, "field 'tvRedeemed'", TextView.class);
        target.tvExpired = Utils.findRequiredViewAsType(source, R.id.tvExpired, "field 'tvExpired'", TextView.class);
        target.llTextForOnlyFirstItem = Utils.findRequiredViewAsType(source, R.id.llTextForOnlyFirstItem, "field 'llTextForOnlyFirstItem'", LinearLayout.class);
        target.tvSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.tvSwipeRefresh, "field 'tvSwipeRefresh'", TextView.class);
        target.tvPointsUpdated = Utils.findRequiredViewAsType(source, R.id.tvPointsUpdated, "field 'tvPointsUpdated'", TextView.class);
        target.tvIsNew = Utils.findRequiredViewAsType(source, R.id.tvIsNew, "field 'tvIsNew'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
        target.llRedemptionPeriod = Utils.findRequiredViewAsType(source, R.id.llRedemptionPeriod, "field 'llRedemptionPeriod'", LinearLayout.class);
        target.tvRedemptionPeriod = Utils.findRequiredViewAsType(source, R.id.tvRedemptionPeriod, "field 'tvRedemptionPeriod'", TextView.class);
        target.tvRedemptionDates = Utils.findRequiredViewAsType(source, R.id.tvRedemptionDates, "field 'tvRedemptionDates'", TextView.class);
        target.tvTimeLeftToRedeemGone = Utils.findRequiredViewAsType(source, R.id.tvTimeLeftToRedeemGone, "field 'tvTimeLeftToRedeemGone'", TextView.class);
        target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        // The holder is read into a local first so the field can be cleared before its views are
        // released.
        GVEVoucherAdapter.ViewHolder target = this.target;
        // A second unbind finds the field already null and fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views, so the holder alone
        // no longer keeps them reachable.
        target.imgListItem = null;
        target.tvItemListTitle = null;
        target.tvItemListSubTitle = null;
        target.progressBarHorizontal = null;
        target.tvItemListDescription = null;
        target.llShowProgress = null;
        target.tvTimeToRedeem = null;
        target.tvTimeLeftToRedeem = null;
        target.tvRedeem = null;
        target.llRedeem = null;
        target.llRedeemOrView = null;
        target.tvRedeemed = null;
        target.tvExpired = null;
        target.llTextForOnlyFirstItem = null;
        target.tvSwipeRefresh = null;
        target.tvPointsUpdated = null;
        target.tvIsNew = null;
        target.tvQuantity = null;
        target.llRedemptionPeriod = null;
        target.tvRedemptionPeriod = null;
        target.tvRedemptionDates = null;
        target.tvTimeLeftToRedeemGone = null;
        target.flMainLayout = null;
        target.llLayout1 = null;
        target.cardView = null;
    }
}
