/*
 * Shows the cached list of shuttle services in a RecyclerView and feeds the same rows to the host
 * activity's search box. onActivityCreated builds the adapter and calls refreshList. refreshList
 * reads the SQLite table shuttle_service_list through loadShuttles. When no rows were read, or
 * when RWMApp.shouldRefresh is set, it downloads the list with Retrofit, writes it into the cache
 * and reads the table again. The shuttleRows list is shared by the list adapter, the search items
 * and the click handler, and each load refills it in place.
 */
package com.cydera.rwmanila.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import network.ApiClient;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import com.google.android.gms.maps.model.LatLng;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.adapters.SearchAdapter;
import com.cydera.rwmanila.adapters.ShuttlesAdapter;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;

import models.PageType;
import models.ShuttleService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import savers.ShuttleCacheWriter;

import utils.StringUtils;

import dialogs.LoadingDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuShuttleListWithoutMapFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.flLayout)
    FrameLayout flLayout;

    private LoadingDialog progressDialog;
    private DatabaseHelper dbHelper;
    /**
     * Rows read from the cache, one map per shuttle keyed by title, subtitle, latitude, longitude,
     * distance and other columns. It is created in onActivityCreated, so nothing may load before
     * that.
     */
    private ArrayList<HashMap<String, String>> shuttleRows;
    /**
     * Counts the rows read by every load since creation; refreshList treats zero as an empty cache
     * and fetches from the network.
     */
    private int rowCount = 0;
    /**
     * Chooses distance ordering over title ordering in loadShuttles. It is set when a device
     * location is known and location is available, and nothing shown sets it back to false.
     */
    private boolean sortByDistance = false;
    private ShuttlesAdapter shuttlesAdapter;
    private ApiInterface apiService;
    /**
     * Set in onCreateView and cleared in onDestroyView, so getInstance returns null while no view
     * exists.
     */
    private static MenuShuttleListWithoutMapFragment instance;

    /**
     * Checked by the row click handler to decide whether to hide the soft keyboard.
     */
    private boolean keyboardOpen = false;
    /**
     * The watcher currently attached to MainActivity's etMainSearch, kept so it can be removed
     * before a new one is added and when the view is destroyed.
     */
    private TextWatcher searchTextWatcher;

    Unbinder unbinder;

    /**
     * Maps each cached row to a search entry with its title, its subtitle and an empty image URL,
     * in the same order as shuttleRows.
     */
    private List<SearchAdapter.SearchItem> buildSearchItems() {
        List<SearchAdapter.SearchItem> searchItems = new ArrayList<>();

        for (int i = 0; i < shuttleRows.size(); i++) {
            HashMap<String, String> mRow = shuttleRows.get(i);

            SearchAdapter.SearchItem searchItem = new SearchAdapter.SearchItem();
            searchItem.withImageUrl("").withTitle(mRow.get("title")).withSubtitle(mRow.get("subtitle"));
            searchItems.add(searchItem);
        }

        return searchItems;
    }

    /**
     * Rebuilds shuttleRows from the cache table, ordered by stored distance when sorting is on and
     * by node_title otherwise.
     */
    private void loadShuttles() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor;

        // Distances are rewritten in the table before the query, so ordering by distance uses
        // values for the current location.
        if (RWMApp.lastLocation != null) {
            if (ThemeUtils.isLocationAvailable()) {
                updateDistances();
                sortByDistance = true;
            }
        }

        if (sortByDistance) {
            cursor = db.query(
                    "shuttle_service_list",
                    null,
                    null,
                    null,
                    null, null,
                    "distance");
        } else {
            cursor = db.query(
                    "shuttle_service_list",
                    null,
                    null,
                    null,
                    null, null,
                    "node_title");
        }

        LatLng latLng = new LatLng(0.0, 0.0);

        // Cleared before reading so that repeated loads replace the rows rather than append to
        // them.
        shuttleRows.clear();

        while (cursor.moveToNext()) {
            HashMap<String, String> shuttleRow = new HashMap<>();

            double latitude;
            double longitude;

            // Column field_x_coordinate holds the latitude and field_y_coordinate the longitude; a
            // null or non-numeric value throws here and aborts the load.
            latitude = Double.valueOf(cursor.getString(cursor.getColumnIndex("field_x_coordinate")));
            longitude = Double.valueOf(cursor.getString(cursor.getColumnIndex("field_y_coordinate")));
            latLng = new LatLng(latitude, longitude);

            String node_title = cursor.getString(cursor.getColumnIndex("node_title"));
            String field_location_address = cursor.getString(cursor.getColumnIndex("field_location_address"));
            shuttleRow.put("nid", cursor.getString(cursor.getColumnIndex("nid")));
            shuttleRow.put("node_revision_vid", cursor.getString(cursor.getColumnIndex("node_revision_vid")));
            shuttleRow.put("title", node_title);
            shuttleRow.put("subtitle", field_location_address);
            shuttleRow.put("latitude", String.valueOf(latitude));
            shuttleRow.put("longitude", String.valueOf(longitude));
            shuttleRow.put("etar", cursor.getString(cursor.getColumnIndex("field_pickup_schedule_etdp_etar")));
            shuttleRow.put("etap", cursor.getString(cursor.getColumnIndex("field_pickup_schedule_etdr_etap")));
            shuttleRow.put("distance", String.valueOf(cursor.getDouble(cursor.getColumnIndex("distance"))));
            shuttleRow.put("field_new", String.valueOf(cursor.getInt(cursor.getColumnIndex("field_new"))));

            shuttleRows.add(shuttleRow);

            rowCount++;
        }

        cursor.close();

        // Adapter, search and listener updates happen only while the fragment is active; the rows
        // are still refilled when it is not.
        if (isActive()) {
            shuttlesAdapter.updateItems(shuttleRows);
            bindSearchAdapter();

            // The listener is told about the first row, which is the nearest shuttle when sorting
            // by distance and the first by title otherwise.
            if (shuttleRows.size() > 0 && shuttleListener != null) {
                shuttleListener.onShuttleSelected(shuttleRows.get(0).get("title"), shuttleRows.get(0).get("subtitle"));
            }
        }
    }

    /**
     * Returns the metres from RWMApp.lastLocation to the given point via Location.distanceTo.
     * lastLocation must be non-null, which the check around updateDistances' only call ensures.
     */
    private float distanceMeters(double lat, double lng) {
        Location location_start = new Location("Prev");
        Location location_end = new Location("Curr");
        location_end.setLatitude(RWMApp.lastLocation.getLatitude());
        location_end.setLongitude(RWMApp.lastLocation.getLongitude());
        location_start.setLatitude(lat);
        location_start.setLongitude(lng);

        return location_end.distanceTo(location_start);
    }

    public static MenuShuttleListWithoutMapFragment getInstance() {
        return instance;
    }

    private ShuttleSelectionListener shuttleListener;

    public interface ShuttleSelectionListener {
        void onShuttleSelected(String title, String address);
    }

    public MenuShuttleListWithoutMapFragment() {
    }

    /**
     * Places a CustomBlockFragment for the main-page "Shuttle Services" top block into
     * flTopCustomBlock through the child fragment manager, replacing any block already there; a
     * null block leaves the container untouched.
     */
    private void showTopBlock() {
        CustomBlockFragment fragmentBlock = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Shuttle Services", "Top");

        if (fragmentBlock != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.flTopCustomBlock, fragmentBlock);
            fragmentTransaction.commit();
        }
    }

    /**
     * Downloads the shuttle list and stores it in the cache. The spinner dialog appears only when
     * isProgressVisible is true, and with no network only a snackbar is shown.
     */
    private void fetchShuttles(boolean isProgressVisible) {
        if (RWMApp.isNetworkAvailable()) {
            if (isProgressVisible) {
                progressDialog = new LoadingDialog(activity);
                progressDialog.setMessage(getResources().getString(R.string.loading));
                progressDialog.setCancelable(true);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.show();
            }

            apiService = ApiClient.create("https://www.hotel-site.example");

            String shuttle_service_url = "https://www.hotel-site.example" + getResources().getString(R.string.shuttle_service_list);
            Call<List<ShuttleService>> call = apiService.getShuttleServiceListObjects(shuttle_service_url);
            call.enqueue(new Callback<List<ShuttleService>>() {

                @Override
                public void onResponse(Call<List<ShuttleService>> call, Response<List<ShuttleService>> response) {
                    // The callback can arrive after the fragment has left the screen; returning
                    // early keeps it from touching resources, the view or the database for a
                    // fragment that is gone.
                    if (!isFragmentActive(MenuShuttleListWithoutMapFragment.this)) {
                        return;
                    }

                    if (response.isSuccessful()) {
                        // The response is written to the cache first and the list is then reread
                        // from the table, so the screen shows cached rows in the chosen order
                        // rather than the raw response.
                        new ShuttleCacheWriter(activity, response.body()).write();
                        loadShuttles();
                    } else {
                        Log.d("OK", "Failed");
                    }

                    // Dismissed after both a successful and an error response; it is null only if
                    // no fetch has ever shown a dialog.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<List<ShuttleService>> call, Throwable t) {
                    if (!isFragmentActive(MenuShuttleListWithoutMapFragment.this)) {
                        return;
                    }

                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }

                    // Network failures report the same no-internet message as the offline branch.
                    StringUtils.showSnackbar(getView(), getResources().getString(R.string.no_internet), true);
                }
            });

        } else {
            StringUtils.showSnackbar(getView(), getResources().getString(R.string.no_internet), true);
        }
    }

    private void setupRecycler() {
        // The adapter receives the shuttleRows list itself, and later loads pass it again through
        // updateItems.
        shuttlesAdapter = new ShuttlesAdapter(activity, shuttleRows);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        shuttlesAdapter.setListener(new ShuttlesAdapter.OnShuttleClickListener() {
            @Override
            public void onItemClick(final int id) {
                // Scrolls the clicked row to the top of the list
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                    // -1 is LinearSmoothScroller.SNAP_TO_START, which aligns the target row with
                    // the top edge.
                    @Override protected int getVerticalSnapPreference() { return -1; };
                };
                // The click reports the adapter position, which serves both as the scroll target
                // and as the index into shuttleRows.
                smoothScroller.setTargetPosition(id);
                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);

                if (keyboardOpen) {
                    StringUtils.hideKeyboard(activity, getView());
                }

                HashMap<String, String> mRow = shuttleRows.get(id);
            }
        });
        recyclerView.setAdapter(shuttlesAdapter);

        refreshList(true);
    }

    /**
     * Always shows the cache first, then fetches when the cache gave no rows or an app-wide
     * refresh was requested. The flag is cleared as soon as the fetch starts, whatever its
     * outcome.
     */
    private void refreshList(boolean isProgressVisible) {
        loadShuttles();

        if (rowCount == 0 || RWMApp.shouldRefresh) {
            fetchShuttles(isProgressVisible);
            RWMApp.shouldRefresh = false;
        }
    }

    /**
     * Rounds through a BigDecimal built from the exact binary value of num; roundingMode is one of
     * BigDecimal's integer rounding constants. For example, roundTo(1.25, 1, 4) gives 1.3.
     */
    public static double roundTo(double num, int scale, int roundingMode)
    {
        return new BigDecimal(num).setScale(scale, roundingMode).doubleValue();
    }

    /**
     * Runs on every active load. Each call replaces this fragment's TextWatcher on etMainSearch.
     */
    private void bindSearchAdapter() {
        // Only MainActivity hosts the search box and the results list, so other hosts get no
        // search binding.
        if (this.activity instanceof MainActivity){
            ((MainActivity) this.activity).searchAdapter = new SearchAdapter(this.activity, buildSearchItems());

            ((MainActivity) this.activity).recyclerViewSearch.setAdapter(((MainActivity) this.activity).searchAdapter);

            // Each edit shows the results panel and filters the search adapter by the whole
            // current text.
            final TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    ((MainActivity) activity).showSearchResults();

                    ((MainActivity) activity).searchAdapter.filter(s.toString());
                }
            };

            // Removing the previous watcher keeps one filter per edit; otherwise every load would
            // add another watcher.
            if (searchTextWatcher != null) {
                ((MainActivity) this.activity).etMainSearch.removeTextChangedListener(searchTextWatcher);
            }
            searchTextWatcher = textWatcher;
            ((MainActivity) this.activity).etMainSearch.addTextChangedListener(textWatcher);

            ((MainActivity) this.activity).searchAdapter.setListener(new SearchAdapter.OnSearchItemClickListener() {
                @Override
                public void onItemClick(SearchAdapter.SearchItem searchItem, int position, int id) {
                }
            });
        }
    }

    /**
     * Rewrites the distance column of every row in the cache table, keyed by nid, using the
     * current RWMApp.lastLocation.
     */
    private void updateDistances() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        SQLiteDatabase putDB = dbHelper.getWritableDatabase();

        Cursor cursor;
        cursor = db.query(
                "shuttle_service_list",
                null,
                null,
                null,
                null, null,
                null);

        while (cursor.moveToNext()) {
            double latitude = Double.valueOf(cursor.getString(cursor.getColumnIndex("field_x_coordinate")));
            double longitude = Double.valueOf(cursor.getString(cursor.getColumnIndex("field_y_coordinate")));
            String nid = cursor.getString(cursor.getColumnIndex("nid"));

            // Distance in kilometres, rounded half-up to one decimal
            float distance = distanceMeters(latitude, longitude)/1000;
            // For example, a shuttle 1250 m away gives 1.25 and is stored as 1.3.
            putDB.execSQL("update shuttle_service_list set distance = ? where nid = ?", new Object[]{roundTo(distance, 1, 4), nid});
        }

        cursor.close();
    }

    /**
     * Reports whether the child fragment manager holds any back-stack entry; an exception while
     * asking is logged and counts as no entry.
     */
    public boolean hasBackStack() {
        try {
            if(this.getChildFragmentManager().getBackStackEntryCount() > 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void popChildFragment() {
        try {
            int count = this.getChildFragmentManager().getBackStackEntryCount();

            // With one entry left, this pop empties the child back stack, so the listener is first
            // sent MenuHomeFragment's name and the tab title.
            if(count == 1) {
                if (getListener() != null) {
                    getListener().onResult(MenuHomeFragment.class.getSimpleName(), ((MainActivity) getActivity()).getTabTitle());
                }
            }

            this.getChildFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after the view is bound. It prepares the database helper and the row list before
        // setupRecycler triggers the first load, then adds the top block and reports this screen
        // to the listener, the activity and analytics.
        super.onActivityCreated(savedInstanceState);

        dbHelper = DatabaseHelper.getInstance(activity);
        // Must exist before setupRecycler, which hands this list to the adapter and loads into it.
        shuttleRows = new ArrayList<>();

        if (ThemeUtils.isNightModeEnabled()) {
            flLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
        }

        setupRecycler();
        showTopBlock();

        if (getListener() != null) {
            getListener().onResult(MenuShuttleListWithoutMapFragment.class.getSimpleName(), ((MainActivity) getActivity()).getTabTitle());
        }

        notifyActivity("Shuttle Services");

        RWMApp.trackScreen("Shuttle Services");
        RWMApp.trackEvent("Shuttle");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host becomes the selection listener only when it implements the interface; otherwise
        // loads skip the first-row notification.
        if(context instanceof ShuttleSelectionListener) {
            shuttleListener = (ShuttleSelectionListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_menu_shuttle_without_map, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Published here so that getInstance only ever returns a fragment that has a view.
        instance = this;

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;

        // The watcher is attached to the activity's search field, which outlives this view, so it
        // is detached here.
        if (searchTextWatcher != null && activity instanceof MainActivity) {
            ((MainActivity) activity).etMainSearch.removeTextChangedListener(searchTextWatcher);
            searchTextWatcher = null;
        }

        try {
            // Also removes this fragment from the activity's fragment manager; any exception, such
            // as a missing activity, is logged and teardown continues.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clears the bound views; unbinding a second time throws IllegalStateException from the
        // binding class.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        // A dialog still showing when the host goes away is dismissed so that it does not outlive
        // the host.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
