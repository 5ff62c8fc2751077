/*
 * Shows one casino list (promotions, VIP, tournaments or the gaming guide, chosen by the menu type
 * in the launching intent) from a local SQLite cache, and refreshes that cache from a web API.
 * onCreate binds views, reads the intent extras and builds the list adapter, then calls init. init
 * picks the table, loads the cached rows, and fetches only when the cache is empty or a refresh is
 * flagged. Each fetch writes the response through a saver and then reloads from the database, so
 * the screen draws from the table rather than from the response. menuItems is shared state: the
 * list adapter, the search entries and detail navigation all index into it by position, and
 * searchOpen tracks whether the toolbar shows the title or the search field.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import network.ApiClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.GenericListAdapter;
import com.cydera.rwmanila.adapters.SearchAdapter;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.fragments.CustomBlockFragment;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import models.EventItem;
import models.GamingItem;
import models.MenuItem2;
import models.PageType;
import models.PromotionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import savers.EventListSaver;
import savers.GamingListSaver;
import savers.PromotionDbWriter;

import utils.StringUtils;

import dialogs.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on BaseActivity for setPageTitle, setScreenName, enableBackButton and isActivityActive,
 * and overrides trackScreen to report one screen name per menu type.
 */
public class GamingListActivity extends BaseActivity {


    // Views.
    @BindView(R.id.tvMenuListTitle)
    TextView tvMenuListTitle;
    @BindView(R.id.rvMenuList)
    RecyclerView rvMenuList;

    /**
     * Created once in setupMenuList; loadItemsFromDb hands it a fresh list on every reload, so it
     * must exist before the first database read in init.
     */
    GenericListAdapter adapter;

    // Loading Dialog.
    private LoadingDialog loadingDialog;

    // Refresh Layout.
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    // Values passed from activity.
    private int itemPosition;
    /**
     * Shown in the toolbar and put back there whenever the window regains focus with search
     * closed; stays null if the intent carried no extras.
     */
    private String listTitle;
    /**
     * Forwarded unchanged to the details screen and shown in tvMenuListTitle, where null or empty
     * is shown as an empty string.
     */
    private String selectedItem;

    // Current arraylist items.
    private ArrayList<HashMap<String, String>> menuItems;

    // Loaded item counter.
    private int itemCount = 0;

    // Definitions.
    private MenuItem2.MenuType menuType;

    // Database helper.
    private DatabaseHelper dbHelper;
    /**
     * Chosen in init from menuType; PROMOTIONS and VIP both read promotion_list and differ only in
     * the WHERE clause built by loadItemsFromDb.
     */
    private String tableName;

    // API service.
    private ApiInterface apiService;

