/*
 * Shows the detail page for one content node (a promotion, event, store, restaurant, hotel, gaming
 * guide, coupon and so on), read from local SQLite tables and drawn as hand-built HTML in a
 * WebView, with a horizontal list of related nodes underneath. onCreate reads the launch extras,
 * and init() then uses the menu-type extras to pick a table, one load method and one show method.
 * The load method fills shared fields (pageTitle, pageBody, teaserImage, relatedItems and others),
 * and the show method turns those fields into markup, so each loader must run before its renderer.
 * Tapping a related item swaps nodeId and runs init() again. For coupons, rendering also starts a
 * Parse query that rewrites the local redemption log, recomputes the remaining count and renders
 * again with redemptionsSynced set, so that the second render starts no further sync. Taps on
 * links inside the page go through PageWebViewClient, which routes them by menu type.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.DashBoardWhatsNewAdapter;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.fragments.CustomBlockFragment;
import com.cydera.rwmanila.widgets.StickyScrollView;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import models.CouponRecord;
import models.MenuItem2;
import models.PageType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import repository.RedemptionRepository;

import utils.DateUtils;
import utils.StringUtils;

/**
 * Most private fields are page state shared between the load and show methods. Each init() pass
 * overwrites them for the current node, so a field a loader does not set keeps its value from the
 * previously shown node.
 */
public class PageDetailsActivity extends BaseActivity {

    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    /**
     * Obtained again on every init() pass through DatabaseHelper.getInstance, and used for every
     * local query on this screen.
     */
    private DatabaseHelper dbHelper;
    @BindView(R.id.wvPageDetail)
    WebView wvPageDetail;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Toolbar title taken from EXTRAS_TITLE_DETAILS; setupToolbar calls isEmpty on it, so the
     * extra must be present.
     */
    private String detailsTitle;
    private String pageTitle;
    private String pageBody;
    /**
     * Set by each init() branch before it calls its loader, because the loaders query this table
     * by name; loadCoupon and loadMemberLink use fixed table names instead.
     */
    private String tableName;
    private String selectedMenuItem;
    /**
     * Node page address plus a trailing signature line; shareContent sends it as the share text.
     */
    private String shareUrl;
    /**
     * Grouping value that limits the related-items query. Its meaning depends on the loader: the
     * post-to target for promotions, the activity for shops, and the signature flag or the venue
     * for restaurants.
     */
    private String category;
    /**
     * Set by loadCoupon from the Merchant column and passed on to the QR screen and to every
     * redemption row written during a sync.
     */
    private String merchant;

    /**
     * One map per related node, with keys nid, field_teaser_image, node_title and field_overview.
     * The adapter is built on this same list, so a click position indexes straight into it.
     */
    private ArrayList<HashMap<String, String>> relatedItems;
    // selected list properties
    private String nodeId;
    private String contentType;

    /**
     * Stays false through the first onResume, which runs straight after onCreate, so init() is not
     * run twice on launch.
     */
    private boolean resumed;

    @BindView(R.id.llBottomSlider)
    LinearLayout llBottomSlider;

    @BindView(R.id.rvMenuBottomList)
    RecyclerView rvMenuBottomList;

    @BindView(R.id.svMenu)
    StickyScrollView svMenu;

    @BindView(R.id.llLayout1)
    LinearLayout llLayout1;

    @BindView(R.id.llLayout2)
    LinearLayout llLayout2;

    @BindView(R.id.llLayout3)
    LinearLayout llLayout3;

    @BindView(R.id.tvMenuTitleTag)
    TextView tvMenuTitleTag;
    @BindView(R.id.tvMenuSubTitleTag)
    TextView tvMenuSubTitleTag;

    @BindView(R.id.mrlOptionMenu)
    MaterialRippleLayout mrlOptionMenu;

    /**
     * Mobile reservation link; when non-empty, showEventHtml adds a Reserve Tickets button
     * pointing to it.
     */
    private String reserveUrl;
    /**
     * Venue of the event; filters the non-tournament related query and becomes the calendar event
     * location.
     */
    private String showVenue;
    private String videoEmbed;
    private String description;
    private String teaserImage;

    /**
     * Floor-map image list; when non-empty, the gaming page gets a VIEW FLOOR MAP button that
     * PageWebViewClient intercepts.
     */
    private String floorMaps;
    /**
     * HTML fragment placed in the bottom legend block of the store and hotel pages.
     */
    private String miscInfo;

    /**
     * Pipe-separated image URLs; showStoreHtml adds one image block for each entry.
     */
    private String photos;

    @BindView(R.id.tvTakeMeThere)
    TextView tvTakeMeThere;

    @BindView(R.id.flTakeMeThere)
    FrameLayout flTakeMeThere;

    /**
     * Rating form link; clickOptionMenu shows the Rate item only when this is non-empty, and
     * openTypeform passes it on.
     */
    private String typeformUrl;

    /**
     * Code handed to the QR screen and stored with each synced redemption row.
     */
    private String redeemCode;

    private String couponStatus;

    /**
     * The redeem or already-redeemed button is added only when this equals "Enable".
     */
    private String redeemCodeVisibility;

    /**
     * Remaining coupons as decimal text, computed as the limit minus the local redemption count
     * and never below zero; showCouponHtml parses it with Integer.valueOf.
     */
    private String availableCoupons;

    /**
     * Days to wait after a redemption, as decimal text; "0" means no wait (see canRedeemNow).
     */
    private String redemptionInterval;

    /**
     * Latest redemption time in yyyy-MM-dd HH:mm:ss form as returned by the repository; empty or
     * null means the coupon has never been redeemed.
     */
    private String lastRedeemDate;

    private String validity;

    /**
     * Schedule start and end from the launch extras, in yyyy-MM-dd HH:mm:ss form; addToCalendar
     * parses both.
     */
    private String scheduleStart;
    private String scheduleEnd;

    private String sourceType;

    /**
     * Maximum redemptions as decimal text; it is parsed with Integer.valueOf in several places, so
     * a non-numeric value throws NumberFormatException.
     */
    private String couponLimit;

    /**
     * "1" marks the coupon as used up and switches the page to the Already Redeemed button; the
     * code here only ever sets it to "1", and only loadCoupon reads it back from the table.
     */
    private String isRedeemed;

    /**
     * True only while the sync callback re-renders the coupon page. It stops showCouponHtml from
     * starting another sync, which would loop, and from sending the view analytics a second time.
     */
    private boolean redemptionsSynced;

    /**
     * Access rule for the coupon: "Yes" needs a linked member account, "fblogin" needs a linked
     * Facebook account and "No" needs neither (see loadCoupon).
     */
    private String rwmMemberType;


    @BindView(R.id.tvBuild)
    TextView tvBuild;

    /**
     * Reset on every init() pass and set only for the casino tournaments sub-menu; it switches
     * loadEvent to the tournament related query.
     */
    private boolean isTournament = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before applyFont and the other steps touch bound views,
        // and readIntentExtras must run before setupToolbar and init(), which read detailsTitle
        // and nodeId.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_details_layout);
        ButterKnife.bind(this);

