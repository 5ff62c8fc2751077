/*
 * Connects AboutFragment's fields and click handlers to views in its inflated layout, and undoes
 * that in unbind. The constructor looks up each required view by id, stores it in the fragment's
 * matching field, and attaches DebouncingOnClickListener instances that call the fragment's
 * handler methods. The views carrying listeners are kept in fields so unbind can detach them. The
 * parent binding is built first and unbound last, so it covers this binding's whole lifetime.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * View bindings for {@link AboutFragment}.
 */
public class AboutFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Holds the fragment until unbind; null marks the binding as already cleared.
     */
    private AboutFragment target2;

    /**
     * Kept only so unbind can remove each view's click listener.
     */
    private View privacyPolicyView;
    private View sendFeedbackView;
    private View rateAppView;
    private View checkUpdatesView;
    private View signUpView;
    private View viewJobsView;

    public AboutFragment_ViewBinding(final AboutFragment target, View view) {
        super(target, view);
        this.target2 = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted description names the field in that error.
        target.tvVersion = Utils.findRequiredViewAsType(view, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        target.flMainLayout = Utils.findRequiredViewAsType(view, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.tvLabelRWMMobile = Utils.findRequiredViewAsType(view, R.id.tvLabelRWMMobile, "field 'tvLabelRWMMobile'", TextView.class);
        target.tvLabelAllPromotionsInThisApp = Utils.findRequiredViewAsType(view, R.id.tvLabelAllPromotionsInThisApp, "field 'tvLabelAllPromotionsInThisApp'", TextView.class);
        // tvPrivacyPolicy is both a field and a click target, so it is found once as a View and
        // then cast, and the same reference serves both uses.
        privacyPolicyView = Utils.findRequiredView(view, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy' and method 'onPrivacyClicked'");
        target.tvPrivacyPolicy = Utils.castView(privacyPolicyView, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
        // The debouncing listener drops repeat clicks that arrive right after one has been
        // handled, so a double tap opens the screen once.
        privacyPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPrivacyClicked();
            }
        });
        target.tvLabelWeWouldLikeToHear = Utils.findRequiredViewAsType(view, R.id.tvLabelWeWouldLikeToHear, "field 'tvLabelWeWouldLikeToHear'", TextView.class);
        target.tvLabelLikeTheApp = Utils.findRequiredViewAsType(view, R.id.tvLabelLikeTheApp, "field 'tvLabelLikeTheApp'", TextView.class);
        target.tvLabelRateItOnTheGooglePlay = Utils.findRequiredViewAsType(view, R.id.tvLabelRateItOnTheGooglePlay, "field 'tvLabelRateItOnTheGooglePlay'", TextView.class);
        target.llBecomeMember = Utils.findRequiredViewAsType(view, R.id.llBecomeMember, "field 'llBecomeMember'", LinearLayout.class);
        target.tvLabelNotYetAMember = Utils.findRequiredViewAsType(view, R.id.tvLabelNotYetAMember, "field 'tvLabelNotYetAMember'", TextView.class);
        target.tvLabelEnjoyGreatRewards = Utils.findRequiredViewAsType(view, R.id.tvLabelEnjoyGreatRewards, "field 'tvLabelEnjoyGreatRewards'", TextView.class);
        target.tvLabelAreYouReadyToThrillZaWorld = Utils.findRequiredViewAsType(view, R.id.tvLabelAreYouReadyToThrillZaWorld, "field 'tvLabelAreYouReadyToThrillZaWorld'", TextView.class);
        target.tvLabelWereAlwaysLookingForTalented = Utils.findRequiredViewAsType(view, R.id.tvLabelWereAlwaysLookingForTalented, "field 'tvLabelWereAlwaysLookingForTalented'", TextView.class);
        target.llLayout1 = Utils.findRequiredViewAsType(view, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);

        // view2 is reused for each view that only has a handler and no field on the fragment.
        View view2;
        view2 = Utils.findRequiredView(view, R.id.flSendFeedback, "method 'onSendFeedback'");
        this.sendFeedbackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSendFeedback();
            }
        });

        view2 = Utils.findRequiredView(view, R.id.llRateApp, "method 'onRateApp'");
        this.rateAppView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRateApp();
            }
        });

        view2 = Utils.findRequiredView(view, R.id.llCheckUpdates, "method 'onCheckUpdate'");
        this.checkUpdatesView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCheckUpdate();
            }
        });

        view2 = Utils.findRequiredView(view, R.id.llSignUpFree, "method 'onSignUp'");
        this.signUpView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSignUp();
            }
        });

        view2 = Utils.findRequiredView(view, R.id.llViewJobOppprtunities, "method 'onViewClicked'");
        this.viewJobsView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target2 null and throws IllegalStateException.
        AboutFragment target = this.target2;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so a repeated unbind fails at once instead of clearing twice.
            this.target2 = null;

            target.tvVersion = null;
            target.flMainLayout = null;
            target.tvLabelRWMMobile = null;
            target.tvLabelAllPromotionsInThisApp = null;
            target.tvPrivacyPolicy = null;
            target.tvLabelWeWouldLikeToHear = null;
            target.tvLabelLikeTheApp = null;
            target.tvLabelRateItOnTheGooglePlay = null;
            target.llBecomeMember = null;
            target.tvLabelNotYetAMember = null;
            target.tvLabelEnjoyGreatRewards = null;
            target.tvLabelAreYouReadyToThrillZaWorld = null;
            target.tvLabelWereAlwaysLookingForTalented = null;
            target.llLayout1 = null;

            // Removing the listeners drops the anonymous classes' hold on the fragment through the
            // captured target.
            this.privacyPolicyView.setOnClickListener(null);
            this.privacyPolicyView = null;

            this.sendFeedbackView.setOnClickListener(null);
            this.sendFeedbackView = null;

            this.rateAppView.setOnClickListener(null);
            this.rateAppView = null;

            this.checkUpdatesView.setOnClickListener(null);
            this.checkUpdatesView = null;

            this.signUpView.setOnClickListener(null);
            this.signUpView = null;

            this.viewJobsView.setOnClickListener(null);
            this.viewJobsView = null;

            // The parent unbinds last, after this binding's own fields are cleared.
            super.unbind();
        }
    }
}
