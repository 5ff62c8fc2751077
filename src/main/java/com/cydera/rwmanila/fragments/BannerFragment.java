/*
 * Shows one banner image and routes a tap on it to the banner's link. newInstance packs a Banner
 * into the arguments, onCreateView reads them back into fields, and setupClickListener loads the
 * image and handles taps. An easy-promos tap takes a promo id from the URL and then either fetches
 * a login token from a Parse cloud function or asks the host to log in. An epic-millions tap opens
 * the URL with an encoded member token. Any other tap opens the URL in the in-app container or an
 * external viewer, depending on the browser setting.
 */
package com.cydera.rwmanila.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.bumptech.glide.Glide;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.FragmentContainerActivity;
import com.cydera.rwmanila.customs.RWMApp;

import models.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listeners.LoginCallback;

import utils.StringUtils;
import utils.TokenBuilder;

public class BannerFragment
        extends BaseFragment {
    private static BannerFragment instance;

    Unbinder unbinder;

    @BindView(R.id.imgBanner)
    AppCompatImageView imgBanner;

    public BannerFragment() {
    }

    /**
     * Set only when the host context implements LoginCallback; otherwise it stays null.
     */
    private LoginCallback loginCallback;
    private String customBlock;
    private String browser;
    private String url;
    /**
     * Filled from the tapped URL in the easy-promos branch and read by requestLogin and autoLogIn;
     * it stays null for other banners.
     */
    private String promoId;
    /**
     * Both flags come from getBoolean, which gives false when the key was not stored.
     */
    private Boolean isEasyPromos;
    private Boolean isEpicMillions;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof LoginCallback) {
            this.loginCallback = (LoginCallback) context;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_banner, container, false);

        // ButterKnife.bind builds BannerFragment_ViewBinding, which sets imgBanner plus the base
        // progress and parent views, and returns it as the Unbinder released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        Bundle mArgs = getArguments();
        if (mArgs != null) {
            customBlock = mArgs.getString("CUSTOM_BLOCK");
            browser = mArgs.getString("BROWSER");
            url = mArgs.getString("URL");

            isEasyPromos = mArgs.getBoolean("IS_EASY_PROMOS");
            isEpicMillions = mArgs.getBoolean("IS_EPIC_MILLIONS");
        }

        // Must run after binding and after the arguments are read, since it uses imgBanner and
        // customBlock.
        setupClickListener();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    private void setupClickListener() {
        Glide.with(this).load(customBlock).fitCenter().into(imgBanner);

        imgBanner.setOnClickListener(v -> {
            if (StringUtils.isEmpty(url)) {
                return;
            }

            Uri uri = Uri.parse(url);
            uri.getHost();

            // Easy promos is checked first, so a banner with both flags set follows the
            // easy-promos path.
            if (isEasyPromos) {
                List<String> segments = uri.getPathSegments();
                // Index 1 is the second path segment, so the URL needs at least two segments: a
                // path of /p/1234 gives segments [p, 1234] and promoId 1234.
                promoId = segments.get(1);

                if (!ThemeUtils.getMemberId().isEmpty()) {
                    autoLogIn();
                } else {
                    requestLogin();
                }
            } else if (isEpicMillions) {
                if (!ThemeUtils.getMemberId().isEmpty()) {
                    openEpicMillions(url);
                } else {
                    requestLogin();
                }
            } else {
                openCustomBlock(url);
            }
        });
    }

    public static BannerFragment newInstance(Banner block) {
        instance = new BannerFragment();
        Bundle args = new Bundle();
        args.putString("CUSTOM_BLOCK", block.getCustomBlock());
        args.putString("BROWSER", block.getBrowser());
        args.putString("URL", block.getUrl());
        args.putBoolean("IS_EASY_PROMOS", block.isEasyPromos());
        args.putBoolean("IS_EPIC_MILLIONS", block.isEpicMillions());

        instance.setArguments(args);
        return instance;
    }

    private void requestLogin() {
        loginCallback.onLoginRequired(promoId);
    }

    private void openCustomBlock(String url) {
        if (url.equals("")) {
            return;
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }

        // browser is compared case-insensitively: internal opens the URL inside
        // FragmentContainerActivity, while external and any other value both hand it to openUrl.
        if (browser.toUpperCase()
                .equals("internal".toUpperCase())) {
            Intent i = new Intent(context, FragmentContainerActivity.class);
            // NEW_TASK is needed because context is the application context set in
            // BaseFragment.onActivityCreated, not an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            i.putExtra("fragment_source", "CUSTOM_BLOCK");
            i.putExtra("param1", url);
            context.startActivity(i);
        } else if (browser.toUpperCase()
                .equals("external".toUpperCase())) {
            openUrl(url);
        } else {
            openUrl(url);
        }
    }

    private void autoLogIn() {
        // The last name is kept in square brackets inside the full name
        String lastName = StringUtils.substringBetween('[', ']', ThemeUtils.getFullName());
        // Removing the bracketed part leaves the first name: First[Last] gives lastName Last and
        // firstName First.
        String firstName = ThemeUtils.getFullName().replace("[" + lastName + "]", "");

        Map<String, Object> params = new HashMap<>();
        params.put("promoId", this.promoId);
        params.put("memberId", ThemeUtils.getMemberId());
        params.put("firstName", firstName);
        params.put("lastName", lastName);

        // The callback runs once the network call returns, possibly after the view is gone, so it
        // first checks isActive and does nothing if the fragment is detached or its view
        // destroyed.
        ParseCloud.callFunctionInBackground("easyPromos_autoLogIn", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> response, ParseException e) {
                if (!isActive()) {
                    return;
                }

                if (e == null) {
                    if (response == null) {
                        return;
                    }

                    // The lt value from the response becomes a query parameter after the promo id
                    // in the login address.
                    String lt = response.get("lt").toString();

                    StringBuilder sb = new StringBuilder();
                    sb.append("https://a.cstmapp.com/p/");
                    sb.append(promoId);
                    sb.append("?lt=");
                    sb.append(lt);

                    String autoLogInUrl = sb.toString();

                    openLink(autoLogInUrl);
                } else {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same dispatch as openCustomBlock but without the empty check or scheme prefixing, since the
     * address built in autoLogIn already has a scheme.
     */
    private void openLink(String url) {
        if (browser.toUpperCase()
                .equals("internal".toUpperCase())) {
            Intent i = new Intent(context, FragmentContainerActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            i.putExtra("fragment_source", "CUSTOM_BLOCK");
            i.putExtra("param1", url);
            context.startActivity(i);
        } else if (browser.toUpperCase()
                .equals("external".toUpperCase())) {
            openUrl(url);
        } else {
            openUrl(url);
        }
    }

    private void openUrl(String url) {
        Intent i;

        if (!url.toLowerCase()
                .startsWith("http://") && !url.toLowerCase()
                .startsWith("https://")) {
            StringBuilder sb = new StringBuilder();
            sb.append("http://");
            sb.append(url);

            String webUrl = sb.toString();

            i = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } else {
            String webUrl = url;

            i = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl).normalizeScheme());
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }

    }

    private void openEpicMillions(String url) {
        String memberId = ThemeUtils.getMemberId();
        String apiKey = RWMApp.epicMillionsSecretKey;

        StringBuilder sb = new StringBuilder();
        sb.append("?p=");
        // The token encodes the member id with the secret key from RWMApp and is sent as the p
        // query parameter.
        sb.append(TokenBuilder.Encoder.encode(memberId, apiKey));
        String query = sb.toString();

        // Uses requireContext and the fragment's own startActivity, unlike the other openers,
        // which use the stored application context.
        Intent gameIntent = new Intent(requireContext(), FragmentContainerActivity.class);
        gameIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        gameIntent.putExtra("fragment_source", "EPIC_MILLIONS");
        gameIntent.putExtra("param1", url + query);
        startActivity(gameIntent);
    }
}