        applyFont();
        readIntentExtras();
        setupToolbar();
        showBuildVersion();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload the content when returning to this screen
        if (resumed) {
            // Later resumes, for example after returning from the QR or account-link screens,
            // rebuild the page, so coupon counts and buttons reflect what happened there.
            init();
        }
        resumed = true;
    }

    /**
     * Restyles the screen for night mode, resets per-page state and dispatches on the intent's
     * menu-type extras. It runs again for every related-item tap and every later resume, so each
     * step must be safe to repeat.
     */
    private void init() {
        if (ThemeUtils.isNightModeEnabled()) {

            flMainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            svMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.night_dark_black));
            wvPageDetail.setBackgroundColor(ContextCompat.getColor(this, R.color.night_dark_black));
            llBottomSlider.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            llLayout1.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            llLayout2.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            llLayout3.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));

            tvMenuTitleTag.setTextColor(ContextCompat.getColor(this, R.color.night_gold_text));
            tvMenuSubTitleTag.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
        }

        // Pull-to-refresh is off by default; only the coupon branch enables it again.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setRefreshing(false);

        // Cleared because init() also runs for a related node, and only the tournaments branch
        // should set it.
        isTournament = false;

        dbHelper = DatabaseHelper.getInstance(this);

        // Hidden on every pass; the store and hotel renderers hide it again after loading.
        flTakeMeThere.setVisibility(View.GONE);

        wvPageDetail.getSettings().setLoadsImagesAutomatically(true);
        // JavaScript must be on for the jQuery and slider scripts that every renderer puts in the
        // page head.
        wvPageDetail.getSettings().setJavaScriptEnabled(true);

        // get main menu type
        if (getIntent().getSerializableExtra("EXTRAS_MAIN_MENU_TYPE") == MenuItem2.MainMenuType.PROMOTIONS) {

            // Menu types are compared with ==, which works because a deserialized enum constant
            // resolves to the same instance. In every branch tableName is set first, then the
            // loader fills the fields, then the renderer reads them; addBlockFragment puts the
            // matching custom block under the page.
            addBlockFragment("Promotions");

            tableName = "promotion_list";
            selectedMenuItem.equals(getResources().getString(R.string.others_tag));
            loadPromotion();

            showPageHtml();
        } else if (getIntent().getSerializableExtra("EXTRAS_MAIN_MENU_TYPE") == MenuItem2.MainMenuType.CASINO) {

            addBlockFragment("Casino");

            // get sub menu type
            if (getIntent().getSerializableExtra("EXTRAS_SUB_MENU_TYPE") ==  MenuItem2.MenuType.PROMOTIONS
                    || getIntent().getSerializableExtra("EXTRAS_SUB_MENU_TYPE") ==  MenuItem2.MenuType.VIP) {
                // Casino promotions and VIP pages share the promotion table and the plain page
                // layout.
                tableName = "promotion_list";
                selectedMenuItem.equals(getResources().getString(R.string.casino_menu_promotion_tag));
                loadPromotion();
                showPageHtml();
            } else if (getIntent().getSerializableExtra("EXTRAS_SUB_MENU_TYPE") == MenuItem2.MenuType.TOURNAMENTS) {

                // Must be set before loadEvent, which reads it to pick the related query and the
                // item cap.
                isTournament = true;

                tableName = "event_list";

                loadEvent();
                showPageHtml();
            } else if (getIntent().getSerializableExtra("EXTRAS_SUB_MENU_TYPE") == MenuItem2.MenuType.GAMING_GUIDE) {
                tableName = "gaming_list";
                loadGamingGuide();
                // The gaming layout appends the video embed and can add the floor-map button that
                // PageWebViewClient handles.
                showGamingGuideHtml();
            }

        } else if (getIntent().getSerializableExtra("EXTRAS_MAIN_MENU_TYPE") == MenuItem2.MainMenuType.DIRECTORY) {

            addBlockFragment("Directory");

            // get sub menu type
            if (getIntent().getSerializableExtra("EXTRAS_SUB_MENU_TYPE") == MenuItem2.SubMenuType.STORES) {
                // Stores and restaurants share showStoreHtml, which adds the photo list and the
                // bottom legend block.
                tableName = "shop_list";
                selectedMenuItem.equals(getResources().getString(R.string.others_tag));
                loadShop();
                showStoreHtml();
            } else if (getIntent().getSerializableExtra("EXTRAS_SUB_MENU_TYPE") == MenuItem2.SubMenuType.RESTAURANTS) {
                tableName = "resto_list";
                selectedMenuItem.equals(getResources().getString(R.string.others_tag));
                loadRestaurant();
                showStoreHtml();
            } else if (getIntent().getSerializableExtra("EXTRAS_SUB_MENU_TYPE") == MenuItem2.SubMenuType.OTHERS) {
                // Other directory entries come from the merchant table and use the plain page
                // layout.
                tableName = "merchant";
                selectedMenuItem.equals(getResources().getString(R.string.others_tag));
                loadMerchant();
                showPageHtml();
            } else if (getIntent().getSerializableExtra("EXTRAS_SUB_MENU_TYPE") == MenuItem2.SubMenuType.HOTELS) {
                // Hotels use their own layout, with the legend but without the photo list.
                tableName = "hotel_list";
                selectedMenuItem.equals(getResources().getString(R.string.others_tag));
                loadHotel();
                showHotelHtml();
            }

        } else if (getIntent().getSerializableExtra("EXTRAS_MAIN_MENU_TYPE") == MenuItem2.DashboardMenuType.EVENT_CALENDAR) {

            addBlockFragment("Events Calendar");

            // Calendar events use showEventHtml, which can add the Reserve Tickets button.
            tableName = "event_list";
            loadEvent();
            showEventHtml();
        } else if (getIntent().getSerializableExtra("EXTRAS_MAIN_MENU_TYPE") == MenuItem2.DashboardMenuType.DASHBOARD) {

            // In this branch the sub-menu extra is read as a String and must be present, or equals
            // throws. Only "HR CARES" is handled; any other value leaves the page as it was.
            if(getIntent().getStringExtra("EXTRAS_SUB_MENU_TYPE").equals("HR CARES")){
                tableName = "hr_cares_posts";

                loadHrCaresPost();
                showPageHtml();
            }

        } else if (getIntent().getSerializableExtra("EXTRAS_MAIN_MENU_TYPE") == MenuItem2.MainMenuType.HIGHLIGHTS) {
            addBlockFragment("Events Calendar");

            // Highlights read their own table but share the event layout.
            tableName = "promotion_events_list";
            loadPromotionEvent();
            showEventHtml();
        } else if (getIntent().getSerializableExtra("EXTRAS_MAIN_MENU_TYPE") == MenuItem2.MainMenuType.COUPONS) {

            addBlockFragment("Coupon");

            // Set for consistency only; loadCoupon always queries the coupon table and keys on the
            // id it is passed.
            tableName = "coupon";
            // loadCoupon may open the account-link screen for a result, and showCouponHtml starts
            // the background redemption sync.
            loadCoupon(nodeId);
            showCouponHtml();

            swipeRefresh.setEnabled(true);
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.red_brand_color));

            // A pull reloads the coupon row and re-renders. The re-render starts a new sync, and
            // the sync callback stops the spinner.
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    swipeRefresh.setRefreshing(true);
                    loadCoupon(nodeId);
                    showCouponHtml();
                }
            });
            // Coupon pages show no related list.
            llBottomSlider.setVisibility(View.GONE);
        } else {
            // With no recognised menu type, the EXTRAS_TYPE string picks the content; a null type
            // leaves the page blank.
            if (contentType != null) {
                if (contentType.equals("member links")) {
                    loadMemberLink(nodeId);
                    showPageHtml();
                } else if (contentType.equals("hr links")) {

                    loadHrLink(nodeId);
                }
            }
        }

        // Heading of the related-items strip; set on every pass.
        tvMenuTitleTag.setText(getString(R.string.you_may_also_like));
    }

    /**
     * Loads a merchant row by nid into the page fields, then up to eleven other merchants in
     * random order as related items. If no row matches, the page fields keep their previous
     * values.
     */
    private void loadMerchant() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_teaser_image"));
            pageTitle = cursor.getString(cursor.getColumnIndex("node_title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));

            // Share text is the node's public page address followed by a blank line and a
            // signature line; the same pattern is repeated in every loader.
            shareUrl = "https://www.resort-portal.example/node/" + nodeId;
            shareUrl += "\n\nVia Epic Rewards for Android";
        }
        cursor.close();

        // load related items
        relatedItems = new ArrayList<>();
        // Every other merchant, in SQLite random() order, with no category filter.
        Cursor cursorList = db.query(tableName
                , null
                , "nid <> ?"
                , new String[]{String.valueOf(nodeId)}, null, null, "random()");

        int itemCount = 0;
        // moveToNext is tested first and the count is checked after, so items are added while the
        // count runs 0 to 10, which gives at most 11 items.
        while (cursorList.moveToNext() && itemCount <= 10) {
            HashMap<String, String> eachItem = new HashMap<>();

            eachItem.put("nid", cursorList.getString(cursorList.getColumnIndex("nid")));
            eachItem.put("field_teaser_image", cursorList.getString(cursorList.getColumnIndex("field_teaser_image")));
            eachItem.put("node_title", cursorList.getString(cursorList.getColumnIndex("node_title")));
            // This table has no overview column, so its short description is stored under the
            // field_overview key that the adapter reads for every table.
            eachItem.put("field_overview", cursorList.getString(cursorList.getColumnIndex("field_short_description")));

            relatedItems.add(eachItem);
            itemCount++;
        }

        // The strip is shown only when at least one related item was found.
        if (relatedItems.size() > 0) {
            llBottomSlider.setVisibility(View.VISIBLE);
            setupRelatedList();
        } else {
            llBottomSlider.setVisibility(View.GONE);
        }

        cursorList.close();
    }

    /**
     * Same two-query pattern as loadMerchant for the hotel table. The page header uses the page
     * banner column, while related items use their teaser image.
     */
    private void loadHotel() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_page_banner"));
            pageTitle = cursor.getString(cursor.getColumnIndex("node_title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));
            miscInfo = cursor.getString(cursor.getColumnIndex("field_miscellaneous"));
            // A non-empty rating form link makes the Rate item appear in the option menu.
            typeformUrl= cursor.getString(cursor.getColumnIndex("typeform"));

            shareUrl = "https://www.resort-portal.example/node/" + nodeId;
            shareUrl += "\n\nVia Epic Rewards for Android";
        }
        cursor.close();

        // load related items
        relatedItems = new ArrayList<>();
        Cursor cursorList = db.query(tableName
                , null
                , "nid <> ?"
                , new String[]{String.valueOf(nodeId)}, null, null, "random()");

        int itemCount = 0;
        while (cursorList.moveToNext() && itemCount <= 10) {
            HashMap<String, String> eachItem = new HashMap<>();

            eachItem.put("nid", cursorList.getString(cursorList.getColumnIndex("nid")));
            eachItem.put("field_teaser_image", cursorList.getString(cursorList.getColumnIndex("field_teaser_image")));
            eachItem.put("node_title", cursorList.getString(cursorList.getColumnIndex("node_title")));
            eachItem.put("field_overview", cursorList.getString(cursorList.getColumnIndex("field_overview")));

            relatedItems.add(eachItem);
            itemCount++;
        }
        if (relatedItems.size() > 0) {
            llBottomSlider.setVisibility(View.VISIBLE);
            setupRelatedList();
        } else {
            llBottomSlider.setVisibility(View.GONE);
        }

        cursorList.close();
    }

    /**
     * Loads a highlight row, then every other highlight ordered by node_title with no item cap.
     * Rows sharing a nid collapse into one item only when they arrive one after another.
     */
    private void loadPromotionEvent() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_teaser_image"));
            pageTitle = cursor.getString(cursor.getColumnIndex("node_title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));
            reserveUrl = cursor.getString(cursor.getColumnIndex("field_mobile"));
            showVenue = cursor.getString(cursor.getColumnIndex("field_show_venue"));

            shareUrl = "https://www.resort-portal.example/node/" + nodeId;
            shareUrl += "\n\nVia Epic Rewards for Android";
        }
        cursor.close();

        // load related items
        relatedItems = new ArrayList<>();
        // Sorted by title rather than randomly; setupRelatedList shuffles the list afterwards
        // anyway.
        Cursor cursorList = db.query(tableName
                , null
                , "nid <> ?"
                , new String[]{String.valueOf(nodeId)}, null, null, "node_title");

        // Holds the nid of the last row kept. For rows with nids 5, 5, 7 in that order, items 5
        // and 7 are kept.
        String currentNodeId = "";
        while (cursorList.moveToNext()) {
            HashMap<String, String> eachItem = new HashMap<>();

            // skip rows that repeat the previous node
            if (!currentNodeId.equals(cursorList.getString(cursorList.getColumnIndex("nid")))) {
                currentNodeId = cursorList.getString(cursorList.getColumnIndex("nid"));

                eachItem.put("nid", cursorList.getString(cursorList.getColumnIndex("nid")));
                eachItem.put("field_teaser_image", cursorList.getString(cursorList.getColumnIndex("field_teaser_image")));
                eachItem.put("node_title", cursorList.getString(cursorList.getColumnIndex("node_title")));
                eachItem.put("field_overview", cursorList.getString(cursorList.getColumnIndex("field_overview")));

                relatedItems.add(eachItem);
            }
        }

        if (relatedItems.size() > 0) {
            llBottomSlider.setVisibility(View.VISIBLE);
            setupRelatedList();
        } else {
            llBottomSlider.setVisibility(View.GONE);
        }

        cursorList.close();
    }

    /**
     * Loads an HR Cares post, whose title column is named title rather than node_title. No related
     * list is built and the strip is hidden.
     */
    private void  loadHrCaresPost(){
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_teaser_image"));
            pageTitle = cursor.getString(cursor.getColumnIndex("title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));
            // A body stored as the two-character text [] is shown as an empty body. A null body
            // would throw here.
            if(pageBody.equals("[]"))
                pageBody = "";

            shareUrl = "https://www.resort-portal.example/node/" + nodeId;
            shareUrl += "\n\nVia Epic Rewards for Android";
        }
        cursor.close();


        llBottomSlider.setVisibility(View.GONE);
    }

    /**
     * Loads a promotion and keeps its post-to value in category, so related promotions come only
     * from the same target.
     */
    private void loadPromotion() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_teaser_image"));
            pageTitle = cursor.getString(cursor.getColumnIndex("node_title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));

            category = cursor.getString(cursor.getColumnIndex("field_post_to"));

            shareUrl = "https://www.resort-portal.example/node/" + nodeId;
            shareUrl += "\n\nVia Epic Rewards for Android";
        }
        cursor.close();

        // load related items
        relatedItems = new ArrayList<>();
        // String.valueOf turns a null category into the text "null", so a promotion without a
        // post-to value matches only rows holding that exact text.
        Cursor cursorList = db.query(tableName
                , null
                , "nid <> ? and field_post_to = ?"
                , new String[]{String.valueOf(nodeId), String.valueOf(category)}, null, null, "random()");

        int itemCount = 0;
        while (cursorList.moveToNext() && itemCount <= 10) {
            HashMap<String, String> eachItem = new HashMap<>();

            eachItem.put("nid", cursorList.getString(cursorList.getColumnIndex("nid")));
            eachItem.put("field_teaser_image", cursorList.getString(cursorList.getColumnIndex("field_teaser_image")));
            eachItem.put("node_title", cursorList.getString(cursorList.getColumnIndex("node_title")));
            eachItem.put("field_overview", cursorList.getString(cursorList.getColumnIndex("field_overview")));

            relatedItems.add(eachItem);
            itemCount++;
        }
        if (relatedItems.size() > 0) {
            llBottomSlider.setVisibility(View.VISIBLE);
            setupRelatedList();
        } else {
            llBottomSlider.setVisibility(View.GONE);
        }

        cursorList.close();
    }

    /**
     * Fetches this user's remote redemption records for the coupon and rewrites the local log from
     * them. The query matches the member id or the Facebook id, or the device id when neither is
     * known, and always the node id and the coupon title. Results arrive later on the callback,
     * which re-renders the page from the synced log.
     */
    private void syncRedemptions(){
        ParseQuery<CouponRecord> query = CouponRecord.getQuery();
        ArrayList<ParseQuery<CouponRecord>> conditions = new ArrayList<ParseQuery<CouponRecord>>();

        // Each known account id adds one sub-query, and they are combined with OR below, so a user
        // with both ids gets records stored under either.
        if(!StringUtils.isEmpty(ThemeUtils.getMemberId())){
            ParseQuery<CouponRecord> rwQuery = CouponRecord.getQuery();
            rwQuery.whereEqualTo("memberId", ThemeUtils.getMemberId());
            conditions.add(rwQuery);
        }

        if(!StringUtils.isEmpty(ThemeUtils.getFacebookId())) {
            ParseQuery<CouponRecord> fbQuery = CouponRecord.getQuery();
            fbQuery.whereEqualTo("facebookId", ThemeUtils.getFacebookId());
            conditions.add(fbQuery);
        }

        // When neither id is known, the base query is kept and filtered by device id; otherwise it
        // is replaced by the OR of the account sub-queries.
        if(StringUtils.isEmpty(ThemeUtils.getFacebookId()) && StringUtils.isEmpty(ThemeUtils.getMemberId()))
            query.whereEqualTo("deviceId", RWMApp.deviceId);
        else query = ParseQuery.or(conditions);

        // Added to whichever query was chosen above, so records for other coupons or with a
        // different coupon title are excluded.
        query.whereEqualTo("nid", nodeId);
        query.whereEqualTo("couponName", pageTitle);

        query.findInBackground(new FindCallback<CouponRecord>() {
            @Override
            public void done(List<CouponRecord> coupons, ParseException e) {
                // An error shows a snackbar and stops the refresh spinner; the branch below still
                // runs if a list was also returned.
                if(e != null){
                    StringUtils.showSnackbar(getRootView(), e.toString(), true);

                    e.printStackTrace();
                    swipeRefresh.setRefreshing(false);
                }

                if(coupons != null){
                    RedemptionRepository redemptionRepository = new RedemptionRepository(getApplication());
                    // The repository is cleared for this node before the loop writes one row per
                    // remote record, so repeated syncs are not meant to add the same redemption
                    // twice.
                    redemptionRepository.clearRedemptions(nodeId);

                    for(int x = 0 ; x < coupons.size(); x++){
                        // Local log ids are the letters XX followed by the current time in epoch
                        // milliseconds.
                        String logId = "XX";
                        logId += String.valueOf(System.currentTimeMillis());

                        // Stored in yyyy-MM-dd HH:mm:ss form, the same pattern showCouponHtml and
                        // canRedeemNow parse back.
                        String mergedDate = DateUtils.format("yyyy-MM-dd HH:mm:ss", coupons.get(x).getRedeemDate());
                        String transId = coupons.get(x).getTransactionId();

                        // Uses redeemCode, pageTitle and merchant set by loadCoupon, so the coupon
                        // must be loaded before a sync completes.
                        redemptionRepository.insertRedemption(logId, nodeId, redeemCode, pageTitle, mergedDate,
                                ThemeUtils.getFacebookId(), ThemeUtils.getMemberId(), merchant, "Android", RWMApp.deviceId, transId);
                        redemptionRepository.markRedeemed(nodeId, mergedDate);
                    }

                    lastRedeemDate = redemptionRepository.getLastRedeemDate(nodeId);
                    swipeRefresh.setRefreshing(false);

                    // the page was built from the log before this sync: it is built again from the synced log
                    int redeemedCount = redemptionRepository.getRedemptionCount(nodeId);
                    // For a limit of 3: 1 redemption gives "2", and 5 redemptions give max(-2, 0),
                    // which is "0".
                    availableCoupons = String.valueOf(Math.max(Integer.valueOf(couponLimit) - redeemedCount, 0));
                    if (Integer.valueOf(couponLimit) <= redeemedCount) {
                        isRedeemed = "1";
                    }
                    // The flag is raised only around this render, so the rebuilt page neither
                    // starts another sync nor tracks another view; a later pull or resume syncs
                    // again.
                    redemptionsSynced = true;
                    showCouponHtml();
                    redemptionsSynced = false;
                }
            }
        });
    }

    /**
     * Loads a restaurant, then up to eleven related restaurants. When the signature flag is "1",
     * the related ones are other signature restaurants; otherwise they are others at the same
     * venue.
     */
    private void loadRestaurant() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_page_banner"));
            pageTitle = cursor.getString(cursor.getColumnIndex("node_title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));
            miscInfo = cursor.getString(cursor.getColumnIndex("field_miscellaneous"));
            photos = cursor.getString(cursor.getColumnIndex("field_photos"));
            typeformUrl= cursor.getString(cursor.getColumnIndex("typeform"));
            category = cursor.getString(cursor.getColumnIndex("rwm_signature_restaurant"));

            // non-signature restaurants are grouped by venue
            if (!category.equals("1"))
                category = cursor.getString(cursor.getColumnIndex("field_restaurant_venue"));

            shareUrl = "https://www.resort-portal.example/node/" + nodeId;
            shareUrl += "\n\nVia Epic Rewards for Android";
        }
        cursor.close();

        // load related items
        relatedItems = new ArrayList<>();

        Cursor cursorList;
        // With the flag "0" and venue V, the related list is other restaurants at V; with flag
        // "1", it is other restaurants whose flag is "1".
        if (!category.equals("1")) {
            cursorList = db.query(tableName
                    , null
                    , "nid <> ? and field_restaurant_venue = ?"
                    , new String[]{String.valueOf(nodeId), category}, null, null, "random()");
        } else {
            cursorList = db.query(tableName
                    , null
                    , "nid <> ? and rwm_signature_restaurant = ?"
                    , new String[]{String.valueOf(nodeId), category}, null, null, "random()");
        }
        int itemCount = 0;
        while (cursorList.moveToNext() && itemCount <= 10) {
            HashMap<String, String> eachItem = new HashMap<>();

            eachItem.put("nid", cursorList.getString(cursorList.getColumnIndex("nid")));
            eachItem.put("field_teaser_image", cursorList.getString(cursorList.getColumnIndex("field_teaser_image")));
            eachItem.put("node_title", cursorList.getString(cursorList.getColumnIndex("node_title")));
            eachItem.put("field_overview", cursorList.getString(cursorList.getColumnIndex("field_overview")));

            relatedItems.add(eachItem);
            itemCount++;
        }
        if (relatedItems.size() > 0) {
            llBottomSlider.setVisibility(View.VISIBLE);
            setupRelatedList();
        } else {
            llBottomSlider.setVisibility(View.GONE);
        }

        cursorList.close();
    }

    /**
     * Loads a store, then up to eleven random stores sharing its field_activities value as related
     * items.
     */
    private void loadShop() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_page_banner"));
            pageTitle = cursor.getString(cursor.getColumnIndex("node_title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));
            miscInfo = cursor.getString(cursor.getColumnIndex("field_miscellaneous"));
            photos = cursor.getString(cursor.getColumnIndex("field_photos"));
            typeformUrl= cursor.getString(cursor.getColumnIndex("typeform"));

            category = cursor.getString(cursor.getColumnIndex("field_activities"));

            shareUrl = "https://www.resort-portal.example/node/" + nodeId;
            shareUrl += "\n\nVia Epic Rewards for Android";
        }
        cursor.close();

        // load related items
        relatedItems = new ArrayList<>();
        Cursor cursorList = db.query(tableName
                , null
                , "nid <> ? and field_activities = ?"
                , new String[]{String.valueOf(nodeId), String.valueOf(category)}, null, null, "random()");

        int itemCount = 0;
        while (cursorList.moveToNext() && itemCount <= 10) {
            HashMap<String, String> eachItem = new HashMap<>();

            eachItem.put("nid", cursorList.getString(cursorList.getColumnIndex("nid")));
            eachItem.put("field_teaser_image", cursorList.getString(cursorList.getColumnIndex("field_teaser_image")));
            eachItem.put("node_title", cursorList.getString(cursorList.getColumnIndex("node_title")));
            eachItem.put("field_overview", cursorList.getString(cursorList.getColumnIndex("field_overview")));

            relatedItems.add(eachItem);
            itemCount++;
        }
        if (relatedItems.size() > 0) {
            llBottomSlider.setVisibility(View.VISIBLE);
            setupRelatedList();
        } else {
            llBottomSlider.setVisibility(View.GONE);
        }

        cursorList.close();
    }

    /**
     * Loads the coupon row for the given id, then replaces the stored last-redeem date and the
     * redemption count with values from the local redemption repository. From those it derives
     * availableCoupons and isRedeemed, and then applies the coupon's account requirement. If no
     * row matches, none of this runs and the fields keep earlier values.
     */
    private void loadCoupon(String couponNodeId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.query("coupon"
                , null
                , "nid = ?"
                , new String[]{String.valueOf(couponNodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_teaser_image"));
            pageTitle = cursor.getString(cursor.getColumnIndex("node_title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));

            couponStatus = cursor.getString(cursor.getColumnIndex("field_coupon_status"));
            redeemCode = cursor.getString(cursor.getColumnIndex("field_redeem_code"));
            couponLimit = cursor.getString(cursor.getColumnIndex("field_coupon_limit"));
            redeemCodeVisibility = cursor.getString(cursor.getColumnIndex("field_redeem_code_visibility"));
            redemptionInterval = cursor.getString(cursor.getColumnIndex("field_redemption_interval"));
            lastRedeemDate = cursor.getString(cursor.getColumnIndex("date_redeem"));
            isRedeemed = cursor.getString(cursor.getColumnIndex("is_redeemed"));
            rwmMemberType = cursor.getString(cursor.getColumnIndex("field_rwm_member"));


            RedemptionRepository repository = new RedemptionRepository(getApplication());
            // Replaces the date read from the coupon row just above, so the repository's log
            // decides whether the redemption-interval check applies.
            lastRedeemDate = repository.getLastRedeemDate(nodeId);
            merchant = cursor.getString(cursor.getColumnIndex("Merchant"));
            // Holds the number of redemptions logged for this node, not the number still
            // available.
            int availableCouponCount = repository.getRedemptionCount(nodeId);

            // For a limit of 5: 2 redemptions give "3", and 5 or more give "0".
            if (availableCouponCount >= Integer.valueOf(couponLimit)) {
                availableCoupons = "0";
            } else {
                availableCoupons = String.valueOf(Integer.valueOf(couponLimit) - availableCouponCount);
            }

            // Marks the coupon used up once the logged count reaches the limit, overriding the
            // stored is_redeemed value.
            if (Integer.valueOf(couponLimit) <= repository.getRedemptionCount(nodeId)) {
                isRedeemed = "1";
            }

            // A coupon that requires an unlinked account opens the linking screen with request
            // code 1, and onActivityResult finishes or records it depending on the outcome. An
            // already-linked account or a "No" rule records the coupon at once. Any other value
            // does neither, and a null value throws.
            if (rwmMemberType.equals("Yes")) {
                if (!ThemeUtils.isRwmLinked()) {
                    Intent intent = new Intent(PageDetailsActivity.this, CouponLinkRWMActivity.class);
                    intent.putExtra("ARGS_RWM_MEMBER", "Yes");
                    startActivityForResult(intent, 1);

                } else {
                    repository.saveRedemption(nodeId);
                }
            } else if (rwmMemberType.equals("fblogin")) {
                if (!ThemeUtils.isFbLinked()) {
                    Intent intent = new Intent(PageDetailsActivity.this, CouponLinkRWMActivity.class);
                    intent.putExtra("ARGS_RWM_MEMBER", "fblogin");

                    startActivityForResult(intent, 1);

                } else {
                    repository.saveRedemption(nodeId);
                }
            } else if (rwmMemberType.equals("No")) {
                repository.saveRedemption(nodeId);
            }

            // Only the display end date is used, and the text is kept in the validity field.
            String validTo = cursor.getString(cursor.getColumnIndex("date_display_end"));
            validity = "Valid until " + validTo;

            String couponUrl = "https://www.resort-portal.example/node/" + couponNodeId;

            HashMap<String, String> dimensions = new HashMap<>();
            dimensions.put("Title", pageTitle);

        }

        cursor.close();

    }

    /**
     * Loads an event. Tournaments get up to eleven other tournaments; other events get every other
     * event at the same venue whose schedule date is today or later, with no cap. Rows sharing a
     * nid are collapsed when they arrive one after another.
     */
    private void loadEvent() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_teaser_image"));
            pageTitle = cursor.getString(cursor.getColumnIndex("node_title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));

            reserveUrl = cursor.getString(cursor.getColumnIndex("field_mobile"));
            showVenue = cursor.getString(cursor.getColumnIndex("field_show_venue"));

            description = cursor.getString(cursor.getColumnIndex("field_overview"));

            shareUrl = "https://www.resort-portal.example/node/" + nodeId;
            shareUrl += "\n\nVia Epic Rewards for Android";

        }
        cursor.close();

        String pNid = "";
        // load related items
        relatedItems = new ArrayList<>();
        // Today's date as zero-padded year-month-day text; that form sorts as text in date order,
        // so the >= comparison in SQL works on the strings.
        String currentTime = DateUtils.format("yyyy-MM-dd", new Date());

        Cursor cursorList;
        if (isTournament) {
            // Ordering by nid first puts all rows of one event next to each other, which the
            // consecutive-nid skip below depends on; random() then orders rows within each nid.
            cursorList = db.query(tableName
                    , null
                    , "nid <> ? and field_show_event_type = 'Tournaments'"
                    , new String[]{String.valueOf(nodeId)}, null, null, "nid, random()");
        } else {
            showVenue.equals("Others");
            cursorList = db.query(tableName
                    , null
                    , "nid <> ? and strftime('%Y-%m-%d',field_show_schedules) >= ? and field_show_venue = ?"
                    , new String[]{String.valueOf(nodeId), currentTime, showVenue}, null, null, "nid, random()");
        }

        if (isTournament) {
            int itemCount = 0;
            // The cap counts distinct events, not rows, so for rows with nids 3, 3, 8 there are
            // two items.
            while (cursorList.moveToNext() && itemCount <= 10) {
                HashMap<String, String> eachItem = new HashMap<>();

                // skip rows that repeat the previous node to prevent duplication
                if (!pNid.equals(cursorList.getString(cursorList.getColumnIndex("nid")))) {
                    pNid = cursorList.getString(cursorList.getColumnIndex("nid"));

                    eachItem.put("nid", cursorList.getString(cursorList.getColumnIndex("nid")));
                    eachItem.put("field_teaser_image", cursorList.getString(cursorList.getColumnIndex("field_teaser_image")));
                    eachItem.put("node_title", cursorList.getString(cursorList.getColumnIndex("node_title")));
                    eachItem.put("field_overview", cursorList.getString(cursorList.getColumnIndex("field_overview")));

                    relatedItems.add(eachItem);
                    itemCount++;
                }
            }
        } else {
            while (cursorList.moveToNext()) {
                HashMap<String, String> eachItem = new HashMap<>();

                // skip rows that repeat the previous node to prevent duplication
                if (!pNid.equals(cursorList.getString(cursorList.getColumnIndex("nid")))) {
                    pNid = cursorList.getString(cursorList.getColumnIndex("nid"));

                    eachItem.put("nid", cursorList.getString(cursorList.getColumnIndex("nid")));
                    eachItem.put("field_teaser_image", cursorList.getString(cursorList.getColumnIndex("field_teaser_image")));
                    eachItem.put("node_title", cursorList.getString(cursorList.getColumnIndex("node_title")));
                    eachItem.put("field_overview", cursorList.getString(cursorList.getColumnIndex("field_overview")));

                    relatedItems.add(eachItem);
                }
            }
        }
        if(relatedItems.size() > 0){
            llBottomSlider.setVisibility(View.VISIBLE);
            setupRelatedList();
        }else {
            llBottomSlider.setVisibility(View.GONE);
        }

        cursorList.close();
    }


    /**
     * Loads a gaming guide with its floor maps and video embed, then up to eleven random other
     * guides as related items.
     */
    private void loadGamingGuide() {

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.query(tableName
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_teaser_image"));
            pageTitle = cursor.getString(cursor.getColumnIndex("node_title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));

            floorMaps =  cursor.getString(cursor.getColumnIndex("field_floor_maps"));
            videoEmbed =  cursor.getString(cursor.getColumnIndex("field_video_embed"));

            shareUrl = "https://www.resort-portal.example/node/" + nodeId;
            shareUrl += "\n\nVia Epic Rewards for Android";

        }
        cursor.close();

        // load related items
        relatedItems = new ArrayList<>();
        Cursor cursorList = db.query(tableName
                , null
                , "nid <> ?"
                , new String[]{String.valueOf(nodeId)}, null, null, "random()");

        int itemCount = 0;
        while (cursorList.moveToNext() && itemCount <= 10) {
            HashMap<String, String> eachItem = new HashMap<>();

            eachItem.put("nid", cursorList.getString(cursorList.getColumnIndex("nid")));
            eachItem.put("field_teaser_image", cursorList.getString(cursorList.getColumnIndex("field_teaser_image")));
            eachItem.put("node_title", cursorList.getString(cursorList.getColumnIndex("node_title")));
            eachItem.put("field_overview", cursorList.getString(cursorList.getColumnIndex("field_overview")));

            relatedItems.add(eachItem);
            itemCount++;
        }
        if(relatedItems.size() > 0){
            llBottomSlider.setVisibility(View.VISIBLE);
            setupRelatedList();
        }else {
            llBottomSlider.setVisibility(View.GONE);
        }

        cursorList.close();
    }

    /**
     * Renders the coupon page from the fields set by loadCoupon and the local redemption_log
     * table. Unless this render runs inside the sync callback, it first starts syncRedemptions,
     * whose callback renders the page a second time once remote records are in. The first page
     * therefore shows the log as it stood before the sync.
     */
    private void showCouponHtml() {

        if (!redemptionsSynced) {
            syncRedemptions();
        }

        String pageHtml;

        // The stylesheet path is relative and resolves against the asset base URL passed to
        // loadDataWithBaseURL below; the scripts are loaded from the app assets by absolute path.
        String headHtml = "<head>";
        headHtml += "<link href=\"rwmanila2.css\" rel=\"stylesheet\" type=\"text/css\" />";
        headHtml += "<script src=\"file:///android_asset/js/jquery-3.4.1.min.js\"></script>";
        headHtml += "<script src=\"file:///android_asset/js/responsiveslides.min.js\"></script>";
        headHtml += "<script>" +
                "$(function () {" +
                "$(\"#slider4\").responsiveSlides({" +
                "auto: false," +
                "pager: false," +
                "nav: true," +
                "speed: 500," +
                "namespace: \"callbacks\"," +
                "});" +
                "    });" +
                "</script>";
        headHtml += "</head>";

        String bodyHtml = "<body>";

        // Opens a dark-theme wrapper; the matching close tag is added after the content, under the
        // same condition.
        if (ThemeUtils.isNightModeEnabled()) {
            bodyHtml += "<div class=\"dark-theme\">";
        }

        if (!TextUtils.isEmpty(teaserImage)) {
            bodyHtml += "<div class=\"callbacks_container\">";
            // The teaser column may list several images separated by pipes; only the first is
            // used, so "a.jpg|b.jpg" shows a.jpg.
            String[] imageArr = teaserImage.split("\\|");
            bodyHtml += "<div><img src=\"" + imageArr[0] + "\" class=\"imgheader\"/></div>";
            bodyHtml += "</div>";
        }

        bodyHtml += "<div id=\"divcontainer\">";

        //add title
        bodyHtml += "<h2>" + pageTitle + "</h2>";

        //add details
        if (Integer.valueOf(availableCoupons) > 1) {
            bodyHtml += "<h4>Available Coupons: " + availableCoupons + "</h4>";
        }

        bodyHtml += pageBody;


        // Read directly from the redemption log table, oldest first, so the grid lists redemptions
        // in time order.
        Cursor cursor2 = dbHelper.getReadableDatabase().query("redemption_log"
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, "redemption_date asc");

        if (cursor2.getCount() > 0) {

            bodyHtml += "<div id=\"cardgray\">";
            bodyHtml += "<article>";
            bodyHtml += "<div id=\"cardgray\"><div id=\"article2\" class=\"grid-container\">";

            bodyHtml += "<div class=\"item1\">" + "Redeemed Dates" + "</div>" +
                    "\n" +
                    "\t<div class=\"item2\">" + "Transaction ID" + "</div>";

            while (cursor2.moveToNext()) {
                // Each stored timestamp is reformatted as month name, day, year and 12-hour time
                // for display.
                Date date = DateUtils.parse("yyyy-MM-dd HH:mm:ss", cursor2.getString(cursor2.getColumnIndex("redemption_date")));
                bodyHtml += "<div class=\"item3\">" + DateUtils.format("MMMM dd, yyyy h:mm a", date) + "</div>";
                bodyHtml += "<div class=\"item4\">" + cursor2.getString(cursor2.getColumnIndex("transactionId")) + "</div>";
            }

            bodyHtml += "</div></div>";
            bodyHtml += "</article>";
            bodyHtml += "</div>";
        }
        cursor2.close();

        bodyHtml += "</div>";

        /**For dark theme***/
        if (ThemeUtils.isNightModeEnabled()) {
            bodyHtml += "</div>";
        }

        // Both button links are placeholders, not addresses; PageWebViewClient matches on
        // "redeem_coupon" and "already_readeemed", so the hrefs and those checks must stay
        // identical.
        if (redeemCodeVisibility.equals("Enable")) {
            if (!isRedeemed.equals("1")) {
                bodyHtml += "<div id=\"btnred\" class = \"btnred\">";
                bodyHtml += "<a href = \"redeem_coupon\">Redeem Coupon</a>";
                bodyHtml += "</div>";
            } else {
                bodyHtml += "<div id=\"btngray\" class = \"btngray\">";
                bodyHtml += "<a href = \"already_readeemed\">Already Redeemed</a>";
                bodyHtml += "</div>";
            }

        }

        bodyHtml += "</body>";

        pageHtml = "<html>";
        pageHtml += headHtml;
        pageHtml += bodyHtml;
        pageHtml += "</html>";

        String htmlData = pageHtml;

        // The whole generated page is written to the debug log on every render.
        Log.d("htmlData", htmlData);

        // The asset base URL lets the relative stylesheet link load from the app's assets.
        wvPageDetail.loadDataWithBaseURL("file:///android_asset/", pageHtml, "text/html", "UTF-8", null);
        // The client is attached on every render so taps on the redeem button reach canRedeemNow
        // and the QR screen.
        wvPageDetail.setWebViewClient(new PageWebViewClient(this));
        // The view is tracked once per local render, not again for the re-render after a sync.
        if (!redemptionsSynced) {
            trackCouponView();
            RWMApp.trackScreen("Coupons");
        }
    }

    /**
     * Renders the plain page plus an optional Reserve Tickets button; it sets no WebViewClient of
     * its own.
     */
    private void showEventHtml() {
        String pageHtml;

        String headHtml = "<head>";
        headHtml += "<link href=\"rwmanila2.css\" rel=\"stylesheet\" type=\"text/css\" />";
        headHtml += "<script src=\"file:///android_asset/js/jquery-3.4.1.min.js\"></script>";
        headHtml += "<script src=\"file:///android_asset/js/responsiveslides.min.js\"></script>";
        headHtml += "<script>" +
                "$(function () {" +
                "$(\"#slider4\").responsiveSlides({" +
                "auto: false," +
                "pager: false," +
                "nav: true," +
                "speed: 500," +
                "namespace: \"callbacks\"," +
                "});" +
                "    });" +
                "</script>";
        headHtml += "</head>";

        String bodyHtml = "<body>";

        if (ThemeUtils.isNightModeEnabled()) {
            bodyHtml += "<div class=\"dark-theme\">";
        }

        if (!TextUtils.isEmpty(teaserImage)) {
            bodyHtml += "<div class=\"callbacks_container\">";
            String[] imageArr = teaserImage.split("\\|");
            bodyHtml += "<div><img src=\"" + imageArr[0] + "\" class=\"imgheader\"/></div>";
            bodyHtml += "</div>";
        }

        bodyHtml += "<div id=\"divcontainer\">";

        //add title
        bodyHtml += "<h2>" + pageTitle + "</h2>";

        //add details
        bodyHtml += pageBody;

        bodyHtml += "</div>";

        //add button
        if (!TextUtils.isEmpty(reserveUrl)) {
            bodyHtml += "<div id=\"btnred\" class = \"btnred\">";
            // The reservation link opens with target "blank".
            bodyHtml += "<a href = " + "\"" + reserveUrl + "\"" + " target=" + "\"" + "blank" + "\"" + ">Reserve Tickets" + "</a>";
            bodyHtml += "</div>";
        }

        /**For dark theme***/
        if (ThemeUtils.isNightModeEnabled()) {
            bodyHtml += "</div>";
        }

        bodyHtml += "</body>";

        pageHtml = "<html>";
        pageHtml += headHtml;
        pageHtml += bodyHtml;
        pageHtml += "</html>";

        wvPageDetail.loadDataWithBaseURL("file:///android_asset/", pageHtml, "text/html", "UTF-8", null);
    }

    /**
     * Renders the gaming guide; the video embed HTML is appended directly after the body.
     */
    private void showGamingGuideHtml() {
        String pageHtml;

        String headHtml = "<head>";
        headHtml += "<link href=\"rwmanila2.css\" rel=\"stylesheet\" type=\"text/css\" />";
        headHtml += "<script src=\"file:///android_asset/js/jquery-3.4.1.min.js\"></script>";
        headHtml += "<script src=\"file:///android_asset/js/responsiveslides.min.js\"></script>";
        headHtml += "<script>" +
                "$(function () {" +
                "$(\"#slider4\").responsiveSlides({" +
                "auto: false," +
                "pager: false," +
                "nav: true," +
                "speed: 500," +
                "namespace: \"callbacks\"," +
                "});" +
                "    });" +
                "</script>";
        headHtml += "</head>";

        String bodyHtml = "<body>";

        if (ThemeUtils.isNightModeEnabled()) {
            bodyHtml += "<div class=\"dark-theme\">";
        }

        if (!TextUtils.isEmpty(teaserImage)) {
            bodyHtml += "<div class=\"callbacks_container\">";
            String[] imageArr = teaserImage.split("\\|");
            bodyHtml += "<div><img src=\"" + imageArr[0] + "\" class=\"imgheader\"/></div>";
            bodyHtml += "</div>";
        }

        bodyHtml += "<div id=\"divcontainer\">";

        //add title
        bodyHtml += "<h2>" + pageTitle + "</h2>";

        //add details
        bodyHtml += pageBody + videoEmbed;

        bodyHtml += "</div>";

        //add button
        if (!TextUtils.isEmpty(floorMaps)) {
            bodyHtml += "<div id=\"btnred\" class = \"btnred\">";
            // This placeholder link is caught by PageWebViewClient, which opens the floor maps in
            // the photo viewer.
            bodyHtml += "<a href = \"view_floor_map\" " +  ">" + "VIEW FLOOR MAP" + "</a>";
            bodyHtml += "</div>";
        }

        /**For dark theme***/
        if (ThemeUtils.isNightModeEnabled()) {
            bodyHtml += "</div>";
        }

        bodyHtml += "</body>";

        pageHtml = "<html>";
        pageHtml += headHtml;
        pageHtml += bodyHtml;
        pageHtml += "</html>";

        wvPageDetail.loadDataWithBaseURL("file:///android_asset/", pageHtml, "text/html", "UTF-8", null);
        wvPageDetail.setWebViewClient(new PageWebViewClient(this));
    }


    /**
     * Renders the hotel page with miscInfo in a light-grey legend block under the main content.
     */
    private void showHotelHtml() {
        String pageHtml;

        String headHtml = "<head>";
        headHtml += "<link href=\"rwmanila2.css\" rel=\"stylesheet\" type=\"text/css\" />";
        headHtml += "<script src=\"file:///android_asset/js/jquery-3.4.1.min.js\"></script>";
        headHtml += "<script src=\"file:///android_asset/js/responsiveslides.min.js\"></script>";
        headHtml += "<script>" +
                "$(function () {" +
                "$(\"#slider4\").responsiveSlides({" +
                "auto: false," +
                "pager: false," +
                "nav: true," +
                "speed: 500," +
                "namespace: \"callbacks\"," +
                "});" +
                "    });" +
                "</script>";
        headHtml += "</head>";

        String bodyHtml = "<body>";

        if (ThemeUtils.isNightModeEnabled()) {
            bodyHtml += "<div class=\"dark-theme\">";
        }

        if (!TextUtils.isEmpty(teaserImage)) {
            bodyHtml += "<div class=\"callbacks_container\">";
            String[] imageArr = teaserImage.split("\\|");
            bodyHtml += "<div><img src=\"" + imageArr[0] + "\" class=\"imgheader\"/></div>";
            bodyHtml += "</div>";
        }

        bodyHtml += "<div id=\"divcontainer\">";

        //add title
        bodyHtml += "<h2>" + pageTitle + "</h2>";

        //add details
        bodyHtml += pageBody;

        bodyHtml += "</div>";

        bodyHtml += "<div id=\"bottomlightgray\">";
        bodyHtml += "<article>";

        //for bottom legend
        bodyHtml += miscInfo;

        bodyHtml += "</article>";
        bodyHtml += "</div>";

        /**For dark theme***/
        if (ThemeUtils.isNightModeEnabled()) {
            bodyHtml += "</div>";
        }

        bodyHtml += "</body>";

        pageHtml = "<html>";
        pageHtml += headHtml;
        pageHtml += bodyHtml;
        pageHtml += "</html>";

        wvPageDetail.loadDataWithBaseURL("file:///android_asset/", pageHtml, "text/html", "UTF-8", null);
        wvPageDetail.setWebViewClient(new PageWebViewClient(this));
        flTakeMeThere.setVisibility(View.GONE);
    }

    /**
     * Renders stores and restaurants: the body, then one image per pipe-separated photo, then the
     * legend block.
     */
    private void showStoreHtml() {
            String pageHtml;

            String headHtml = "<head>";
            headHtml += "<link href=\"rwmanila2.css\" rel=\"stylesheet\" type=\"text/css\" />";
            headHtml += "<script src=\"file:///android_asset/js/jquery-3.4.1.min.js\"></script>";
            headHtml += "<script src=\"file:///android_asset/js/responsiveslides.min.js\"></script>";
            headHtml += "<script>" +
                    "$(function () {" +
                    "$(\"#slider4\").responsiveSlides({" +
                    "auto: false," +
                    "pager: false," +
                    "nav: true," +
                    "speed: 500," +
                    "namespace: \"callbacks\"," +
                    "});" +
                    "    });" +
                    "</script>";
            headHtml += "</head>";

            String bodyHtml = "<body>";

            if (ThemeUtils.isNightModeEnabled()) {
                bodyHtml += "<div class=\"dark-theme\">";
                // In night mode the scroll view gets the lighter night colour, replacing the
                // darker one init() set.
                svMenu.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            }

            if (!TextUtils.isEmpty(teaserImage)) {
                bodyHtml += "<div class=\"callbacks_container\">";
                String[] imageArr = teaserImage.split("\\|");
                bodyHtml += "<div><img src=\"" + imageArr[0] + "\" class=\"imgheader\"/></div>";
                bodyHtml += "</div>";
            }

            bodyHtml += "<div id=\"divcontainer\">";

            //add title
            bodyHtml += "<h2>" + pageTitle + "</h2>";

            //add details
            bodyHtml += pageBody;

            if (!TextUtils.isEmpty(photos)) {

                // For photos "a.jpg|b.jpg", two image blocks are added in that order.
                String[] imgSplit = photos.split("\\|");
                for (String imgSrc : imgSplit) {
                    bodyHtml += "<div id=\"defaultimg\"><img src=\"" + imgSrc + "\" class=\"imgcurves\"/></div>";
                }
            }

            bodyHtml += "</div>";

            bodyHtml += "<div id=\"bottomlightgray\">";
            bodyHtml += "<article>";

            //for bottom legend
            bodyHtml += miscInfo;

            bodyHtml += "</article>";
            bodyHtml += "</div>";

            /**For dark theme***/
            if (ThemeUtils.isNightModeEnabled()) {
                bodyHtml += "</div>";
            }

            bodyHtml += "</body>";

            pageHtml = "<html>";
            pageHtml += headHtml;
            pageHtml += bodyHtml;
            pageHtml += "</html>";

            wvPageDetail.loadDataWithBaseURL("file:///android_asset/", pageHtml, "text/html", "UTF-8", null);
        wvPageDetail.setWebViewClient(new PageWebViewClient(this));
        flTakeMeThere.setVisibility(View.GONE);
    }

    /**
     * Base renderer with header image, title and body only; it sets no WebViewClient.
     */
    private void showPageHtml() {
    String pageHtml;

    String headHtml = "<head>";
    headHtml += "<link href=\"rwmanila2.css\" rel=\"stylesheet\" type=\"text/css\" />";
    headHtml += "<script src=\"file:///android_asset/js/jquery-3.4.1.min.js\"></script>";
    headHtml += "<script src=\"file:///android_asset/js/responsiveslides.min.js\"></script>";
    headHtml += "<script>" +
            "$(function () {" +
            "$(\"#slider4\").responsiveSlides({" +
            "auto: false," +
            "pager: false," +
            "nav: true," +
            "speed: 500," +
            "namespace: \"callbacks\"," +
            "});" +
            "    });" +
            "</script>";
    headHtml += "</head>";

    String bodyHtml = "<body>";

            if (ThemeUtils.isNightModeEnabled()) {
        bodyHtml += "<div class=\"dark-theme\">";
    }

            if (!TextUtils.isEmpty(teaserImage)) {
        bodyHtml += "<div class=\"callbacks_container\">";
        String[] imageArr = teaserImage.split("\\|");
        bodyHtml += "<div><img src=\"" + imageArr[0] + "\" class=\"imgheader\"/></div>";
        bodyHtml += "</div>";
    }

        bodyHtml += "<div id=\"divcontainer\">";

        //add title
        bodyHtml += "<h2>" + pageTitle + "</h2>";

        //add details
        bodyHtml += pageBody;

        bodyHtml += "</div>";

        /**For dark theme***/
        if (ThemeUtils.isNightModeEnabled()) {
        bodyHtml += "</div>";
    }

        bodyHtml += "</body>";

        pageHtml = "<html>";
        pageHtml += headHtml;
        pageHtml += bodyHtml;
        pageHtml += "</html>";

        wvPageDetail.loadDataWithBaseURL("file:///android_asset/", pageHtml, "text/html", "UTF-8", null);
}

    private void loadHrLink(String nodeId) {
    }

    /**
     * Reads a member link row, whose image and title columns differ from the content tables; it
     * does not touch the related list or the strip.
     */
    private void loadMemberLink(String nodeId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.query("member_links"
                , null
                , "nid = ?"
                , new String[]{String.valueOf(nodeId)}, null, null, null);

        if (cursor.moveToNext()) {
            teaserImage = cursor.getString(cursor.getColumnIndex("field_site_image"));
            pageTitle = cursor.getString(cursor.getColumnIndex("title"));
            pageBody = cursor.getString(cursor.getColumnIndex("body"));
        }
        cursor.close();
    }

    /**
     * The parameter shadows the contentType field. replace is used rather than add, so repeated
     * init() passes keep one block fragment in flBottomCustomBlock.
     */
    private void addBlockFragment(String contentType) {
        CustomBlockFragment fragment = CustomBlockFragment.newInstance(PageType.SINGLE_PAGE, contentType,"");
        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.flBottomCustomBlock, fragment);
            ft.commit();
        }
    }

    /**
     * call this method to read all extras passed from the intent
     */
    private void readIntentExtras() {
        // Each extra stays null when absent; nodeId is used as a SQL argument and detailsTitle
        // must be non-null for setupToolbar.
        Intent intent = getIntent();
        if (intent != null) {

            // get title to show in toolbar
            detailsTitle = intent.getStringExtra("EXTRAS_TITLE_DETAILS");
            // get nid
            nodeId = intent.getStringExtra("EXTRAS_NID");

            // get selected menu item
            selectedMenuItem = intent.getStringExtra("EXTRAS_MENU_LIST_ITEM_SELECTED");
            scheduleStart = intent.getStringExtra("EXTRA_SHOW_SCHEDULES");
            scheduleEnd = intent.getStringExtra("EXTRA_SHOW_SCHEDULES_END");

            // get content
            contentType = intent.getStringExtra("EXTRAS_TYPE");
        }
    }


    /**
     * Shuffles before the adapter is built, so ordered lists such as the title-sorted highlights
     * also appear in random order. Click positions still match because the adapter holds the same
     * shuffled list.
     */
    private void setupRelatedList() {
        Collections.shuffle(relatedItems);

        DashBoardWhatsNewAdapter adapter = new DashBoardWhatsNewAdapter(PageDetailsActivity.this, relatedItems);
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        rvMenuBottomList.setHasFixedSize(true);
        rvMenuBottomList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvMenuBottomList.setAdapter(adapter);

        adapter.setOnItemClickListener(new DashBoardWhatsNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Routes a tap to onRelatedItemClick, which reloads this screen in place rather
                // than opening a new one.
                onRelatedItemClick(position);
            }
        });
    }


    private void setupToolbar() {
        // check if title is empty or not, then only set title to toolbar
        if (!detailsTitle.isEmpty()) {
            setToolbarTitle(detailsTitle);
        }

        // set toolbar navigation icon
        setNavigationIcon(R.drawable.ic_more_horizontal);
        mrlOptionMenu.setVisibility(View.VISIBLE);
        // set navigation click listener
        getNavigationView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns true when there is no recorded redemption or the interval is "0". Otherwise the next
     * allowed moment is the last redemption plus the interval in days, cut back to midnight, and
     * redeeming is allowed from that moment on. A coupon redeemed at 15:30 on day D with interval
     * 1 may be redeemed again from 00:00 on day D+1; before then a dialog shows that date and
     * false is returned.
     */
    private boolean canRedeemNow() {
        if (TextUtils.isEmpty(lastRedeemDate) || redemptionInterval.equals("0"))
            return true;

        Date currentDate = new Date();
        Date startDate = new Date();
        Date convertedCurrentDate;

        Calendar c = Calendar.getInstance();
        c.setTime(currentDate);

        int currentDateInt = c.get(Calendar.DAY_OF_YEAR);
        // lastRedeemDate must match yyyy-MM-dd HH:mm:ss, the pattern the sync writes.
        c.setTime(DateUtils.parse("yyyy-MM-dd HH:mm:ss", lastRedeemDate));
        c.add(Calendar.DAY_OF_YEAR, Integer.valueOf(redemptionInterval));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        // Being exactly at the computed midnight counts as allowed, because only a time strictly
        // before it blocks.
        if (!currentDate.before(c.getTime())) {

            return true;
        } else {
            convertedCurrentDate = c.getTime();
            String dateString = String.format(getResources().getString(R.string.coupon_redeemed_starting), DateUtils.format("MMMM dd, yyyy", convertedCurrentDate));
            showRedeemDateDialog(convertedCurrentDate);
            return false;
        }
    }

    /**
     * Shows the first date redemption is allowed, as month name, day and year.
     */
    private void showRedeemDateDialog(Date date) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        builder.setTitle("Epic Rewards");
        builder.setMessage("This coupon can be redeemed starting " + DateUtils.format("MMMM dd, yyyy", date))
                .setCancelable(true);
        builder.create().show();
    }


    @OnClick(R.id.flTakeMeThere)
    void clickTakeMeThere() {
        // Opens the Wayfinder screen in a new task, passing the node id and title.
        Intent intent = new Intent(this, FragmentContainerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.putExtra("fragment_source", "Wayfinder");

        intent.putExtra("p_nid", nodeId);
        intent.putExtra("p_title", pageTitle);
        startActivity(intent);
    }

    /**
     * Opens the rating form link through the generic web-link container screen.
     */
    private void openTypeform() {
        Intent intent = new Intent(this,FragmentContainerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.putExtra("fragment_source", "WEBLINKS_ACTIVITY");
        intent.putExtra("param1", typeformUrl);
        startActivity(intent);
    }

    /**
     * Builds the toolbar menu each time it is tapped, with items for add to calendar, rate and
     * share, and sets their visibility from the current page.
     */
    @OnClick(R.id.mrlOptionMenu)
    void clickOptionMenu() {
        PopupMenu popupMenu = new PopupMenu(this, mrlOptionMenu);

        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.details_popup_menu, popupMenu.getMenu());

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
                int itemId = item.getItemId();
                if (itemId == R.id.addToCalendar) {
                    addToCalendar();
                    return true;
                } else if (itemId == R.id.rate) {
                    openTypeform();
                    return true;
                } else if (itemId == R.id.share) {
                    shareContent();
                    return true;
                }
                return false;
            }
        });

        // Rate appears only when the loaded row had a rating form link.
        if (StringUtils.isEmpty(typeformUrl))
            popupMenu.getMenu().findItem(R.id.rate).setVisible(false);
        else
            popupMenu.getMenu().findItem(R.id.rate).setVisible(true);

        // Add to calendar appears only for calendar events whose EXTRAS_SHOW_ADD_TO_CALENDAR extra
        // is "1". The && skips reading that extra for other menu types, but for calendar events it
        // must be present.
        if (getIntent().getSerializableExtra("EXTRAS_MAIN_MENU_TYPE") == MenuItem2.DashboardMenuType.EVENT_CALENDAR
                && getIntent().getStringExtra("EXTRAS_SHOW_ADD_TO_CALENDAR").equals("1"))
            popupMenu.getMenu().findItem(R.id.addToCalendar).setVisible(true);
        else
            popupMenu.getMenu().findItem(R.id.addToCalendar).setVisible(false);

        popupMenu.show();
    }

    /**
     * Sends a Tap Coupons event labelled with the node id and title, for example "42-Free Drink".
     */
    private void trackCouponView() {
        AnalyticsEvent.EventBuilder builder = new AnalyticsEvent.EventBuilder();
        builder.category("Tap Coupons")
                .userId(ThemeUtils.getUserId())
                .label(nodeId + "-" + pageTitle);

        Analytics.tracker.send(builder.build());
    }

    private void applyFont() {
        RWMApp.setFont("Roboto-Regular.ttf", tvTakeMeThere);
    }

    /**
     * The subject is the app name resource, a dash and the page title, and the text is shareUrl.
     */
    private void shareContent() {
        String shareSub = getResources().getString(R.string.name) + " - " + pageTitle;

        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);

        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Keeps the launch intent, so the related node is loaded through the same init() branch and
     * table; the toolbar title is not changed.
     */
    private void onRelatedItemClick(int position) {
        nodeId = relatedItems.get(position).get("nid");
        init();
    }

    /**
     * Both schedule extras must parse as yyyy-MM-dd HH:mm:ss. The description is set only by
     * loadEvent, and the menu item is offered only for calendar events.
     */
    private void addToCalendar() {
        Date startDate = DateUtils.parse("yyyy-MM-dd HH:mm:ss", scheduleStart);
        Date endDate = DateUtils.parse("yyyy-MM-dd HH:mm:ss", scheduleEnd);

        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, pageTitle)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, showVenue)
                .putExtra(CalendarContract.Events.DESCRIPTION, description);

        Calendar cal = Calendar.getInstance();
        cal.setTime(startDate);
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, cal.getTimeInMillis());
        cal.setTime(endDate);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, cal.getTimeInMillis());
        startActivity(intent);
    }

    /**
     * Shows a fixed version label with a "v" prefix in the build text view.
     */
    private void showBuildVersion() {
        String build = "v" + "4.4.8";
        tvBuild.setText(build);
    }

    /**
     * Launch helper that does nothing when the context is null and copies the extras only when
     * there are some.
     */
    public static void start(Context context, Bundle extras) {
        if(context != null) {
            Intent intent = new Intent(context, PageDetailsActivity.class);
            if(extras != null && !extras.isEmpty()){
                intent.putExtras(extras);
            }

            context.startActivity(intent);
        }
    }

    /**
     * Routes link taps by the launch intent's menu type. For every non-null URL it returns true,
     * so the WebView itself never navigates away from the generated page.
     */
    public class PageWebViewClient extends WebViewClient {
        private Context context;

        public PageWebViewClient(Context c) {
            context = c;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null)
                return false;

            // Gaming guides act only on the floor-map placeholder; any other link is swallowed.
            if (getIntent().getSerializableExtra("EXTRAS_SUB_MENU_TYPE") == MenuItem2.MenuType.GAMING_GUIDE) {

                if (url.contains("view_floor_map")) {
                    // %7C is the percent-encoded pipe, so the stored list is turned back into
                    // pipe-separated entries before it goes to the photo viewer.
                    String floorMapDouble = floorMaps.replace("%7C", "|");
                    Intent mapViewer = new Intent(context, PhotoViewerActivity.class);
                    mapViewer.putExtra("p_url", floorMapDouble);
                    context.startActivity(mapViewer);

                }

                return true;
            } else if (getIntent().getSerializableExtra("EXTRAS_MAIN_MENU_TYPE") == MenuItem2.DashboardMenuType.EVENT_CALENDAR) {
                Uri uri = Uri.parse(url);
                Intent mapViewer = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(mapViewer);
                return true;
            } else if (getIntent().getSerializableExtra("EXTRAS_MAIN_MENU_TYPE") == MenuItem2.MainMenuType.COUPONS) {
                if (url.contains("redeem_coupon")) {
                    // Redemption is offered only when the interval check passes. The QR screen
                    // gets the node, title, code and merchant, and a returned transaction id is
                    // shown by onActivityResult.
                    if (canRedeemNow()) {
                        sourceType = "COUPON";
                        QRControllerActivity.startForCoupon(PageDetailsActivity.this, sourceType, nodeId, pageTitle, redeemCode, merchant);
                    }

                    return true;
                } else if (url.contains("already_readeemed")) {

                    // The Already Redeemed button is consumed with no action.
                    return true;
                } else {
                    openUrl(url);
                    return true;
                }
            }

            // Links on every other page type open externally through openUrl.
            openUrl(url);
            return true;
        }
    }

    private void openUrl(String url){
        if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
            String formaturl = "http://" + url;
            Intent mapViewer = new Intent(Intent.ACTION_VIEW, Uri.parse(formaturl));
            mapViewer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
            startActivity(mapViewer);

        } else {
            String formaturl = url;

            Intent mapViewer = new Intent(Intent.ACTION_VIEW, Uri.parse(formaturl).normalizeScheme());
            mapViewer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK );
            startActivity(mapViewer);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the account-link screen opened by loadCoupon. A result code of 0
        // (Activity.RESULT_CANCELED) closes this page with no animation, and RESULT_OK records the
        // coupon for this node.
        if (requestCode == 1) {
            if (resultCode == 0) {

                finish();
                overridePendingTransition(0, 0);
            } else if (resultCode == Activity.RESULT_OK) {
                RedemptionRepository repository = new RedemptionRepository(this);
                repository.saveRedemption(nodeId);
            }
        } else {
            // Any other request shows the success dialog when it returns RESULT_OK with a
            // non-empty COUPON_TRANSACTION_ID.
            if (resultCode == Activity.RESULT_OK && data != null && !StringUtils.isEmpty(data.getStringExtra("COUPON_TRANSACTION_ID"))) {
                showRedeemSuccessDialog(data.getStringExtra("COUPON_TRANSACTION_ID"));
            }
        }
    }

    /**
     * Shows a custom OK-only dialog with the transaction id, sized to 90% of the screen width.
     */
    public void showRedeemSuccessDialog(String transactionId) {
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);

        DisplayMetrics display = getResources().getDisplayMetrics();

        // dialog takes 90% of the screen width
        int width = (int) (display.widthPixels * 0.9);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        TextView tvAlertMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        LinearLayout llYesNo = (LinearLayout) dialog.findViewById(R.id.llYesNo);
        Button btnAlertOK = (Button) dialog.findViewById(R.id.btnAlertOK);
        Button btnAlertYes = (Button) dialog.findViewById(R.id.btnAlertYes);
        Button btnAlertNo = (Button) dialog.findViewById(R.id.btnAlertNo);

        RWMApp.setFont("Roboto-Regular.ttf", tvAlertMessage, btnAlertOK);

        RWMApp.setFont("Roboto-Bold.ttf", tvAlertTitle);

        tvAlertTitle.setText("Successfully Redeemed:");
        tvAlertMessage.setText("Transaction ID:" + "\n" + transactionId);

        btnAlertOK.setVisibility(View.VISIBLE);
        // The layout holds both OK and Yes/No buttons; only OK is used here.
        llYesNo.setVisibility(View.GONE);

        // set ok button listener
        btnAlertOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        FrameLayout flDialogMainLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        LinearLayout llDialogLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        CardView cardView = (CardView) dialog.findViewById(R.id.cardview);
        LinearLayout llDialogLayout2 = (LinearLayout) dialog.findViewById(R.id.llLayout2);

        // Night mode recolours the dialog text and card to match the page.
        if (ThemeUtils.isNightModeEnabled()) {
            tvAlertTitle.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            tvAlertMessage.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        }
        dialog.show();

    }

}
