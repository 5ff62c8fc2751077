/*
 * Shows the restaurants of one cuisine category as a list read from the local SQLite table
 * resto_list, with a toolbar search over the same rows and a pull-to-refresh that downloads the
 * list again. onCreate reads the category from the intent and builds the list adapter, then init
 * loads the cached rows and fetches from the server when none are cached or RWMApp.refreshNeeded
 * is set. A successful download is saved to the database and the list is reloaded from there, so
 * the screen shows database rows rather than the raw response. restoItems is shared by the list,
 * the search adapter and openDetails, so positions from either list index the same rows.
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
import androidx.fragment.app.Fragment;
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

import models.MenuTypes;
import models.PageType;
import models.RestoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import savers.RestoDataSaver;

import utils.StringUtils;

import dialogs.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RestoListActivity extends BaseActivity
{
    /**
     * Bound by ButterKnife.bind in onCreate; these views are null before that call, so nothing may
     * touch them earlier.
     */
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


    private DatabaseHelper dbHelper;
    /**
     * Created in setupMenuList, which must run before the first loadRestoData because
     * loadRestoData hands its rows to this adapter.
     */
    GenericListAdapter menuAdapter;
    public SearchAdapter searchAdapter;
    private LoadingDialog progressDialog;
    private MenuTypes.MenuType menuType;
    private ApiInterface apiService;

    private String menuTitle;
    /**
     * Cuisine name from the intent; it is the text matched inside field_cuisine_category and is
     * passed on to the details page.
     */
    private String selectedItem;
    /**
     * One map per database row, keyed by column name; list and search positions both index into
     * it.
     */
    private ArrayList<HashMap<String, String>> restoItems;

    /**
     * Number of rows found by the last loadRestoData; zero makes init fetch from the server.
     */
    private int itemCount = 0;
    private int itemPosition;
    /**
     * Set as soon as the show animation starts and cleared as soon as the hide starts, so back and
     * focus changes see the target state, not the animated one.
     */
    private boolean searchVisible = false;
    /**
     * The watcher most recently added to etMainSearch, kept so setupSearch can remove it before
     * adding a new one.
     */
    private TextWatcher searchTextWatcher;

    /**
     * Content frame of the window, used only to hide the soft keyboard.
     */
    private View rootView;

    private void showBuildVersion()
    {
        String appVersion = "v" + "4.4.8";
        tvBuild.setText(appVersion);
    }

    private void applyFonts()
    {
        // Applies one typeface to the category heading and the empty-list message.
        RWMApp.applyTypeface("Roboto-Bold.ttf", tvMenuListTitle, tvNullItem);
    }

    /**
     * Opens the details page for the row at listPosition in restoItems, passing its nid plus the
     * directory and restaurant menu types so the page knows what to load; listPosition must be
     * within restoItems.
     */
    private void openDetails(int listPosition)
    {
        HashMap<String, String> resto = restoItems.get(listPosition);
        Bundle bundle = new Bundle();
        bundle.putString("EXTRAS_NID", resto.get("nid"));
        bundle.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuTypes.MainMenuType.DIRECTORY);
        bundle.putSerializable("EXTRAS_SUB_MENU_TYPE", MenuTypes.SubMenuType.RESTAURANTS);
        bundle.putSerializable("EXTRAS_TITLE_DETAILS", menuTitle);
        bundle.putSerializable("EXTRAS_MENU_LIST_ITEM_SELECTED", selectedItem);

        PageDetailsActivity.start(RestoListActivity.this, bundle);
    }


    /**
     * Builds one search entry per row, in the same order as restoItems, so entry n always
     * describes row n; an empty restoItems gives an empty list.
     */
    private List<SearchAdapter.SearchItem> buildSearchItems()
    {
        List<SearchAdapter.SearchItem> items = new ArrayList<>();
        HashMap<String, String> restaurant;
        SearchAdapter.SearchItem item;
        for (int row = 0; row < restoItems.size(); row++)
        {
            restaurant = restoItems.get(row);

            item = new SearchAdapter.SearchItem();
            item.withImageUrl(restaurant.get("field_teaser_image"))
                    .withTitle(restaurant.get("node_title"))
                    .withSubtitle(restaurant.get("field_overview"));

            items.add(item);
        }
        return items;
    }


    /**
     * Loads the cached rows first so the list appears at once, then decides on a network fetch; it
     * needs selectedItem and menuAdapter already set.
     */
    private void init()
    {
        // Load the top custom block
        Fragment toolbarBlock = CustomBlockFragment.newInstance(PageType.LIST_PAGE, "Directory", "");
        // The fragment is only added when the factory returns one.
        if (toolbarBlock != null)
        {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.flTopCustomBlock, toolbarBlock);
            ft.commit();
        }

        loadRestoData();

        // Fetch from the server when nothing is cached or a refresh is pending
        if (itemCount == 0 || RWMApp.refreshNeeded)
        {
            fetchRestoList();
        }

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.red_brand_color));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Shows the spinner explicitly, since fetchRestoList turns it off in every
                // outcome, including offline.
                swipeRefresh.setRefreshing(true);
                fetchRestoList();
            }
        });
    }


    /**
     * Maps an English cuisine name to its localized string resource by exact, case-sensitive
     * match; a name not listed comes back unchanged. Example: "Thai" gives the cuisine_thai
     * string, while "thai" or "Seafood" return as given. The argument must be non-null, because a
     * switch on a null String throws NullPointerException.
     */
    public static String getLocalizedCuisine(String hotel, Context context)
    {
        switch (hotel)
        {
            case "Bar":
                hotel = context.getResources().getString(R.string.cuisine_bar);
                break;

            case "American":
                hotel = context.getResources().getString(R.string.cuisine_american);
                break;

            case "Cantonese":
                hotel = context.getResources().getString(R.string.cuisine_cantonese);
                break;

            case "Filipino":
                hotel = context.getResources().getString(R.string.cuisine_filipino);
                break;

            case "Thai":
                hotel = context.getResources().getString(R.string.cuisine_thai);
                break;

            case "Cafe":
                hotel = context.getResources().getString(R.string.cuisine_cafe);
                break;

            case "Chinese":
                hotel = context.getResources().getString(R.string.cuisine_chinese);
                break;

            case "Desserts":
                hotel = context.getResources().getString(R.string.cuisine_dessert);
                break;

            case "French":
                hotel = context.getResources().getString(R.string.cuisine_french);
                break;

            case "Hawaiian":
                hotel = context.getResources().getString(R.string.cuisine_hawaiian);
                break;

            case "Fusion":
                hotel = context.getResources().getString(R.string.cuisine_fusion);
                break;

            case "Indonesian":
                hotel = context.getResources().getString(R.string.cuisine_indonesian);
                break;

            case "Italian":
                hotel = context.getResources().getString(R.string.cuisine_italian);
                break;

            case "Fast food":
                hotel = context.getResources().getString(R.string.cuisine_fastfood);
                break;

            case "Japanese":
                hotel = context.getResources().getString(R.string.cuisine_japanese);
                break;

            case "Korean":
                hotel = context.getResources().getString(R.string.cuisine_korean);
                break;

            case "Mediterranean":
                hotel = context.getResources().getString(R.string.cuisine_mediterranean);
                break;

            case "Mexican":
                hotel = context.getResources().getString(R.string.cuisine_mexican);
                break;

            case "International":
                hotel = context.getResources().getString(R.string.cuisine_international);
                break;

            case "Singaporean":
                hotel = context.getResources().getString(R.string.cuisine_singaporean);
                break;

            case "Steakhouse":
                hotel = context.getResources().getString(R.string.cuisine_steakhouse);
                break;

            case "Vietnamese":
                hotel = context.getResources().getString(R.string.cuisine_vietnamese);
                break;
        }

        return hotel;
    }


    /**
     * Rebuilds restoItems from resto_list, keeping rows whose field_cuisine_category contains
     * selectedItem anywhere, sorted by node_title. Example: selectedItem "Thai" matches a row
     * whose category is "Filipino, Thai". Every column is read as a string into the row map, so
     * later lookups such as "nid" or "node_title" depend on those column names existing.
     */
    private void loadRestoData()
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selection = "field_cuisine_category like ?";
        String[] selectionArgs = {"%" + selectedItem + "%"};

        // Reset before counting so a reload after a download does not add to the old count.
        itemCount = 0;
        restoItems = new ArrayList<>();
        HashMap<String, String> restaurant;
        Cursor cursor = db.query("resto_list", null, selection, selectionArgs,
                null, null, "node_title");
        String[] columnNames = cursor.getColumnNames();
        while (cursor.moveToNext())
        {
            restaurant = new HashMap<>();
            for (String column : columnNames)
            {
                restaurant.put(column, cursor.getString(cursor.getColumnIndex(column)));
            }

            restoItems.add(restaurant);
            itemCount++;
        }
        // The cursor is closed once all rows are copied; the maps hold their own strings
        // afterwards.
        cursor.close();

        // Rebuilds the search adapter from the fresh rows so search positions match the new
        // restoItems.
        setupSearch();
        // An empty result shows the empty-list message instead of a blank list.
        if (restoItems != null && !restoItems.isEmpty())
        {
            tvNullItem.setVisibility(View.GONE);
        }
        else
        {
            tvNullItem.setVisibility(View.VISIBLE);
        }


        menuAdapter.setItems(restoItems);
        setupSearch();
    }

    /**
     * Downloads the full restaurant list asynchronously when online; offline it only stops the
     * refresh spinner and shows a snackbar. Results arrive on the callback, so the list stays on
     * the cached rows until the response is saved and reloaded.
     */
    private void fetchRestoList()
    {
        if (RWMApp.isOnline())
        {
            progressDialog = new LoadingDialog(RestoListActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            apiService = ApiClient.getClient("https://www.casino-hotel.example");
            String url = "https://www.casino-hotel.example" + getResources().getString(R.string.resto_list);
            // The endpoint path comes from a string resource appended to the base address given to
            // the client.
            Call<List<RestoItem>> call = apiService.getRestoListObjects(url);
            call.enqueue(new Callback<List<RestoItem>>()
            {
                @Override
                public void onResponse(Call<List<RestoItem>> call, Response<List<RestoItem>> response)
                {
                    // The response can arrive after the activity is gone; returning here keeps the
                    // callback from touching released views.
                    if (!isActivityAlive(RestoListActivity.this)) return;
                    dismissLoading();
                    if (response.isSuccessful())
                    {
                        // The downloaded items go into the database first and the screen is then
                        // rebuilt from the database, keeping one source for the list.
                        new RestoDataSaver(RestoListActivity.this, response.body()).save();
                        loadRestoData();
                        // Cleared only on success, so a failed or unsuccessful response leaves the
                        // next visit to try again.
                        RWMApp.refreshNeeded = false;
                    }
                    else
                    {
                        Log.d("OK", "Failed");
                    }

                    progressDialog.dismiss();
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<List<RestoItem>> call, Throwable t)
                {
                    // Logged before the liveness check so failures are recorded even when the
                    // screen has closed.
                    Log.e("ERROR", t.toString());
                    if (!isActivityAlive(RestoListActivity.this)) return;
                    progressDialog.dismiss();
                    swipeRefresh.setRefreshing(false);
                }
            });
        }
        else
        {
            // No request is made offline, so the spinner started by the swipe gesture must be
            // stopped here.
            swipeRefresh.setRefreshing(false);
            StringUtils.showSnackbar(rvMenuList, getResources().getString(R.string.no_internet), true);
        }
    }

    /**
     * Creates the list with an empty backing list and wires taps to openDetails; the adapter
     * receives real rows later from loadRestoData.
     */
    private void setupMenuList()
    {
        restoItems = new ArrayList<>();
        menuAdapter = new GenericListAdapter(this, restoItems);
        rvMenuList.setHasFixedSize(true);
        rvMenuList.setLayoutManager(new LinearLayoutManager(this));
        rvMenuList.setAdapter(menuAdapter);

        menuAdapter.setOnItemClickListener(new GenericListAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                openDetails(position);
            }
        });
    }

    /**
     * Reads the category, title, position and menu type from the launching intent and sets the
     * titles; an intent without extras leaves all of them null or zero.
     */
    private void readIntentExtras()
    {
        // Runs before the extras are read, so the toolbar title set here starts as null and is
        // updated by setTitleText below.
        setupToolbar();
        Intent intent = getIntent();
        if (intent != null)
        {
            Bundle bundle = intent.getExtras();
            if (bundle != null && !bundle.isEmpty())
            {
                menuTitle = bundle.getString("EXTRAS_MENU_LIST_TITLE");
                selectedItem = bundle.getString("EXTRAS_MENU_LIST_ITEM_SELECTED");
                itemPosition = bundle.getInt("EXTRAS_MENU_LIST_ITEM_POSITION");
                menuType = (MenuTypes.MenuType) bundle.getSerializable("EXTRAS_MENU_TYPE");
                setTitleText(menuTitle);
                // Only whether the lookup result is empty is checked; the heading shows
                // selectedItem itself. Because unknown names come back unchanged, any non-empty
                // selectedItem passes the check.
                tvMenuListTitle.setText(!StringUtils.isEmpty(getLocalizedCuisine(selectedItem, this)) ? selectedItem : "");
            }
        }

        getToolbarLeftButton().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }

    /**
     * Puts the toolbar in its normal state: back arrow shown, title visible, search row hidden but
     * still laid out, search button shown and the options button removed.
     */
    private void setupToolbar()
    {
        mrlBack.setVisibility(View.VISIBLE);
        imgLeftControl.setImageResource(R.drawable.ic_back_white);
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(menuTitle);

        llSearchLayout.setVisibility(View.INVISIBLE);
        mrlMenuSearch.setVisibility(View.VISIBLE);
        mrlOptionMenu.setVisibility(View.GONE);
    }

    /**
     * Picks a tracking name from the menu type; any other value, null included, sets nothing.
     */
    private void applyCategoryLabel()
    {
        if (menuType == MenuTypes.MenuType.SIGNATURE)
            setTrackingName("Signature");
        else if (menuType == MenuTypes.MenuType.MARRIOTT_HOTEL)
            setTrackingName("Marriott Hotel");
        else if (menuType == MenuTypes.MenuType.MAXIMS_HOTEL)
            setTrackingName("Maxims Hotel");
        else if (menuType == MenuTypes.MenuType.NEWPORT_MALL)
            setTrackingName("Shopping Arcade");
        else if (menuType == MenuTypes.MenuType.RWM_CASINO)
            setTrackingName("Gaming Floor");
    }

    /**
     * Recolors the text and backgrounds for night mode; in day mode the layout colors stay as
     * defined.
     */
    private void applyNightMode()
    {
        // Apply night mode
        if (ThemeUtils.isNightModeEnabled())
        {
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

    /**
     * Builds a search adapter over the current rows and attaches it, then wires typing and taps;
     * it runs on every loadRestoData.
     */
    private void setupSearch()
    {
        searchAdapter = new SearchAdapter(this, buildSearchItems());
        rvViewSearch.setLayoutManager(new LinearLayoutManager(this));
        rvViewSearch.setAdapter(searchAdapter);


        TextWatcher textWatcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

                // Any edit, even clearing the text, makes the results list visible and filters it.
                rvViewSearch.setVisibility(View.VISIBLE);
                searchAdapter.filter(editable.toString());
            }

        };
        // Removes the previous watcher so reloads do not stack watchers; otherwise every keystroke
        // would run the filter once per reload.
        if (searchTextWatcher != null)
            etMainSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = textWatcher;
        etMainSearch.addTextChangedListener(textWatcher);

        searchAdapter.setListener(new SearchAdapter.OnSearchItemClickListener()
        {
            @Override
            public void onItemClick(SearchAdapter.SearchItem item, int adapterPosition, int itemPosition)
            {
                // itemPosition is passed straight to openDetails, so it has to be an index into
                // restoItems, which buildSearchItems keeps aligned.
                openDetails(itemPosition);
                rvViewSearch.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fades the title out and, when that animation ends, fades the search row in, swaps the left
     * icon, enables and focuses the text field and opens the keyboard.
     */
    private void showSearchBar()
    {
        final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        fadeOut.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                tvToolbarTitle.setVisibility(View.GONE);
                llSearchLayout.setVisibility(View.VISIBLE);
                llSearchLayout.startAnimation(fadeIn);
                imgLeftControl.setImageResource(R.drawable.ic_delete_white);
                etMainSearch.setEnabled(true);
                etMainSearch.requestFocus();
                StringUtils.showKeyboard(RestoListActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        tvToolbarTitle.startAnimation(fadeOut);
        // Set before the animation finishes, so a second tap on search during the fade does
        // nothing.
        searchVisible = true;
    }

    /**
     * Starts this screen with the given extras; a null context does nothing, and a null or empty
     * bundle starts it without extras. The slide transition is applied only when the context is an
     * Activity.
     */
    public static void start(Context context, Bundle bundle)
    {
        if (context != null)
        {
            Intent intent = new Intent(context, RestoListActivity.class);
            if (bundle != null && !bundle.isEmpty())
            {
                intent.putExtras(bundle);
            }

            context.startActivity(intent);
            if (context instanceof Activity)
            {
                ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
            }
        }
    }

    /**
     * Reverses showSearchBar when the search is open: clears the query, hides the results and
     * restores the title and back icon after the fade.
     */
    private void hideSearchBar()
    {
        if (searchVisible)
        {
            final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            final Animation fadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

            fadeOut.setAnimationListener(new Animation.AnimationListener()
            {
                @Override
                public void onAnimationStart(Animation animation)
                {
                }

                @Override
                public void onAnimationEnd(Animation animation)
                {
                    llSearchLayout.setVisibility(View.INVISIBLE);
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    tvToolbarTitle.setText(menuTitle);
                    tvToolbarTitle.startAnimation(fadeIn);
                    imgLeftControl.setImageResource(R.drawable.ic_back_white);
                    etMainSearch.setEnabled(false);
                    StringUtils.hideKeyboard(RestoListActivity.this, rootView);
                }

                @Override
                public void onAnimationRepeat(Animation animation)
                {
                }
            });

            llSearchLayout.startAnimation(fadeOut);

            // Clearing the text fires afterTextChanged, which shows the results list again, so it
            // has to happen before the list is hidden below.
            etMainSearch.setText("");
            searchVisible = false;
            rvViewSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a screen view named after the menu type; types not listed, null included, send
     * nothing.
     */
    @Override
    public void trackScreen()
    {
        if (menuType == MenuTypes.MenuType.SIGNATURE)
            RWMApp.trackScreenView("Directory-Signature");
        else if (menuType == MenuTypes.MenuType.MARRIOTT_HOTEL)
            RWMApp.trackScreenView("Directory-Marriott Hotel");
        else if (menuType == MenuTypes.MenuType.MAXIMS_HOTEL)
            RWMApp.trackScreenView("Directory-Maxims Hotel");
        else if (menuType == MenuTypes.MenuType.NEWPORT_MALL)
            RWMApp.trackScreenView("Directory-Shopping Arcade");
        else if (menuType == MenuTypes.MenuType.RWM_CASINO)
            RWMApp.trackScreenView("Directory-Gaming Hall");
        else if (menuType == MenuTypes.MenuType.REMINGTON_HOTEL)
            RWMApp.trackScreenView("Directory-Remington Hotel");
    }

    /**
     * Bound by ButterKnife to the back button: closes the search first if it is open, otherwise
     * finishes the activity.
     */
    @OnClick(R.id.mrlBack)
    void back()
    {
        if (searchVisible)
            hideSearchBar();
        else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The content frame exists once super.onCreate has run, so it can be taken before the
        // layout is set.
        rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        setContentView(R.layout.menu_list_layout);
        ButterKnife.bind(this);
        dbHelper = DatabaseHelper.getInstance(this);

        initToolbar(true);

        applyFonts();
        applyNightMode();
        showBuildVersion();
        // Must run before setupMenuList and init, since the database query and the details page
        // depend on selectedItem and menuTitle.
        readIntentExtras();
        setupMenuList();
        init();
        applyCategoryLabel();
    }


    /**
     * Re-applies the toolbar title whenever the window regains focus, for example on returning
     * from the details page: empty while searching, menuTitle otherwise.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus)
        {
            if (searchVisible)
                tvToolbarTitle.setText("");
            else
                tvToolbarTitle.setText(menuTitle);
        }
    }

    /**
     * Bound to the search button; it only opens the search bar when it is closed.
     */
    @OnClick(R.id.mrlMenuSearch)
    void search()
    {
        if (!searchVisible)
            showSearchBar();
    }
}
