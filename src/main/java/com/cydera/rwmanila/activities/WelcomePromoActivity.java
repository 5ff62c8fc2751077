/*
 * Shows a welcome promotion taken from the first map in the "p_arrlist" intent extra. The title,
 * an optional header image, the raw body and a row of link buttons are built into an HTML string
 * and loaded into the web view. PromoUrlClient catches taps on those buttons: OK switches the same
 * web view to the promo's link URL through PromoPageClient, Remind Me stores the current time, and
 * Close finishes after marking the promo seen when the frequency is "once"; any other link is
 * handed to another app. init must run after binding, because it reads the bound views and fills
 * the fields that loadPromoHtml and closePromo read.
 */
package com.cydera.rwmanila.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.ObservableWebView;

import theme.ThemeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import utils.StringUtils;

public class WelcomePromoActivity extends BaseActivity {

    @BindView(R.id.webViewBody)ObservableWebView webViewBody;
    @BindView(R.id.buttonRetry)Button buttonRetry;
    @BindView(R.id.divRetry)View divRetry;
    @BindView(R.id.buttonClose)Button buttonClose;
    @BindView(R.id.containerFoot)LinearLayout containerFoot;
    @BindView(R.id.progressBar1)ProgressBar progressBar1;
    @BindView(R.id.tvBuild)TextView tvBuild;
    /**
     * Vertical scroll offset from the previous callback, compared with the next one to tell the
     * scroll direction.
     */
    private int lastScrollY = 0;

    /**
     * Filled from the promo map in init. frequency chooses the button set and the close behaviour,
     * and linkUrl decides whether an OK button appears and is the page loaded after it.
     */
    String teaserImage,firstImage,title,body,linkUrl,frequency,validityDate;
    /**
     * False while the generated HTML is shown and set true by loadPromoUrl, so the footer only
     * toggles on scroll once the linked page is in view.
     */
    private boolean pageLoaded;

    @OnClick({R.id.buttonClose})
    void onClickClose() {
        closePromo();
    }

    @OnClick(R.id.buttonRetry)
    void onClickRetry() {
        retryLoad();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promo_page);
        // Binding has to come before init, which touches the bound views straight away.
        ButterKnife.bind(this);

