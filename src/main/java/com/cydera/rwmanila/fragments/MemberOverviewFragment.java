/*
 * Shows a member's point balances on one screen, picking either a multi-balance section or a
 * single Catcha balance from the membership code that ThemeUtils holds. Views are bound in
 * onCreateView. onActivityCreated then sets fonts, fills the balances through refreshPoints and,
 * for a non-empty code other than "H1E", tells the listener a membership was found. Refresh taps
 * are only passed on to the OverviewListener, and refreshPoints runs only from onActivityCreated,
 * so nothing here redraws the balances after a tap. Views are unbound in onDestroyView, so no
 * view-touching method may run after it.
 */
package com.cydera.rwmanila.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.PointsHistoryActivity;
import com.cydera.rwmanila.customs.RWMApp;

import utils.StringUtils;

public class MemberOverviewFragment extends BaseFragment {

    /**
     * Bound views, assigned by the binding class when ButterKnife.bind runs in onCreateView and
     * set back to null on unbind; reading them outside that window gives null.
     */
    @BindView(R.id.tvGamingPoints)
    TextView tvGamingPoints;
    @BindView(R.id.tvExpiryDateGPLabel)
    TextView tvExpiryDateGPLabel;
    @BindView(R.id.tvExpiryDateGP)
    TextView tvExpiryDateGP;
    @BindView(R.id.tvEarnedTodayGPLabel)
    TextView tvEarnedTodayGPLabel;
    @BindView(R.id.tvEarnedTodayGP)
    TextView tvEarnedTodayGP;
    @BindView(R.id.tvPointsETGPLabel)
    TextView tvPointsETGPLabel;
    @BindView(R.id.tvTotalPointsGPLabel)
    TextView tvTotalPointsGPLabel;
    @BindView(R.id.tvTotalPointsGP)
    TextView tvTotalPointsGP;
    @BindView(R.id.tvPointsTPGPLabel)
    TextView tvPointsTPGPLabel;
    @BindView(R.id.tvMaximPoints)
    TextView tvMaximPoints;
    @BindView(R.id.tvExpiryDateMPLabel)
    TextView tvExpiryDateMPLabel;
    @BindView(R.id.tvExpiryDateMP)
    TextView tvExpiryDateMP;
    @BindView(R.id.tvEarnedTodayMPLabel)
    TextView tvEarnedTodayMPLabel;
    @BindView(R.id.tvEarnedTodayMP)
    TextView tvEarnedTodayMP;
    @BindView(R.id.tvPointsETMPLabel)
    TextView tvPointsETMPLabel;
    @BindView(R.id.tvTotalPointsMPLabel)
    TextView tvTotalPointsMPLabel;
    @BindView(R.id.tvTotalPointsMP)
    TextView tvTotalPointsMP;
    @BindView(R.id.tvPointsTPMPLabel)
    TextView tvPointsTPMPLabel;
    @BindView(R.id.llPointsOverview)
    LinearLayout llPointsOverview;
    @BindView(R.id.llCatchaPoints)
    LinearLayout llCatchaPoints;
    @BindView(R.id.tvCatchaPoints)
    TextView tvCatchaPoints;
    @BindView(R.id.tvTotalCatchaPointsLabel)
    TextView tvTotalCatchaPointsLabel;
    @BindView(R.id.tvTotalCatchaPoints)
    TextView tvTotalCatchaPoints;
    @BindView(R.id.tvPointsCatchaLabel)
    TextView tvPointsCatchaLabel;
    @BindView(R.id.llViewPointsHistory)
    LinearLayout llViewPointsHistory;
    @BindView(R.id.scrollView1)
    ScrollView scrollView1;
    @BindView(R.id.tvViewPoints)
    TextView tvViewPoints;
    @BindView(R.id.tvRefreshPage)
    TextView tvRefreshPage;
    @BindView(R.id.tvRefreshPageCatcha)
    TextView tvRefreshPageCatcha;
    @BindView(R.id.tvEarnedTodayTPLabel)
    TextView tvEarnedTodayTPLabel;
    @BindView(R.id.tvEarnedTodayTP)
    TextView tvEarnedTodayTP;
    @BindView(R.id.tvPointsETTPLabel)
    TextView tvPointsETTPLabel;
    @BindView(R.id.tvTotalPointsTPLabel)
    TextView tvTotalPointsTPLabel;
    @BindView(R.id.tvTotalPointsTP)
    TextView tvTotalPointsTP;
    @BindView(R.id.tvPointsTPTPLabel)
    TextView tvPointsTPTPLabel;
    @BindView(R.id.tvTierPoints)
    TextView tvTierPoints;
    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.divider3)
    View divider3;
    @BindView(R.id.divider4)
    View divider4;
    @BindView(R.id.divider5)
    View divider5;
    @BindView(R.id.divider6)
    View divider6;
    @BindView(R.id.divider7)
    View divider7;
    @BindView(R.id.divider8)
    View divider8;
    @BindView(R.id.divider9)
    View divider9;
    @BindView(R.id.divider10)
    View divider10;
    @BindView(R.id.divider11)
    View divider11;
    @BindView(R.id.flLayout1)
    FrameLayout flLayout1;
    @BindView(R.id.tvExpiryDateTPLabel)
    TextView tvExpiryDateTPLabel;
    @BindView(R.id.tvExpiryDateTP)
    TextView tvExpiryDateTP;
    @BindView(R.id.flLayout2)
    FrameLayout flLayout2;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which clears every
     * bound field above and detaches the three click handlers.
     */
    Unbinder unbinder;

    /**
     * May stay null; every call site checks it, so without a listener the refresh taps and the
     * membership callback do nothing.
     */
    private OverviewListener listener;
    /**
     * Set on each refreshPoints call to either "FOR_EMPLOYEE" or "FOR_MEMBER" and read only within
     * that same call.
     */
    private String memberType;

    /**
     * Sets the Roboto-Regular typeface on the listed text views; views left out of the list, such
     * as the Catcha views and the TP expiry pair, keep the layout's font. It passes the bound
     * fields, so it must run after binding.
     */
    private void applyFont() {
        RWMApp.applyTypeface("Roboto-Regular.ttf",
                this.tvGamingPoints,
                this.tvExpiryDateGPLabel,
                this.tvExpiryDateGP,
                this.tvEarnedTodayGPLabel,
                this.tvEarnedTodayGP,
                this.tvPointsETGPLabel,
                this.tvTotalPointsGPLabel,
                this.tvTotalPointsGP,
                this.tvPointsTPGPLabel,
                this.tvMaximPoints,
                this.tvExpiryDateMPLabel,
                this.tvExpiryDateMP,
                this.tvEarnedTodayMPLabel,
                this.tvEarnedTodayMP,
                this.tvPointsETMPLabel,
                this.tvTotalPointsMPLabel,
                this.tvTotalPointsMP,
                this.tvPointsTPMPLabel,
                this.tvViewPoints,
                this.tvRefreshPage,
                this.tvRefreshPageCatcha,
                this.tvEarnedTodayTPLabel,
                this.tvEarnedTodayTP,
                this.tvPointsETTPLabel,
                this.tvTotalPointsTPLabel,
                this.tvTotalPointsTP,
                this.tvPointsTPTPLabel,
                this.tvTierPoints);
    }


    /**
     * Reads balances from ThemeUtils, writes them into whichever section applies, then applies
     * night colors if enabled. Each value falls back to "0" when StringUtils.isEmpty reports it
     * empty: an empty total tier value shows "0", while "1250" shows as "1250". Values are written
     * as text with no parsing or formatting.
     */
    private void refreshPoints(){
        // Zeroing first means the hidden section also reads "0" rather than text left from an
        // earlier call. The member branch never writes tvTotalCatchaPoints, and the other branch
        // writes only that one field.
        resetPointTexts();
        // Membership code "H1E" marks an employee account
        if (ThemeUtils.getMembershipCode().equals("H1E")) {
            memberType = "FOR_EMPLOYEE";
        } else {
            memberType = "FOR_MEMBER";
        }
        // Member branch: shows the multi-balance section and hides the Catcha one, then fills the
        // TP, GP and MP values.
        if (memberType.equals("FOR_MEMBER")) {
            llPointsOverview.setVisibility(View.VISIBLE);
            llCatchaPoints.setVisibility(View.GONE);

            if (!StringUtils.isEmpty(ThemeUtils.getEarnedTodayTierPoints())) {
                tvEarnedTodayTP.setText(ThemeUtils.getEarnedTodayTierPoints());
            } else {
                tvEarnedTodayTP.setText("0");
            }

            if (!StringUtils.isEmpty(ThemeUtils.getTotalTierPoints())) {
                tvTotalPointsTP.setText(ThemeUtils.getTotalTierPoints());
            } else {
                tvTotalPointsTP.setText("0");
            }

            if (!StringUtils.isEmpty(ThemeUtils.getTotalGamingPoints())) {
                tvTotalPointsGP.setText(ThemeUtils.getTotalGamingPoints());
            } else {
                tvTotalPointsGP.setText("0");
            }
            // Both expiry labels take the same ThemeUtils.getPointsExpiryDate value, written as is
            // with no "0" fallback.
            tvExpiryDateGP.setText(ThemeUtils.getPointsExpiryDate());
            if (!StringUtils.isEmpty(ThemeUtils.getEarnedTodayGamingPoints())) {
                tvEarnedTodayGP.setText(ThemeUtils.getEarnedTodayGamingPoints());
            } else {
                tvEarnedTodayGP.setText("0");
            }
            tvExpiryDateMP.setText(ThemeUtils.getPointsExpiryDate());
            if (!StringUtils.isEmpty(ThemeUtils.getEarnedTodayMaximPoints())) {
                tvEarnedTodayMP.setText(ThemeUtils.getEarnedTodayMaximPoints());
            } else {
                tvEarnedTodayMP.setText("0");
            }
            if (!StringUtils.isEmpty(ThemeUtils.getTotalMaximPoints())) {
                tvTotalPointsMP.setText(ThemeUtils.getTotalMaximPoints());
            } else {
                tvTotalPointsMP.setText("0");
            }
        } else {
            // Employee branch: only the Catcha total is filled and shown, and the other values
            // keep the zeros written by resetPointTexts.
            llPointsOverview.setVisibility(View.GONE);
            llCatchaPoints.setVisibility(View.VISIBLE);

            if (!StringUtils.isEmpty(ThemeUtils.getTotalCatchaPoints())) {
                tvTotalCatchaPoints.setText(ThemeUtils.getTotalCatchaPoints());
            } else {
                tvTotalCatchaPoints.setText("0");
            }
        }
        // Night colors are applied only when night mode is enabled; otherwise the colors from the
        // layout stay as they are. Value texts and most labels get the light description color,
        // while several labels take the gold text color.
        if(ThemeUtils.isNightModeEnabled()){
            flMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            divider1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider2.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider3.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider4.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider5.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider6.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider7.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider8.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider9.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider10.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider11.setBackgroundColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

            tvTierPoints.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvTotalPointsMP.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvTotalCatchaPoints.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvEarnedTodayMP.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvEarnedTodayGP.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvTotalPointsGP.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvTotalPointsTP.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvEarnedTodayTP.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

            tvEarnedTodayGPLabel.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvPointsETGPLabel.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvTotalPointsGPLabel.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvPointsTPGPLabel.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

            tvGamingPoints.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvExpiryDateGPLabel.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvExpiryDateGP.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvCatchaPoints.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvTotalCatchaPointsLabel.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));

            tvViewPoints.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvRefreshPage.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvRefreshPageCatcha.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

            tvEarnedTodayTPLabel.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvPointsETTPLabel.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvTotalPointsTPLabel.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvPointsTPTPLabel.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));

            flLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            tvExpiryDateTPLabel.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvExpiryDateTP.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

            flLayout2.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
        }
    }


    /**
     * Resets the same seven value fields that refreshPoints fills with a "0" fallback; the expiry
     * dates are not touched here.
     */
    private void resetPointTexts() {
        tvTotalPointsMP.setText("0");
        tvTotalCatchaPoints.setText("0");
        tvEarnedTodayMP.setText("0");
        tvEarnedTodayGP.setText("0");
        tvTotalPointsGP.setText("0");
        tvTotalPointsTP.setText("0");
        tvEarnedTodayTP.setText("0");
    }

    /**
     * Takes no arguments, since the data shown comes from ThemeUtils at onActivityCreated and not
     * from a Bundle.
     */
    public static MemberOverviewFragment newInstance() {
        return new MemberOverviewFragment();
    }

    /**
     * Replaces any earlier listener. Call it before the fragment's activity is created so that
     * onMembershipFound can reach it.
     */
    public void setListener(OverviewListener listener) {
        this.listener = listener;
    }

    /**
     * Runs after onCreateView, so the bound fields are set by the time applyFont and refreshPoints
     * use them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        applyFont();

        refreshPoints();

        // Fires onMembershipFound once per creation, and only for non-employee codes. For example,
        // a code "ABC" triggers it, while "H1E" or an empty code does not.
        if (!ThemeUtils.getMembershipCode().equals("H1E")) {
            if (!StringUtils.isEmpty(ThemeUtils.getMembershipCode())) {
                if (listener != null) {
                    listener.onMembershipFound();
                }
            }
        }

        RWMApp.trackScreen("Points");
    }

    /**
     * Inflates without attaching to the container, as a fragment's view must be, then binds the
     * fields and the three click handlers to the new view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_member_overview, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound fields and click handlers. The binding's unbind throws on a second
        // call, so this must run once per bind.
        unbinder.unbind();
    }

    /**
     * Opens PointsHistoryActivity with no extras, so the history screen receives nothing from this
     * fragment.
     */
    @OnClick(R.id.llViewPointsHistory)
    public void onViewPoints() {
        startActivity(new Intent(getContext(), PointsHistoryActivity.class));
    }


    /**
     * Both refresh controls, one per section, forward to the same listener.onRefresh, so the
     * listener cannot tell which one was tapped.
     */
    @OnClick(R.id.llRefresh)
    public void onRefresh() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @OnClick(R.id.llRefreshCatcha)
    public void onRefreshCatcha() {
        if (listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * Callbacks to the host: onMembershipFound after the first fill for a non-empty code other
     * than "H1E", and onRefresh for either refresh tap.
     */
    public interface OverviewListener {
        void onMembershipFound();
        void onRefresh();
    }
}
