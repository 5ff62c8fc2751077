/*
 * Drives the home dashboard screen: a horizontal list of highlights, a two-column browse grid of
 * fixed shortcuts followed by dated app thumbnails, an optional rotating banner, and top and
 * bottom custom blocks. Highlights and app thumbs follow the same path: a REST response is passed
 * to a parser, and then the matching load method rebuilds its list of string maps from a SQLite
 * table and hands it to an adapter. The banner config comes from a Parse cloud function and is
 * turned into sorted Banner objects, shown either as one fragment or as a paged, auto-advancing
 * ViewPager. Browse selections go either to activities or to sub-screens pushed onto the child
 * back stack inside flMenuContainer, which the host checks through hasChildFragments and
 * popChildFragments. Setup runs in onActivityCreated in a fixed order, and a static instance,
 * cleared in onDestroyView, lets delayed callbacks see whether the screen is still alive.
 */
package com.cydera.rwmanila.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import network.ApiClient;
import helpers.DatabaseHelper;
import theme.ThemeUtils;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.BaseActivity;
import com.cydera.rwmanila.activities.CouponsActivity;
import com.cydera.rwmanila.activities.EventsListActivity;
import com.cydera.rwmanila.activities.FragmentContainerActivity;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.activities.MoviesListActivities;
import com.cydera.rwmanila.activities.PageDetailsActivity;
import com.cydera.rwmanila.activities.PromotionListActivity;
import com.cydera.rwmanila.activities.QRControllerActivity;
import com.cydera.rwmanila.activities.QRScannerActivity;
import com.cydera.rwmanila.adapters.BrowseMenuAdapter;
import com.cydera.rwmanila.adapters.DashBoardWhatsNewAdapter;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.PageIndicatorView;
import com.cydera.rwmanila.customs.RWMApp;

