/*
 * Shows shuttle service stops on a Google map with a bottom-sheet list, and feeds the same stops
 * into the host MainActivity's search bar. fetchShuttleServices writes the server list into the
 * SQLite table shuttle_service_list through ShuttleCacheWriter. loadShuttleList then reads that
 * table back into shuttleRows and a parallel markers list, which the list adapter, the search
 * adapter and the click handlers all index by position. The first load starts when the map is
 * ready. Location comes from the GoogleApiClient connected in onStart: it checks permission and
 * settings, takes one high-accuracy fix and reloads the list sorted by distance, with
 * RWMApp.lastLocation as the shared fix.
 */
package com.cydera.rwmanila.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationSettingsResult;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.adapters.SearchAdapter;
import com.cydera.rwmanila.adapters.ShuttlesAdapter;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;

import dialogs.LoadingDialog;

import com.google.android.gms.common.api.ResultCallback;

import com.google.android.gms.maps.model.MarkerOptions;

import models.PageType;
import models.ShuttleService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.ApiClient;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import savers.ShuttleCacheWriter;

import utils.FabAnimator;
import utils.PermissionHelper;
import utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class MenuShuttleListFragment extends BaseFragment implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

    /* UI Reference */
    @BindView(com.cydera.rwmanila.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.cydera.rwmanila.R.id.llBottomSheet)
    LinearLayout llBottomSheet;
    @BindView(com.cydera.rwmanila.R.id.fabShowList)
    FloatingActionButton fabShowList;
    @BindView(com.cydera.rwmanila.R.id.tvShuttleList)
    TextView tvShuttleList;
    @BindView(com.cydera.rwmanila.R.id.flLayout1)
    FrameLayout flLayout1;

    /**
     * Set by ButterKnife in onCreateView; unbinding it in onDestroyView nulls every bound view
     * field.
     */
    Unbinder unbinder;
    /**
     * Stays null until onMapReady; while it is null, loadShuttleList keeps rows but creates no
     * markers and moves no camera.
     */
    private GoogleMap googleMap;

    /**
     * Created only when a fetch asks for the custom progress; dismissed by the fetch callbacks or
     * by onDetach.
     */
    private LoadingDialog progressDialog;

    /**
     * Points at the fragment between onCreateView and onDestroyView, and getInstance returns it.
     */
    private static MenuShuttleListFragment instance;

    /**
     * Built in onActivityCreated by buildApiClient and connected in onStart, so onStart depends on
     * onActivityCreated having run.
     */
    protected GoogleApiClient apiClient;
    /**
     * Assigned in initLocationClient and read by checkLocationSettings once the client has
     * connected.
     */
    private LocationRequest locationRequest;

    /**
     * One map per shuttle in the current load order, with keys nid, node_revision_vid, title,
     * subtitle, latitude, longitude, etar, etap, distance and field_new; every value is a string.
     */
    private ArrayList<HashMap<String, String>> shuttleRows;

    private ApiInterface apiInterface;

    /**
     * Receives shuttleRows through updateItems after each active load.
     */
    private ShuttlesAdapter shuttlesAdapter;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Bottom sheet peek height in pixels, also used as the map's bottom padding so map content
     * sits above the collapsed sheet.
     */
    private int peekHeight;
    private DatabaseHelper databaseHelper;
    /**
     * Grows by one per row read across all loads and is never reset, so after any load that found
     * cached rows, refreshList fetches again only when RWMApp.needsRefresh is set.
     */
    private int count = 0;
    /**
     * Becomes true on the first load that has a last location and the permission flag, then stays
     * true; until then onLocationChanged keeps refreshing.
     */
    private boolean sortByDistance = false;
    /**
     * Kept in the same order as shuttleRows, so one position selects both a row and its marker.
     */
    private List<Marker> markers = new ArrayList<>();
    private boolean keyboardVisible = false;
    /**
     * The listener this fragment put on MainActivity's etMainSearch, kept so it can be removed
     * before a replacement is added and again in onDestroyView.
     */
    private TextWatcher textWatcher;
    private ShuttleSelectListener shuttleSelectListener;

    /**
     * Implemented by the host context to learn the first shuttle after each load; onAttach picks
     * it up.
     */
    public interface ShuttleSelectListener {
        void onShuttleSelected(String title, String address);
    }

    /* Adds a single marker on the map at the given location */
    private Marker addMarker(LatLng location, String title, String snippet, int icon) {
        // An icon of -1 selects the default marker tinted with hue 210 (azure); any other value is
        // a drawable resource id. Each marker is appended to markers, so calls made in load order
        // keep markers aligned with shuttleRows.
        Marker marker;
        if (icon != -1) {
            marker = googleMap.addMarker(new MarkerOptions().position(location).title(title)
                .snippet(snippet).icon(BitmapDescriptorFactory.fromResource(icon)));
        } else {
            marker = googleMap.addMarker(new MarkerOptions().position(location).title(title)
                .snippet(snippet).icon(BitmapDescriptorFactory.defaultMarker(210f)));
        }

        markers.add(marker);

        return marker;
    }

    /**
     * Asks the settings API whether device settings meet locationRequest, so apiClient must be
     * connected and locationRequest built first. Status codes other than the two handled cases are
     * ignored.
     */
    private void checkLocationSettings() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        LocationServices.SettingsApi
            .checkLocationSettings(apiClient, builder.build())
            .setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                locationSettingsResult.getLocationSettingsStates();
                switch (status.getStatusCode()) {
                    // Location settings are satisfied.
                    case LocationSettingsStatusCodes.SUCCESS:
                        // Location updates start only when fine location is granted; without it,
                        // this case does nothing.
                        if (ContextCompat.checkSelfPermission(activity.getApplicationContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // A cached fix, if one exists, becomes RWMApp.lastLocation right away,
                            // so a later load can sort by distance before the requested update
                            // reaches onLocationChanged; a null fix leaves the previous value.
                            com.google.android.gms.location.FusedLocationProviderApi api = LocationServices.FusedLocationApi;
                            Location currLocation = api
                                .getLastLocation(apiClient);

                            if (currLocation != null) {
                                RWMApp.lastLocation = currLocation;
                            }

                            if (apiClient.isConnected()) {
                                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, MenuShuttleListFragment.this);
                            }
                            api.requestLocationUpdates(apiClient, locationRequest, MenuShuttleListFragment.this);
                        }
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // the result arrives in onActivityResult() with request code 105
                            status.startResolutionForResult(activity, 105);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }

    /**
     * Asks for a single update, so after the first fix this request delivers nothing more to
     * onLocationChanged. The 5 s interval and 3 s fastest interval bound how soon that fix may
     * come.
     */
    private LocationRequest createLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setNumUpdates(1);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(3000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        return locationRequest;
    }

    /**
     * Both outcomes lead to checkLocationSettings: directly when fine location is already granted,
     * or through onRequestPermissionsResult with code 223 after the user grants it.
     */
    private void ensureLocationPermission() {
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            PermissionHelper
                .requestPermission(this,
                    (AppCompatActivity) activity,
                    223, Manifest.permission.ACCESS_FINE_LOCATION, false);
        } else {
            checkLocationSettings();
        }
    }

    /*Should return list of Search Items to be populated in SearchResults*/
    private List<SearchAdapter.SearchItem> buildSearchItems() {
        // Builds one item per row in shuttleRows order with an empty image URL, so unfiltered
        // adapter positions match shuttleRows indices.
        List<SearchAdapter.SearchItem> items = new ArrayList<>();
        for (int i = 0; i < shuttleRows.size(); i++) {
            HashMap<String, String> row = shuttleRows.get(i);
            SearchAdapter.SearchItem item = new SearchAdapter.SearchItem();
            item.withImageUrl("")
                .withTitle(row.get("title"))
                .withSubtitle(row.get("subtitle"));
            items.add(item);
        }

        return items;
    }

    /**
     * Rebuilds shuttleRows from the SQLite cache and adds one marker per row when the map exists.
     * Markers from earlier calls are removed first.
     */
    private void loadShuttleList() {
        SQLiteDatabase dbRead = databaseHelper.getReadableDatabase();

        // Distances are rewritten and used for ordering only when a fix exists and the stored
        // permission flag is set; otherwise rows are ordered by node_title. Once sortByDistance is
        // true, later loads keep ordering by the stored distance column even if these conditions
        // fail.
        if (RWMApp.lastLocation != null && ThemeUtils.isLocationPermissionGranted()) {
            // update the distance of every row before sorting it
            updateDistances();
            sortByDistance = true;
        }

        Cursor cursor;
        if (sortByDistance) {
            cursor = dbRead.query("shuttle_service_list",
                null, null, null, null, null, "distance");
        } else {
            cursor = dbRead.query("shuttle_service_list"
                , null, null, null, null, null, "node_title");
        }

        LatLng lastPosition = new LatLng(0, 0);
        double firstLongitude = 0;
        double firstLatitude = 0;

        LatLng location;
        for (Marker oldMarker : markers) {
            oldMarker.remove();
        }
        markers.clear();
        shuttleRows.clear();
        int index = 0;
        while (cursor.moveToNext()) {
            HashMap<String, String> row = new HashMap<>();
            // field_x_coordinate becomes the first LatLng argument and is stored under "latitude";
            // field_y_coordinate becomes the second and is stored under "longitude". The click
            // handlers read the keys back in the same order, so camera moves line up with the
            // markers.
            double longitude = Double.valueOf(cursor.getString(cursor.getColumnIndex("field_x_coordinate")));
            double latitude = Double.valueOf(cursor.getString(cursor.getColumnIndex("field_y_coordinate")));

            if (index == 0) {
                firstLongitude = longitude;
                firstLatitude = latitude;
            }

            location = new LatLng(longitude, latitude);
            lastPosition = location;
            String title = cursor.getString(cursor.getColumnIndex("node_title"));
            String subtitle = cursor.getString(cursor.getColumnIndex("field_location_address"));
            row.put("nid", cursor.getString(cursor.getColumnIndex("nid")));
            row.put("node_revision_vid", cursor.getString(cursor.getColumnIndex("node_revision_vid")));
            row.put("title", title);
            row.put("subtitle", subtitle);
            row.put("latitude", String.valueOf(longitude));
            row.put("longitude", String.valueOf(latitude));
            row.put("etar", cursor.getString(cursor.getColumnIndex("field_pickup_schedule_etdp_etar")));
            row.put("etap", cursor.getString(cursor.getColumnIndex("field_pickup_schedule_etdr_etap")));
            row.put("distance", String.valueOf(cursor.getDouble(cursor.getColumnIndex("distance"))));
            row.put("field_new", String.valueOf(cursor.getInt(cursor.getColumnIndex("field_new"))));
            shuttleRows.add(row);
            count++;
            // Without a map the row is kept but gets no marker, so markers can hold fewer entries
            // than shuttleRows until a load made after onMapReady.
            if (googleMap != null) {
                addMarker(location, title, subtitle, R.drawable.shuttle_red);
            }
            index++;
        }
        cursor.close();

        // only touch the map and views while the fragment is still active
        if (isActive() && googleMap != null) {
            // With two or more rows the camera first fits all markers, then animates to the first
            // row at zoom 15 and opens its info window. With exactly one row it jumps to that row
            // at zoom 17, and with none it jumps to LatLng(0, 0).
            if (index > 1) {
                zoomToMarkers(googleMap, markers);
            } else {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(lastPosition, 17.0F));
            }

            if (index > 1) {
                moveToShuttle(firstLongitude, firstLatitude, markers.get(0));
            }

            // The adapter, the search bar and the listener are refreshed only inside this
            // active-and-map guard, so a load before onMapReady leaves the visible list unchanged.
            shuttlesAdapter.updateItems(shuttleRows);
            setupSearchBar();

            // Reports the first row: the nearest shuttle when sorting by distance, otherwise the
            // first by title.
            if (shuttleRows.size() > 0 && shuttleSelectListener != null) {
                shuttleSelectListener.onShuttleSelected(shuttleRows.get(0).get("title"),
                    shuttleRows.get(0).get("subtitle"));
            }
        }
    }

    /**
     * Returns metres from RWMApp.lastLocation, which must be non-null, to the given point. The
     * first argument becomes the point's latitude, matching the LatLng order used for markers.
     */
    private float distanceFromLast(double longitude, double latitude) {
        Location locationA = new Location("Prev");
        Location locationB = new Location("Curr");

        locationB.setLatitude(RWMApp.lastLocation.getLatitude());
        locationB.setLongitude(RWMApp.lastLocation.getLongitude());

        locationA.setLatitude(longitude);
        locationA.setLongitude(latitude);

        return locationB.distanceTo(locationA);
    }

    /* Returns the current instance of this fragment, if any */
    public static MenuShuttleListFragment getInstance() {
        // Null before onCreateView and after onDestroyView.
        return instance;
    }

    /* For supporting a BottomSheet Behavior */
    private void setupBottomSheet() {
        // initialize our bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
        // Hideable lets the user swipe the sheet away; fabShowList brings it back through
        // showList.
        bottomSheetBehavior.setHideable(true);

        // 250 dp converted to pixels, applied both as the sheet's peek height and as the map
        // padding.
        peekHeight = RWMApp.dpToPx(250);
        bottomSheetBehavior.setState(bottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // shrink the map's bottom padding while the sheet slides down
                if (googleMap != null && slideOffset <= 0.0) {
                    // slideOffset runs from 0 when collapsed to -1 when hidden, so the padding
                    // shrinks linearly from peekHeight to 0; positive offsets towards expanded
                    // leave the padding unchanged.
                    googleMap.setPadding(0, 0, 0, MenuShuttleListFragment.computeSheetOffset(peekHeight, slideOffset));
                }
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Expanded and collapsed both keep full padding and hide the button; only the
                // hidden state removes the padding and shows the button.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (googleMap != null) googleMap.setPadding(0, 0, 0, peekHeight);
                    FabAnimator.hide(fabShowList);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (googleMap != null) googleMap.setPadding(0, 0, 0, peekHeight);
                    FabAnimator.hide(fabShowList);
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (googleMap != null) googleMap.setPadding(0, 0, 0, 0);
                    FabAnimator.show(fabShowList);
                }
            }
        });
        // Starts invisible because the sheet starts collapsed; the hidden state reveals it.
        fabShowList.setVisibility(View.INVISIBLE);
    }

    /*
    Adds the Top Custom Block
    * */
    private void addTopCustomBlock() {
        // Placed in flTopCustomBlock through the child fragment manager, so it is tied to this
        // fragment's lifecycle; nothing is added when newInstance returns null.
        CustomBlockFragment customBlockFragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Shuttle Services", "Top");
        if (customBlockFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.flTopCustomBlock, customBlockFragment);
            transaction.commit();
        }
    }

    /* Retrieves a list of shuttle service objects from the server and caches it */
    private void fetchShuttleServices(boolean showCustomProgress) {
        // Without a network only the snackbar is shown and no dialog is created. With a network
        // the request runs asynchronously, and onResponse writes the body to SQLite before
        // loadShuttleList re-reads it, so the list shows the cached table rather than the response
        // directly.
        if (RWMApp.isNetworkAvailable()) {
            if (showCustomProgress) {
                progressDialog = new LoadingDialog(activity);
                progressDialog.setMessage(getResources().getString(R.string.loading));
                progressDialog.setCancelable(true);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.setIndeterminate(true);
                progressDialog.show();
            }

            apiInterface = ApiClient.getClient("https://www.hotel-app.example");
            final String url = "https://www.hotel-app.example" + getResources().getString(R.string.shuttle_service_list);

            // The full URL is the base URL followed by the path in R.string.shuttle_service_list.
            apiInterface.getShuttleServiceListObjects(url).
                enqueue(new Callback<List<ShuttleService>>() {
                    @Override
                    public void onResponse(Call<List<ShuttleService>> call, Response<List<ShuttleService>> response) {
                        // this callback may arrive after the user has left the fragment
                        if (!isFragmentActive(MenuShuttleListFragment.this)) return;

                        // A non-successful HTTP response is only logged and keeps the current
                        // cache; the dialog is still dismissed below.
                        if (response.isSuccessful()) {
                            // cache to SQLITE here
                            new ShuttleCacheWriter(activity, response.body()).save();
                            loadShuttleList();
                        } else {
                            Log.d("OK", "Failed");
                        }

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ShuttleService>> call, Throwable t) {
                        // Once the fragment is inactive the failure is ignored entirely, and the
                        // dialog is left to onDetach.
                        if (!isFragmentActive(MenuShuttleListFragment.this)) return;

                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        StringUtils
                            .showSnackbar(getView(), getResources().getString(R.string.no_internet), true);
                    }
                });
        } else {
            // display error network snackbar
            StringUtils
                .showSnackbar(getView(), getResources().getString(R.string.no_internet), true);
        }
    }

    /**
     * A click scrolls the list to the item, hides the keyboard if flagged, moves the camera to the
     * same position in shuttleRows and markers, and collapses the sheet.
     */
    private void setupRecyclerView() {
        shuttlesAdapter = new ShuttlesAdapter(activity, shuttleRows);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        shuttlesAdapter.setListener(new ShuttlesAdapter.OnShuttleClickListener() {
            @Override
            public void onItemClick(int position) {
                // smooth-scroll the list to the selected shuttle
                RecyclerView.SmoothScroller scroller = new LinearSmoothScroller(getActivity()) {
                    @Override
                    protected int getVerticalSnapPreference() {
                        // -1 is LinearSmoothScroller.SNAP_TO_START, so the clicked item ends
                        // aligned with the top of the list.
                        return -1;
                    }
                };
                scroller.setTargetPosition(position);
                recyclerView.getLayoutManager().startSmoothScroll(scroller);

                if (keyboardVisible ) StringUtils.hideKeyboard(activity, getView());

                HashMap<String, String> row = shuttleRows.get(position);
                String latitude = row.get("latitude");
                String longitude = row.get("longitude");

                // The position also indexes markers, which has one marker per row for loads made
                // after onMapReady.
                moveToShuttle(Double.valueOf(latitude), Double.valueOf(longitude), markers.get(position));
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
        recyclerView.setAdapter(shuttlesAdapter);
    }

    /**
     * Loading starts asynchronously: onMapReady runs once the map is available and triggers the
     * first refresh.
     */
    private void setupMap() {
        SupportMapFragment mapFragment = (SupportMapFragment)
            getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void initLocationClient() {
        // onActivityCreated calls buildApiClient first, so apiClient is already set here and this
        // branch is skipped; connecting is left to onStart.
        if (apiClient == null) {
            apiClient
                = new GoogleApiClient.Builder(activity)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

            apiClient.connect();
        }

        // Built after the client and read once onConnected leads to checkLocationSettings.
        locationRequest = createLocationRequest();
    }

    /**
     * Compares both fixes rounded half-up to three decimals, which is about 111 m of latitude.
     * Latitudes 14.5541 and 14.5544 both round to 14.554, so with equal longitudes the result is
     * false. 14.5544 against 14.5546 rounds to 14.554 and 14.555 and counts as moved, even though
     * that pair is closer.
     */
    public static boolean hasMovedSignificantly(Location prevLocation, Location currLocation) {
        double prevLatitude = roundToDecimals(prevLocation.getLatitude(), 3, BigDecimal.ROUND_HALF_UP);
        double prevLongitude = roundToDecimals(prevLocation.getLongitude(), 3, BigDecimal.ROUND_HALF_UP);

        double currLatitude = roundToDecimals(currLocation.getLatitude(), 3, BigDecimal.ROUND_HALF_UP);
        double currLongitude = roundToDecimals(currLocation.getLongitude(), 3, BigDecimal.ROUND_HALF_UP);

        return !(prevLatitude == currLatitude && prevLongitude == currLongitude);
    }

    /**
     * Shows cached rows first, then fetches only if no load so far found rows or the app flagged a
     * refresh. The flag is cleared as soon as the fetch is started, even when no network is
     * available and no request is made.
     */
    private void refreshList(boolean showCustomProgress) {
        // refresh shuttle list with cached data
        loadShuttleList();

        if (count == 0 || RWMApp.needsRefresh) {
            // fetch shuttle services from server and cache it to SQLITE
            fetchShuttleServices(showCustomProgress);
            RWMApp.needsRefresh = false;
        }
    }

    /**
     * Uses the exact binary value of the double, so results follow that value rather than the
     * decimal literal; 1.25 is exact and rounds half-up to 1.3 at one place.
     */
    public static double roundToDecimals(double value, int decimalPlace, int roundingMode) {
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(decimalPlace, roundingMode);
        return bigDecimal.doubleValue();
    }

    /**
     * Linear interpolation for a slide offset in [-1, 0]: with peekHeight 500 and percentage -0.4
     * the result is 500 - 200 = 300; -1 gives 0 and 0 gives peekHeight.
     */
    public static int computeSheetOffset(int peekHeight, float percentage) {
        return (int) (peekHeight + (percentage * peekHeight));
    }

    /* Sets up the search bar of MainActivity with this fragment's shuttles */
    private void setupSearchBar() {
        // Runs on every load: each call replaces the search adapter and its click listener, and
        // replaces this fragment's TextWatcher on etMainSearch.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).searchAdapter
                = new SearchAdapter(activity, buildSearchItems());
            ((MainActivity) activity).recyclerViewSearch.setAdapter(((MainActivity) activity).searchAdapter);

            if (textWatcher != null) {
                ((MainActivity) activity).etMainSearch.removeTextChangedListener(textWatcher);
            }
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {}

                // Each edit shows the results panel and filters by the whole current text.
                @Override
                public void afterTextChanged(Editable s) {
                    ((MainActivity)activity).showSearchResults();
                    ((MainActivity)activity).searchAdapter.filter(s.toString());
                }
            };
            ((MainActivity)activity).etMainSearch.addTextChangedListener(textWatcher);
            ((MainActivity)activity).searchAdapter.setListener(new SearchAdapter.OnSearchItemClickListener() {
                @Override
                public void onItemClick(SearchAdapter.SearchItem item, int viewType, int position) {
                    // The search adapter position indexes shuttleRows and markers directly.
                    HashMap<String, String> row = shuttleRows.get(position);
                    String latitude = row.get("latitude");
                    String longitude = row.get("longitude");

                    moveToShuttle(Double.valueOf(latitude), Double.valueOf(longitude), markers.get(position));

                    ((MainActivity)activity).hideSearchResults();
                }
            });
        }
    }

    /**
     * Requires RWMApp.lastLocation, which distanceFromLast reads. Each row's distance is stored in
     * kilometres rounded to one decimal, so 1250 m gives 1.25 and then 1.3; the ordered query in
     * loadShuttleList sorts on this column.
     */
    private void updateDistances() {
        SQLiteDatabase dbRead = databaseHelper.getReadableDatabase();
        SQLiteDatabase dbWrite = databaseHelper.getWritableDatabase();

        Cursor cursor = dbRead.query("shuttle_service_list", null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            String nid = cursor.getString(cursor.getColumnIndex("nid"));

            double longitude = Double.valueOf(cursor.getString(cursor.getColumnIndex("field_x_coordinate")));
            double latitude = Double.valueOf(cursor.getString(cursor.getColumnIndex("field_y_coordinate")));
            double distance = roundToDecimals((distanceFromLast(longitude, latitude)/1000f), 1, BigDecimal.ROUND_HALF_UP);
            dbWrite.execSQL("update shuttle_service_list set distance = ? where nid = ?",
                new Object[]{distance, nid});
        }

        cursor.close();
    }

    /* Moves the camera to the specified latitude, longitude
    * and show the specific marker's info window
    * */
    private void moveToShuttle(double longitude, double latitude, Marker marker) {
        // The first argument becomes LatLng latitude. Zoom 15 is closer than the fit-all view but
        // wider than the single-row zoom of 17. The info window opens at once, while the camera
        // animation is still running.
        LatLng coordinates = new LatLng(longitude, latitude);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinates, 15f));
        marker.showInfoWindow();
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        // The padding reserves peekHeight at the bottom so the camera centres above the collapsed
        // sheet; the refresh shows the progress dialog if a fetch is needed.
        this.googleMap = gMap;
        // leave room for the bottom sheet at the bottom of the map
        googleMap.setPadding(0, 0, 0, peekHeight);
        refreshList(true);
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Each connection, including the one made in every onStart, re-runs the permission and
        // settings check.
        ensureLocationPermission();
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The database helper and both lists must exist before onMapReady triggers
        // loadShuttleList.
        databaseHelper = DatabaseHelper.getInstance(activity);
        markers = new ArrayList<>();

        shuttleRows = new ArrayList<>();

        if (ThemeUtils.isNightModeEnabled()) {
            tvShuttleList.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvShuttleList.setBackgroundColor(ContextCompat.getColor(context, R.color.night_light_black));
            flLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
        }

        // The order matters: the client must exist before onStart connects it, and
        // setupBottomSheet sets the peekHeight that onMapReady uses as padding.
        buildApiClient();
        setupMap();
        setupRecyclerView();
        setupBottomSheet();
        addTopCustomBlock();


        if (getListener() != null) {
            getListener().onResult(MenuShuttleListFragment.class.getSimpleName(),
                ((MainActivity)getActivity()).getTabTitle());
        }

        notifyActivity("Shuttle Services");
        RWMApp.trackScreen("Shuttle Services");
        RWMApp.trackEvent("Shuttle");

        initLocationClient();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105 is the code used for the settings dialog in checkLocationSettings. A user who
        // accepts the settings change gets the permission and settings check again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 105) {
                ensureLocationPermission();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the interface is kept; otherwise loads skip the
        // first-shuttle callback.
        if (context instanceof ShuttleSelectListener) {
            shuttleSelectListener = (ShuttleSelectListener) context;
        }
    }

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {

        View view = inflater.inflate(com.cydera.rwmanila.R.layout.fragment_menu_shuttle, container, false);
        unbinder = ButterKnife.bind(this, view);
        instance = this;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference and this fragment's watcher on the activity's search field,
        // so later typing no longer calls into a fragment whose views are gone.
        instance = null;

        if (textWatcher != null && activity instanceof MainActivity) {
            ((MainActivity) activity).etMainSearch.removeTextChangedListener(textWatcher);
            textWatcher = null;
        }

        // Any exception from the removal commit is printed rather than thrown.
        try {
            getActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(this).commit();
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Runs last because it nulls the bound views; the binding throws if it is unbound a second
        // time.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {

        // A dialog still showing is dismissed so it does not outlive the fragment.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

        super.onDetach();
    }

    @Override
    public void onLocationChanged(Location location) {
        // refresh the list if no last location is known yet,
        // if the user has moved noticeably, or if the list
        // is not sorted by distance yet
        if (RWMApp.lastLocation == null) {
            RWMApp.lastLocation = location;
            refreshList(false);
        } else {
            // hasMovedSignificantly must see the previous fix, so lastLocation is replaced only
            // afterwards. The null branch above stores the new fix before refreshing.
            boolean moved = hasMovedSignificantly(RWMApp.lastLocation, location);
            RWMApp.lastLocation = location;

            if (moved || !sortByDistance) {
                refreshList(false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request code from ensureLocationPermission. The stored flag is what
            // ThemeUtils.isLocationPermissionGranted reports when loadShuttleList decides whether
            // to sort by distance.
            case 223:
                if (PermissionHelper.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ThemeUtils.setLocationPermissionGranted(true);
                    ensureLocationPermission();
                } else {
                    Toast
                        .makeText(context, getResources().getString(R.string.location_permission_denied), Toast.LENGTH_SHORT)
                        .show();
                }

                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // apiClient comes from buildApiClient in onActivityCreated; each successful connect ends
        // in onConnected.
        apiClient.connect();
    }

    @Override
    public void onStop() {
        // Pairs with the connect in onStart.
        apiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Assigns a new, unconnected client on each call, with connection callbacks and failures
     * routed back to this fragment.
     */
    protected synchronized void buildApiClient() {
        apiClient
            = new GoogleApiClient.Builder(activity)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build();
    }

    /**
     * Fits all marker positions into a box 30% of the screen's width and height with 10 px
     * padding. On a 1080 x 1920 screen that box is 1080 - 756 = 324 by 1920 - 1344 = 576 pixels.
     * An empty or null list leaves the camera alone.
     */
    public void zoomToMarkers(GoogleMap googleMap, List<Marker> markers) {
        if (markers != null && markers.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }
            LatLngBounds bounds = builder.build();

            int width = (int)Math.round(getResources().getDisplayMetrics().widthPixels * 0.7);
            int height = (int)Math.round(getResources().getDisplayMetrics().heightPixels * 0.7);

            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, getResources().getDisplayMetrics().widthPixels - width,
                getResources().getDisplayMetrics().heightPixels - height, 10));
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) { }

    @OnClick
    public void showList() {
        // Only a hidden sheet is returned to collapsed; in any other state a click does nothing.
        // The binding class routes fabShowList clicks here.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
