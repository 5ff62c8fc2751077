/*
 * Shows the hotel directory as a scrollable list read from the local SQLite table hotel_list, with
 * a toolbar search that filters the same rows. onCreate binds views, styles them, reads the title
 * extras, creates the list adapter and then calls init, which loads rows from the database and
 * downloads a fresh list when the table is empty or RWMApp.refreshRequired is set. A download is
 * saved through HotelListSaver and then read back with loadHotelsFromDb, so the list always shows
 * the database rows. That reload also rebuilds the search adapter, and a tap in either the list or
 * the search results opens the same detail page by index into hotels. The back and search buttons
 * switch the toolbar between a title and a search field, and searchShowing records which of the
 * two is active.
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

import models.Hotel;
import models.MenuTypes;
import models.PageType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tasks.HotelListSaver;

import utils.StringUtils;

import dialogs.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotelListActivity extends BaseActivity {
  @BindView(R.id.tvMenuListTitle)
  TextView tvMenuListTitle;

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
   * Created anew on each network fetch and dismissed by the response callbacks once the request
   * completes.
   */
  private LoadingDialog progressDialog;

  private ApiInterface apiInterface;

  /**
   * One map per database row, keyed by column name; positions in this list are the indexes used by
   * both the list adapter and the search results.
   */
  private ArrayList<HashMap<String, String>> hotels;

  private DatabaseHelper databaseHelper;

  /**
   * Both are read from the launching intent in setupToolbar and passed on to the detail page; they
   * stay null when the intent has no extras.
   */
  private String menuTitle, selectedMenuItem;

  /*
   * total count of hotels in DB
   */
  private int hotelCount = 0;

  /*
   * adapter for the hotel list
   */
  GenericListAdapter listAdapter;

  /*
   * handles search results from main search
   */
  public SearchAdapter searchAdapter;
  /**
   * Holds the watcher most recently added to etMainSearch so the next setupSearch call can remove
   * it before adding a new one.
   */
  private TextWatcher searchTextWatcher;

  /*
   * identifier for showing/hiding search bar
   */
  private boolean searchShowing = false;

  /**
   * Root content view, given to StringUtils.hideKeyboard when the search bar closes.
   */
  private View contentView;

  /*
    * display versioning
    */
  private void showBuildVersion() {
    tvBuild.setText("v" + "4.4.8");
  }

  private void applyFonts() {
    RWMApp.setFont("Roboto-Bold.ttf", tvMenuListTitle, tvNullItem);
  }

  private void openHotelDetails(int position) {
    // The position is an index into hotels, so both list rows and search results must be built in
    // the same order as that list.
    HashMap<String, String> hotelObject = hotels.get(position);
    Bundle params = new Bundle();
    params.putString("EXTRAS_NID", hotelObject.get("nid"));
    params.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuTypes.MainMenuType.DIRECTORY);
    params.putSerializable("EXTRAS_SUB_MENU_TYPE", MenuTypes.SubMenuType.HOTELS);
    params.putSerializable("EXTRAS_TITLE_DETAILS", menuTitle);
    params.putSerializable("EXTRAS_MENU_LIST_ITEM_SELECTED", selectedMenuItem);
    PageDetailsActivity.start(this, params);
  }

  /**
   * Map the hotel rows to SearchAdapter.SearchItem so the adapter can display search results.
   */
  private java.util.List<SearchAdapter.SearchItem> buildSearchItems() {
    java.util.List<SearchAdapter.SearchItem> searchItems = new java.util.ArrayList<>();
    for (int i = 0; i < hotels.size(); i++) {
      HashMap<String, String> item = hotels.get(i);
        SearchAdapter.SearchItem si = new SearchAdapter.SearchItem();
        si.withImageUrl(item.get("field_teaser_image"))
            .withTitle(item.get("node_title"))
            .withSubtitle(item.get("field_overview"));
      searchItems.add(si);
    }
    return searchItems;
  }

  private void init() {
    // Places the shared custom block for the list page above the hotel list.
    CustomBlockFragment customBlockFragment = CustomBlockFragment.newInstance(PageType.LIST_PAGE,"Directory","");

    if (customBlockFragment != null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.flTopCustomBlock, customBlockFragment );
      transaction.commit();
    }

    // Cached rows are shown first, so the screen is filled without waiting for the network.
    loadHotelsFromDb();

    // A download starts only when no rows are cached or a refresh has been requested elsewhere in
    // the app; for example, 12 cached rows with refreshRequired false show without any request.
    if (hotelCount == 0 || RWMApp.refreshRequired) {
      fetchHotelList();
    }

    /**
     * Setup refresh listener which triggers new data loading
     */
    swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this, R.color.red_brand_color));
    swipeRefresh.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            // Keeps the spinner visible until fetchHotelList, or one of its callbacks, turns it
            // off.
            swipeRefresh.setRefreshing(true);
            fetchHotelList();
          }
        });
  }

  /**
   * Rebuilds hotels from every column of hotel_list, sorted by node_title, with each value read as
   * a string. For example, three stored rows give three maps, hotelCount 3, and tvNullItem hidden;
   * zero rows show tvNullItem. Needs listAdapter to exist already, so it must run after
   * setupMenuList.
   */
  private void loadHotelsFromDb() {
    SQLiteDatabase db = databaseHelper.getReadableDatabase();
    hotelCount = 0;
    hotels = new ArrayList<>();

    Cursor cursor = db.query("hotel_list", null, null, null, null, null, "node_title");
    String[] columns = cursor.getColumnNames();
    while (cursor.moveToNext()) {
      HashMap<String, String> hotelMap = new HashMap<>();
      for (int i = 0; i < columns.length; i++) {
        String key = columns[i];
        String value = cursor.getString(cursor.getColumnIndex(key));
        hotelMap.put(key, value);
      }
      hotels.add(hotelMap);
      hotelCount++;
    }
    cursor.close();
    // Search items are rebuilt from the new rows so that search indexes match the reloaded list.
    setupSearch();
    if (hotels == null || hotels.isEmpty()) {
      tvNullItem.setVisibility(View.VISIBLE);
    } else {
      tvNullItem.setVisibility(View.GONE);
    }
    listAdapter.setItems(hotels);
  }

  private void fetchHotelList() {
    if (RWMApp.isNetworkAvailable()) {
      // Shown only when the network is available; a cancelable spinner lets the user dismiss it
      // while the request runs.
      progressDialog = new LoadingDialog(this);
      progressDialog.setMessage(getResources().getString(R.string.loading));
      progressDialog.setCancelable(true);
      progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      progressDialog.setIndeterminate(true);
      progressDialog.show();

      apiInterface = ApiClient.getClient("https://www.hotelportal.example");

      String url = "https://www.hotelportal.example" + getResources().getString(R.string.hotel_list);

      // The request is asynchronous; the callbacks below run later and may arrive after the
      // activity has closed.
      Call<List<Hotel>> call = apiInterface.getHotelListObjects(url);

      call.enqueue(
          new Callback<List<Hotel>>() {
            @Override
            public void onFailure(Call<List<Hotel>> call, Throwable t) {
              Log.e("ERROR", t.toString());

              // An activity that has already finished skips the dialog and the refresh spinner.
              if (!BaseActivity.isActivityAlive(HotelListActivity.this)) {
                return;
              }

              progressDialog.dismiss();
              swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onResponse(
                Call<List<Hotel>> call, Response<List<Hotel>> response) {
              if (!BaseActivity.isActivityAlive(HotelListActivity.this)) {
                return;
              }

              if (response.isSuccessful()) {
                // The downloaded hotels are written to the database before reloading, so the
                // displayed list comes from the database and not from response.body().
                new HotelListSaver(
                        HotelListActivity.this, response.body())
                    .save();

                loadHotelsFromDb();
                // The refresh flag is cleared only after a successful save, so a failed or
                // unsuccessful request leaves it set and the next init retries.
                RWMApp.refreshRequired = false;
              } else {
                Log.d("OK", "Failed");
              }

              progressDialog.dismiss();
              swipeRefresh.setRefreshing(false);
            }
          });
    } else {
      // Without a network the pull-to-refresh spinner is stopped right away and a no-internet
      // snackbar is shown.
      swipeRefresh.setRefreshing(false);
      StringUtils.showSnackbar(
          rvMenuList, getResources().getString(R.string.no_internet), true);
    }
  }

  private void setupMenuList() {
    // Starts with an empty list; loadHotelsFromDb later replaces the adapter's items.
    hotels = new ArrayList<>();
    listAdapter = new GenericListAdapter(this, hotels);
    rvMenuList.setHasFixedSize(true);
    rvMenuList.setLayoutManager(new LinearLayoutManager(this));
    rvMenuList.setAdapter(listAdapter);
    listAdapter.setOnItemClickListener(
        new GenericListAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(int position) {
            // The clicked adapter position is used directly as an index into hotels.
            openHotelDetails(position);
          }
        });
  }

  private void setupToolbar() {
    // Runs before menuTitle is read from the extras; onWindowFocusChanged sets the toolbar title
    // again once focus arrives.
    configureToolbarViews();

    Intent intent = getIntent();

    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null && !extras.isEmpty()) {
        menuTitle = extras.getString("EXTRAS_MENU_LIST_TITLE");
        selectedMenuItem = extras.getString("EXTRAS_MENU_LIST_ITEM_SELECTED");

        setScreenTitle(menuTitle);

        // A null or empty selected item shows as an empty section heading.
        String menuItemTitle = (!StringUtils.isEmpty(selectedMenuItem)) ? selectedMenuItem : "";
        tvMenuListTitle.setText(menuItemTitle);
      }
    }

    getBackButton()
        .setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                finish();
              }
            });
  }

  private void configureToolbarViews() {
    mrlBack.setVisibility(View.VISIBLE);
    imgLeftControl.setImageResource(R.drawable.ic_back_white);
    tvToolbarTitle.setVisibility(View.VISIBLE);
    tvToolbarTitle.setText(menuTitle);
    // INVISIBLE keeps the search field's space in the toolbar while showing the title.
    llSearchLayout.setVisibility(View.INVISIBLE);
    mrlMenuSearch.setVisibility(View.VISIBLE);
    mrlOptionMenu.setVisibility(View.GONE);
  }

  @Override public void trackScreen() {
    RWMApp.trackScreenView("Directory-Hotels");
  }

  private void applyNightMode() {
    // Only the night theme changes these colors; otherwise the layout's own colors stay.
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

  private void setupSearch(){
    // Runs on every database load, so it replaces the previous search adapter and its click
    // listener.
    searchAdapter = new SearchAdapter(this, buildSearchItems());
    rvViewSearch.setLayoutManager(new LinearLayoutManager(this));
    rvViewSearch.setAdapter(searchAdapter);
    TextWatcher main_searchTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
        // Any text change, including clearing the field, shows the results list and filters it
        // with the whole current text.
        rvViewSearch.setVisibility(View.VISIBLE);
        searchAdapter.filter(s.toString());
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }
    };
    // Removing the previous watcher first keeps one watcher on the field, even though setupSearch
    // runs after every reload.
    etMainSearch.removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = main_searchTextWatcher;
    etMainSearch.addTextChangedListener(main_searchTextWatcher);

    searchAdapter.setListener(new SearchAdapter.OnSearchItemClickListener() {
      @Override
      public void onItemClick(SearchAdapter.SearchItem item, int position, int originalIndex) {
        // originalIndex is used as an index into hotels; buildSearchItems adds item i for hotel i,
        // so the two match.
        openHotelDetails(originalIndex);
        rvViewSearch.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Fades in the search bar (when the search icon is tapped)
   */
  private void showSearchBar(){
    // The title fades out first; only when that animation ends is the search field swapped in and
    // faded in.
    final Animation in = AnimationUtils.loadAnimation(this, R.anim.fade_in);
    Animation out = AnimationUtils.loadAnimation(this, R.anim.fade_out);

    out.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {

      }

      @Override public void onAnimationEnd(Animation animation) {
        tvToolbarTitle.setVisibility(View.GONE);
        llSearchLayout.setVisibility(View.VISIBLE);
        llSearchLayout.startAnimation(in);
        imgLeftControl.setImageResource(R.drawable.ic_delete_white);
        etMainSearch.setEnabled(true);
        etMainSearch.requestFocus();
        StringUtils.showKeyboard(HotelListActivity.this);
      }

      @Override public void onAnimationRepeat(Animation animation) {

      }
    });
    tvToolbarTitle.startAnimation(out);
    // Set at once rather than when the animation ends, so a second tap on search during the fade
    // is ignored.
    searchShowing = true;
  }

  /**
   * Start the HotelListActivity with the given params
   */
  public static void start(Context context, Bundle params){
    // A null context starts nothing; extras are attached only when params holds at least one
    // entry.
    if(context != null){
      Intent intent = new Intent(context, HotelListActivity.class);
      if(params != null && !params.isEmpty()){
        intent.putExtras(params);
      }
      context.startActivity(intent);
      // The slide transition can only be overridden when the caller is an Activity.
      if (context instanceof Activity) {
        ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
      }
    }
  }

  /**
   * Fades out the top search bar
   */
  private void hideSearchBar(){
    // Does nothing when the search bar is already hidden.
    if(searchShowing){
      final Animation in = AnimationUtils.loadAnimation(this, R.anim.fade_in);
      Animation out = AnimationUtils.loadAnimation(this, R.anim.fade_out);

      out.setAnimationListener(new Animation.AnimationListener() {
        @Override public void onAnimationStart(Animation animation) {

        }

        @Override public void onAnimationEnd(Animation animation) {
          llSearchLayout.setVisibility(View.INVISIBLE);
          tvToolbarTitle.setVisibility(View.VISIBLE);
          tvToolbarTitle.setText(menuTitle);
          tvToolbarTitle.startAnimation(in);
          imgLeftControl.setImageResource(R.drawable.ic_back_white);
          etMainSearch.setEnabled(false);
          StringUtils.hideKeyboard(HotelListActivity.this, contentView);
        }

        @Override public void onAnimationRepeat(Animation animation) {

        }
      });
      llSearchLayout.startAnimation(out);
      // Clearing the text fires afterTextChanged, which makes rvViewSearch visible again, so
      // hiding it must come after this line.
      etMainSearch.setText("");
      searchShowing = false;
      rvViewSearch.setVisibility(View.GONE);
    }
  }

  /**
   * Bound to the mrlBack click; while searching, the first press closes the search bar and a later
   * press finishes the activity.
   */
  @OnClick void back() {
    if (searchShowing){
      hideSearchBar();
      return;
    }
    finish();
  }

  @OnClick void search(){
    if(!searchShowing){
      showSearchBar();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

    // When focus returns, the title is blanked during a search and set back to menuTitle
    // otherwise.
    if(hasFocus){
      if(searchShowing){
        tvToolbarTitle.setText("");
      }else{
        tvToolbarTitle.setText(menuTitle);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    View decorView = getWindow().getDecorView();
    // Saved for hideKeyboard in hideSearchBar.
    contentView = decorView.findViewById(android.R.id.content);

    setContentView(R.layout.menu_list_layout);
    ButterKnife.bind(this);
    setToolbarEnabled(true);

    // The order below matters: setupMenuList must create listAdapter before init loads rows into
    // it.
    databaseHelper = DatabaseHelper.getInstance(this);

    applyFonts();
    applyNightMode();
    showBuildVersion();
    setupToolbar();
    setupMenuList();
    init();

    setScreenName("Hotels");
    RWMApp.logPageVisit("Dir-Hotels");
  }
}
