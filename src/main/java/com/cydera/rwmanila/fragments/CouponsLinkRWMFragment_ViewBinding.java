/*
 * Binds the coupon-link screen's views into a CouponsLinkRWMFragment through ButterKnife and sends
 * clicks on both sign-in rows to its onViewClicked. The constructor looks up each required view in
 * the inflated source and fails at once if an id is absent or has the wrong type. unbind reverses
 * all of it and nulls the fields, so the fragment must not touch them afterwards.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CouponsLinkRWMFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CouponsLinkRWMFragment target;

    private View view1;
    private View view2;

    public CouponsLinkRWMFragment_ViewBinding(final CouponsLinkRWMFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.llSignInRWMAccount, "field 'llSignInRWMAccount' and method 'onViewClicked'");
        target.llSignInRWMAccount = Utils.castView(view, R.id.llSignInRWMAccount, "field 'llSignInRWMAccount'", LinearLayout.class);
        // The clickable rows are also kept here, not only on the target, so unbind can still
        // detach their listeners after the target fields are nulled.
        view1 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llSignInFacebookAccount, "field 'llSignInFacebookAccount' and method 'onViewClicked'");
        target.llSignInFacebookAccount = Utils.castView(view, R.id.llSignInFacebookAccount, "field 'llSignInFacebookAccount'", LinearLayout.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.llAccessRWMSignIn = Utils.findRequiredViewAsType(source, R.id.llAccessRWMSignIn, "field 'llAccessRWMSignIn'", LinearLayout.class);
        target.llAccessLinkYourFacebook = Utils.findRequiredViewAsType(source, R.id.llAccessLinkYourFacebook, "field 'llAccessLinkYourFacebook'", LinearLayout.class);
        target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.tvLabelSignInAccessCouponsfb = Utils.findRequiredViewAsType(source, R.id.tvLabelSignInAccessCouponsfb, "field 'tvLabelSignInAccessCouponsfb'", TextView.class);
        target.tvLabelSignInAccessCoupons = Utils.findRequiredViewAsType(source, R.id.tvLabelSignInAccessCoupons, "field 'tvLabelSignInAccessCoupons'", TextView.class);
    }

    @Override
    public void unbind() {
        CouponsLinkRWMFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llSignInRWMAccount = null;
        target.llSignInFacebookAccount = null;
        target.llAccessRWMSignIn = null;
        target.llAccessLinkYourFacebook = null;
        target.flMainLayout = null;
        target.tvLabelSignInAccessCouponsfb = null;
        target.tvLabelSignInAccessCoupons = null;

        // Removing the listeners drops the anonymous classes' reference to the fragment, so the
        // detached rows cannot keep it alive.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;

        super.unbind();
    }
}