    // UI elements.
    @BindView(R.id.imgLeftControl)
    ImageView imgLeftControl;

    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.etMainSearch)
    EditText etMainSearch;

    @BindView(R.id.mrlMenuSearch)
    MaterialRippleLayout mrlMenuSearch;

    @BindView(R.id.mrlOptionMenu)
    MaterialRippleLayout mrlOptionMenu;

    @BindView(R.id.llSearchLayout)
    LinearLayout llSearchLayout;

    @BindView(R.id.llToolbar)
    FrameLayout llToolbar;

    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    @BindView(R.id.llLayout1)
    LinearLayout llLayout1;

    @BindView(R.id.llLayout2)
    LinearLayout llLayout2;

    @BindView(R.id.flLayout1)
    FrameLayout flLayout1;

    @BindView(R.id.tvNullItem)
    TextView tvNullItem;

    /**
     * Content root captured in onCreate and passed to StringUtils.hideKeyboard when the search bar
     * closes.
     */
    private View contentView;

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    /**
     * Writes a fixed version label, prefixed with v, into the footer text view.
     */
    private void showBuildVersion(){
        String buildVersion = "v" + "4.4.8";
        tvBuild.setText(buildVersion);
    }

    // Search
    @BindView(R.id.rvViewSearch)
    RecyclerView rvViewSearch;

    /**
     * Rebuilt by setupSearch on every database load so that its entries mirror menuItems.
     */
    public SearchAdapter searchAdapter;
    /**
     * Kept so that setupSearch can remove the previous watcher before adding a new one; without
     * it, each reload would stack another watcher on the same EditText.
     */
    private TextWatcher searchTextWatcher;
    /**
     * Set as soon as showSearchBar starts its fade; back() and onWindowFocusChanged branch on it,
     * and search() ignores taps while it is true.
     */
    private boolean searchOpen = false;


    private void applyFonts(){
        RWMApp.applyTypeface("Roboto-Bold.ttf", tvMenuListTitle, tvNullItem);
    }

    /**
     * Sends a screen name only for the four listed menu types; any other value, null included,
     * sends nothing.
     */
    @Override
    public void trackScreen() {
        if (menuType == MenuItem2.MenuType.PROMOTIONS) {
            RWMApp.sendScreenName("Casino-Promotions");
        } else if (menuType == MenuItem2.MenuType.VIP) {
            RWMApp.sendScreenName("Casino-VIP");
        }else if (menuType == MenuItem2.MenuType.TOURNAMENTS) {
            RWMApp.sendScreenName("Casino-Tournaments");
        }else if (menuType == MenuItem2.MenuType.GAMING_GUIDE) {
            RWMApp.sendScreenName("Casino-Gaming Guide");
        }
    }

    /**
     * position indexes menuItems, so it must match the order loadItemsFromDb produced; the row's
     * nid and the menu context are bundled so the details screen can identify the item and where
     * it came from.
     */
    private void openPageDetails(int position) {
        HashMap<String, String> cacheItem = menuItems.get(position);
        Bundle extras = new Bundle();
        extras.putString("EXTRAS_NID", cacheItem.get("nid"));
        extras.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuItem2.MainMenuType.CASINO);
        extras.putSerializable("EXTRAS_SUB_MENU_TYPE", menuType);
        extras.putSerializable("EXTRAS_TITLE_DETAILS", listTitle);
        extras.putSerializable("EXTRAS_MENU_LIST_ITEM_SELECTED", selectedItem);
        PageDetailsActivity.start(GamingListActivity.this, extras);
    }

    /**
     * Maps each cached row to one search entry, in menuItems order, using the teaser image, node
     * title and overview columns; a column absent from the row gives a null field.
     */
    private List<SearchAdapter.SearchItem> buildSearchItems() {
        List<SearchAdapter.SearchItem> searchItems = new ArrayList<>();

        for (int i = 0; i < menuItems.size(); i++) {
            HashMap<String, String> cacheItem = menuItems.get(i);

            SearchAdapter.SearchItem item = new SearchAdapter.SearchItem();
            item.withImageUrl(cacheItem.get("field_teaser_image"))
                    .withTitle(cacheItem.get("node_title"))
                    .withSubtitle(cacheItem.get("field_overview"));
            searchItems.add(item);
        }

        return searchItems;
    }

    /**
     * Must run after readIntentExtras and setupMenuList, because it reads menuType and, through
     * loadItemsFromDb, calls adapter.setItems.
     */
    private void init() {

        // Custom blocks.
        CustomBlockFragment fragment = CustomBlockFragment.newInstance(PageType.LIST_PAGE, "Casino", "");
        // The block is attached only when newInstance returns a fragment.
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.flTopCustomBlock, fragment);
            fragmentTransaction.commit();
        }

        // Set correct table name.
        if (menuType == MenuItem2.MenuType.PROMOTIONS) {
            // Each menu type reads the table its saver fills: promotions and VIP share
            // promotion_list, tournaments use event_list and the gaming guide uses gaming_list.
            tableName = "promotion_list";

        } else if (menuType == MenuItem2.MenuType.VIP) {
            tableName = "promotion_list";

        } else if (menuType == MenuItem2.MenuType.TOURNAMENTS) {
            tableName = "event_list";

        }else if (menuType == MenuItem2.MenuType.GAMING_GUIDE) {
            tableName = "gaming_list";

        }

        // Cached rows are shown first; the network is used only when nothing was cached or
        // RWMApp.refreshRequired is set, and each successful fetch clears that flag.
        loadItemsFromDb();
        if (itemCount == 0 || RWMApp.refreshRequired) {
            fetchData();
        }

        // Apply custom color to swipe spinner.
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.red_brand_color));
        // A pull-to-refresh refetches whatever the cache holds; the spinner is stopped by the
        // fetch callbacks or, when offline, by fetchData itself.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                fetchData();
            }
        });

    }

    /**
     * Rebuilds menuItems from tableName with a filter and sort order chosen by type, then rebuilds
     * search and passes the list to the adapter. Example: VIP queries field_post_to = 'VIP'
     * ordered by node_changed desc, while GAMING_GUIDE has no filter and is ordered by node_title.
     */
    private void loadItemsFromDb() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Declare initial values.
        String sortOrder = "node_changed desc";
        String whereClause = null;

        // Build sql query based on menu type.
        if (menuType == MenuItem2.MenuType.PROMOTIONS) {
            // The promotions list takes rows posted to either Casino or VIP, so VIP items appear
            // under both types.
            whereClause = "field_post_to IN ('Casino','VIP')";

        } else if (menuType == MenuItem2.MenuType.VIP) {
            whereClause = "field_post_to = 'VIP'";

        } else if (menuType == MenuItem2.MenuType.TOURNAMENTS) {
            whereClause = "field_show_event_type = 'Tournaments'";

        }   else if (menuType == MenuItem2.MenuType.GAMING_GUIDE) {
            sortOrder = "node_title";

        }

        // Reset before querying so that a reload replaces the previous list and count instead of
        // adding to them.
        itemCount = 0;
        menuItems = new ArrayList<>();

        // Passing null for the columns returns every column, so each map holds the whole row keyed
        // by column name.
        Cursor cursor = db.query(
                tableName,  // The table to query
                null,   // The columns to return
                whereClause,    // The columns for the WHERE clause
                null,    // The values for the WHERE clause
                null,   // don't group the rows
                null,    // don't filter by row groups
                sortOrder       // The sort order
        );

        String[] columnNames = cursor.getColumnNames();
        // A row is kept only when its nid differs from the nid of the last kept row. Example: nids
        // 5, 5, 7 give two items, 5 and 7; nids 5, 7, 5 give three, because only adjacent repeats
        // are dropped.
        String temp = "";

        while (cursor.moveToNext()) {
            HashMap<String, String> map = new HashMap<>();
            String nid = cursor.getString(cursor.getColumnIndex("nid"));

            if (!temp.equals(nid)) {
                temp = cursor.getString(cursor.getColumnIndex("nid"));
                for (int i = 0; i < columnNames.length; i++) {
                    map.put(columnNames[i], cursor.getString(cursor.getColumnIndex(columnNames[i])));
                }

                menuItems.add(map);
                itemCount++;
            }


        }

        cursor.close();

        // Search is rebuilt after each load so that its entries and positions follow the new
        // menuItems.
        setupSearch();

        // The empty-state text is shown only when the query returned no rows.
        if (menuItems != null && !menuItems.isEmpty()) {
            tvNullItem.setVisibility(View.GONE);
        } else {
            tvNullItem.setVisibility(View.VISIBLE);
        }

        adapter.setItems(menuItems);

    }

    /**
     * Performs an open data table request to populate db.
     */
    private void fetchData() {

        // When offline no dialog is shown; the spinner is stopped here because a pull-to-refresh
        // may have started it and no callback will run.
        if (RWMApp.isNetworkAvailable()) {
            loadingDialog = new LoadingDialog(GamingListActivity.this);
            loadingDialog.setMessage(getResources().getString(R.string.loading));
            loadingDialog.setCancelable(true);
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            loadingDialog.setIndeterminate(true);
            loadingDialog.show();

            // The service is recreated on every fetch; the three fetch methods use it, so it has
            // to be assigned before they run.
            apiService = ApiClient.createService("https://www.casinohotel.example");

            // PROMOTIONS and VIP share the promotion endpoint and TOURNAMENTS uses the event
            // endpoint; every other value, GAMING_GUIDE or null included, falls through to the
            // gaming list.
            if (menuType == MenuItem2.MenuType.PROMOTIONS || menuType == MenuItem2.MenuType.VIP) {
                fetchPromotionList();
            } else if (menuType == MenuItem2.MenuType.TOURNAMENTS){
                fetchEventList();
            } else {
                fetchGamingList();
            }

        } else {
            swipeRefresh.setRefreshing(false);
            StringUtils.showSnackbar(rvMenuList, getResources().getString(R.string.no_internet), true);
        }

    }


    /**
     * Fetches Gaming List json from URL.
     */
    private void fetchGamingList() {

        // The endpoint path comes from a string resource appended to the same base host that was
        // passed to createService.
        String url = "https://www.casinohotel.example" + getResources().getString(R.string.gaming_list);
        apiService.getGamingListObjects(url).enqueue(new Callback<List<GamingItem>>() {

            @Override
            public void onResponse(Call<List<GamingItem>> call, Response<List<GamingItem>> response) {

                // If the activity is no longer active when the response arrives, nothing is
                // touched, the dialog included.
                if (!isActivityActive(GamingListActivity.this)) return;

                // On success the response is persisted through the saver and the list is then
                // rebuilt from the database, so the screen shows the filtered, sorted table rather
                // than the raw response.
                if (response.isSuccessful()) {
                    List<GamingItem> cacheItems = response.body();
                    GamingListSaver wa = new GamingListSaver(GamingListActivity.this, cacheItems);
                    wa.save();
                    loadItemsFromDb();
                    // Cleared only after a successful save, so after a failed fetch the next visit
                    // tries again.
                    RWMApp.refreshRequired = false;

                } else {
                    Log.d("OK", "Failed");
                }

                // Reached on both success and HTTP error, so the dialog and the refresh spinner
                // close either way.
                loadingDialog.dismiss();
                swipeRefresh.setRefreshing(false);

            }

            @Override
            public void onFailure(Call<List<GamingItem>> call, Throwable t) {
                // Logged before the activity check, so the failure is recorded even after the
                // screen has gone.
                Log.e("ERROR", t.toString());
               if (!isActivityActive(GamingListActivity.this)) return;

                loadingDialog.dismiss();
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Fetches Promotion List json from URL.
     */
    private void fetchPromotionList() {

        String url = "https://www.casinohotel.example" + getResources().getString(R.string.promotion_list);
        apiService.getPromotionListObjects(url).enqueue(new Callback<List<PromotionItem>>() {

            @Override
            public void onResponse(Call<List<PromotionItem>> call, Response<List<PromotionItem>> response) {

                if (!isActivityActive(GamingListActivity.this)) return;

                // Same flow as the gaming fetch, except that PromotionDbWriter fills the table
                // that both PROMOTIONS and VIP read.
                if (response.isSuccessful()) {
                    List<PromotionItem> cacheItems = response.body();
                    PromotionDbWriter wa = new PromotionDbWriter(GamingListActivity.this, cacheItems);
                    wa.save();
                    loadItemsFromDb();
                    RWMApp.refreshRequired = false;

                } else {
                    Log.d("OK", "Failed");
                }

                loadingDialog.dismiss();
                swipeRefresh.setRefreshing(false);

            }

            @Override
            public void onFailure(Call<List<PromotionItem>> call, Throwable t) {
                Log.e("ERROR", t.toString());
                if (!isActivityActive(GamingListActivity.this)) return;

                loadingDialog.dismiss();
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Initializes the adapter, layout manager and item click listener for the recycler view.
     */
    private void setupMenuList() {
        // Starts empty; each loadItemsFromDb call replaces it and passes the new list to the
        // adapter through setItems.
        menuItems = new ArrayList<>();

        adapter = new GenericListAdapter(this, menuItems);
        rvMenuList.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvMenuList.setLayoutManager(llm);
        rvMenuList.setAdapter(adapter);

        // Taps pass the adapter position straight to openPageDetails, which indexes menuItems.
        adapter.setOnItemClickListener(new GenericListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openPageDetails(position);
            }
        });
    }

    /**
     * Sets up the toolbar and then reads the list title, selected item, position and menu type;
     * with no intent or empty extras they all keep their defaults, so menuType stays null. The
     * toolbar text is filled from listTitle when the window gains focus.
     */
    private void readIntentExtras() {
        setupToolbar();

        Intent intent = getIntent();

        if (intent == null) return;

        Bundle extras = intent.getExtras();

        if (extras == null || extras.isEmpty()) return;

        listTitle = extras.getString("EXTRAS_MENU_LIST_TITLE");
        selectedItem = extras.getString("EXTRAS_MENU_LIST_ITEM_SELECTED");
        itemPosition = extras.getInt("EXTRAS_MENU_LIST_ITEM_POSITION");
        // The cast requires that the caller stored a MenuItem2.MenuType under this key.
        menuType = (MenuItem2.MenuType) extras.getSerializable("EXTRAS_MENU_TYPE");


        setPageTitle(listTitle);
        String sItem = StringUtils.isEmpty(selectedItem) ? "" : selectedItem;
        tvMenuListTitle.setText(sItem);
    }

    /**
     * Fetches Event List json from URL.
     */
    private void fetchEventList() {

        String url = "https://www.casinohotel.example" + getResources().getString(R.string.show_events_list);
        apiService.getEventListObjects(url).enqueue(new Callback<List<EventItem>>() {

            @Override
            public void onResponse(Call<List<EventItem>> call, Response<List<EventItem>> response) {

                if (!isActivityActive(GamingListActivity.this)) return;

                // Tournament results are saved by EventListSaver into event_list, which
                // loadItemsFromDb filters on field_show_event_type.
                if (response.isSuccessful()) {
                    List<EventItem> cacheItems = response.body();
                    EventListSaver wa = new EventListSaver(GamingListActivity.this, cacheItems);
                    wa.save();
                    loadItemsFromDb();
                    RWMApp.refreshRequired = false;

                } else {
                    Log.d("OK", "Failed");
                }

                loadingDialog.dismiss();
                swipeRefresh.setRefreshing(false);

            }

            @Override
            public void onFailure(Call<List<EventItem>> call, Throwable t) {
                Log.e("ERROR", t.toString());
                if (!isActivityActive(GamingListActivity.this)) return;

                loadingDialog.dismiss();
                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Puts the toolbar in list mode: back icon shown, title visible, search field hidden while
     * keeping its space, search button shown and option menu removed.
     */
    private void setupToolbar() {
        mrlBack.setVisibility(View.VISIBLE);
        imgLeftControl.setImageResource(R.drawable.ic_back_white);
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(listTitle);
        llSearchLayout.setVisibility(View.INVISIBLE);
        mrlMenuSearch.setVisibility(View.VISIBLE);
        mrlOptionMenu.setVisibility(View.GONE);

    }

    /**
     * Recolors only in night mode; in day mode the layout's own colors are kept.
     */
    private void applyNightTheme(){
        if (ThemeUtils.isNightModeEnabled()){
            tvNullItem.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            tvMenuListTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            tvMenuListTitle.setTextColor(ContextCompat.getColor(this, R.color.night_gold_text));
            rvMenuList.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            flMainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            llLayout1.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            llLayout2.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            flLayout1.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
        }

    }

    /* Search button. */
    @OnClick(R.id.mrlMenuSearch)
    void search() {
        // A tap while the bar is already open does nothing.
        if (!searchOpen) {
            showSearchBar();
        }
    }

    /**
     * Called from loadItemsFromDb, so it runs again after every load.
     */
    private void setupSearch() {
        searchAdapter = new SearchAdapter(this, buildSearchItems());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rvViewSearch.setLayoutManager(layoutManager);
        rvViewSearch.setAdapter(searchAdapter);

        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit shows the results list and filters it by the whole current text.
            @Override
            public void afterTextChanged(Editable s) {
                rvViewSearch.setVisibility(View.VISIBLE);
                searchAdapter.filter(s.toString());
            }
        };

        // Swapping the stored watcher keeps exactly one watcher on the field across reloads.
        etMainSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = textWatcher;
        etMainSearch.addTextChangedListener(textWatcher);

        // A chosen result opens its details using the position the search adapter reports, then
        // hides the results; the search bar itself stays open.
        searchAdapter.setListener(new SearchAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(SearchAdapter.SearchItem item, int itemViewType, int itemPosition) {
                openPageDetails(itemPosition);
                rvViewSearch.setVisibility(View.GONE);
            }

        });

    }

    /**
     * Fades the title out, and only when that fade ends shows the search field, switches the left
     * icon to delete, enables and focuses the field and raises the keyboard.
     */
    private void showSearchBar() {
        // Fade out layout.
        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        Animation.AnimationListener listener = new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvToolbarTitle.setVisibility(View.GONE);
                llSearchLayout.setVisibility(View.VISIBLE);
                llSearchLayout.startAnimation(fadeIn);

                imgLeftControl.setImageResource(R.drawable.ic_delete_white);
                etMainSearch.setEnabled(true);
                etMainSearch.requestFocus();
                StringUtils.showKeyboard(GamingListActivity.this);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };

        fadeOut.setAnimationListener(listener);
        tvToolbarTitle.startAnimation(fadeOut);
        // Set at once rather than at the end of the fade, so search() already ignores a second tap
        // during the animation.
        searchOpen = true;
    }

    /**
     * Opens this screen with the given extras.
     */
    public static void start(Context context, Bundle extras) {
        // Does nothing for a null context, and empty extras are not attached; the slide transition
        // is applied only when the context is an Activity.
        if (context == null) return;

        Intent intent = new Intent(context, GamingListActivity.class);
        if (extras != null && !extras.isEmpty()) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);

        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }

    /**
     * Reverses showSearchBar: the search layout fades out, then the title returns with listTitle,
     * the back icon comes back, the field is disabled and the keyboard is hidden.
     */
    private void hideSearchBar() {
        // Fade out layout.
        if (searchOpen) {
            Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

            Animation.AnimationListener listener = new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llSearchLayout.setVisibility(View.INVISIBLE);
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    tvToolbarTitle.setText(listTitle);
                    tvToolbarTitle.startAnimation(fadeIn);

                    imgLeftControl.setImageResource(R.drawable.ic_back_white);
                    etMainSearch.setEnabled(false);
                    StringUtils.hideKeyboard(GamingListActivity.this, contentView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            };

            fadeOut.setAnimationListener(listener);
            llSearchLayout.startAnimation(fadeOut);
            // Clearing the text fires the watcher, which makes the results visible again, so
            // hiding them has to come after this line.
            etMainSearch.setText("");
            searchOpen = false;
            rvViewSearch.setVisibility(View.GONE);
        }
    }

    /**
     * The back control closes an open search first and finishes the activity only when search is
     * closed.
     */
    @OnClick(R.id.mrlBack)
    void back() {
        if (searchOpen) {
            hideSearchBar();
        } else {
            finish();
        }
    }

    /* ======================= ACTIVITY LIFECYCLE ========================= */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before any setup uses them, dbHelper is set before init reads the
        // database, and readIntentExtras runs before setupMenuList and init so that menuType and
        // listTitle are known.
        super.onCreate(savedInstanceState);
        contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        setContentView(R.layout.menu_list_layout);
        ButterKnife.bind(this);
        enableBackButton(true);

        dbHelper = DatabaseHelper.getInstance(this);
        applyFonts();
        applyNightTheme();
        showBuildVersion();
        readIntentExtras();
        setupMenuList();
        init();

        // Analytics.
        if (menuType == MenuItem2.MenuType.PROMOTIONS) {
            // These analytics names are separate from the ones trackScreen sends for the same
            // types.
            setScreenName("Casino - Promotions");
            RWMApp.logEvent("CSNPromo");

        } else if (menuType == MenuItem2.MenuType.VIP) {
            setScreenName("VIP");
            RWMApp.logEvent("VIP");

        } else if (menuType == MenuItem2.MenuType.TOURNAMENTS) {
            setScreenName("Tournaments");
            RWMApp.logEvent("Tournaments");
        }else if (menuType == MenuItem2.MenuType.GAMING_GUIDE) {
            setScreenName("Gaming Guide");
            RWMApp.logEvent("Gaming Guide");
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Restore the toolbar title unless the search bar is open.
        if (hasFocus) {
            // While search is open the title is blanked because the search field sits in its
            // place.
            if (searchOpen) {
                tvToolbarTitle.setText("");

            } else {
                tvToolbarTitle.setText(listTitle);
            }
        }
    }

}
