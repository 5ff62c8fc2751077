/*
 * Shows an HTML custom block for a main, list or single page inside a WebView, first from a local
 * SQLite cache and then refreshed from the server. newInstance packs the page type, section and
 * position into arguments, and onCreate unpacks them. onCreateView binds the views, then
 * onActivityCreated calls loadBlock, which picks the cache table and starts both the cached read
 * and the network fetch for that type. A successful fetch is parsed and the same table is queried
 * again, so the block is always drawn from the cache. handleUrl sends links tapped inside the
 * block to an in-app screen or to an external viewer.
 */
package com.cydera.rwmanila.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.FragmentContainerActivity;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;

import network.ApiClient;

import helpers.DatabaseHelper;

import models.PageType;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

import parsers.CustomBlockParser;
import parsers.MainBlockParser;
import parsers.SingleBlockParser;

import okhttp3.ResponseBody;

import utils.DateUtils;
import utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomBlockFragment extends BaseFragment {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.llCustomBlock)
    LinearLayout llCustomBlock;

    Unbinder unbinder;
    /**
     * Holds the fragment most recently built by newInstance, which is the only place this static
     * field is written.
     */
    private static CustomBlockFragment instance;
    /**
     * Body HTML and title of the row last read from the cache; messageContent is what showContent
     * renders.
     */
    private String messageContent,title;
    private ApiInterface apiInterface;
    private PageType pageType;
    private DatabaseHelper databaseHelper;
    /**
     * Cache table that loadBlock chooses for the page type; the cached reads and the fetch
     * callbacks all query it.
     */
    private String  tableName;
    /**
     * Arguments from newInstance: section must equal a row's section column, and a non-empty
     * position must appear somewhere in its location column.
     */
    private String section, position;


    /**
     * Reads the first cached row that meets three tests and renders it: its section matches, its
     * location contains position when one is given, and its two date columns enclose the shifted
     * current time. When no row matches, the WebView keeps whatever it showed before.
     */
    private void loadCachedListBlock() {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        String now;
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // shift the current time back eight hours before comparing with the stored dates
        cal.add(Calendar.SECOND, -28800);
        date = cal.getTime();
        // Formatted to minute precision to match the strftime pattern below, because both sides
        // are then compared as plain text.
        now = DateUtils.formatDate("yyyy-MM-dd HH:mm", date);
        String sql = "section = ?";
        String[] args = {String.valueOf(section)};
        // An empty position leaves the location filter off; otherwise position is wrapped in % so
        // LIKE matches it anywhere, e.g. position top becomes %top%, which also matches a location
        // of top_banner.
        if (!position.isEmpty()) {
            sql += " and location like ?";
            args = new String[]{String.valueOf(section), "%" + position + "%"};
        }
        // Zero-padded yyyy-MM-dd HH:mm strings sort in the same order as the times they stand for,
        // so these text comparisons test that now lies, inclusively, between start_and_end_date
        // and start_and_end_date2.
        sql += " and '" + now + "' >= strftime('%Y-%m-%d %H:%M',start_and_end_date) and '" + now + "' <= strftime('%Y-%m-%d %H:%M',start_and_end_date2)";
        Cursor cursor = db.query(tableName, null, sql, args, null, null, null);
        // Only the first matching row is shown, even when several overlap the current time; the
        // query has no ordering, so SQLite decides which row comes first.
        if (cursor.getCount() > 0 && cursor.moveToNext()) {
            messageContent = cursor.getString(cursor.getColumnIndex("message_content"));
            title = cursor.getString(cursor.getColumnIndex("title"));
            showContent();
        }
        cursor.close();
    }

    /**
     * Same cached query as loadCachedListBlock, run against whichever table loadBlock set, here
     * the main-page table.
     */
    private void loadCachedMainBlock() {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        String now;
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // shift the current time back eight hours before comparing with the stored dates
        cal.add(Calendar.SECOND, -28800);
        date = cal.getTime();
        now = DateUtils.formatDate("yyyy-MM-dd HH:mm", date);
        String sql = "section = ?";
        String[] args = {String.valueOf(section)};
        if (!position.isEmpty()) {
            sql += " and location like ?";
            args = new String[]{String.valueOf(section), "%" + position + "%"};
        }
        sql += " and '" + now + "' >= strftime('%Y-%m-%d %H:%M',start_and_end_date) and '" + now + "' <= strftime('%Y-%m-%d %H:%M',start_and_end_date2)";
        Cursor cursor = db.query(tableName, null, sql, args, null, null, null);
        if (cursor.getCount() > 0 && cursor.moveToNext()) {
            messageContent = cursor.getString(cursor.getColumnIndex("message_content"));
            title = cursor.getString(cursor.getColumnIndex("title"));
            showContent();
        }
        cursor.close();
    }

    /**
     * Same cached query, run against the single-page table set by loadBlock.
     */
    private void loadCachedSingleBlock() {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        String now;
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // shift the current time back eight hours before comparing with the stored dates
        cal.add(Calendar.SECOND, -28800);
        date = cal.getTime();
        now = DateUtils.formatDate("yyyy-MM-dd HH:mm", date);
        String sql = "section = ?";
        String[] args = {String.valueOf(section)};
        if (!position.isEmpty()) {
            sql += " and location like ?";
            args = new String[]{String.valueOf(section), "%" + position + "%"};
        }
        sql += " and '" + now + "' >= strftime('%Y-%m-%d %H:%M',start_and_end_date) and '" + now + "' <= strftime('%Y-%m-%d %H:%M',start_and_end_date2)";
        Cursor cursor = db.query(tableName, null, sql, args, null, null, null);
        if (cursor.getCount() > 0 && cursor.moveToNext()) {
            messageContent = cursor.getString(cursor.getColumnIndex("message_content"));
            title = cursor.getString(cursor.getColumnIndex("title"));
            showContent();
        }
        cursor.close();
    }

    /**
     * Must run after the views are bound, because a cache hit renders straight into webView. Each
     * page type sets tableName before its cached read and its fetch, since both depend on it. A
     * null page type, from a newInstance call without one, loads nothing.
     */
    private void loadBlock() {
        databaseHelper = DatabaseHelper.getInstance(getActivity());
        if (pageType != null) {
            if (pageType == PageType.MAIN_PAGE) {
                tableName = "custom_block_main";
                loadCachedMainBlock();
                fetchMainBlock();
            } else if (pageType == PageType.LIST_PAGE) {
                tableName = "custom_block_list_page";
                loadCachedListBlock();
                fetchListBlock();
            } else if (pageType == PageType.SINGLE_PAGE) {
                tableName = "custom_block_single_page";
                loadCachedSingleBlock();
                fetchSingleBlock();
            } else if (pageType == PageType.NEXT_PICTURE) {
                showNextPicture();
            }
        }
    }

    private void showContent() {
        String head = "<head>"+"<link href=\"rwmanila2.css\" rel=\"stylesheet\" type=\"text/css\" />";
        head += "<script src=\"file:///android_asset/js/jquery-3.4.1.min.js\"></script>";
        head += "<script src=\"file:///android_asset/js/responsiveslides.min.js\"></script>";
        // On document ready, an element with id slider4 inside the block becomes a manually driven
        // slideshow: no autoplay, no pager, previous and next arrows, 500 ms transitions.
        head += "<script>$(function () {$(\"#slider4\").responsiveSlides({auto: false,pager: false,nav: true,speed: 500,namespace: \"callbacks\",});    });</script>";
        head += "</head>";
        String s = "<body>" + messageContent;
        s += "</body>";
        String mysrc = "<html>"+head+s+"</html>";
        // JavaScript must be on for the jQuery slider script to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL("file:///android_asset/", mysrc, "text/html", "UTF-8", null);
        // Returning true stops the WebView from navigating by itself, so each tapped link goes
        // only through handleUrl.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                handleUrl(url);
                return true;
            }
        });
    }

    /**
     * When online, downloads the list-page block and redraws from the cache if the response parses
     * without error. When offline, it just reads the cache again.
     */
    private void fetchListBlock() {
        if (RWMApp.isNetworkAvailable()) {
            apiInterface = ApiClient.getClient("https://www.hotel-portal.example");
            String url = "https://www.hotel-portal.example" + getResources().getString(R.string.custom_block_list_page);
            // All three fetches use this same interface method; only the path taken from the
            // string resources differs.
            Call<ResponseBody> getCall = apiInterface.getCustomBlockMain(url);
            getCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The callback can arrive after the fragment is gone, and the code below needs
                    // its activity, view and resources, so such responses are dropped.
                    if (!isFragmentActive(CustomBlockFragment.this)) return;
                    if (response.isSuccessful()) {
                        try {
                            // body().string() reads the whole response into memory; a read error
                            // lands in the catch and is shown in a snackbar.
                            CustomBlockParser customBlockParser = new CustomBlockParser(getActivity(), response.body().string());
                            customBlockParser.parse();
                            if (!customBlockParser.hasError()) {
                                // Redraws from the table only after the parser reports no error,
                                // so a bad payload leaves the earlier block on screen.
                                loadCachedListBlock();
                            }
                        } catch (IOException e) {
                            StringUtils.showSnackbar(getView(), e.toString(), true);
                            e.printStackTrace();
                        }
                    } else {
                        // A non-2xx status shows only a generic error message.
                        StringUtils.showSnackbar(getView(), getResources().getString(R.string.error_occured), true);
                        Log.d("OK", "Failed");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        } else {
           loadCachedListBlock();
        }
    }

    /**
     * Same flow as fetchListBlock for the main-page block, parsed by MainBlockParser.
     */
    private void fetchMainBlock() {
        if (RWMApp.isNetworkAvailable()) {
            apiInterface = ApiClient.getClient("https://www.hotel-portal.example");
            String url = "https://www.hotel-portal.example" + getResources().getString(R.string.custom_block_main);
            Call<ResponseBody> getCall = apiInterface.getCustomBlockMain(url);
            getCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isFragmentActive(CustomBlockFragment.this)) return;
                    if (response.isSuccessful()) {
                        try {
                            MainBlockParser mainBlockParser = new MainBlockParser(getActivity(), response.body().string());
                            mainBlockParser.parse();
                            if (!mainBlockParser.hasError()) {
                                loadCachedMainBlock();
                            }
                        } catch (IOException e) {
                            StringUtils.showSnackbar(getView(), e.toString(), true);
                            e.printStackTrace();
                        }
                    } else {
                        StringUtils.showSnackbar(getView(), getResources().getString(R.string.error_occured), true);
                        Log.d("OK", "Failed");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        } else {
            loadCachedMainBlock();
        }
    }

    /**
     * Same flow for the single-page block, except that read errors and failed responses are only
     * logged and never shown to the user.
     */
    private void fetchSingleBlock() {
        if (RWMApp.isNetworkAvailable()) {
            apiInterface = ApiClient.getClient("https://www.hotel-portal.example");
            String url = "https://www.hotel-portal.example" + getResources().getString(R.string.custom_block_single_page);
            Call<ResponseBody> getCall = apiInterface.getCustomBlockMain(url);
            getCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (!isFragmentActive(CustomBlockFragment.this)) return;
                    if (response.isSuccessful()) {
                        try {
                            SingleBlockParser sbParser = new SingleBlockParser(getActivity(), response.body().string());
                            sbParser.parse();
                            if (!sbParser.hasError()) {
                                loadCachedSingleBlock();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.d("Custom Block", e.getMessage());
                        }
                    } else {
                        Log.d("Custom Block", response.message());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        } else {
            loadCachedSingleBlock();
        }
    }

    private void showNextPicture() {

    }

    /**
     * Without a page type no arguments are set, so onCreate leaves pageType, section and position
     * null and loadBlock shows nothing.
     */
    public static CustomBlockFragment newInstance(PageType pageType, String section, String position) {
        instance = new CustomBlockFragment();
        if (pageType != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("CUSTOM_BLOCK", pageType);
            bundle.putString("SECTION", section);
            bundle.putString("POSITION", position);
            instance.setArguments(bundle);
        }
        return instance;
    }
    private void handleUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;
        UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer();
        // Without this setting, parameters not registered with the sanitizer would be dropped and
        // hasParameter could never see int.
        urlQuerySanitizer.setAllowUnregisteredParamaters(true);
        urlQuerySanitizer.parseUrl(url);
        if (urlQuerySanitizer.hasParameter("int")) {
            if (urlQuerySanitizer.getValue("int").equals("1")) {
                //in app
                Intent intent = new Intent(context, FragmentContainerActivity.class);
                // NEW_TASK lets the start succeed even when context is not an activity;
                // MULTIPLE_TASK lets each tap open a separate task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                intent.putExtra("fragment_source", "APP_THUMB");
                intent.putExtra("param1", url);
                context.startActivity(intent);
            } else {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(browserIntent);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadBlock();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = (PageType) bundle.getSerializable("CUSTOM_BLOCK");
            section = bundle.getString("SECTION");
            position = bundle.getString("POSITION");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View m = inflater.inflate(R.layout.custom_block_layout, container, false);
        unbinder = ButterKnife.bind(this, m);
        return m;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings, which nulls webView and llCustomBlock.
        unbinder.unbind();
    }

}
