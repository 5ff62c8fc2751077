package com.cydera.rwmanila.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.widgets.ObservableWebView;

import theme.ThemeUtils;

/**
 * One of the sign-up's terms as a web page: "AGREEMENT" the membership agreement, "POLICY" the
 * data privacy policy, "PEP" the politically exposed person terms, each at the address the sign-up
 * configuration (getSignUpConfig, read by LoginSplashActivity into RWMApp) gives.
 */
public class PrivacyPolicyNewActivity extends BaseActivity {

    static final String EXTRA_TYPE = "ARG_POLICY_TYPE";

    public static void launch(Context context, String type) {
        Intent intent = new Intent(context, PrivacyPolicyNewActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        context.startActivity(intent);
    }

    /** The page's address for the type; the privacy page in assets when the configuration gave none. */
    static String urlFor(String type, String defaultUrl) {
        String url;
        if ("AGREEMENT".equals(type)) {
            url = RWMApp.membershipAgreement;
        } else if ("PEP".equals(type)) {
            url = RWMApp.politicallyExposedPerson;
        } else {
            url = RWMApp.dataPrivacyPolicy;
        }
        return url == null || url.isEmpty() ? defaultUrl : url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        setToolbarEnabled(true);
        String type = getIntent().getStringExtra(EXTRA_TYPE);
        setToolbarTitle(getString("AGREEMENT".equals(type) ? R.string.terms_membership_agreement
                : "PEP".equals(type) ? R.string.terms_politically_exposed_person : R.string.terms_data_privacy_policy));
        ((TextView) findViewById(R.id.tvBuild)).setText("4.4.8");

        ObservableWebView webView = findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(urlFor(type, getString(R.string.about_asset_url)));

        if (ThemeUtils.isNightModeEnabled()) {
            findViewById(R.id.llMainLayout).setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
        }
    }
}
