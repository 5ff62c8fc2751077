/*
 * Shows the confirmation screen after a successful registration, started from SignUpActivity's
 * alert. onCreate binds views, sets the toolbar title, applies night colours when enabled and
 * shows the version label. The screen has three exits: the toolbar back ripple only finishes, the
 * system back key starts MainActivity first, and the sign-in row starts MainActivity and then
 * SignInActivity before finishing.
 */
package com.cydera.rwmanila.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import theme.ThemeUtils;

public class SignUpSuccessActivity extends BaseActivity {

    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;

    @BindView(R.id.tvMessage1)
    TextView tvMessage1;

    @BindView(R.id.tvMessage2)
    TextView tvMessage2;

    @BindView(R.id.tvMessage3)
    TextView tvMessage3;

    @BindView(R.id.tvMessage4)
    TextView tvMessage4;

    @BindView(R.id.tvMessage5)
    TextView tvMessage5;

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    @BindView(R.id.llToolbar)
    FrameLayout llToolbar;

    @BindView(R.id.imgLeftControl)
    ImageView imgLeftControl;

    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.etMainSearch)
    EditText etMainSearch;

    @BindView(R.id.llSearchLayout)
    LinearLayout llSearchLayout;

    @BindView(R.id.mrlMenuSearch)
    MaterialRippleLayout mrlMenuSearch;

    @BindView(R.id.mrlOptionMenu)
    MaterialRippleLayout mrlOptionMenu;

    @BindView(R.id.imgOptionMenu)
    ImageView imgOptionMenu;

    @BindView(R.id.flTopCustomBlock)
    FrameLayout flTopCustomBlock;

    @BindView(R.id.tvSignInSplash)
    TextView tvSignInSplash;

    @BindView(R.id.llSignInAccount)
    LinearLayout llSignInAccount;

    @BindView(R.id.flBottomCustomBlock)
    FrameLayout flBottomCustomBlock;

    private void showBuildVersion() {

        String build = "v" + "4.4.8";
        tvBuild.setText(build);
    }

    /**
     * Only the main background and the five message texts are recoloured; in day mode nothing
     * changes.
     */
    private void applyNightTheme() {

        if (ThemeUtils.isNightModeEnabled()) {

            llMainLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_dark_black));

            tvMessage1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvMessage2.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvMessage3.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvMessage4.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvMessage5.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
        }
    }

    @OnClick(R.id.mrlBack)
    public void onBack() {

        finish();
    }

    @Override
    public void onBackPressed() {

        // MainActivity is started before super finishes this activity.
        MainActivity.start2(SignUpSuccessActivity.this);

        super.onBackPressed();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.llSignInAccount)
    public void onSignUp() {

        // Both screens are started before finish, MainActivity first and SignInActivity second.
        MainActivity.start2(this);
        SignInActivity.start(SignUpSuccessActivity.this);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_succes);
        ButterKnife.bind(this);

        setToolbarTitle(getString(R.string.registration));

        // Night colours need the bound views, so this call comes after ButterKnife.bind.
        applyNightTheme();
        showBuildVersion();

        String screenName = "Success Sign-up Page";
        setScreenName(screenName);
        RWMApp.trackScreenView(screenName);
        // The logged event name is a different string from the tracked screen name.
        RWMApp.logScreenEvent("Success SignUp Page");
    }
}
