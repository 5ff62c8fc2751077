/*
 * Shows one category of directory shops from the local shop_list table and refreshes that table
 * from the server. onCreate reads the category and titles from the launching intent and builds the
 * list adapter. init then loads rows from SQLite and fetches from the network when needed, and
 * each successful response is saved before the list is reloaded. Every load also rebuilds the
 * toolbar search adapter over the same rows, so the list and the search share shopItems and its
 * order, and a pick in either opens the same details screen. Fade animations show and hide the
 * search field, and searchVisible tells back() whether to close search or the screen.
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

import models.MenuItem2.MainMenuType;
import models.MenuItem2.SubMenuType;
import models.PageType;
import models.ShopListObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import savers.SaveShopListTask;

import utils.StringUtils;

import dialogs.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopListActivity extends BaseActivity {

    @BindView(R.id.rvMenuList)
    RecyclerView rvMenuList;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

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

    @BindView(R.id.llToolbar)
    FrameLayout llToolbar;

    @BindView(R.id.tvMenuListTitle)
    TextView tvMenuListTitle;

    @BindView(R.id.rvViewSearch)
    RecyclerView rvViewSearch;

    @BindView(R.id.tvNullItem)
    TextView tvNullItem;

    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    @BindView(R.id.llLayout1)
    LinearLayout llLayout1;

    @BindView(R.id.llLayout2)
    LinearLayout llLayout2;

    @BindView(R.id.flLayout1)
    FrameLayout flLayout1;

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    /**
     * Category read from the intent. It picks the SQL filter in loadFromDatabase and the analytics
     * names, and it stays null when the intent has no extras, which loads every row unfiltered.
     */
    private SubMenuType menuType;

    GenericListAdapter adapter;

    private LoadingDialog progressDialog;

    private ApiInterface apiInterface;

    private DatabaseHelper databaseHelper;

    /**
     * Row maps from the last database load, in node_title order and keyed by column name.
     * openDetails and search results both index into this list, and only loadFromDatabase or
     * setupMenuList replace it, always as a whole.
     */
    private ArrayList<HashMap<String, String>> shopItems;

    /**
     * Set true as soon as the fade-out starts, not when it ends, so a back press during the
     * animation already closes search.
     */
    private boolean searchVisible = false;

    /**
     * Row count of the last load, equal to shopItems.size(); zero makes init fetch from the
     * server.
     */
    private int shopCount = 0;

    private int selectedPosition;

    private String listTitle, selectedItemTitle;

    /**
     * Content view passed to StringUtils.hideKeyboard when search closes.
     */
    private View rootView;

    public SearchAdapter searchAdapter;
    /**
     * Kept so setupSearch can remove the previous watcher before adding a new one.
     */
    private TextWatcher searchTextWatcher;

    private void showBuildVersion() {
        String strBuildVersion = "v" + "4.4.8";
        tvBuild.setText(strBuildVersion);
    }

    private void applyFont() {
        RWMApp.setFont("Roboto-Bold.ttf", tvMenuListTitle, tvNullItem);
    }

    /**
     * Opens details for the row at itemPosition in shopItems, sending its nid plus both titles.
     * The main and sub menu types are fixed to DIRECTORY and STORES whatever menuType this screen
     * was opened with, and the index must be valid for the current shopItems.
     */
    private void openDetails(int itemPosition) {
        HashMap<String, String> data = shopItems.get(itemPosition);

        Bundle extras = new Bundle();
        extras.putString("EXTRAS_NID", data.get("nid"));
        extras.putSerializable("EXTRAS_MAIN_MENU_TYPE", MainMenuType.DIRECTORY);
        extras.putSerializable("EXTRAS_SUB_MENU_TYPE", SubMenuType.STORES);
        extras.putSerializable("EXTRAS_TITLE_DETAILS", listTitle);
        extras.putSerializable("EXTRAS_MENU_LIST_ITEM_SELECTED", selectedItemTitle);
        PageDetailsActivity.start(this, extras);
    }

    /**
     * Builds one search item per row in shopItems order, so search positions map back to shopItems
     * indexes.
     */
    private List<SearchAdapter.SearchItem> buildSearchItems() {
        List<SearchAdapter.SearchItem> searchItems = new ArrayList<>();
        for (int i = 0; i < shopItems.size(); i++) {
            HashMap<String, String> entertainmentData = shopItems.get(i);

            SearchAdapter.SearchItem searchItem = new SearchAdapter.SearchItem();
            searchItem.withImageUrl(entertainmentData.get("field_teaser_image"))
                    .withTitle(entertainmentData.get("node_title"))
                    .withSubtitle(entertainmentData.get("field_overview"));

            searchItems.add(searchItem);
        }
        return searchItems;
    }

    /**
     * Places the top custom block, loads the stored rows, then fetches when needed and wires
     * pull-to-refresh. It must run after readIntentExtras, since menuType sets the filter, and
     * after setupMenuList, since loadFromDatabase pushes rows into adapter.
     */
    private void init() {
        String broadcastId = "Directory";
        String screenId = "";
        PageType pageType = PageType.LIST_PAGE;

        CustomBlockFragment customBlockFragment = CustomBlockFragment.newInstance(pageType, broadcastId, screenId);
        // When the factory returns null, no block is added and the slot stays empty.
        if (customBlockFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.flTopCustomBlock, customBlockFragment);
            transaction.commit();
        }

        loadFromDatabase();

        // Fetch from the server when nothing is stored locally or a refresh was requested
        if (shopCount == 0 || RWMApp.shouldRefresh) {
            fetchShopList();
        }

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.red_brand_color));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                fetchShopList();
            }
        });
    }

    /**
     * Rebuilds shopItems and shopCount from shop_list sorted by node_title, then refreshes search,
     * the empty label and the list adapter. Example: with menuType SHOPPING the filter is
     * field_activities = 'Shopping'; any type outside the four branches, or null, leaves
     * whereClause null and every row is loaded.
     */
    private void loadFromDatabase() {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();

        String whereClause = null;
        if (menuType == SubMenuType.BANKING) {
            whereClause = "field_activities = 'Banking'";
        } else if (menuType == SubMenuType.ENTERTAINMENT) {
            whereClause = "field_activities = 'Entertainment'";
        } else if (menuType == SubMenuType.HEALTH_WELLNESS) {
            whereClause = "field_activities = 'Health and Wellness'";
        } else if (menuType == SubMenuType.SHOPPING) {
            whereClause = "field_activities = 'Shopping'";
        }

        shopCount = 0;
        shopItems = new ArrayList<>();

        // A null column array selects all columns, so each map holds every column of the table.
        Cursor query = db.query("shop_list", null, whereClause, null, null, null, "node_title");
        String[] columnNames = query.getColumnNames();
        while (query.moveToNext()) {
            HashMap<String, String> map = new HashMap<>();
            // Copies every column as a string under its own column name.
            for (int i = 0; i < columnNames.length; i++) {
                String columnName = columnNames[i];
                map.put(columnName, query.getString(query.getColumnIndex(columnName)));
            }

            shopItems.add(map);

            shopCount++;
        }

        query.close();

        // Search is rebuilt on each load so its items stay in step with the new shopItems.
        setupSearch();

        if (shopItems == null || shopItems.isEmpty()) {
            tvNullItem.setVisibility(View.VISIBLE);
        } else {
            tvNullItem.setVisibility(View.GONE);
        }
        // Needs adapter, which setupMenuList creates.
        adapter.setItems(shopItems);
    }

    /**
     * Requests the shop list asynchronously, so the callback can run after the activity has gone,
     * and each callback checks isActivityValid before touching views. Both a successful and an
     * unsuccessful response end by dismissing the dialog and stopping the refresh spinner. Without
     * a network, only the spinner is stopped and a snackbar is shown.
     */
    private void fetchShopList() {
        if (RWMApp.isNetworkAvailable()) {
            String serverUrl = "https://www.hotelapp.example";
            progressDialog = new LoadingDialog(ShopListActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            apiInterface = ApiClient.getClient(serverUrl);
            // The request URL is the server base with the shop list path from string resources
            // appended.
            String strUrl = serverUrl + getResources().getString(R.string.shop_list);
            Call<List<ShopListObject>> call = apiInterface.getShopListObjects(strUrl);
            call.enqueue(new Callback<List<ShopListObject>>() {
                @Override
                public void onResponse(Call<List<ShopListObject>> call, Response<List<ShopListObject>> response) {
                    if (!isActivityValid(ShopListActivity.this)) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        // A successful body is saved, the list is reloaded from SQLite, and the
                        // refresh flag is cleared so later opens use the stored rows.
                        SaveShopListTask asyncTask = new SaveShopListTask(ShopListActivity.this, response.body());
                        asyncTask.start();

                        loadFromDatabase();
                        RWMApp.shouldRefresh = false;
                    } else {
                        // Unsuccessful responses are only logged; the list on screen stays as it
                        // was.
                        Log.d("OK", "Failed");
                    }
                    progressDialog.dismiss();
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<List<ShopListObject>> call, Throwable t) {
                    // Logging comes before the validity check, so failures are recorded even after
                    // the screen is gone.
                    Log.e("ERROR", t.toString());

                    if (!isActivityValid(ShopListActivity.this)) return;
                    progressDialog.dismiss();
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            // Stops the spinner a pull-to-refresh may have started, since no request will run to
            // end it.
            swipeRefresh.setRefreshing(false);
            StringUtils.showSnackbar(rvMenuList, getResources().getString(R.string.no_internet), true);
        }
    }

    /**
     * Creates the list adapter over an empty list before any load and routes item taps to
     * openDetails by position.
     */
    private void setupMenuList() {
        shopItems = new ArrayList<>();
        adapter = new GenericListAdapter(ShopListActivity.this, shopItems);
        rvMenuList.setHasFixedSize(true);
        rvMenuList.setLayoutManager(new LinearLayoutManager(ShopListActivity.this));
        rvMenuList.setAdapter(adapter);
        adapter.setOnItemClickListener(new GenericListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                openDetails(itemPosition);
            }
        });
    }

    /**
     * Reads titles, position and category from the extras. With no intent or empty extras these
     * keep their defaults and the header text is not set. The view from getBackButton gets a
     * listener that finishes the screen.
     */
    private void readIntentExtras() {
        // Runs before the extras are read, so the title it sets uses listTitle as it stands then;
        // setToolbarTitle below applies the title read from the extras.
        setupToolbarViews();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null && !extras.isEmpty()) {
                listTitle = extras.getString("EXTRAS_MENU_LIST_TITLE");
                selectedItemTitle = extras.getString("EXTRAS_MENU_LIST_ITEM_SELECTED");
                selectedPosition = extras.getInt("EXTRAS_MENU_LIST_ITEM_POSITION");
                menuType = (SubMenuType) extras.getSerializable("EXTRAS_MENU_TYPE");

                setToolbarTitle(listTitle);
                tvMenuListTitle.setText(!StringUtils.isNullOrEmpty(selectedItemTitle) ? selectedItemTitle : "");
            }
        }

        getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Puts the toolbar in its non-search state: back icon and title shown, search field hidden but
     * still taking its space, search button shown, option menu removed.
     */
    private void setupToolbarViews() {
        mrlBack.setVisibility(View.VISIBLE);
        imgLeftControl.setImageResource(R.drawable.ic_back_white);
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(listTitle);
        llSearchLayout.setVisibility(View.INVISIBLE);
        mrlMenuSearch.setVisibility(View.VISIBLE);
        mrlOptionMenu.setVisibility(View.GONE);
    }

    /**
     * Recolors only when night mode is on; otherwise the layout keeps its inflated colors.
     */
    private void applyNightMode() {
        if (ThemeUtils.isNightModeEnabled()) {
            tvNullItem.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions));
            tvMenuListTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            tvMenuListTitle.setTextColor(ContextCompat.getColor(this, R.color.night_gold_text));
            rvMenuList.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            flMainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            llLayout1.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            llLayout2.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            flLayout1.setBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
        }
    }

    /**
     * Binds a fresh search adapter over the current rows, plus a single text watcher that shows
     * the results and filters them on every edit. A result tap opens that row's details and hides
     * the results.
     */
    private void setupSearch() {
        searchAdapter = new SearchAdapter(this, buildSearchItems());
        rvViewSearch.setLayoutManager(new LinearLayoutManager(this));
        rvViewSearch.setAdapter(searchAdapter);

        // Drops the watcher from the previous load. Without this, each reload would add another
        // watcher, and every keystroke would run the filter once per watcher.
        etMainSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                rvViewSearch.setVisibility(View.VISIBLE);
                // Runs on every edit, including the empty text that hideSearch sets, which is why
                // hideSearch hides the results after clearing the field.
                searchAdapter.filter(editable.toString());
            }
        };
        etMainSearch.addTextChangedListener(searchTextWatcher);

        searchAdapter.setListener(new SearchAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(SearchAdapter.SearchItem item, int position, int itemPosition) {
                openDetails(itemPosition);
                rvViewSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fades the title out and swaps in the search field only when that ends, with its fade-in, the
     * clear icon, focus and the keyboard, so the title and the field never show at once.
     */
    private void showSearch() {
        final Animation animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        final Animation animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvToolbarTitle.setVisibility(View.GONE);
                llSearchLayout.setVisibility(View.VISIBLE);
                llSearchLayout.startAnimation(animationFadeIn);
                imgLeftControl.setImageResource(R.drawable.ic_delete_white);
                etMainSearch.setEnabled(true);
                etMainSearch.requestFocus();

                StringUtils.showKeyboard(ShopListActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        tvToolbarTitle.startAnimation(animationFadeOut);
        searchVisible = true;
    }

    /**
     * Reverses showSearch when search is open and does nothing otherwise. The field is cleared and
     * the results hidden at once, while the toolbar swap waits for the fade-out to end.
     */
    private void hideSearch() {
        if (searchVisible) {
            final Animation animationFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            final Animation animationFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

            animationFadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llSearchLayout.setVisibility(View.INVISIBLE);
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    tvToolbarTitle.setText(listTitle);
                    tvToolbarTitle.startAnimation(animationFadeIn);
                    imgLeftControl.setImageResource(R.drawable.ic_back_white);
                    etMainSearch.setEnabled(false);

                    StringUtils.hideKeyboard(ShopListActivity.this, rootView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            llSearchLayout.startAnimation(animationFadeOut);
            // Clearing fires afterTextChanged, which makes the results visible again, so the GONE
            // below must come after this line.
            etMainSearch.setText("");
            searchVisible = false;
            rvViewSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing for a null context, and empty extras are not attached. The slide transition is
     * applied only when the context is an Activity, because only an Activity can override it.
     */
    public static void startShopList(Context context, Bundle extras) {
        if (context != null) {
            Intent intent = new Intent(context, ShopListActivity.class);
            if (extras != null && !extras.isEmpty()) {
                intent.putExtras(extras);
            }

            context.startActivity(intent);

            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            }
        }
    }

    /**
     * Sends one screen name for each of the four known categories; a null or other menuType sends
     * nothing.
     */
    @Override
    public void trackScreen() {
        if (menuType != null) {
            if (menuType == SubMenuType.BANKING) {
                RWMApp.trackScreenView("Directory-Banking");
            } else if (menuType == SubMenuType.ENTERTAINMENT) {
                RWMApp.trackScreenView("Directory-Entertainment");
            } else if (menuType == SubMenuType.HEALTH_WELLNESS) {
                RWMApp.trackScreenView("Directory-Health & Wellness");
            } else if (menuType == SubMenuType.SHOPPING) {
                RWMApp.trackScreenView("Directory-Shopping");
            }
        }
    }

    /**
     * The view binding ties this to mrlBack. The first press closes an open search, and the next
     * press finishes the screen.
     */
    @OnClick
    void back() {
        if (searchVisible) {
            hideSearch();
        } else {
            finish();
        }
    }

    /**
     * The view binding ties this to mrlMenuSearch; a tap while search is already open is ignored.
     */
    @OnClick
    void search() {
        if (!searchVisible) {
            showSearch();
        }
    }

    /**
     * Order matters here. Views must be bound before the font, colors and build label touch them.
     * Extras must be read before init filters by menuType, and setupMenuList must create the
     * adapter before init loads into it. Each known category then sets the section and logs its
     * own event; a null or unknown category sets and logs nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = getWindow().getDecorView().findViewById(android.R.id.content);

        setContentView(R.layout.menu_list_layout);

        ButterKnife.bind(this);

        setupToolbar(true);

        databaseHelper = DatabaseHelper.getInstance(this);

        applyFont();
        applyNightMode();

        showBuildVersion();

        readIntentExtras();

        setupMenuList();

        init();

        if (menuType == SubMenuType.BANKING) {
            setSection("Shopping");
            RWMApp.logEvent("Dir-Banking");
        } else if (menuType == SubMenuType.ENTERTAINMENT) {
            setSection("Shopping");
            RWMApp.logEvent("Dir-Entertainment");
        } else if (menuType == SubMenuType.HEALTH_WELLNESS) {
            setSection("Shopping");
            RWMApp.logEvent("Dir-Health and Wellness");
        } else if (menuType == SubMenuType.SHOPPING) {
            setSection("Shopping");
            RWMApp.logEvent("Dir-Shopping");
        }
    }

    /**
     * When the window regains focus, the title is blanked while search is open so it does not show
     * behind the field, and otherwise it is restored to listTitle.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            if (searchVisible) {
                tvToolbarTitle.setText("");
            } else {
                tvToolbarTitle.setText(listTitle);
            }
        }
    }
}