        init();
    }

    private void showBuildVersion() {
        String version = "v" + "4.4.8";
        tvBuild.setText(version);
    }

    private void loadPromoHtml() {
        String html = "<html>";

        // The relative stylesheet path resolves against the asset base URL passed to
        // loadDataWithBaseURL below.
        String cssCode = "<head>" +
                "<link href=\"rwmanila2.css\" rel=\"stylesheet\" type=\"text/css\" />";

        String jquery = "<script src=\"file:///android_asset/js/jquery-3.4.1.min.js\"></script>";
        String responsiveJs = "<script src=\"file:///android_asset/js/responsiveslides.min.js\"></script>";
        // Once the DOM is ready, this inline script sets up responsiveSlides on the element with
        // id slider4, with no auto play or pager and with nav arrows.
        String slidersJs = "<script>$(function () {" +
                "$(\"#slider4\").responsiveSlides({" +
                "auto: false," +
                "pager: false," +
                "nav: true," +
                "speed: 500," +
                "namespace: \"callbacks\"," +
                "});" +
                "    });</script>";
        cssCode = cssCode + jquery;
        cssCode = cssCode + responsiveJs;
        cssCode = cssCode + slidersJs + "</head>";
        html = html + cssCode;

        String bodyTag = "<body>";
        if(!TextUtils.isEmpty(teaserImage)){
            bodyTag = bodyTag + "<div class=\"callbacks_container\">";
            // Only the first of the pipe-separated images is shown as header
            String[] imgList = teaserImage.split("\\|");
            // For example "a.jpg|b.jpg" gives "a.jpg", and a value with no pipe is used whole.
            firstImage = imgList[0];
            // htmlEncode escapes quotes and angle brackets, so the URL stays inside the src
            // attribute.
            bodyTag = bodyTag + "<div><img src=\"" + TextUtils.htmlEncode(firstImage) + "\" class=\"imgheader\"/></div>";
            bodyTag = bodyTag + "</div>";
        }
        bodyTag = bodyTag + "<div id=\"divcontainer\">";

        // The title is escaped, but a null title writes the literal text "null".
        bodyTag = bodyTag + "<h2>" + (title == null ? "null" : TextUtils.htmlEncode(title)) + "</h2>";

        // body is inserted unescaped, so its markup renders as HTML.
        bodyTag = bodyTag + body;

        bodyTag = bodyTag + "</div>";

        // The comparison is case-insensitive, so "Persistent" also matches. Persistent promos get
        // OK (when there is a link) and Close; every other frequency also gets Remind Me. The
        // hrefs are not real pages, only markers that PromoUrlClient looks for.
        if(frequency.toLowerCase(Locale.getDefault()).equals("persistent")){
            if(!TextUtils.isEmpty(linkUrl)) {
                bodyTag = bodyTag + "<div id=\"welcomepromo\">";
                bodyTag = bodyTag + "<a href=\"ok_button\" style=\"text-decoration:none;\"><div id=\"signup\" class=\"signup\">OK</div></a>";
                bodyTag = bodyTag + "</div>";
            }

            bodyTag = bodyTag + "<div id=\"welcomepromo\">";
            bodyTag = bodyTag + "<a href=\"close_button\" style=\"text-decoration:none;\"><div id=\"signup\" class=\"signup\">Close</div></a>";
            bodyTag = bodyTag + "</div>";
        }
        else{
            if(!TextUtils.isEmpty(linkUrl)) {
                bodyTag = bodyTag + "<div id=\"welcomepromo\">";
                bodyTag = bodyTag + "<a href=\"ok_button\" style=\"text-decoration:none;\"><div id=\"signup\" class=\"signup\">OK</div></a>";
                bodyTag = bodyTag + "</div>";
            }

            bodyTag = bodyTag + "<div id=\"welcomepromo\">";
            bodyTag = bodyTag + "<a href=\"remind_button\" style=\"text-decoration:none;\"><div id=\"signup\" class=\"signup\">Remind Me</div></a>";
            bodyTag = bodyTag + "</div>";

            bodyTag = bodyTag + "<div id=\"welcomepromo\">";
            bodyTag = bodyTag + "<a href=\"close_button\" style=\"text-decoration:none;\"><div id=\"signup\" class=\"signup\">Close</div></a>";
            bodyTag = bodyTag + "</div>";
        }


        bodyTag = bodyTag + "</body>";
        html = html + bodyTag;
        html = html + "</html>";

        // This base URL lets rwmanila2.css load from the app's assets.
        webViewBody.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);

        // From here on, link taps in the generated page go to PromoUrlClient.
        webViewBody.setWebViewClient(new PromoUrlClient(this));
    }

    private void closePromo() {
        // Only "once" sets the seen flag here; other frequencies just finish.
        if(frequency.toLowerCase(Locale.getDefault()).equals("once")){
            ThemeUtils.setPromoSeen(true);
        }

        finish();
    }

    private void loadPromoUrl() {
        // Loading a blank page first clears the generated HTML before the linked page arrives.
        webViewBody.loadUrl("about:blank");
        // The progress bar is shown as soon as this client is built and hidden when the page
        // finishes.
        webViewBody.setWebViewClient(new PromoPageClient(progressBar1));
        webViewBody.getSettings().setJavaScriptEnabled(true);

        webViewBody.loadUrl(linkUrl);
        // This is set before the page has finished, so scroll-driven footer toggling starts at
        // once.
        pageLoaded = true;

        containerFoot.setVisibility(View.VISIBLE);
        buttonClose.setVisibility(View.VISIBLE);
    }

    private void init() {
        showBuildVersion();
        if(ThemeUtils.isNightModeEnabled()){
            // In night mode both footer buttons get the dark background.
            buttonRetry.setBackgroundColor(ContextCompat.getColor(WelcomePromoActivity.this, R.color.night_dark_black));
            buttonClose.setBackgroundColor(ContextCompat.getColor(WelcomePromoActivity.this, R.color.night_dark_black));
        }

        getToolbar().setVisibility(View.GONE);

        progressBar1.setVisibility(View.GONE);
        containerFoot.setVisibility(View.GONE);


        webViewBody.getSettings().setLoadsImagesAutomatically(true);
        webViewBody.getSettings().setJavaScriptEnabled(true);

        pageLoaded = false;
        ArrayList<HashMap<String, String>> promoList = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("p_arrlist");
        // Only the first map is read, so the list is expected to hold at least one entry.
        HashMap<String, String> obj = promoList.get(0);

        setToolbarTitle(obj.get("node_title"));
        ThemeUtils.setPromoCode(obj.get("field_wp_promo_code"));

        teaserImage = obj.get("field_teaser_image");
        title = obj.get("node_title");
        body = obj.get("body");
        linkUrl = obj.get("field_link_to_page");
        validityDate = obj.get("field_wp_validity_date");
        frequency = obj.get("field_wp_frequency");
        // Every field read by the page builder must be set before this call.
        loadPromoHtml();

        // Once the linked page is shown, the footer appears when scrolling up and hides when scrolling down
        webViewBody.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScrollChanged(final int l, final int t) {
                if(pageLoaded) {
                    // For example, going from 300 to 250 means scrolling up, so the footer shows;
                    // going from 250 to 400, or staying the same, hides it.
                    if (lastScrollY > t) {
                        webViewBody.refreshDrawableState();
                        containerFoot.setVisibility(View.VISIBLE);
                    } else {
                        containerFoot.setVisibility(View.GONE);
                    }

                    lastScrollY = t;
                }
            }
        });
    }

    private void remindLater() {
        // Stores the current epoch milliseconds and leaves the seen flag untouched.
        ThemeUtils.setRemindTime(System.currentTimeMillis());
        finish();
    }

    // The back key is swallowed so the promo can only be left through its buttons
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)   {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void retryLoad() {
        buttonRetry.setVisibility(View.GONE);
        divRetry.setVisibility(View.GONE);
        // Runs the whole URL load again, including a fresh client and a blank page.
        loadPromoUrl();
    }

    public class PromoPageClient extends WebViewClient {
        private ProgressBar progressBar;


        public PromoPageClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
            this.progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            this.progressBar.setVisibility(View.GONE);
            // The promo only counts as seen once the linked page has fully loaded.
            ThemeUtils.setPromoSeen(true);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The retry controls reappear here and are hidden again by retryLoad.
            buttonRetry.setVisibility(View.VISIBLE);
            divRetry.setVisibility(View.VISIBLE);
            StringUtils.showSnackbar(webViewBody, getResources().getString(R.string.error_loading_check_internet), true);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Navigation stays inside this web view instead of opening another app.
            view.loadUrl(url);
            return true;
        }

    }

    public class PromoUrlClient extends WebViewClient {
        private Context context;

        public PromoUrlClient(Context context) {
            this.context = context;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning false leaves a null URL to the web view's default handling.
            if (url == null) return false;

            if(url.contains("ok_button")){
                loadPromoUrl();
                return true;
            }
            else if(url.contains("remind_button")){
                remindLater();
                return true;
            }
            else if(url.contains("close_button")){
                closePromo();
                return true;
            }

            Uri uri = Uri.parse(url);

            // Any other link opens through ACTION_VIEW in another app, and returning true keeps
            // the web view from loading it too.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        }
    }
}
