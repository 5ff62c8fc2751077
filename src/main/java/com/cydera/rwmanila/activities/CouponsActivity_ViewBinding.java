/*
 * Binds CouponsActivity's annotated fields and click handlers to views found under a given root
 * view, and clears them again on unbind. The constructor looks up each required view by id, casts
 * it to the field's type and assigns it on the target. The five clickable views also get a
 * DebouncingOnClickListener that forwards to the activity's handler, and they are kept in private
 * fields so unbind can detach them. unbind works once: it nulls the target's fields and listeners,
 * and a second call throws IllegalStateException.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder so the holder of this object can release every view it
 * assigned.
 */
public class CouponsActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null afterwards marks the bindings as already cleared.
     */
    private CouponsActivity target;

    /**
     * The views that received click listeners, held only so unbind can remove those listeners.
     */
    private View imgLeftControlView;
    private View mrlBackView;
    private View mrlOptionMenuView;
    private View llApplyPromoCodeView;
    private View mrlQRScannerView;

    /**
     * Each lookup throws, naming the field in its message, if the id is absent from source or the
     * view's type does not match. A layout change that drops or retypes a view therefore fails
     * here rather than later.
     */
    public CouponsActivity_ViewBinding(final CouponsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imgLeftControl, "field 'imgLeftControl' and method 'onViewClicked'");
        target.imgLeftControl = Utils.castView(view, R.id.imgLeftControl, "field 'imgLeftControl'", AppCompatImageView.class);
        imgLeftControlView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the main thread
        // re-enables clicks, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view so onViewClicked(View) can switch on its id.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'onViewClicked'");
        target.mrlBack = Utils.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
        mrlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Same handler as the back arrow; the id of clickedView tells the two apart.
                target.onViewClicked(clickedView);
            }
        });
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
        target.imgOptionMenu = Utils.findRequiredViewAsType(source, R.id.imgOptionMenu, "field 'imgOptionMenu'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.mrlOptionMenu, "field 'mrlOptionMenu' and method 'clickOptionMenu'");
        target.mrlOptionMenu = Utils.castView(view, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
        mrlOptionMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Opens the popup anchored on the mrlOptionMenu field, so that field must be
                // assigned before any click.
                target.clickOptionMenu();
            }
        });
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.llApplyPromoCode, "field 'llApplyPromoCode' and method 'onApplyPromoClicked'");
        target.llApplyPromoCode = Utils.castView(view, R.id.llApplyPromoCode, "field 'llApplyPromoCode'", LinearLayout.class);
        llApplyPromoCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Opens a new promo code dialog on each tap.
                target.onApplyPromoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mrlQRScanner, "field 'mrlQRScanner' and method 'onViewClicked'");
        target.mrlQRScanner = Utils.castView(view, R.id.mrlQRScanner, "field 'mrlQRScanner'", MaterialRippleLayout.class);
        mrlQRScannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Calls the no-argument overload, which opens the QR screen instead of finishing.
                target.onViewClicked();
            }
        });
        // The tutorial and content views are bound without listeners; the activity wires the
        // tutorial taps itself at run time.
        target.flTutLayout = Utils.findRequiredViewAsType(source, R.id.flTutLayout, "field 'flTutLayout'", FrameLayout.class);
        target.flTutQR = Utils.findRequiredViewAsType(source, R.id.flTutQR, "field 'flTutQR'", FrameLayout.class);
        target.llTutCoupons = Utils.findRequiredViewAsType(source, R.id.llTutCoupons, "field 'llTutCoupons'", LinearLayout.class);
        target.imgListItem = Utils.findRequiredViewAsType(source, R.id.imgListItem, "field 'imgListItem'", ImageView.class);
        target.tvItemListTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListTitle, "field 'tvItemListTitle'", TextView.class);
        target.tvItemListSubTitle = Utils.findRequiredViewAsType(source, R.id.tvItemListSubTitle, "field 'tvItemListSubTitle'", TextView.class);
        target.tvItemListDescription = Utils.findRequiredViewAsType(source, R.id.tvItemListDescription, "field 'tvItemListDescription'", TextView.class);
        target.llTutCouponsMessage = Utils.findRequiredViewAsType(source, R.id.llTutCouponsMessage, "field 'llTutCouponsMessage'", LinearLayout.class);
        target.tvTutCoupons = Utils.findRequiredViewAsType(source, R.id.tvTutCoupons, "field 'tvTutCoupons'", TextView.class);
        target.tvTutCouponsMessageOne = Utils.findRequiredViewAsType(source, R.id.tvTutCouponsMessageOne, "field 'tvTutCouponsMessageOne'", TextView.class);
        target.tvTutCouponsMessageTwo = Utils.findRequiredViewAsType(source, R.id.tvTutCouponsMessageTwo, "field 'tvTutCouponsMessageTwo'", TextView.class);
        target.llTutQR = Utils.findRequiredViewAsType(source, R.id.llTutQR, "field 'llTutQR'", LinearLayout.class);
        target.tvTutQRCode = Utils.findRequiredViewAsType(source, R.id.tvTutQRCode, "field 'tvTutQRCode'", TextView.class);
        target.tvTutQRCodeMessage = Utils.findRequiredViewAsType(source, R.id.tvTutQRCodeMessage, "field 'tvTutQRCodeMessage'", TextView.class);
        target.llTutPromoCode = Utils.findRequiredViewAsType(source, R.id.llTutPromoCode, "field 'llTutPromoCode'", LinearLayout.class);
        target.llTutApplyPromoCode = Utils.findRequiredViewAsType(source, R.id.llTutApplyPromoCode, "field 'llTutApplyPromoCode'", LinearLayout.class);
        target.tvTutPromoCode = Utils.findRequiredViewAsType(source, R.id.tvTutPromoCode, "field 'tvTutPromoCode'", TextView.class);
        target.tvTutPromoCodeMessage = Utils.findRequiredViewAsType(source, R.id.tvTutPromoCodeMessage, "field 'tvTutPromoCodeMessage'", TextView.class);
        target.btnGotIt = Utils.findRequiredViewAsType(source, R.id.btnGotIt, "field 'btnGotIt'", Button.class);
        target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.tvTextApplyPromoCode = Utils.findRequiredViewAsType(source, R.id.tvTextApplyPromoCode, "field 'tvTextApplyPromoCode'", TextView.class);
        target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponsActivity target = this.target;
        // The field is cleared on the first call, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeftControl = null;
        target.mrlBack = null;
        target.tvHeader = null;
        target.imgOptionMenu = null;
        target.mrlOptionMenu = null;
        target.flContainer = null;
        target.llApplyPromoCode = null;
        target.mrlQRScanner = null;
        target.flTutLayout = null;
        target.flTutQR = null;
        target.llTutCoupons = null;
        target.imgListItem = null;
        target.tvItemListTitle = null;
        target.tvItemListSubTitle = null;
        target.tvItemListDescription = null;
        target.llTutCouponsMessage = null;
        target.tvTutCoupons = null;
        target.tvTutCouponsMessageOne = null;
        target.tvTutCouponsMessageTwo = null;
        target.llTutQR = null;
        target.tvTutQRCode = null;
        target.tvTutQRCodeMessage = null;
        target.llTutPromoCode = null;
        target.llTutApplyPromoCode = null;
        target.tvTutPromoCode = null;
        target.tvTutPromoCodeMessage = null;
        target.btnGotIt = null;
        target.flMainLayout = null;
        target.tvTextApplyPromoCode = null;
        target.tvBuild = null;

        imgLeftControlView.setOnClickListener(null);
        imgLeftControlView = null;
        mrlBackView.setOnClickListener(null);
        mrlBackView = null;
        mrlOptionMenuView.setOnClickListener(null);
        mrlOptionMenuView = null;
        llApplyPromoCodeView.setOnClickListener(null);
        llApplyPromoCodeView = null;
        mrlQRScannerView.setOnClickListener(null);
        mrlQRScannerView = null;
    }
}
