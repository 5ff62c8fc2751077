/*
 * Shows a list of promotions read from the local "promotion_list" table, filtered by the menu type
 * passed in the launching Intent. The list is refreshed from the remote API when the table has no
 * matching rows, when RWMApp.needsRefresh is set, or when the user swipes down. onCreate binds
 * views, reads the extras and builds the list adapter, then init loads rows from the database. A
 * successful fetch writes the response to the table and loads it again. The shared promotions list
 * of column-to-value maps feeds the main list, the search results and detail navigation. A toolbar
 * search mode, tracked by the searching flag, and a one-time tutorial overlay sit on top of the
 * list.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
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
import android.widget.Button;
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
import com.bumptech.glide.Glide;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.GenericListAdapter;
import com.cydera.rwmanila.adapters.SearchAdapter;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.fragments.CustomBlockFragment;

import models.MenuItem2;
import models.MenuItem2.MenuType2;
import models.PageType;
import models.PromotionItem;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import savers.PromotionDbWriter;

import utils.StringUtils;

import prefs.TutorialPrefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionListActivity extends BaseActivity {
    @BindView(R.id.rvMenuList)
    RecyclerView rvMenuList;

    @BindView(R.id.tvMenuListTitle)
    TextView tvMenuListTitle;

    @BindView(R.id.tvNullItem)
    TextView tvNullItem;

    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    @BindView(R.id.llLayout1)
    LinearLayout llLayout1;

    @BindView(R.id.flLayout1)
    FrameLayout flLayout1;

    @BindView(R.id.llLayout2)
    LinearLayout llLayout2;

    @BindView(R.id.tvItemListTitle)
    TextView tvItemListTitle;

    @BindView(R.id.tvItemListSubTitle)
    TextView tvItemListSubTitle;

    @BindView(R.id.tvItemListDescription)
    TextView tvItemListDescription;

    @BindView(R.id.imgListItem)
    ImageView imgListItem;

    // # Toolbar
    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;

    @BindView(R.id.imgLeftControl)
    ImageView imgLeftControl;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.mrlMenuSearch)
    MaterialRippleLayout mrlMenuSearch;

    @BindView(R.id.mrlOptionMenu)
    MaterialRippleLayout mrlOptionMenu;

    @BindView(R.id.imgOptionMenu)
    ImageView imgOptionMenu;

    @BindView(R.id.llSearchLayout)
    LinearLayout llSearchLayout;

    @BindView(R.id.etMainSearch)
    EditText etMainSearch;
    // #

    // # Search
    @BindView(R.id.rvViewSearch)
    RecyclerView rvViewSearch;
    // #

    // # Tutorial View
    @BindView(R.id.llTutLayout)
    LinearLayout llTutLayout;

    @BindView(R.id.flTutSearch)
    FrameLayout flTutSearch;

    @BindView(R.id.llTutSearch)
    LinearLayout llTutSearch;

    @BindView(R.id.llTutTapToView)
    LinearLayout llTutTapToView;

    @BindView(R.id.tvTutPromotions)
    TextView tvTutPromotions;

    @BindView(R.id.tvTutPromotionsMessage)
    TextView tvTutPromotionsMessage;

    @BindView(R.id.tvTutPromotionSearch)
    TextView tvTutPromotionSearch;

    @BindView(R.id.tvTutPromotionSearchMessage)
    TextView tvTutPromotionSearchMessage;

    @BindView(R.id.btnGotIt)
    Button btnGotIt;
    // #

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    /**
     * Created in setupMenuList, which onCreate calls before init, because loadPromotionsFromDb
     * calls setItems on it.
     */
    GenericListAdapter menuAdapter;
    public SearchAdapter searchAdapter;
    /**
     * Holds the last watcher so setupSearch can remove it before adding a new one; without that,
     * every reload would add another watcher and each keystroke would run the filter once per
     * load.
     */
    private TextWatcher searchTextWatcher;

    private ApiInterface apiService;
    private DatabaseHelper settings;

    private String menuTitle, selectedItem;
    private int itemPosition;
    private MenuItem2.MenuType2 menuType;
    /**
     * Each entry maps every column name of one promotion_list row to its string value, newest
     * node_changed first; each load replaces the list rather than appending to it.
     */
    private ArrayList<HashMap<String, String>> promotions;
    private View rootView;

    /**
     * Row count of the last load; init fetches from the network when it is 0.
     */
    private int promotionCount = 0;
    /**
     * Set as soon as showSearchBar starts its animation and cleared in hideSearchBar; back() and
     * onWindowFocusChanged branch on it.
     */
    private boolean searching = false;

    private void setVersionLabel() {
        String version = "v" + "4.4.8";
        tvBuild.setText(version);
    }

    private void applyMenuFonts() {
        RWMApp.setFont("Roboto-Bold.ttf", tvMenuListTitle, tvNullItem);
    }

    /**
     * position must be a valid index into promotions; the row's nid identifies the page, and the
     * list title and selected item are passed along with it.
     */
    private void openPromotionDetails(int position) {
        HashMap<String, String> item = promotions.get(position);
        Bundle extras = new Bundle();
        extras.putString("EXTRAS_NID", item.get("nid"));
        extras.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuItem2.MainMenuType.PROMOTIONS);
        extras.putSerializable("EXTRAS_TITLE_DETAILS", menuTitle);
        extras.putSerializable("EXTRAS_MENU_LIST_ITEM_SELECTED", selectedItem);

        PageDetailsActivity.start(PromotionListActivity.this, extras);
    }

    /**
     * Builds one search entry per non-null row, with a missing image URL, title or overview
     * replaced by an empty string; a row with node_title "A" and no field_teaser_image gives an
     * entry with URL "" and title "A". Rows built by loadPromotionsFromDb are never null, so the
     * entries line up one to one with promotions.
     */
    private List<SearchAdapter.SearchItem> buildSearchItems() {
        List<SearchAdapter.SearchItem> mList = new ArrayList<>();

        for (int i = 0; i < promotions.size(); i++) {
            HashMap<String, String> item = promotions.get(i);

            if (item != null) {
                String url = item.get("field_teaser_image");
                String title = item.get("node_title");
                String owner = item.get("field_overview");

                url = url == null ? "" : url;
                title = title == null ? "" : title;
                owner = owner == null ? "" : owner;

                SearchAdapter.SearchItem searchItem = new SearchAdapter.SearchItem();
                searchItem.withImageUrl(url).withTitle(title).withSubtitle(owner);
                mList.add(searchItem);
            }
        }

        return mList;
    }

    private void init() {
        // Header block
        CustomBlockFragment blockFragment = CustomBlockFragment.newInstance(PageType.LIST_PAGE, "Promotions", "");
        if(blockFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.flTopCustomBlock, blockFragment);
            transaction.commit();
        }

        // Cached rows are shown first; the network is used only when none matched or a refresh was
        // requested, and fetchPromotions clears that flag on success.
        loadPromotionsFromDb();

        if (promotionCount == 0 || RWMApp.needsRefresh) {
            fetchPromotions();
        }

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(PromotionListActivity.this, R.color.red_brand_color));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh runs the same fetch as the first load.
                swipeRefresh.setRefreshing(true);
                fetchPromotions();
            }
        });
    }

    /**
     * Maps the menu type to a WHERE clause; EXCLUSIVES matches four categories, while a null or
     * other type leaves promoType null, so query() applies no filter and every row is read.
     */
    private void loadPromotionsFromDb() {
        SQLiteDatabase mDatabase = settings.getReadableDatabase();
        String promoType = null;
        Cursor cursor;

        if(menuType == MenuType2.SPECIALS) {
            promoType = "field_post_to = 'Dining'";
        } else if(menuType == MenuType2.EXCLUSIVES) {
            promoType = "field_post_to IN ('Dining','Exclusives','Indulge','Specials')";
        } else if(menuType == MenuType2.INDULGE) {
            promoType = "field_post_to = 'Indulge'";
        } else if(menuType == MenuType2.OTHERS) {
            promoType = "field_post_to = 'Specials'";
        }

        // Resetting both fields here makes a reload after a fetch replace the old rows instead of
        // adding to them.
        promotionCount = 0;
        promotions = new ArrayList<>();

        cursor = mDatabase.query("promotion_list",
                null,
                promoType,
                null,
                null,
                null,
                "node_changed desc");

        // Every column is copied as a string, so callers read values by column name, such as "nid"
        // or "node_title".
        String[] colNames = cursor.getColumnNames();
        while (cursor.moveToNext()) {
            HashMap<String, String> map = new HashMap<String, String>();
            for (int x = 0; x < colNames.length; x++) {
                String colName = colNames[x];
                map.put(colName,
                        cursor.getString(cursor.getColumnIndex(colName)));
            }

            promotions.add(map);
            promotionCount++;
        }

        cursor.close();

        // The search entries are a snapshot of promotions, so they have to be rebuilt after each
        // load.
        setupSearch();

        // The tutorial previews the first row, which is the most recently changed one because of
        // the sort order.
        if(promotions != null && !promotions.isEmpty()) {
            tvNullItem.setVisibility(View.GONE);
            showTutorial(promotions.get(0).get("field_teaser_image"),
                    promotions.get(0).get("node_title"),
                    promotions.get(0).get("field_overview"));
        } else {
            tvNullItem.setVisibility(View.VISIBLE);
        }

        // The adapter gets the list only after it is fully built.
        menuAdapter.setItems(promotions);
    }

    private void fetchPromotions() {
        // When offline, the spinner is stopped and a snackbar is shown, and no request is queued.
        if(!RWMApp.isNetworkAvailable()) {
            swipeRefresh.setRefreshing(false);
            StringUtils.showSnackbar(rvMenuList,
                    getResources().getString(R.string.no_internet), true);
            return;
        }

        swipeRefresh.setRefreshing(true);
        // A new client is created on every fetch.
        apiService = ApiClient.create("https://www.promo-portal.example");

        String path = "https://www.promo-portal.example" + getResources().getString(R.string.promotion_list);
        apiService.getPromotionListObjects(path).enqueue(new Callback<List<PromotionItem>>() {
            @Override
            public void onResponse(Call<List<PromotionItem>> call, Response<List<PromotionItem>> response) {
                // The response can arrive after the activity has gone; returning early keeps the
                // callback from touching its views.
                if(!isActivityAlive(PromotionListActivity.this)) {
                    return;
                }

                if(response.isSuccessful()) {
                    // The response is written to the database and then read back through the same
                    // filter, so the list always shows what the table holds for this menu type.
                    PromotionDbWriter dbWriter = new PromotionDbWriter(PromotionListActivity.this, response.body());
                    dbWriter.write();

                    // Reload data
                    loadPromotionsFromDb();

                    // Reset flag
                    RWMApp.needsRefresh = false;
                } else {
                    // On an unsuccessful HTTP status, needsRefresh stays set, so the next init
                    // fetches again.
                    Log.d("OK", "Failed");
                }

                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<List<PromotionItem>> call, Throwable t) {
                // Failures are logged even when the activity is gone; the spinner is only stopped
                // while it is alive.
                Log.e("ERROR", t.toString());
                if(!isActivityAlive(PromotionListActivity.this)) {
                    return;
                }

                swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Click positions index straight into promotions, which loadPromotionsFromDb later swaps in
     * through setItems.
     */
    private void setupMenuList() {
        promotions = new ArrayList<>();
        menuAdapter = new GenericListAdapter(this, promotions);

        rvMenuList.setHasFixedSize(true);
        rvMenuList.setLayoutManager(new LinearLayoutManager(this));
        rvMenuList.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(new GenericListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openPromotionDetails(position);
            }
        });
    }

    private void readIntentExtras() {
        // setupToolbar runs while menuTitle is still null; setToolbarTitle below sets the title
        // once the extras are read.
        setupToolbar();

        Intent intent = getIntent();
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null && !extras.isEmpty()) {
                menuTitle = extras.getString("EXTRAS_MENU_LIST_TITLE");
                selectedItem = extras.getString("EXTRAS_MENU_LIST_ITEM_SELECTED");
                // getInt returns 0 when the key is absent.
                itemPosition = extras.getInt("EXTRAS_MENU_LIST_ITEM_POSITION");
                // Without extras, menuType stays null and loadPromotionsFromDb reads every row.
                menuType = (MenuType2) extras.getSerializable("EXTRAS_MENU_TYPE");

                // Toolbar title
                setToolbarTitle(menuTitle);
                tvMenuListTitle.setText(StringUtils.isEmpty(selectedItem) ? "" : selectedItem);
            }
        }
    }

    private void applyItemFonts() {
        RWMApp.setFont("Roboto-Bold.ttf", tvItemListTitle);
        RWMApp.setFont("Roboto-Regular.ttf", tvItemListSubTitle);
        RWMApp.setFont("Roboto-Light.ttf", tvItemListDescription);
    }

    /**
     * Sets the non-search toolbar state: back arrow and title shown, search field invisible so it
     * keeps its space, search button shown and the option menu removed.
     */
    private void setupToolbar() {
        mrlBack.setVisibility(View.VISIBLE);
        imgLeftControl.setImageResource(R.drawable.ic_back_white);

        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(menuTitle);
        llSearchLayout.setVisibility(View.INVISIBLE);
        mrlMenuSearch.setVisibility(View.VISIBLE);
        mrlOptionMenu.setVisibility(View.GONE);
    }

    /**
     * OTHERS is reported under the "Thrills" label, although its query selects the 'Specials'
     * category.
     */
    private void trackScreenForType() {
        if(menuType == MenuType2.SPECIALS) {
            trackCategory("Specials");
            RWMApp.logEvent("Promo-Specials");
        } else if(menuType == MenuType2.EXCLUSIVES) {
            trackCategory("Exclusives");
            RWMApp.logEvent("Promo-Exclusives");
        } else if(menuType == MenuType2.INDULGE) {
            trackCategory("Indulge");
            RWMApp.logEvent("Promo-Indulge");
        } else if(menuType == MenuType2.OTHERS) {
            trackCategory("Thrills");
            RWMApp.logEvent("Promo-Thrills");
        }
    }

    private void applyNightTheme() {
        // Colors change only in night mode; in day mode the layout colors are left as they are.
        if (ThemeUtils.isNightModeEnabled()) {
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

    private void setupSearch() {
        // A new adapter is built on every load, so the search always filters the current rows.
        searchAdapter = new SearchAdapter(this, buildSearchItems());
        rvViewSearch.setLayoutManager(new LinearLayoutManager(this));
        rvViewSearch.setAdapter(searchAdapter);

        // Listen for changes on the search bar
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change, including the clear in hideSearchBar, shows the results panel.
                rvViewSearch.setVisibility(View.VISIBLE);
                searchAdapter.filter(s.toString());
            }
        };
        etMainSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = textWatcher;
        etMainSearch.addTextChangedListener(textWatcher);

        searchAdapter.setListener(new SearchAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(SearchAdapter.SearchItem item, int position, int id) {
                // id is used as an index into promotions, and the results panel is hidden after
                // navigation.
                openPromotionDetails(id);
                rvViewSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Second tutorial step: the tap-to-view hint is swapped for the search hint, and the overlay's
     * click listener is removed so more taps don't repeat the step.
     */
    private void dismissTutorial() {
        StringUtils.fadeOut(llTutTapToView, 300);
        StringUtils.fadeIn(flTutSearch, 300);
        StringUtils.fadeIn(llTutSearch, 300);

        llTutLayout.setOnClickListener(null);
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtils.fadeOut(llTutLayout, 300);
                StringUtils.fadeOut(flTutSearch, 300);
                StringUtils.fadeOut(llTutSearch, 300);

                // Only the "Got it" button stores the flag, so leaving earlier shows the tutorial
                // again on the next load.
                TutorialPrefs.markShown("TUT_PROMOTIONS");
            }
        });
    }

    private void showTutorial(String url, String title, String owner) {
        // Runs on every load; the visibility check stops a reload from restarting the fade while
        // the overlay is already showing.
        if(!TutorialPrefs.isShown("TUT_PROMOTIONS")) {
            if(llTutLayout.getVisibility() == View.VISIBLE) {
                return;
            }

            StringUtils.fadeIn(llTutLayout, 300);
            StringUtils.fadeIn(llTutTapToView, 300);

            // With an empty URL no image is loaded and imgListItem keeps whatever it showed
            // before.
            if (!StringUtils.isEmpty(url)) {
                Log.i("GLIDEPICLOGS", "url:" + url);
                // Load images using Glide
                Glide.with(this)
                        .load(url)
                        .fitCenter()
                        .into(imgListItem);
            }

            tvItemListTitle.setText(title);
            tvItemListSubTitle.setText(owner);

            llTutLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissTutorial();
                }
            });
        }
    }

    @OnClick(R.id.mrlBack)
    void back() {
        // In search mode, back closes the search instead of finishing the activity.
        if (searching) {
            hideSearchBar();
        } else {
            finish();
        }
    }

    @OnClick(R.id.mrlMenuSearch)
    void search() {
        // A second tap is ignored because searching becomes true before the fade ends.
        if(!searching) {
            showSearchBar();
        }
    }

    /**
     * Fades out the title; only when that fade ends are the search field, the clear icon, the
     * focus and the keyboard brought in.
     */
    private void showSearchBar() {
        final Animation in = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        final Animation out = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        out.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animationout) {
            }

            @Override
            public void onAnimationRepeat(Animation animationout) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                tvToolbarTitle.setVisibility(View.GONE);
                llSearchLayout.setVisibility(View.VISIBLE);
                llSearchLayout.startAnimation(in);
                imgLeftControl.setImageResource(R.drawable.ic_delete_white);
                etMainSearch.setEnabled(true);
                etMainSearch.requestFocus();

                // Show keyboard
                StringUtils.showKeyboard(PromotionListActivity.this);
            }
        });

        tvToolbarTitle.startAnimation(out);
        // Set right away rather than at animation end, so back() during the fade already routes to
        // hideSearchBar.
        searching = true;
    }

    /**
     * Mirrors showSearchBar: the search field fades out, and at the end the title, the back icon
     * and the hidden keyboard come back.
     */
    private void hideSearchBar() {
        if(searching) {
            final Animation in = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            final Animation out = AnimationUtils.loadAnimation(this, R.anim.fade_out);

            out.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animationout) {
                }

                @Override
                public void onAnimationRepeat(Animation animationout) {
                }

                @Override
                public void onAnimationEnd(Animation arg0) {
                    llSearchLayout.setVisibility(View.INVISIBLE);
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    tvToolbarTitle.setText(menuTitle);
                    tvToolbarTitle.startAnimation(in);
                    imgLeftControl.setImageResource(R.drawable.ic_back_white);
                    etMainSearch.setEnabled(false);

                    // Hide keyboard
                    StringUtils.hideKeyboard(PromotionListActivity.this, rootView);
                }
            });

            llSearchLayout.startAnimation(out);
            // Clearing the text fires the watcher, which makes the results visible, so they are
            // hidden again after this.
            etMainSearch.setText("");
            searching = false;

            // Hide search results
            rvViewSearch.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for hiding the keyboard in hideSearchBar.
        rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        setContentView(R.layout.menu_list_layout);
        // Binding must come before any method here that touches views.
        ButterKnife.bind(this);
        setHomeEnabled(true);

        // The helper must be set before init, which reads from it.
        settings = DatabaseHelper.getInstance(this);
        applyMenuFonts();

        applyNightTheme();

        // Must run before setupMenuList and init, because the database query depends on menuType
        // and the title on menuTitle.
        readIntentExtras();

        // Label
        setVersionLabel();
        // The adapter must exist before init, because loading rows calls setItems on it.
        setupMenuList();
        init();
        applyItemFonts();
        trackScreenForType();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("lc", "pause");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("lc", "resume");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // When focus returns, the title is restored unless a search is active, in which case it
        // stays empty.
        if(hasFocus) {
            if (searching) {
                tvToolbarTitle.setText("");
            } else {
                tvToolbarTitle.setText(menuTitle);
            }
        }
    }

    @Override
    public void trackScreen() {
        // Null or any other menu type reports no screen.
        if(menuType == MenuType2.SPECIALS) {
            RWMApp.trackScreen("Promotions-Specials");
        } else if(menuType == MenuType2.EXCLUSIVES) {
            RWMApp.trackScreen("Promotions-Exclusives");
        } else if(menuType == MenuType2.INDULGE) {
            RWMApp.trackScreen("Promotions-Indulge");
        } else if(menuType == MenuType2.OTHERS) {
            RWMApp.trackScreen("Promotions-Thrills");
        }
    }

    /**
     * A null context does nothing; extras are attached only when non-empty, and the slide
     * transition applies only when the caller is an Activity.
     */
    public static void start(final Context context, final Bundle extras) {
        if(context != null) {
            Intent intent = new Intent(context, PromotionListActivity.class);
            if(extras != null && !extras.isEmpty()) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);

            if(context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            }
        }
    }
}
