/*
 * Shows a directory of merchants read from the local "merchant" table, with a text search over the
 * same rows, and opens a details page when a row is tapped. onCreate binds views, reads the title
 * and selected item from the intent, creates the list adapter and then calls init. init loads the
 * cached rows and downloads fresh ones when the cache is empty or a refresh is flagged. A
 * successful download is saved to the database and the list is reloaded from there, so the list
 * only ever shows database contents. The toolbar switches between a title with a back arrow and a
 * search field, tracked by searchActive.
 */
package com.cydera.rwmanila.activities;

import android.app.ProgressDialog;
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

import models.MenuItem;
import models.MerchantModel;
import models.PageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import parsers.MerchantSaver;

import utils.StringUtils;

import dialogs.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MerchantListActivity extends BaseActivity {


    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.rvMenuList)
    RecyclerView rvMenuList;
    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;
    @BindView(R.id.mrlOptionMenu)
    MaterialRippleLayout mrlOptionMenu;
    @BindView(R.id.imgLeftControl)
    ImageView imgLeftControl;
    @BindView(R.id.llToolbar)
    FrameLayout llToolbar;
    @BindView(R.id.tvMenuListTitle)
    TextView tvMenuListTitle;
    @BindView(R.id.tvNullItem)
    TextView tvNullItem;

    @BindView(R.id.etMainSearch)
    EditText etMainSearch;
    @BindView(R.id.rvViewSearch)
    RecyclerView rvViewSearch;
    @BindView(R.id.llSearchLayout)
    LinearLayout llSearchLayout;
    @BindView(R.id.mrlMenuSearch)
    MaterialRippleLayout mrlMenuSearch;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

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
     * Rows of the last database load, ordered by node_title, one column-to-value map per merchant;
     * list adapter positions index into it. Each load replaces it with a new list rather than
     * clearing it.
     */
    private ArrayList<HashMap<String,String>> merchantList;

    private String menuListTitle;
    private String selectedMenuItem;

    GenericListAdapter listAdapter;
    public SearchAdapter searchAdapter;
    /**
     * The watcher currently attached to etMainSearch, kept so setupSearch can detach it before
     * adding a new one.
     */
    private TextWatcher searchTextWatcher;

    private DatabaseHelper databaseHelper;

    /**
     * Number of rows read by the last load; zero after the first load makes init fetch from the
     * network.
     */
    private int merchantCount = 0;

    /**
     * Set as soon as the search bar starts to show and cleared when hiding starts, so back() and
     * search() act on the intended state even while the fade animations run.
     */
    private boolean searchActive = false;
    private View focusedView;

    private LoadingDialog progressDialog;
    private ApiInterface apiInterface;

    private void setBuildVersion(){
        String buildVersion = "v" + "4.4.8";
        tvBuild.setText(buildVersion);
    }

    private void applyFonts() {
        RWMApp.setFont("Roboto-Bold.ttf", tvMenuListTitle, tvNullItem);
    }

    /**
     * position is used as an index into merchantList, in the order the list adapter shows. The
     * details page gets the merchant's nid, fixed DIRECTORY and OTHERS menu types, and the title
     * and selected item taken from the launching intent.
     */
    private void openMerchantDetails(int position){
        HashMap<String, String> merchantItem = merchantList.get(position);

        Bundle extras = new Bundle();
        extras.putString("EXTRAS_NID", merchantItem.get("nid"));
        extras.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuItem.MainMenuType.DIRECTORY);
        extras.putSerializable("EXTRAS_SUB_MENU_TYPE", MenuItem.SubMenuType.OTHERS);

        extras.putSerializable("EXTRAS_TITLE_DETAILS", menuListTitle);
        extras.putSerializable("EXTRAS_MENU_LIST_ITEM_SELECTED", selectedMenuItem);

        PageDetailsActivity.start(MerchantListActivity.this, extras);
    }

    /**
     * Builds one search entry per merchant in merchantList order; the subtitle comes from
     * field_overview, which loadMerchantsFromDb fills with the short description.
     */
    private List<SearchAdapter.SearchItem> buildSearchItems() {
        List<SearchAdapter.SearchItem> items = new ArrayList<>();
        for (int i = 0; i < merchantList.size(); i++) {
            HashMap<String, String> merchantItem = merchantList.get(i);
            SearchAdapter.SearchItem item = new SearchAdapter.SearchItem();
            item.withImageUrl(merchantItem.get("field_teaser_image"))
                    .withTitle(merchantItem.get("node_title"))
                    .withSubtitle(merchantItem.get("field_overview"));
            items.add(item);
        }
        return items;
    }


    /**
     * Requires listAdapter to exist, since loadMerchantsFromDb hands it the rows; onCreate
     * therefore calls setupList first.
     */
    private void init() {
        // Places the top custom block for the Directory list page into flTopCustomBlock.
        CustomBlockFragment customBlockFragment = CustomBlockFragment.newInstance(PageType.LIST_PAGE, "Directory", "");
        if (customBlockFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.flTopCustomBlock, customBlockFragment);
            transaction.commit();
        }

        loadMerchantsFromDb();

        // Fetches from the network only when the cache came back empty (merchantCount 0) or the
        // app-wide flag asks for fresh data; otherwise the cached rows stand until a
        // pull-to-refresh.
        if(merchantCount == 0 || RWMApp.shouldRefreshData){
            fetchMerchants();
        }

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this,R.color.red_brand_color));

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(true);
                fetchMerchants();
            }
        });
    }

    /**
     * Reads every column of every merchant row, ordered by title, into a fresh merchantList, then
     * rebuilds the search adapter and passes the rows to the list adapter. With an empty table the
     * list is empty and tvNullItem is shown instead.
     */
    private void loadMerchantsFromDb(){
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        merchantCount = 0;
        merchantList = new ArrayList<>();
        Cursor cur = db.query("merchant", null, null, null, null, null, "node_title");
        String[] columns = cur.getColumnNames();
        while(cur.moveToNext()) {
            HashMap<String, String> map = new HashMap<>();
            for(int x=0; x<columns.length; x++) {
                // The overview is filled from the short description column
                if(columns[x].equals("field_overview"))
                    map.put(columns[x], cur.getString(cur.getColumnIndex("field_short_description")));
                else
                    map.put(columns[x], cur.getString(cur.getColumnIndex(columns[x])));
            }
            merchantList.add(map);
            merchantCount++;
        }
        cur.close();

        // The search adapter is rebuilt here because it receives its items once, at construction,
        // from the merchantList just loaded.
        setupSearch();

        if(merchantList != null && !merchantList.isEmpty()){
            tvNullItem.setVisibility(View.GONE);
        }else{
            tvNullItem.setVisibility(View.VISIBLE);
        }

        listAdapter.setItems(merchantList);
    }

    /**
     * Downloads the merchant list only when a network is available; otherwise it stops the refresh
     * spinner and shows a no-internet snackbar. The request runs asynchronously behind a
     * cancelable loading dialog, and the callbacks below close both the dialog and the swipe
     * indicator.
     */
    private void fetchMerchants(){
        String errMsg = "";
        if(RWMApp.isNetworkAvailable()){
            progressDialog = new LoadingDialog(MerchantListActivity.this);
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            apiInterface = ApiClient.create("https://www.venue.example");
            // The request URL is the same base followed by the path held in the merchant_list
            // string resource.
            String url = "https://www.venue.example" + getResources().getString(R.string.merchant_list);
            Call<List<MerchantModel>> call = apiInterface.getMerchantObjects(url);
            call.enqueue(new Callback<List<MerchantModel>>() {
                @Override
                public void onResponse(Call<List<MerchantModel>> call, Response<List<MerchantModel>> response) {
                    // The response can arrive after the activity is gone, so it returns before
                    // touching views or the database in that case.
                    if (!isActivityAlive(MerchantListActivity.this))
                        return;
                    if (response.isSuccessful()) {
                        // Saving first and then reloading keeps the list in the database's title
                        // order and column mapping instead of the response order.
                        MerchantSaver merchantSaver = new MerchantSaver(MerchantListActivity.this, response.body());
                        merchantSaver.save();
                        loadMerchantsFromDb();
                        // Cleared only after a successful save, so a failed fetch leaves the flag
                        // set and the next init fetches again.
                        RWMApp.shouldRefreshData = false;
                    } else {
                        Log.d("OK", "Failed");
                    }
                    // Runs after both a successful and an unsuccessful HTTP status, so neither the
                    // dialog nor the refresh spinner stays up after a response.
                    progressDialog.dismiss();
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<List<MerchantModel>> call, Throwable t) {
                    Log.e("ERROR", t.toString());
                    if(!isActivityAlive(MerchantListActivity.this))
                        return;

                    progressDialog.dismiss();
                    swipeRefresh.setRefreshing(false);
                }
            });
        }
        else{
            swipeRefresh.setRefreshing(false);
            errMsg = getResources().getString(R.string.no_internet);
            StringUtils.showSnackbar(rvMenuList, errMsg, true);
        }
    }

    /**
     * Creates the adapter over an empty list; the rows arrive later through setItems in
     * loadMerchantsFromDb. Taps open the details page for the tapped position.
     */
    private void setupList() {
        merchantList = new ArrayList<>();
        listAdapter = new GenericListAdapter(this, merchantList);
        rvMenuList.setHasFixedSize(true);
        rvMenuList.setLayoutManager(new LinearLayoutManager(MerchantListActivity.this));
        rvMenuList.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new GenericListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openMerchantDetails(position);
            }
        });
    }

    /**
     * menuListTitle is still null when configureToolbarForList runs here, and onWindowFocusChanged
     * writes it to the toolbar later. Extras are read only when the intent carries a non-empty
     * bundle, so both fields stay null otherwise.
     */
    private void setupToolbar() {
        configureToolbarForList();

        Intent intent = getIntent();
        if(intent != null){
            Bundle extras = intent.getExtras();
            if(extras != null && !extras.isEmpty()){
                menuListTitle = extras.getString("EXTRAS_MENU_LIST_TITLE");
                selectedMenuItem = extras.getString("EXTRAS_MENU_LIST_ITEM_SELECTED");

                setPageTitle(menuListTitle);
                // Shows an empty string in place of a missing selected item.
                tvMenuListTitle.setText(StringUtils.isEmpty(selectedMenuItem) ? "" : selectedMenuItem);
            }
        }

        getToolbarBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Puts the toolbar in its resting state: back arrow, title shown, search field hidden but
     * still taking space (INVISIBLE), search button shown and option menu removed.
     */
    private void configureToolbarForList() {
        mrlBack.setVisibility(View.VISIBLE);
        imgLeftControl.setImageResource(R.drawable.ic_back_white);
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(menuListTitle);
        llSearchLayout.setVisibility(View.INVISIBLE);
        mrlMenuSearch.setVisibility(View.VISIBLE);
        mrlOptionMenu.setVisibility(View.GONE);
    }


    /**
     * Recolors only in night mode; in day mode the layout's own colors stay.
     */
    private void applyNightTheme(){
        if(ThemeUtils.isNightModeEnabled()) {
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
     * Called on every database load, so it detaches the previous watcher before attaching the new
     * one. Without that, each reload would add another watcher and every keystroke would also
     * filter stale adapters.
     */
    private void setupSearch() {

        searchAdapter = new SearchAdapter(this, buildSearchItems());
        rvViewSearch.setLayoutManager(new LinearLayoutManager(MerchantListActivity.this));
        rvViewSearch.setAdapter(searchAdapter);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including clearing the text, makes the results list visible and
                // filters it by the full current text.
                rvViewSearch.setVisibility(View.VISIBLE);
                searchAdapter.filter(s.toString());
            }
        };
        etMainSearch.removeTextChangedListener(searchTextWatcher);
        searchTextWatcher = textWatcher;
        etMainSearch.addTextChangedListener(textWatcher);

        searchAdapter.setListener(new SearchAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(SearchAdapter.SearchItem item, int id, int position) {
                // Opens details for the position reported by the search adapter, then hides the
                // results.
                openMerchantDetails(position);

                rvViewSearch.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fades the title out, and only once that ends it shows the search field, switches the left
     * icon to a delete icon, enables and focuses the field and opens the keyboard.
     */
    private void showSearchBar() {
        Animation searchLayoutAnimFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        Animation titleAnimFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        titleAnimFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                tvToolbarTitle.setVisibility(View.GONE);
                llSearchLayout.setVisibility(View.VISIBLE);
                llSearchLayout.startAnimation(searchLayoutAnimFadeIn);
                imgLeftControl.setImageResource(R.drawable.ic_delete_white);
                etMainSearch.setEnabled(true);
                etMainSearch.requestFocus();
                StringUtils.showKeyboard(MerchantListActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        tvToolbarTitle.startAnimation(titleAnimFadeOut);
        // Set before the fade finishes, so a back tap during the animation already hides the
        // search bar.
        searchActive = true;
    }

    /**
     * Does nothing when search is not active. Otherwise it fades the search field out, and at the
     * end it restores the title, the back arrow and the disabled field and hides the keyboard.
     */
    private void hideSearchBar() {
        if (searchActive) {
            Animation searchLayoutAnimFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            Animation searchLayoutAnimFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

            searchLayoutAnimFadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llSearchLayout.setVisibility(View.INVISIBLE);
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    tvToolbarTitle.setText(menuListTitle);
                    tvToolbarTitle.startAnimation(searchLayoutAnimFadeIn);
                    imgLeftControl.setImageResource(R.drawable.ic_back_white);
                    etMainSearch.setEnabled(false);
                    StringUtils.hideKeyboard(MerchantListActivity.this, focusedView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            llSearchLayout.startAnimation(searchLayoutAnimFadeOut);
            // Clearing the text fires afterTextChanged, which makes the results visible and
            // filters with an empty query, so the results are hidden after this call to end up
            // gone.
            etMainSearch.setText("");
            searchActive = false;
            rvViewSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Back closes an open search first; only a second tap leaves the screen.
     */
    @OnClick
    void back() {
        if (searchActive) {
            hideSearchBar();
        } else {
            finish();
        }
    }

    @OnClick
    void search() {
        // Ignored while search is open, so repeated taps don't restart the animation.
        if (!searchActive)
            showSearchBar();
    }

    /**
     * Order matters here: views must be bound before any use, databaseHelper must exist before
     * init, and setupList must run before init because the load writes into listAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_list_layout);
        ButterKnife.bind(this);

        databaseHelper = DatabaseHelper.getInstance(MerchantListActivity.this);

        setToolbarEnabled(true);

        applyFonts();
        applyNightTheme();
        setBuildVersion();
        setupToolbar();
        setupList();
        init();
    }


    /**
     * Resets the toolbar text on each gain of focus: blank while search is open, the list title
     * otherwise. This also applies the intent title that configureToolbarForList could not yet
     * use.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (searchActive)
                tvToolbarTitle.setText("");
            else
                tvToolbarTitle.setText(menuListTitle);
        }
    }

}