import models.Banner;
import models.MenuItem2;
import models.PageType;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listeners.LoginCallback;
import adapters.BannerPagerAdapter;
import parsers.AppThumbParser;
import parsers.HighlightsParser;
import okhttp3.ResponseBody;
import utils.BitmapUtils;
import utils.DateUtils;
import utils.StringUtils;
import helpers.BannerAutoScroller;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuHomeFragment extends BaseFragment {
    @BindView(R.id.tvMenuDashBoardWhatsNewTag)
    TextView tvMenuDashBoardWhatsNewTag;
    @BindView(R.id.tvMenuDashBoardSeeLatestTag)
    TextView tvMenuDashBoardSeeLatestTag;
    @BindView(R.id.tvMenuDashBoardBrowseTag)
    TextView tvMenuDashBoardBrowseTag;
    /**
     * Built once in setupBrowseMenu over browseMenuItems. Every later change to that list must be
     * followed by notifyDataSetChanged on this adapter.
     */
    private BrowseMenuAdapter browseMenuAdapter;
    private DashBoardWhatsNewAdapter whatsNewAdapter;
    private ApiInterface apiInterface;
    private DatabaseHelper databaseHelper;
    /**
     * Shared with browseMenuAdapter. It starts with the four fixed shortcuts and is then extended
     * with one APPTHUMB entry per row in appThumbList, so grid positions after the fixed items
     * line up with appThumbList indexes.
     */
    private ArrayList<MenuItem2> browseMenuItems;
    @BindView(R.id.rvBrowseMenu)
    RecyclerView rvBrowseMenu;
    @BindView(R.id.rvWhatsNew)
    RecyclerView rvWhatsNew;
    @BindView(R.id.flMenuContainer)
    CoordinatorLayout flMenuContainer;
    @BindView(R.id.llMkioskBanner)
    LinearLayout llMkioskBanner;
    @BindView(R.id.llBrowse)
    LinearLayout llBrowse;
    @BindView(R.id.llWhatsNewSlider)
    LinearLayout llWhatsNewSlider;
    @BindView(R.id.llLayout1)
    LinearLayout llLayout1;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.bannerPageIndicator)
    PageIndicatorView bannerPageIndicator;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Rebuilt on every loadHighlightsFromDb and handed to a new DashBoardWhatsNewAdapter, so a
     * click position from that adapter indexes this list directly.
     */
    private ArrayList<HashMap<String, String>> highlightsList;
    /**
     * Holds the raw app thumb rows in the same order as the APPTHUMB entries appended to
     * browseMenuItems. onAppThumbClicked maps a grid position back into it.
     */
    private ArrayList<HashMap<String, String>> appThumbList;
    /**
     * Created lazily by the first startBannerRotation and kept until onDestroy stops it. Later
     * calls only schedule another advance.
     */
    private BannerAutoScroller bannerRotator = null;
    private BannerPagerAdapter bannerPagerAdapter;

    /**
     * Set by newInstance and cleared in onDestroyView. The delayed banner runnable and the page
     * listener pass it to isFragmentActive, so they stop acting once the view is gone.
     */
    private static MenuHomeFragment instance;
    /**
     * Set in onAttach only when the host implements the interface. Otherwise it stays null and
     * highlight loads notify no one.
     */
    private OnHighlightsLoadedListener highlightsListener;
    /**
     * Null until setupDataAndTheme runs. onBrowseMenuItemSelected skips every fragment-based
     * target while it is null.
     */
    private FragmentManager childFragmentManager;

    /**
     * Receives the QR scan result in onActivityResult. It is set in onAttach only when the host
     * implements LoginCallback.
     */
    private LoginCallback resultListener;
    /**
     * Fired after each load that finds at least one highlight, on the first load as well as after
     * a refresh.
     */
    public interface OnHighlightsLoadedListener {
        void onDataLoaded();
    }

    /**
     * Resolves a tapped APPTHUMB grid cell to its appThumbList row and opens that row's URL, or
     * shows a toast when offline. Other menu types are ignored here and handled by
     * onBrowseMenuItemSelected.
     */
    private void onAppThumbClicked(MenuItem2 item, int pos ) {
        if (item.getMainMenuType() == MenuItem2.MainMenuType.APPTHUMB) {
            // app thumbs are appended after the fixed browse items
            int i = Math.abs(Math.abs(browseMenuItems.size() - appThumbList.size()) - pos);
            if (appThumbList.size() >0){
                String url;
                HashMap<String, String> appThumbHashitem = new HashMap<>();
                appThumbHashitem = appThumbList.get(i);
                // The connection check comes after the row lookup, so an offline tap still
                // resolves the row but opens nothing.
                if (RWMApp.isConnected()){
                    url = appThumbHashitem.get("URL");
                    if(appThumbHashitem.get("title").toLowerCase().equals("online store")){
                        openUrl(url);
                    }else {
                        openUrl(url);
                    }
                }else {
                    Toast.makeText(context,"Connection error. Please check your Internet settings and try again.",Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    /**
     * Chooses between an in-app page and the external browser based on the query parameter "int".
     * A URL without it, or with int=1, opens FragmentContainerActivity with the URL as param1. Any
     * other value goes to openInBrowser.
     */
    private void openUrl(String url) {
        try {
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            UrlQuerySanitizer urlQuery = new UrlQuerySanitizer();
            // Without this the sanitizer would drop "int" as an unregistered parameter, and
            // hasParameter would always be false.
            urlQuery.setAllowUnregisteredParamaters(true);
            urlQuery.parseUrl(url);
            if(urlQuery.hasParameter("int")){
                if (urlQuery.getValue("int").equals("1")) {
                    Intent i = new Intent(getActivity(), FragmentContainerActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    i.putExtra("fragment_source","APP_THUMB");
                    i.putExtra("param1", url);
                    startActivity(i);

                } else{
                    openInBrowser(url);
                }
            }else {
                Intent i = new Intent(getActivity(), FragmentContainerActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                i.putExtra("fragment_source","APP_THUMB");
                i.putExtra("param1", url);
                startActivity(i);
            }


        } catch (Exception e) {
            Log.d("notURL","not a url");
        }
    }


    /**
     * Needs the ButterKnife-bound views, so it must run after onCreateView.
     */
    private void applyFonts(){
        RWMApp.applyFont("Roboto-Bold.ttf", tvMenuDashBoardWhatsNewTag, tvMenuDashBoardBrowseTag);
        RWMApp.applyFont("Roboto-Light.ttf", tvMenuDashBoardSeeLatestTag);
    }
    /**
     * Replays a section that was requested before this screen existed, such as a deep link stored
     * in ThemeUtils. Recognised promo names are mapped case-insensitively to a MenuItem2 and
     * dispatched as if tapped. Names outside the promo set clear the pending section and target
     * instead. An unmatched promo name leaves menuItem null and opens nothing.
     */
    private void openPendingSection(){
        String pendingSection = ThemeUtils.getPendingSection();
        if( !TextUtils.isEmpty(pendingSection)){

            if( MainActivity.isPromoCategory(pendingSection)){
                MenuItem2 menuItem = null;
                if( pendingSection.equalsIgnoreCase("promotions")){
                    menuItem = MenuPageFragment.createDashboardPromotionsItem(activity);
                }else if( pendingSection.equalsIgnoreCase("casino")){
                    menuItem = MenuPageFragment.createDashboardCasinoItem(activity);
                }else if( pendingSection.equalsIgnoreCase("events")){
                    menuItem = EventListFragment.createCalendarMenuItem(activity);
                }else if( pendingSection.equalsIgnoreCase("movies")){
                    menuItem = MoviesListActivities.buildMoviesMenuItem(activity);
                }else if( pendingSection.equalsIgnoreCase("coupons")){
                    menuItem = CouponsFragment.createMenuItem(activity);
                }else if( pendingSection.equalsIgnoreCase("qr code scanner")){
                    menuItem = QRScannerActivity.createMenuItem(activity);
                }else if( pendingSection.equalsIgnoreCase("directory")){
                    menuItem = MenuPageFragment.createDashboardDirectoryItem(activity);
                }

                if(menuItem != null ){
                    // Routing goes through onBrowseMenuItemSelected, which passes
                    // !RWMApp.skipBackStack to replaceFragment. The flag is therefore still in
                    // force for this dispatch and is reset only on the other branches.
                    onBrowseMenuItemSelected(menuItem);
                }
            }else{
                RWMApp.skipBackStack = false;
                ThemeUtils.clearPendingSection();
                ThemeUtils.clearPendingTarget();
            }

            // Runs for both the promo and non-promo branches, so a pending request is consumed
            // once whether or not it matched.
            ThemeUtils.resetPendingState();
        }else{
            // With nothing pending, later browse taps pass true to replaceFragment.
            RWMApp.skipBackStack = false;
        }
    }

    /**
     * pos comes from the what's-new adapter, which was built over the current highlightsList, so
     * the index is valid for this list. Only the nid is passed on, and the detail screen loads the
     * rest itself.
     */
    private void openHighlightDetails(int pos) {

        HashMap<String, String> highlightItem = highlightsList.get(pos);
        Bundle data = new Bundle();
        data.putString("EXTRAS_NID", highlightItem.get("nid"));
        data.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuItem2.MainMenuType.HIGHLIGHTS);
        data.putSerializable("EXTRAS_TITLE_DETAILS",getResources().getString(R.string.dashboard_highlights_tag));
        PageDetailsActivity.start(getActivity(), data);
    }

    /**
     * Only the first call creates and starts the auto-scroller. The ViewPager is held through a
     * WeakReference, so the scroller does not keep a destroyed view alive. Every call, the first
     * included, posts one delayed advance.
     */
    private void startBannerRotation(long delay) {
        if( bannerRotator == null ){
            WeakReference<ViewPager> viewPagerRef = new WeakReference<ViewPager>(viewPager);
            bannerRotator = new BannerAutoScroller(this, viewPagerRef);
            bannerRotator.start();
        }

        scheduleBannerRotation(delay);
    }


    private void openInBrowser(String url) {
        Intent i = null;
        // Only the scheme is lowercased before handing the URL to ACTION_VIEW; path and query
        // keep their case.
        if( !url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")){
            url= "http://"+url;
            i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }else{
            i = new Intent(Intent.ACTION_VIEW, Uri.parse(url).normalizeScheme());
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }




    }

    /**
     * Rebuilds highlightsList from the whole promotion_events_list table and then shows or hides
     * the slider. It always stops the refresh spinner, which is what ends a successful
     * fetchWhatsNew.
     */
    private void loadHighlightsFromDb(){
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        HashMap<String, String > dbHashmap = new HashMap<>();
        highlightsList = new ArrayList<>();
        // No ORDER BY, so rows come back in table order. The nid check below only collapses runs
        // of consecutive rows with the same nid.
        Cursor c = db.query("promotion_events_list", null,null,null,null,null, null);
        String nid = "";
        while (c.moveToNext()){
            dbHashmap = new HashMap<>();
            // Example: nids A, A, B, A give three entries (A, B, A). A repeated nid is skipped
            // only when it directly follows itself.
            if( !nid.equals(c.getString(c.getColumnIndex("nid"))) ) {
                nid = c.getString(c.getColumnIndex("nid"));
                dbHashmap.put("nid", c.getString(c.getColumnIndex("nid")));
                dbHashmap.put("field_teaser_image", c.getString(c.getColumnIndex("field_teaser_image")));
                dbHashmap.put("node_title", c.getString(c.getColumnIndex("node_title")));
                dbHashmap.put("field_overview", c.getString(c.getColumnIndex("field_overview")));
                highlightsList.add(dbHashmap);
            }
        }
        c.close();

        if (highlightsList.size() > 0) {
            llWhatsNewSlider.setVisibility(View.VISIBLE);
            // A new adapter is built on each non-empty load, so the adapter never holds a list
            // that has been replaced.
            setupWhatsNewList();

            if (highlightsListener != null) {
                highlightsListener.onDataLoaded();
            }
        } else {
            llWhatsNewSlider.setVisibility(View.GONE);
        }

        swipeRefresh.setRefreshing(false);
    }

    /**
     * Reads the app thumb rows whose date window contains the current time, appends each one to
     * browseMenuItems as an APPTHUMB item and refreshes the grid. browseMenuItems and
     * browseMenuAdapter must already exist, so setupBrowseMenu has to have run first.
     */
    private void loadAppThumbsFromDb() {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        HashMap<String, String> dbHashmap = new HashMap<>();
        appThumbList = new ArrayList<>();
        // SQLite compares these as text, so the BETWEEN test is correct only if startDate and
        // endDate are stored in the same "yyyy-MM-dd HH:mm:ss" form as the current time, where
        // text order matches time order.
        String query = "SELECT * FROM menu_dashboard_appthumb WHERE '" + DateUtils.formatDate(
                "yyyy-MM-dd HH:mm:ss", new Date())+"' BETWEEN startDate AND endDate ";

        Cursor cc = db.rawQuery(query, null);
        String nid = "";
        while (cc.moveToNext()){
            dbHashmap = new HashMap<>();
            // Same adjacent-duplicate rule as in loadHighlightsFromDb: only consecutive rows
            // sharing an nid collapse to one.
            if( !nid.equals(cc.getString(cc.getColumnIndex("nid"))) ){
                nid = cc.getString(cc.getColumnIndex("nid"));
                dbHashmap.put("nid",cc.getString(cc.getColumnIndex("nid")));
                dbHashmap.put("title", cc.getString(cc.getColumnIndex("title")));
                dbHashmap.put("img", cc.getString(cc.getColumnIndex("img")));
                dbHashmap.put("imgBackground", cc.getString(cc.getColumnIndex("imgBackground")));
                dbHashmap.put("URL", cc.getString(cc.getColumnIndex("URL")));
                dbHashmap.put("startDate", cc.getString(cc.getColumnIndex("startDate")));
                dbHashmap.put("endDate", cc.getString(cc.getColumnIndex("endDate")));
                appThumbList.add(dbHashmap);
            }

        }
        cc.close();

        if (appThumbList.size() > 0) {
            for (int position = 0; position < appThumbList.size(); position++) {
                HashMap<String, String> item = appThumbList.get(position);
                // Uses imgBackground and img from the row, so the grid cell shows the thumb's own
                // artwork rather than a fixed icon.
                MenuItem2 menuAppThumb = new MenuItem2(item.get("title"), MenuItem2.MainMenuType.APPTHUMB, item.get("imgBackground"), item.get("img"));
                browseMenuItems.add(menuAppThumb);

            }

        }

        browseMenuAdapter.notifyDataSetChanged();
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Returns null before newInstance has been called and after onDestroyView.
     */
    public static MenuHomeFragment getInstance() {
        return instance;
    }

    /**
     * Sets the database helper and child fragment manager, then shows cached highlights from
     * SQLite right away. It goes to the network only when the cache is empty or RWMApp.needsReload
     * is set. It must run before openPendingSection, whose fragment targets need
     * childFragmentManager.
     */
    private void setupDataAndTheme() {
        this.databaseHelper = DatabaseHelper.getInstance(getActivity());
        this.childFragmentManager = getChildFragmentManager();

        loadHighlightsFromDb();

        if ((this.highlightsList.size() == 0) || RWMApp.needsReload) {
            fetchWhatsNew();
        }

        // Only the night palette is applied in code. Day mode keeps whatever colors the layout
        // declares.
        if (ThemeUtils.isNightModeEnabled()) {
            flMenuContainer.setBackgroundColor(ContextCompat.getColor(this.context, R.color.night_dark_black));
            llWhatsNewSlider.setBackgroundColor(ContextCompat.getColor(this.context, R.color.night_dark_black));
            tvMenuDashBoardWhatsNewTag.setTextColor(ContextCompat.getColor(this.context, R.color.night_gold_text));
            tvMenuDashBoardWhatsNewTag.setBackgroundColor(ContextCompat.getColor(this.context, R.color.night_dark_black));
            tvMenuDashBoardSeeLatestTag.setTextColor(ContextCompat.getColor(this.context, R.color.night_white_descriptions));

            llBrowse.setBackgroundColor(ContextCompat.getColor(this.context, R.color.night_light_black));
            tvMenuDashBoardBrowseTag.setBackgroundColor(ContextCompat.getColor(this.context, R.color.night_light_black));
            tvMenuDashBoardBrowseTag.setTextColor(ContextCompat.getColor(this.context, R.color.night_gold_text));
            tvMenuDashBoardSeeLatestTag.setTextColor(ContextCompat.getColor(this.context, R.color.night_white_descriptions));
            rvBrowseMenu.setBackgroundColor(ContextCompat.getColor(this.context, R.color.night_light_black));

            llLayout1.setBackgroundColor(ContextCompat.getColor(this.context, R.color.night_dark_black));
        }
    }

    /**
     * Refreshes app thumbs from the REST endpoint only when a sync is requested and the device is
     * online. Online without a pending sync, it just reloads the cached rows. Offline, it shows a
     * snackbar and loads nothing.
     */
    private void fetchAppThumbs() {
        if (RWMApp.needsSync && RWMApp.isConnected()) {
            swipeRefresh.setRefreshing(true);
            this.apiInterface = ApiClient.create("https://www.hotel-portal.example");
            this.apiInterface.getAppThumb("https://www.hotel-portal.example/rest/appthumbs").enqueue(new Callback<ResponseBody>() {

                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // The callback can arrive after the user has left, so it returns before
                    // touching views or resources.
                    if( !BaseFragment.isFragmentActive(MenuHomeFragment.this) ){
                        return;
                    }

                    if (response.isSuccessful()) {
                        try {
                            // OkHttp's body string can be read only once, so the text is kept in
                            // result and given to the parser.
                            String result = response.body().string();
                            AppThumbParser appThumbParser = new AppThumbParser(getActivity(), result);
                            if (result != null) {
                                appThumbParser.parse();
                                // The grid is rebuilt from the database rather than from the
                                // response, so it shows exactly what the parser left in
                                // menu_dashboard_appthumb.
                                loadAppThumbsFromDb();
                            }
                            // Cleared only after a successful response. Failures leave it set, so
                            // the next setupDataAndTheme tries the highlights fetch again.
                            RWMApp.needsReload = false;

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        StringUtils.showSnackbar(getView(), MenuHomeFragment.this.getResources().getString(R.string.error_occured), true);
                        Log.d("error", "Failed");
                    }

                }

                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("error", t.toString());
                    if( !BaseFragment.isFragmentActive(MenuHomeFragment.this) ){
                        return;
                    }

                    StringUtils.showSnackbar(getView(), t.toString(), true);
                }

            });
        } else {
            if (RWMApp.isConnected()) {
                loadAppThumbsFromDb();
            } else {
                StringUtils.showSnackbar(getView(), MenuHomeFragment.this.getResources().getString(R.string.no_internet), true);
            }
        }
    }

    /**
     * Width is unknown until the first layout pass, so the height is set from a global-layout
     * callback. The listener removes itself on its first call, so the resize happens once. The
     * measured width and two fixed constants go to BitmapUtils.computeScaledHeight, and the result
     * becomes the banner's layout height.
     */
    private void adjustMkioskBannerHeight() {
        ViewTreeObserver vto = llMkioskBanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
           public void onGlobalLayout() {
               if( llMkioskBanner != null ){
                   llMkioskBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                   int height = BitmapUtils.computeScaledHeight(500, 150, llMkioskBanner.getWidth());
                   ViewGroup.LayoutParams layoutParams = llMkioskBanner.getLayoutParams();
                   layoutParams.height = height;
                   llMkioskBanner.setLayoutParams(layoutParams);
               }

           }
       });
    }

    /**
     * Placed with replace and no back stack entry, so this block never counts in hasChildFragments
     * and is never popped by popChildFragments.
     */
    private void addBottomCustomBlock() {
        CustomBlockFragment fragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Home", "Bottom");
        if( fragment != null ){
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.flBottomCustomBlock, fragment);
            transaction.commit();
        }
    }

    /**
     * Same as the bottom block but for the "Top" slot. It is also kept off the child back stack.
     */
    private void addTopCustomBlock(){
        CustomBlockFragment fragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Home", "Top");
        if(fragment != null ) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.flTopCustomBlock, fragment);
            transaction.commit();
        }
    }

    /**
     * Builds the four fixed shortcuts in the order promotions, events, coupons, QR scanner, shows
     * them in a two-column grid, then starts fetchAppThumbs to append dated thumbs after them.
     */
    private void setupBrowseMenu(){
        browseMenuItems = new ArrayList<>();
        MenuItem2 promotionsItem = MenuPageFragment.createDashboardPromotionsItem(activity);
        browseMenuItems.add(promotionsItem);

        MenuItem2 eventItem = EventListFragment.createCalendarMenuItem(activity);
        browseMenuItems.add(eventItem);

        MenuItem2 couponsItem = CouponsFragment.createMenuItem(activity);
        browseMenuItems.add(couponsItem);

        MenuItem2 qrCodeScannerItem = QRScannerActivity.createMenuItem(activity);
        browseMenuItems.add(qrCodeScannerItem);

        browseMenuAdapter = new BrowseMenuAdapter(browseMenuItems, context);
        rvBrowseMenu.setHasFixedSize(true);
        // Disabled so the grid scrolls with the surrounding screen instead of on its own.
        rvBrowseMenu.setNestedScrollingEnabled(false);
        rvBrowseMenu.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rvBrowseMenu.setAdapter(browseMenuAdapter);

        fetchAppThumbs();

        // Two listeners are wired up. The select callback routes to onBrowseMenuItemSelected with
        // nulls filtered out. The position-carrying click callback goes to onAppThumbClicked,
        // which ignores anything that is not an APPTHUMB.
        browseMenuAdapter.setItemSelectListener(new BrowseMenuAdapter.ItemSelectListener() {
            @Override
            public void onItemSelected(MenuItem2 item) {
                if( item != null ){
                    onBrowseMenuItemSelected(item);
                }

            }
        });


        browseMenuAdapter.setItemClickListener(new BrowseMenuAdapter.ItemClickListener(){

            @Override
            public void onItemClick(MenuItem2 item, int pos) {
                onAppThumbClicked(item, pos);
            }
        });
    }

    /**
     * Orientation 0 is LinearLayoutManager.HORIZONTAL, so highlights scroll sideways. Clicks pass
     * the adapter position straight to openHighlightDetails.
     */
    private void setupWhatsNewList() {
        whatsNewAdapter = new DashBoardWhatsNewAdapter(getActivity(), highlightsList);
        rvWhatsNew.setHasFixedSize(true);
        rvWhatsNew.setLayoutManager(new LinearLayoutManager(getActivity(), 0, false));
        rvWhatsNew.setAdapter(whatsNewAdapter);
        whatsNewAdapter.setOnItemClickListener(new DashBoardWhatsNewAdapter.OnItemClickListener() {
            public void onItemClick(int pos) {
                openHighlightDetails(pos);
            }
        });
    }

    /**
     * Also the swipe-to-refresh handler. Online, it requests the highlight path from the
     * R.string.highlight resource on the portal host, runs HighlightsParser and reloads from the
     * database. Offline, it shows the cached rows with a no-internet snackbar.
     */
    private void fetchWhatsNew() {
        if( RWMApp.isConnected() ){
            swipeRefresh.setRefreshing(true);

            apiInterface = ApiClient.create("https://www.hotel-portal.example");
            String getEventsRequest = "https://www.hotel-portal.example" + MenuHomeFragment.this.getResources().getString(R.string.highlight);
            apiInterface.getWhatsNew(getEventsRequest).enqueue(new Callback<ResponseBody>() {

                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if( !BaseFragment.isFragmentActive(MenuHomeFragment.this) ){
                        return;
                    }

                    if (response.isSuccessful()) {
                        try {
                            String result = response.body().string();
                            HighlightsParser highlightsParser = new HighlightsParser(getActivity(), result);
                            highlightsParser.parse();
                            // Stops the spinner on success. Each error path below has to stop it
                            // itself.
                            loadHighlightsFromDb();
                            RWMApp.needsReload = false;
                            Log.d("OK", "Success");
                        } catch (IOException e) {
                            StringUtils.showSnackbar(getView(), e.toString(), true);
                            e.printStackTrace();
                            swipeRefresh.setRefreshing(false);
                        }
                    } else {
                        StringUtils.showSnackbar(getView(), MenuHomeFragment.this.getResources().getString(R.string.error_occured), true);
                        Log.d("OK", "Failed");
                        swipeRefresh.setRefreshing(false);
                    }
                }

                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("ERROR", t.toString());

                    if( !BaseFragment.isFragmentActive(MenuHomeFragment.this) ){
                        return;
                    }
                    StringUtils.showSnackbar(getView(), t.toString(), true);
                    swipeRefresh.setRefreshing(false);
                }

            });
        } else {
            loadHighlightsFromDb();

            StringUtils.showSnackbar(getView(), MenuHomeFragment.this.getResources().getString(R.string.no_internet), true);
        }
    }

    /**
     * The banner starts hidden and becomes visible only if the cloud config says so. On an error
     * it stays hidden and an error message is shown.
     */
    private void loadMkioskBanner() {
        llMkioskBanner.setVisibility(View.GONE);

        Map<String, Object> params = new HashMap<>();
        ParseCloud.callFunctionInBackground("getLifestyleBanner", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> data, ParseException exception) {
                // Both the host activity and this fragment are checked because the Parse callback
                // can arrive after either has gone away.
                if (!BaseActivity.isActivityActive(getActivity())) {
                    return;
                }

                if (!isActive()) {
                    return;
                }

                if (exception == null) {
                    applyBannerConfig(data);
                } else {
                    exception.printStackTrace();
                    StringUtils.showErrorMessage(exception.getMessage());
                }
            }
        });
    }

    /**
     * Expects isActive as a Boolean, data as a list of maps carrying an Integer "sort" and String
     * "image", "browser" and "url", and an optional Integer delay. A missing or false isActive
     * hides the banner. A missing or empty data list returns early and leaves the banner as
     * loadMkioskBanner set it, hidden.
     */
    private void applyBannerConfig(Map<String, Object> data) {
        String imageUrl = "";
        String appLink = "";
        String link = "";

        if (data == null) {
            return;
        }
        if (data.get("isActive") != null) {
            if ((boolean) data.get("isActive")) {
                // The height listener is attached before the banner list is checked, so it is
                // registered even when no banners follow.
                adjustMkioskBannerHeight();

                if (data.get("data") != null) {
                    List<Map<String, Object>> banners = (List<Map<String, Object>>) data.get("data");
                    ArrayList<Banner> list = new ArrayList<Banner>();
                    if (banners == null || banners.isEmpty()) {
                        return;
                    }

                    // Default of 5000, given in milliseconds to Handler.postDelayed through
                    // scheduleBannerRotation. A config delay of 3000 becomes 3000L.
                    long delay = 5000;
                    if (data.get("delay") != null) {
                        delay = Long.parseLong(String.valueOf((Integer) data.get("delay")));
                    }

                    for (int i = 0; i < banners.size(); i++) {
                        Map<String, Object> banner = banners.get(i);
                        // The sort value is unboxed from an Integer, so a banner without "sort",
                        // or with a non-integer sort, throws here and stops the whole config.
                        int sort = (int) banner.get("sort");
                        imageUrl = (String) banner.get("image");
                        appLink = (String) banner.get("browser");
                        link = (String) banner.get("url");
                        Banner bannerItem = new Banner();
                        bannerItem.setSortOrder(sort);
                        bannerItem.setImageUrl(imageUrl);
                        bannerItem.setBrowser(appLink);
                        bannerItem.setLink(link);
                        list.add(bannerItem);
                    }

                    // Ascending by sort value. Example: banners with sorts 3, 1 and 2 are shown in
                    // the order 1, 2, 3, and that is the order the pager and indicator use.
                    Collections.sort(list, new Comparator<Banner>() {
                        @Override
                        public int compare(Banner lhs, Banner rhs) {
                            return Integer.valueOf(lhs.getSortOrder()).compareTo(
                                    Integer.valueOf(rhs.getSortOrder()));
                        }
                    });

                    if (list.size() == 1) {
                        showSingleBanner(list.get(0));
                    } else if (!list.isEmpty()) {
                        showBannerPager(list, delay);
                    } else {
                        llMkioskBanner.setVisibility(View.GONE);
                    }
                }
            } else {
                llMkioskBanner.setVisibility(View.GONE);
            }
        } else {
            llMkioskBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Also records the new fragment as the static instance that getInstance returns and that the
     * delayed banner callbacks check.
     */
    public static MenuHomeFragment newInstance() {
        instance = new MenuHomeFragment();
        return instance;
    }

    /**
     * Hides the pager and indicator and shows the single banner as a child fragment placed into
     * llMkioskBanner, with no rotation scheduled.
     */
    private void showSingleBanner(Banner bannerItem) {
        llMkioskBanner.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        bannerPageIndicator.setVisibility(View.GONE);

        BannerFragment bannerFragment = BannerFragment.newInstance(bannerItem);
        if( bannerFragment != null ){
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.llMkioskBanner, bannerFragment);
            transaction.commit();
        }
    }

    /**
     * Routes a browse or pending-section item by its MainMenuType. Movies, events and coupons
     * start activities. Settings, the age check, casino and way finder are pushed as child
     * fragments into flMenuContainer and added to the back stack. QR scanning starts for a result.
     * APPTHUMB does nothing. Any other type opens the promotions list.
     */
    private void onBrowseMenuItemSelected(MenuItem2 menuItem) {

        if( menuItem.getMainMenuType() == MenuItem2.MainMenuType.MOVIES){

            MoviesListActivities.launch(activity);
            return;
        }
        if( menuItem.getMainMenuType() == MenuItem2.MainMenuType.SETTINGS){
            SettingsFragment subFragment = SettingsFragment.newInstance();
            if( childFragmentManager != null && subFragment != null ){
                subFragment.setTitle(menuItem.getTarget());
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                // Each pushed sub-screen adds a back stack entry under its class name. That is
                // what hasChildFragments counts and popChildFragments unwinds.
                replaceFragment(transaction, R.id.flMenuContainer, subFragment, !RWMApp.skipBackStack);
                transaction.addToBackStack(subFragment.getClass().getName());
                transaction.commit();
            }
            return;
        }
        if( menuItem.getMainMenuType() == MenuItem2.MainMenuType.EVENT_CALENDAR){
            EventsListActivity.start(activity);
            return;
        }
        // An unverified casino item shows the age check here. A verified one opens the casino
        // page in the next block.
        if( menuItem.getMainMenuType() == MenuItem2.MainMenuType.CASINO &&
                !ThemeUtils.isAgeVerified() ){

            // If childFragmentManager is null this block does not return, and control falls into
            // the casino block below, which makes the same null check and so opens nothing.
            AgeVerifyFragment subFragment = AgeVerifyFragment.newInstance();
            if( childFragmentManager != null && subFragment != null ) {
                subFragment.setSource(menuItem.getTarget());
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                replaceFragment(transaction, R.id.flMenuContainer, subFragment, !RWMApp.skipBackStack);
                transaction.addToBackStack(subFragment.getClass().getName());
                transaction.commit();

                subFragment.setListener(new AgeVerifyFragment.ChoiceListener() {
                    @Override
                    public void onChoice(String res) {
                        // "yes" pushes the casino page on top of the age check, giving two back
                        // stack entries. "no" hands control to the activity's back handling. Any
                        // other string is ignored.
                        if( res.equals("yes") ){
                            MenuPageFragment subFragment = MenuPageFragment.newInstance(MenuItem2.MainMenuType.CASINO);
                            if( childFragmentManager != null && subFragment != null ){
                                subFragment.setSource(getResources().getString(R.string.dashboard_menu_casino));
                                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                                replaceFragment(transaction, R.id.flMenuContainer, subFragment, !RWMApp.skipBackStack);
                                transaction.addToBackStack(subFragment.getClass().getName());
                                transaction.commit();
                            }
                        }else if( res.equals("no") ){
                            getActivity().onBackPressed();
                        }
                    }
                });
                return;
            }
        }
        if( menuItem.getMainMenuType() == MenuItem2.MainMenuType.CASINO ){
            MenuPageFragment subFragment = MenuPageFragment.newInstance(MenuItem2.MainMenuType.CASINO);
            if( childFragmentManager != null && subFragment != null ){
                subFragment.setSource(getResources().getString(R.string.dashboard_menu_casino));
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                replaceFragment(transaction, R.id.flMenuContainer, subFragment, !RWMApp.skipBackStack);
                transaction.addToBackStack(subFragment.getClass().getName());
                transaction.commit();
            }
            return;
        }
        if( menuItem.getMainMenuType() == MenuItem2.MainMenuType.COUPONS ){
            CouponsActivity.launch(activity);
            return;
        }
        if( menuItem.getMainMenuType() == MenuItem2.MainMenuType.QR_CODE_SCANNER ){
            Intent intent = new Intent(activity, QRControllerActivity.class);
            intent.putExtra("ARGS_SOURCE", "QRSCANNER");
            // Request code 1 is the one onActivityResult watches to forward the scan result.
            startActivityForResult(intent, 1);
            return;
        }
        if( menuItem.getMainMenuType() == MenuItem2.MainMenuType.WAY_FINDER ){
            WayFinderFragment subFragment = WayFinderFragment.newInstance();
            if( childFragmentManager != null && subFragment != null ){
                subFragment.setScreenName(menuItem.getTarget());
                FragmentTransaction transaction = childFragmentManager.beginTransaction();
                replaceFragment(transaction, R.id.flMenuContainer, subFragment, !RWMApp.skipBackStack);
                transaction.addToBackStack(subFragment.getClass().getName());
                transaction.commit();
            }
            return;
        }
        if (menuItem.getMainMenuType() == MenuItem2.MainMenuType.APPTHUMB ){
            return;
        }
        // Reached by every type not matched above, for example the promotions shortcut. It always
        // opens the exclusives list titled with the promotions string.
        Bundle data = new Bundle();
        String title = getResources().getString(R.string.dashboard_menu_promotions);
        data.putString("EXTRAS_MENU_LIST_TITLE", title);
        data.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", title);
        data.putSerializable("EXTRAS_MENU_TYPE", MenuItem2.MenuType2.EXCLUSIVES);
        PromotionListActivity.start(getActivity(), data);
    }

    /**
     * Shows the pager and indicator, fills the pager with one child fragment per banner through
     * BannerPagerAdapter, and starts auto-rotation when there is more than one banner.
     */
    private void showBannerPager(ArrayList<Banner> banners, long delay) {
        llMkioskBanner.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        bannerPageIndicator.setVisibility(View.VISIBLE);

        ViewPager.OnPageChangeListener bannerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                if (!isFragmentActive(MenuHomeFragment.this.instance)) {
                    return;
                }

                // The modulo keeps the indicator index in 0..size-1 whatever page number arrives.
                // With 3 banners, page 7 lights index 1.
                pos = pos % banners.size();
                bannerPageIndicator.setCurrentIndex(pos);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };

        viewPager.addOnPageChangeListener(bannerListener);

        bannerPagerAdapter = new BannerPagerAdapter(getChildFragmentManager(), banners);
        viewPager.setAdapter(bannerPagerAdapter);
        // Keeps up to three pages on each side alive, so nearby banners are not rebuilt as they
        // scroll in.
        viewPager.setOffscreenPageLimit(3);

        bannerPageIndicator.setMaxSize(banners.size());
        bannerPageIndicator.setCurrentIndex(0);

        bannerPagerAdapter.notifyDataSetChanged();
        if (!banners.isEmpty()) {
            bannerPageIndicator.setMaxSize(banners.size());
            bannerPageIndicator.setCurrentIndex(0);

            if( banners.size() > 1 ){
                startBannerRotation(delay);
            }
        }
    }

    /**
     * Posts a single advance of the banner rotator after delay milliseconds on a Handler bound to
     * the calling thread's looper. It does nothing if the static instance is no longer an active
     * fragment by then.
     */
    private void scheduleBannerRotation(long delay) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if( !isFragmentActive(MenuHomeFragment.this.instance) ){
                    return;
                }

                bannerRotator.advance();


            }

        }, delay);
    }

    /**
     * True when at least one sub-screen pushed by onBrowseMenuItemSelected is on the child back
     * stack. If the child manager cannot be reached, for example when the fragment is not
     * attached, the exception is swallowed and false is returned.
     */
    public boolean hasChildFragments(){
        boolean hasChildren = false;
        try{
            int count = getChildFragmentManager().getBackStackEntryCount();
            if( count > 0 ){
                hasChildren = true;
            }

        }catch(Exception ignored){
            ignored.printStackTrace();
        }

        return hasChildren;
    }

    /**
     * Pops one child sub-screen. When exactly one entry remains, the pop returns to the home
     * screen, so the listener is first given the host's tab title to restore. The cast to
     * MainActivity throws if the host is anything else, and that is caught and printed.
     */
    public void popChildFragments(){
        try{
            int count = getChildFragmentManager().getBackStackEntryCount();
            if( count == 1  && getListener() != null ){
                getListener().onResult(MenuHomeFragment.class.getSimpleName(), ((MainActivity) getActivity()).getTabTitle());
            }
            getChildFragmentManager().popBackStack();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Setup order matters. Fonts need the bound views. The browse grid must exist before thumbs
     * are appended to it. setupDataAndTheme sets the database helper and child fragment manager
     * that openPendingSection relies on. The banner request is started last.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyFonts();
        setupBrowseMenu();
        setupDataAndTheme();
        addTopCustomBlock();
        addBottomCustomBlock();
        openPendingSection();
        loadMkioskBanner();

        // Pull-to-refresh refetches highlights only. App thumbs and the banner are not reloaded by
        // this gesture.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchWhatsNew();
            }
        });

        // Reports this screen and the host's tab title so the host can update its header. This
        // needs the host to be a MainActivity.
        if( getListener() != null ){
            getListener().onResult(MenuHomeFragment.class.getSimpleName(),
                    ((MainActivity)getActivity()).getTabTitle());
        }

        notifyActivity("HOME");

        RWMApp.logScreenView("Lifestyle");
        RWMApp.markScreenVisited("Lifestyle");

    }

    /**
     * Handles the QR scan started with request code 1. The resultCode is not consulted, so any
     * returned Intent's "result" extra, even null, is forwarded to resultListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 1) {
            if(data!=null){
                String result=data.getStringExtra("result");
                resultListener.onLoginResult(result);
                Log.d("Debug", "onActivityResult");
            }

        }
    }

    /**
     * Both listeners are optional. Each is kept only if the host context implements that
     * interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if( context instanceof OnHighlightsLoadedListener ){
            highlightsListener = (OnHighlightsLoadedListener) context;
        }

        if(context instanceof LoginCallback){
            resultListener = (LoginCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_dashboard, container, false);
        ButterKnife.bind(this, view);
        return view;
    }



    /**
     * Stops the auto-scroller if banner rotation was ever started. Without a rotator there is
     * nothing to stop.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if( bannerRotator != null ){
            bannerRotator.stop();
        }
    }

    /**
     * Clearing the static instance makes pending banner callbacks and page listeners see an
     * inactive fragment. The fragment also removes itself from the activity's fragment manager,
     * and any failure there, such as no attached activity, is only printed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;

        try{
            getActivity().getSupportFragmentManager().beginTransaction()
                    .remove(this).commit();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
