/*
 * Builds a shuttle stop screen with a list in a bottom sheet over a map. The list is built from
 * the arrival and departure strings in the fragment arguments: each string is stripped of brackets
 * and split on commas, and each group gets a header row. The map shows one marker at the stop's
 * coordinates. onActivityCreated runs the setup in order: it requests the map, configures the
 * sheet, reads the arguments, wires the adapter and fills the list. Tapping a row opens the system
 * calendar insert screen with times parsed from that row, using displayItems and descriptions as
 * parallel lists indexed by row position.
 */
package com.cydera.rwmanila.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.ShuttleSchedAdapter;
import com.cydera.rwmanila.customs.RWMApp;

import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

/**
 * Shows a shuttle stop's arrival and departure times as a list in a bottom sheet over a map. onMapReady is
 * the OnMapReadyCallback callback that delivers the GoogleMap object.
 */
public class ShuttleSchedFragment extends BaseFragment implements OnMapReadyCallback {

    private static ShuttleSchedFragment instance;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding a second
     * time throws IllegalStateException.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llBottomSheet)
    LinearLayout llBottomSheet;
    @BindView(R.id.fabShowList)
    FloatingActionButton fabShowList;
    @BindView(R.id.tvShuttleList)
    TextView tvShuttleList;
    @BindView(R.id.flLayout1)
    FrameLayout flLayout1;
    @BindView(R.id.flMainLayout)
    CoordinatorLayout flMainLayout;

    /**
     * Null until onMapReady runs; the sheet callbacks check for null so that sheet movement before
     * the map arrives changes nothing.
     */
    private GoogleMap map;

    /**
     * Filled from the fragment arguments in onActivityCreated; latitude and longitude stay as text
     * and are parsed to doubles only in onMapReady.
     */
    private String title;
    private String nid;
    private String arrivalTimes;
    private String departureTimes;
    private String latitude;
    private String longitude;
    private String subtitle;

    /**
     * Parallel lists: row i shows displayItems[i], and its calendar title starts with
     * descriptions[i].
     */
    private List<String> displayItems;
    private List<String> descriptions;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Peek height in pixels, reused as the map's bottom padding so the map's usable area ends
     * where the collapsed sheet begins.
     */
    private int peekHeight;
    private ShuttleSchedAdapter adapter;
    private DatabaseHelper appHelper;

    /**
     * Takes the text before the first "-" of the tapped row as a clock time. For example, "7:30AM
     * - 8:15AM" gives "7:30AM", which is joined to today's date to match "yyyy-MM-dd h:mma".
     * Header rows contain no "-", so they fail to parse and the event falls back to the current
     * moment.
     */
    private void addToCalendar(int position) {
        // Only the first two pieces are used; a row with no "-" yields a single piece and skips
        // the end-time parse below.
        String[] parts = displayItems.get(position).split("-");
        String time = parts[0].trim();
        DateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        DateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd h:mma", Locale.ENGLISH);
        Date today = new Date();

        String dateStr = formatter1.format(today) + " " + time;
        Date strDate = today; //by default in case we encounter exception below
        try {
            strDate = formatter2.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Without a second piece, or when it fails to parse, the event begins and ends at the same
        // instant.
        Date endDate = strDate;
        if (parts.length > 1) {
            try {
                endDate = formatter2.parse(formatter1.format(today) + " " + parts[1].trim());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The title joins the row's description, a space and the stop title, so a departure row
        // reads "ETD from NWR to" followed by the title.
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, descriptions.get(position) + " " + title);

        // Setting dates
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(strDate);
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                calendar.getTimeInMillis());
        calendar.setTime(endDate);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME,
                calendar.getTimeInMillis());

        // Opens the calendar app's editor for the event rather than saving it; startActivity
        // throws ActivityNotFoundException if no app handles the insert intent.
        startActivity(intent);
    }

    /**
     * The sheet cannot be hidden and starts collapsed with a 250 dp peek. The callback below
     * passes map.setPadding a fourth argument that depends on the sheet's state.
     */
    private void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);
        bottomSheetBehavior.setHideable(false);
        peekHeight = RWMApp.dpToPx(250);

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        bottomSheetBehavior.setPeekHeight(peekHeight);

        fabShowList.setVisibility(View.INVISIBLE);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // The sheet can move before getMapAsync delivers the map, so padding changes are
                // skipped until then.
                if (map == null) {
                    return;
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    map.setPadding(0, 0, 0, peekHeight);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    map.setPadding(0, 0, 0, peekHeight);
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    map.setPadding(0, 0, 0, 0);
                }

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // Only offsets at or below zero, the range between collapsed and hidden, adjust
                // the padding here; movement above the peek leaves it unchanged.
                if (map != null && slideOffset <= 0.0) {
                    map.setPadding(0, 0, 0, offsetForSlide(peekHeight, slideOffset));
                }
            }
        });

        fabShowList.setVisibility(View.INVISIBLE);

    }


    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;

        // Padding is applied first so the camera move below centers the stop within the area above
        // the collapsed sheet.
        map.setPadding(0, 0, 0, peekHeight);

        if (this.map != null) {
            // Double.valueOf throws NullPointerException for a missing coordinate argument and
            // NumberFormatException for text that is not a number.
            LatLng latLng = new LatLng(Double.valueOf(latitude), Double.valueOf(longitude));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            LatLng position = new LatLng(Double.valueOf(latitude),
                    Double.valueOf(longitude));
            // Zoom level 15 is reached with an animation, so the camera glides to the stop instead
            // of jumping.
            this.map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 15.0F));

            com.google.android.gms.maps.model.Marker marker = this.map.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(title)
                    .snippet(subtitle)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.shuttle_red)));
            marker.setVisible(true);
            // Shows the title and subtitle bubble at once, without waiting for a tap on the
            // marker.
            marker.showInfoWindow();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appHelper = DatabaseHelper.getInstance(activity);

        // onMapReady depends on peekHeight, bottomSheetBehavior and the coordinate arguments, all
        // of which are assigned later in this method.
        setupViews();

        tvShuttleList.setVisibility(View.GONE);

        setupBottomSheet();

        // Without arguments every text field stays null, and populateList then throws
        // NullPointerException on arrivalTimes.
        if (getArguments() != null) {
            title = getArguments().getString("argTitle");
            arrivalTimes = getArguments().getString("argArrival");
            departureTimes = getArguments().getString("argDeparture");
            nid = getArguments().getString("argNid");

            latitude = getArguments().getString("argLatitude");
            longitude = getArguments().getString("argLongitude");
            subtitle = getArguments().getString("argSubtitle");
        }

        displayItems = new ArrayList<>();
        descriptions = new ArrayList<>();

        // The adapter is created over the still-empty displayItems; populateList fills that list
        // and then calls notifyDataSetChanged.
        adapter = new ShuttleSchedAdapter(displayItems, context);
        adapter.setListener(new ShuttleSchedAdapter.OnScheduleClickListener() {
            @Override
            public void onItemClick(int position) {

                // position indexes both displayItems and descriptions, header rows included.
                addToCalendar(position);

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.invalidateItemDecorations();
        recyclerView.setAdapter(adapter);

        // Only night mode recolors these views; otherwise the layout's own colors stay.
        if (ThemeUtils.isNightModeEnabled()) {
            tvShuttleList.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvShuttleList.setBackgroundColor(ContextCompat.getColor(context, R.color.night_light_black));
            flLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            flMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
        }

        populateList();
    }

    /**
     * Registers this fragment for onMapReady with the child SupportMapFragment; if R.id.map is not
     * found, findFragmentById returns null and getMapAsync throws NullPointerException.
     */
    private void setupViews() {
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
    }

    private void populateList() {
        // Removes every bracket, parenthesis and brace, so "[7:30AM - 8:15AM, 9:00AM - 9:45AM]"
        // becomes "7:30AM - 8:15AM, 9:00AM - 9:45AM".
        arrivalTimes = arrivalTimes.replaceAll("[\\[\\](){}]", "");
        departureTimes = departureTimes.replaceAll("[\\[\\](){}]", "");

        // Splitting on "," alone keeps the leading space of later entries, as in " 9:00AM -
        // 9:45AM", which addToCalendar trims. An empty string still yields one empty element, so
        // one blank row is added.
        String[] arr = arrivalTimes.split(",");
        String[] dept = departureTimes.split(",");

        // Each header row also gets a description so both lists stay the same length and aligned
        // by index.
        displayItems.add("ETD from Pickup Point and ETA at RWM");
        descriptions.add("ETD at Pickup Point");

        for (String anArr : arr) {
            displayItems.add(anArr);
            descriptions.add("ETD at Pickup Point");
        }

        displayItems.add("ETD from NWR and ETA at Pickup Point");
        descriptions.add("ETD from NWR to");
        for (String aDept : dept) {
            displayItems.add(aDept);
            descriptions.add("ETD from NWR to");
        }

        adapter.notifyDataSetChanged();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_shuttle, container, false);
        // ButterKnife creates ShuttleSchedFragment_ViewBinding here, which fills the @BindView
        // fields from the inflated view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;

        try {
            // Removes this fragment through the activity's fragment manager; any exception, such
            // as from a null activity, is printed and ignored so the unbind below still runs.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nulls the bound view fields; a second call would throw IllegalStateException.
        unbinder.unbind();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Map bottom padding that follows the sheet as it slides below its peek height
    public static int offsetForSlide(int peekHeight, float slideOffset) {
        // Example: peekHeight 600 with slideOffset -0.5 gives 600 + (-300) = 300; offset 0 gives
        // 600 and -1 gives 0. The cast truncates toward zero.
        return (int) (peekHeight + (peekHeight * slideOffset));
    }

}
