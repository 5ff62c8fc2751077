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

import binding.ViewFinder;

public class GVEVoucherAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GVEVoucherAdapter.ViewHolder target;

    public GVEVoucherAdapter$ViewHolder_ViewBinding(GVEVoucherAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imgListItem = ViewFinder.findViewAsType(source, R.id.imgListItem, "field 'imgListItem'", ImageView.class);
        target.tvItemListTitle = ViewFinder.findViewAsType(source, R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
        target.tvItemListSubTitle = ViewFinder.findViewAsType(source, R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
        target.progressBarHorizontal = ViewFinder.findViewAsType(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
        target.tvItemListDescription = ViewFinder.findViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
        target.llShowProgress = ViewFinder.findViewAsType(source, R.id.llShowProgress, "field 'llShowProgress'", LinearLayout.class);
        target.tvTimeToRedeem = ViewFinder.findViewAsType(source, R.id.tvTimeToRedeem, "field 'tvTimeToRedeem'", TextView.class);
        target.tvTimeLeftToRedeem = ViewFinder.findViewAsType(source, R.id.tvTimeLeftToRedeem, "field 'tvTimeLeftToRedeem'", TextView.class);
        target.tvRedeem = ViewFinder.findViewAsType(source, R.id.tvRedeem, "field 'tvRedeem'", TextView.class);
        target.llRedeem = ViewFinder.findViewAsType(source, R.id.llRedeem, "field 'llRedeem'", LinearLayout.class);
        target.llRedeemOrView = ViewFinder.findViewAsType(source, R.id.llRedeemOrView, "field 'llRedeemOrView'", LinearLayout.class);
        target.tvRedeemed = ViewFinder.findViewAsType(source, R.id.tvRedeemed, "field 'tvRedeemed'", TextView.class);
        target.tvExpired = ViewFinder.findViewAsType(source, R.id.tvExpired, "field 'tvExpired'", TextView.class);
        target.llTextForOnlyFirstItem = ViewFinder.findViewAsType(source, R.id.llTextForOnlyFirstItem, "field 'llTextForOnlyFirstItem'", LinearLayout.class);
        target.tvSwipeRefresh = ViewFinder.findViewAsType(source, R.id.tvSwipeRefresh, "field 'tvSwipeRefresh'", TextView.class);
        target.tvPointsUpdated = ViewFinder.findViewAsType(source, R.id.tvPointsUpdated, "field 'tvPointsUpdated'", TextView.class);
        target.tvIsNew = ViewFinder.findViewAsType(source, R.id.tvIsNew, "field 'tvIsNew'", TextView.class);
        target.tvQuantity = ViewFinder.findViewAsType(source, R.id.tvQuantity, "field 'tvQuantity'", TextView.class);
        target.llRedemptionPeriod = ViewFinder.findViewAsType(source, R.id.llRedemptionPeriod, "field 'llRedemptionPeriod'", LinearLayout.class);
        target.tvRedemptionPeriod = ViewFinder.findViewAsType(source, R.id.tvRedemptionPeriod, "field 'tvRedemptionPeriod'", TextView.class);
        target.tvRedemptionDates = ViewFinder.findViewAsType(source, R.id.tvRedemptionDates, "field 'tvRedemptionDates'", TextView.class);
        target.tvTimeLeftToRedeemGone = ViewFinder.findViewAsType(source, R.id.tvTimeLeftToRedeemGone, "field 'tvTimeLeftToRedeemGone'", TextView.class);
        target.flMainLayout = ViewFinder.findViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.llLayout1 = ViewFinder.findViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
        target.cardView = ViewFinder.findViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        GVEVoucherAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
