/*
 * Shows a shuttle stop's arrival and departure times as a tappable list with no map; tapping a row
 * opens the calendar insert screen for that time. newInstance packs seven strings into the
 * arguments, and onActivityCreated reads them back. onActivityCreated then wires the adapter,
 * applies night colors and fills the list, whose displayItems and descriptions stay aligned by
 * index.
 */
package com.cydera.rwmanila.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.ShuttleSchedAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import helpers.DatabaseHelper;

public class ShuttleSchedWithoutMapFragment extends BaseFragment {

    private static ShuttleSchedWithoutMapFragment instance;
    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.clMainLayout)
    CoordinatorLayout clMainLayout;
    @BindView(R.id.flLayout)
    FrameLayout flLayout;

    private String title;
    private String nid;
    private String arrivalTimes;
    private String departureTimes;
    private String latitude;
    private String longitude;
    private String subtitle;

    /**
     * Parallel lists aligned by index: descriptions[i] starts the calendar title for row i, header
     * rows included.
     */
    private List<String> displayItems;
    private List<String> descriptions;
    private ShuttleSchedAdapter adapter;
    private DatabaseHelper appHelper;

    /**
     * Reads the row text before the first "-" as a time of day on today's date, so "7:30AM"
     * becomes today at 7:30 AM through "yyyy-MM-dd h:mma", and reads the text after it as the end.
     * A header row has no "-" and fails to parse, so its event starts now. A missing or unparsable
     * end gives a zero-length event.
     */
    private void addToCalendar(int position) {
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

        Date endDate = strDate;
        if (parts.length > 1) {
            try {
                endDate = formatter2.parse(formatter1.format(today) + " " + parts[1].trim());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // The title is the row's description, a space and the stop title.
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

        startActivity(intent);
    }

    private void populateList() {
        // Strips brackets, parentheses and braces before splitting on commas; entries after the
        // first keep their leading space, which addToCalendar trims.
        arrivalTimes = arrivalTimes.replaceAll("[\\[\\](){}]", "");
        departureTimes = departureTimes.replaceAll("[\\[\\](){}]", "");

        // An empty string splits into one empty element, adding one blank row.
        String[] arr = arrivalTimes.split(",");
        String[] dept = departureTimes.split(",");

        // Headers get a description too, so both lists grow together and a tapped position maps to
        // the same index in each.
        displayItems.add("ETD from Pickup Point and ETA at NWR");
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        appHelper = DatabaseHelper.getInstance(activity);

        // Missing arguments leave arrivalTimes null, and populateList then throws
        // NullPointerException.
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

        // The adapter starts over the empty displayItems; populateList fills it and calls
        // notifyDataSetChanged.
        adapter = new ShuttleSchedAdapter(displayItems, context);
        adapter.setListener(new ShuttleSchedAdapter.OnScheduleClickListener() {
            @Override
            public void onItemClick(int position) {

                addToCalendar(position);

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.invalidateItemDecorations();
        recyclerView.setAdapter(adapter);

        if (ThemeUtils.isNightModeEnabled()) {
            flLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            clMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
        }

        populateList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_shuttle_without_map, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stores each value under the key onActivityCreated reads back; fragment arguments are kept by
     * the framework, so the values survive recreation of the fragment.
     */
    public static ShuttleSchedWithoutMapFragment newInstance(String title, String nid, String arrivalTimes,
                                                             String departureTimes, String latitude, String longitude, String subtitle) {
        ShuttleSchedWithoutMapFragment fragment = new ShuttleSchedWithoutMapFragment();
        Bundle args = new Bundle();

        args.putString("argTitle", title);
        args.putString("argArrival", arrivalTimes);
        args.putString("argDeparture", departureTimes);
        args.putString("argNid", nid);

        args.putString("argLatitude", latitude);
        args.putString("argLongitude", longitude);
        args.putString("argSubtitle", subtitle);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;

        try {
            // Any exception from removing this fragment is printed and ignored, so unbind below
            // still runs.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Nulls the bound views; unbinding twice throws IllegalStateException.
        unbinder.unbind();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
