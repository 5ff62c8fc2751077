/*
 * Hosts MemberHistoryFragment in the fragMemberOverview container, under a transaction history
 * toolbar title. onCreate binds the views, shows the build string, adds the fragment if the
 * container is empty, and applies the night-mode background. The back row returns through
 * onBackPressed.
 */
package com.cydera.rwmanila.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.fragments.MemberHistoryFragment;

import theme.ThemeUtils;

public class PointsHistoryActivity extends BaseActivity {

    @BindView(R.id.flMainLayout) FrameLayout flMainLayout;
    @BindView(R.id.tvBuild) TextView tvBuild;
    @BindView(R.id.tvToolbarTitle) TextView tvToolbarTitle;

    /**
     * Writes a fixed build string into tvBuild.
     */
    private void setBuildVersion() {
        String bv = "", buildVersion = "4.4.8";
        bv += buildVersion;

        tvBuild.setText(bv);
    }

    private void applyNightMode() {
        if(ThemeUtils.isNightModeEnabled()) {
            flMainLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
        }
    }

    /**
     * Sets the title text and makes sure exactly one history fragment sits in the container.
     */
    private void init() {
        tvToolbarTitle.setText(getResources().getString(R.string.transaction_history));

        // On a recreate the fragment manager has restored the history already.
        if (getSupportFragmentManager().findFragmentById(R.id.fragMemberOverview) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragMemberOverview, new MemberHistoryFragment());
            // commit() runs the transaction later on the main thread rather than right away.
            transaction.commit();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_history);

        ButterKnife.bind(this);

        // All three steps use fields set by ButterKnife.bind, so they must come after it.
        setBuildVersion();
        init();
        applyNightMode();
    }

    /**
     * Bound to the mrlBack row; it behaves like the system back key.
     */
    @OnClick
    public void onViewClicked() {
        super.onBackPressed();
    }
}
