/*
 * Hosts one of several screens in a single activity, choosing it from the "fragment_source" string
 * extra sent by whatever launched it. onCreate inflates the layout, binds views through
 * ButterKnife, tints the background for night mode and then calls init. init sets the build label,
 * builds the matching fragment with its arguments and swaps it into content_frame. The back and
 * option-menu buttons both finish the activity, and a sign-out request from the profile fragment
 * clears the task and opens the login splash.
 */
package com.cydera.rwmanila.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.fragments.AboutFragment;
import com.cydera.rwmanila.fragments.InternalWebFragment;
import com.cydera.rwmanila.fragments.UpdateProfileFragment;
import com.cydera.rwmanila.fragments.WayFinderFragment;

import theme.ThemeUtils;

/**
 * Implements SettingsFragmentListener so the hosted UpdateProfileFragment can call
 * onSignOutRequested on this activity.
 */
public class FragmentContainerActivity extends BaseActivity implements UpdateProfileFragment.SettingsFragmentListener {

    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.imgOptionMenu)
    ImageView imgOptionMenu;
    @BindView(R.id.mrlOptionMenu)
    MaterialRippleLayout mrlOptionMenu;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;

    @BindView(R.id.llToolbar)
    FrameLayout flToolbar;

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    /**
     * Raw extras read in init; fragmentParam falls back to an empty string when "param1" is absent
     * or null, so every InternalWebFragment branch gets a non-null value.
     */
    private String fragmentSource;
    private String fragmentParam;

    private void setBuildVersion() {
        tvBuild.setText("v" + "4.4.8");
    }

    private void hideToolbar() {
        flToolbar.setVisibility(View.GONE);
    }

    /**
     * Overrides the layout background only when night mode is on; otherwise the colour from the
     * layout XML stays.
     */
    private void applyNightModeBackground() {
        if (ThemeUtils.isNightModeEnabled())
            llMainLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity);
        // Binding must come before applyNightModeBackground and init, because both use bound views
        // (llMainLayout, tvBuild, flToolbar) that are null until this call.
        ButterKnife.bind(this);
        applyNightModeBackground();
        init();
    }


    @OnClick(R.id.mrlBack)
    void back() {
        finish();
    }

    /**
     * The option menu behaves the same as back: it only closes this activity.
     */
    @OnClick(R.id.mrlOptionMenu)
    void optionmenu() {
        finish();
    }

    // Chooses the fragment to show from the "fragment_source" extra.
    private void init() {

        setBuildVersion();

        // Requires the launching intent to carry extras with a "fragment_source" string; the chain
        // below compares it case-sensitively, so "about" matches but "About" does not.
        fragmentSource = getIntent().getExtras().getString("fragment_source");

        fragmentParam = getIntent().getExtras().getString("param1", "");

        // Stays null when no branch matches, and then nothing is committed and content_frame stays
        // empty.
        Fragment fragment = null;

        if (fragmentSource.equals("Wayfinder")) {

            setToolbarTitle(getResources().getString(R.string.wayfinder));

            fragment = new WayFinderFragment();
            Bundle bundle = new Bundle();

            // Wayfinder is the one branch that forwards extras other than param1: p_nid and
            // p_title are copied into the fragment's arguments.
            bundle.putString("p_nid", getIntent().getExtras().getString("p_nid"));
            bundle.putString("p_title", getIntent().getExtras().getString("p_title"));
            fragment.setArguments(bundle);
        } else

        if (fragmentSource.equals("about")) {
            setToolbarTitle(getResources().getString(R.string.about));
            fragment = new AboutFragment();
        } else

        if (fragmentSource.equals("WEBLINKS_ACTIVITY")) {
            // Web-backed sources hide the toolbar and pass fragmentParam plus their own source tag
            // to InternalWebFragment; among them only the JOB branch passes true as the third
            // argument.
            hideToolbar();
            setToolbarTitle(getResources().getString(R.string.rate_us));

            fragment = InternalWebFragment.newInstance(fragmentParam, "WEBLINKS_ACTIVITY", false);
        } else

        if (fragmentSource.equals("QR")) {

            hideToolbar();

            fragment = InternalWebFragment.newInstance(fragmentParam, "QR", false);
        } else

        if (fragmentSource.equals("PUSH")) {

            hideToolbar();

            fragment = InternalWebFragment.newInstance(fragmentParam, "PUSH", false);
        } else

        if (fragmentSource.equals("JOB")) {

            hideToolbar();

            fragment = InternalWebFragment.newInstance(fragmentParam, "JOB", true);
        } else

        if (fragmentSource.equals("APP_THUMB")) {

            hideToolbar();

            fragment = InternalWebFragment.newInstance(fragmentParam, "APP_THUMB", false);
        } else

        if (fragmentSource.equals("TIER_POINTS")) {

            hideToolbar();

            fragment = InternalWebFragment.newInstance(fragmentParam, "TIER_POINTS", false);
        } else

        if (fragmentSource.equals("CUSTOM_BLOCK")) {

            hideToolbar();

            fragment = InternalWebFragment.newInstance(fragmentParam, "CUSTOM_BLOCK", false);
        } else
        if (fragmentSource.equals("update_profile")) {

            setToolbarTitle(getResources().getString(R.string.update_profile));

            fragment = new UpdateProfileFragment();
        } else

        if (fragmentSource.equals("CASINO_PROMOTIONS")) {

            hideToolbar();

            fragment = InternalWebFragment.newInstance(fragmentParam, "CASINO_PROMOTIONS", false);
        } else

        if (fragmentSource.equals("EPIC_MILLIONS")) {

            hideToolbar();

            fragment = InternalWebFragment.newInstance(fragmentParam, "EPIC_MILLIONS", false);
        }

        if (fragment != null) {
            // replace removes any fragment already in content_frame before adding this one; commit
            // schedules the transaction rather than running it at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        }

    }

    @Override
    public void onSignOutRequested() {

        // finishAffinity closes this activity and those beneath it in the task that share its
        // affinity, so the login splash opens without them behind it.
        finishAffinity();

        LoginSplashActivity.start(this);
    }
}
