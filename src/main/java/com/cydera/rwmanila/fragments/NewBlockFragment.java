/*
 * Shows a block of HTML in a WebView and sends links tapped inside it either to
 * FragmentContainerActivity or to an external browser. newInstance packs five strings into the
 * arguments, onCreate reads them back into fields, and onCreateView inflates and binds the views.
 * onActivityCreated then calls loadContent, which wraps the content in a page that loads assets
 * and installs a WebViewClient that passes every navigation to handleLink. handleLink decides
 * using the link's "int" query parameter first and the browser argument second.
 */
package com.cydera.rwmanila.fragments;

import android.content.Intent;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.FragmentContainerActivity;

public class NewBlockFragment extends BaseFragment {

    private static NewBlockFragment instance;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.llCustomBlock)
    LinearLayout llCustomBlock;
    Unbinder unbinder;
    private String customBlock;
    private String title;
    private String browser;
    private String url;
    private String content;

    private void openInBrowser(String link1) {
        String link;
        if (!link1.toLowerCase().startsWith("http://") && !link1.toLowerCase().startsWith("https://")) {

            link = "http://" + link1;
        } else
            link = link1;

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link).normalizeScheme());
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(browserIntent);
    }

    private void loadContent() {
        String head = "<head>";
        head += "<link href=\"rwmanila2.css\" rel=\"stylesheet\" type=\"text/css\" />";
        head += "<script src=\"file:///android_asset/js/jquery-3.4.1.min.js\"></script>";
        head += "<script src=\"file:///android_asset/js/responsiveslides.min.js\"></script>";
        head += "<script>$(function () {$(\"#slider4\").responsiveSlides({auto: false,pager: false,nav: true,speed: 500,namespace: \"callbacks\",});    });</script>";
        head += "</head>";
        String content1 = "<body>";
        content1 = content1 + content;
        content1 += "</body>";
        String html = "<html>" + head;
        html += ThemeUtils.isNightModeEnabled() ? ("<body><div class=\"dark-theme\">" + content + "</div></body>") : content1;
        html = html + "</html>";

        // webView is null until onCreateView has bound it, so the page loads only while a view
        // exists.
        if (webView != null) {
            // JavaScript is needed for the jQuery and slider scripts in the head.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view1, String url) {
                    handleLink(url);
                    // Returning true stops the WebView from navigating itself, so every link
                    // leaves the page only through handleLink.
                    return true;
                }
            });
        }
    }

    /**
     * Arguments are attached only when customBlock is non-null. Otherwise onCreate finds no extras
     * and all five fields stay null. The new fragment is also kept in the static instance field.
     */
    public static NewBlockFragment newInstance(String customBlock, String title, String browser, String url, String content) {
        instance = new NewBlockFragment();
        if (customBlock != null) {
            Bundle args = new Bundle();
            args.putString("CUSTOM_BLOCK", customBlock);
            args.putString("TITLE", title);
            args.putString("BROWSER", browser);
            args.putString("URL", url);
            args.putString("CONTENT", content);

            instance.setArguments(args);
        }
        return instance;
    }

    private void handleLink(String url) {
        String mUrl = url;
        if (!mUrl.startsWith("http://") && !mUrl.startsWith("https://")) {
            mUrl = "http://" + mUrl;
        }

        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        // No parameters are registered with the sanitizer, so without this flag "int" would be
        // discarded and never found.
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.parseUrl(mUrl);
        // An "int" query parameter overrides the block's browser setting: "1" opens the link in the app
        if (sanitizer.hasParameter("int")) {
            // Any "int" value other than "1" opens the external browser, whatever the block's
            // browser setting.
            if (sanitizer.getValue("int").equals("1")) {
                Intent intent = new Intent(context, FragmentContainerActivity.class);
                // NEW_TASK together with MULTIPLE_TASK starts each in-app link in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra("fragment_source", "CUSTOM_BLOCK");
                intent.putExtra("param1", mUrl);
                context.startActivity(intent);

            } else
                openInBrowser(mUrl);
        } else {
            // Both sides are uppercased, so "Internal" or "INTERNAL" match. Every value other than
            // "internal" ends in openInBrowser.
            if (browser.toUpperCase().equals("internal".toUpperCase())) {
                Intent intent = new Intent(context, FragmentContainerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra("fragment_source", "CUSTOM_BLOCK");
                intent.putExtra("param1", mUrl);
                context.startActivity(intent);
            } else if (browser.toUpperCase().equals("external".toUpperCase())) {
                openInBrowser(mUrl);
            } else
                openInBrowser(mUrl);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so webView is already bound when the content loads.
        loadContent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getArguments();
        if (extras != null) {
            customBlock = extras.getString("CUSTOM_BLOCK");
            title = extras.getString("TITLE");
            browser = extras.getString("BROWSER");
            url = extras.getString("URL");
            content = extras.getString("CONTENT");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_block_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, which is why loadContent checks webView for null.
        unbinder.unbind();
    }
}
