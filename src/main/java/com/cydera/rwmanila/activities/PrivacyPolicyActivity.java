/*
 * Shows the privacy policy page in a WebView under a toolbar title, with the build string in the
 * footer. open starts the screen and, when it is given an Activity, adds the slide transition.
 * onCreate loads the URL from a string resource with JavaScript turned on and keeps page
 * navigation inside the view, then sets the night-mode background if needed. The back row closes
 * the screen.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.ObservableWebView;

import theme.ThemeUtils;

public class PrivacyPolicyActivity extends BaseActivity {

    @BindView(R.id.llMainLayout) LinearLayout llMainLayout;
    @BindView(R.id.webView) ObservableWebView webView;
    @BindView(R.id.tvBuild) TextView tvBuild;

    /**
     * Writes a fixed build string into tvBuild.
     */
    private void setBuildVersion() {
        String bv = "", buildVersion = "4.4.8";
        bv += buildVersion;

        tvBuild.setText(bv);
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        context.startActivity(intent);
        // overridePendingTransition exists only on Activity, so other contexts start the screen
        // without the slide animation.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        ButterKnife.bind(this);

        setToolbarTitle(getString(R.string.signup_privacy_policy));
        setBuildVersion();

        // With a WebViewClient set, links open inside this WebView instead of being handed to a
        // browser app.
        webView.setWebViewClient(new WebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // The address comes from a string resource rather than being built in code.
        webView.loadUrl(getResources().getString(R.string.about_asset_url));

        if(ThemeUtils.isNightModeEnabled()) {
            llMainLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
        }
    }


    /**
     * Closes the screen the same way the system back key does.
     */
    @OnClick
    public void onViewClicked() {
        super.onBackPressed();
    }
}
