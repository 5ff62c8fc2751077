/*
 * Shows upcoming events from the local "event_list" SQLite table as a list grouped by day, with a
 * header row placed before each new date, and refreshes that table from the web API. On start,
 * onActivityCreated builds the adapter and calls setupViews, which shows cached rows first and
 * then fetches when the table has no upcoming events or RWMApp.needsEventsUpdate is set. Each
 * successful fetch is stored through EventListSaver and followed by loadEventsFromDb, so the
 * database is the only source the list is read from. When the host is an EventsListActivity, every
 * load also rebuilds that activity's search adapter and swaps the text watcher that filters this
 * list. Row taps open the details page, and plus taps hand the event to the device calendar.
 */
package com.cydera.rwmanila.fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.EventsListActivity;
import com.cydera.rwmanila.activities.PageDetailsActivity;
import com.cydera.rwmanila.adapters.EventListAdapter;
import com.cydera.rwmanila.adapters.EventListSearchAdapter;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;

import network.ApiClient;

import models.EventItem;
import models.MenuItem2;
import models.PageType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import savers.EventListSaver;

import utils.DateUtils;
import utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventListFragment extends BaseFragment {

    /**
     * Set by newInstance and cleared in onDestroyView; nothing in this class reads it.
     */
    private static EventListFragment instance;
    EventListAdapter adapter;
    @BindView(R.id.rvMenuList)
    RecyclerView rvMenuList;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.flTopCustomBlock)
    FrameLayout flTopCustomBlock;

    @BindView(R.id.tvNullItem)
    TextView tvNullItem;
    @BindView(R.id.llMainLayout)
    FrameLayout llMainLayout;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private String screenName;
    private DatabaseHelper dbHelper;
    /**
     * Rows for the adapter, one map per row: date header rows carry only "header", "date" and
     * "day", while event rows carry every table column plus derived keys. Replaced with a new list
     * on each load.
     */
    private ArrayList<HashMap<String, String>> eventItems;
    private ApiInterface apiService;
    /**
     * Counts event rows only, not header rows; setupViews uses zero to decide that the cache is
     * empty and a fetch is needed.
     */
    private int eventCount = 0;
    private ListUpdateListener listener4;
    /**
     * The watcher currently attached to the activity's search field, kept so it can be removed
     * before a new one is added or when the view is destroyed.
     */
    private TextWatcher searchWatcher;

    @Override
    public void onReady() {
        RWMApp.trackScreen("Event");
        RWMApp.trackEvent("Events");
    }

    /**
     * Builds a calendar insert intent from the row's stored start and end strings, both parsed as
     * "yyyy-MM-dd HH:mm:ss", and passes them as epoch milliseconds through a Calendar. The title,
     * venue and overview columns fill the matching event fields, and the calendar app does the
     * actual insert.
     */
    private void addToCalendar(int position, HashMap<String, String> item) {
        String date1 = item.get("field_show_time_sched");
        Date beginDate = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", item.get("field_show_schedules"));
        Date endDate = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", item.get("field_show_schedules_end"));
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, item.get("node_title"))
                .putExtra(CalendarContract.Events.EVENT_LOCATION, item.get("field_show_venue"))
                .putExtra(CalendarContract.Events.DESCRIPTION, item.get("field_overview"));

        Calendar beginTime = Calendar.getInstance();
        beginTime.setTime(beginDate);
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime.getTimeInMillis());

        Calendar endTime = Calendar.getInstance();
        endTime.setTime(endDate);
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.getTimeInMillis());

        startActivity(intent);

    }

    public static MenuItem2 createCalendarMenuItem(Context context) {
        // Night mode swaps only the background drawable; the icon, label and menu type are the
        // same in both branches.
        if (ThemeUtils.isNightModeEnabled()) {
            return new MenuItem2(R.drawable.night_home_calendar, R.drawable.ic_calendar_events,
                    context.getResources().getString(R.string.menu_event_calendar), MenuItem2.MainMenuType.EVENT_CALENDAR);
        }
        return new MenuItem2(R.drawable.bg_events, R.drawable.ic_calendar_events,
                context.getResources().getString(R.string.menu_event_calendar), MenuItem2.MainMenuType.EVENT_CALENDAR);
    }

    /**
     * The venue, not the title, goes under EXTRAS_TITLE_DETAILS. The raw schedule strings and the
     * derived plus flag travel with the nid so the details page can offer the same add-to-calendar
     * action.
     */
    private void openEventDetails(int position, HashMap<String, String> item) {
        Bundle extras = new Bundle();
        extras.putString("EXTRAS_NID", item.get("nid"));
        extras.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuItem2.MenuType.EVENT_CALENDAR);
        extras.putSerializable("EXTRAS_TITLE_DETAILS", item.get("field_show_venue"));
        extras.putSerializable("EXTRA_SHOW_SCHEDULES",item.get("field_show_schedules"));
        extras.putSerializable("EXTRA_SHOW_SCHEDULES_END",item.get("field_show_schedules_end"));
        extras.putSerializable("EXTRAS_SHOW_ADD_TO_CALENDAR", item.get("field_display_plus"));
        PageDetailsActivity.start(getActivity(), extras);
    }

    /**
     * Maps every row, header rows included, into a search item in the same order. For a header row
     * the event keys are absent, so HashMap.get gives null for title, venue and the like, while
     * the header flag, date and day are set.
     */
    private List<EventListSearchAdapter.SearchItem> buildSearchItems() {
        List<EventListSearchAdapter.SearchItem> searchItems = new ArrayList<>();
        for (int i = 0; i < eventItems.size(); i++) {
            HashMap<String, String> item = eventItems.get(i);
            EventListSearchAdapter.SearchItem searchItem = new EventListSearchAdapter.SearchItem();
            searchItem
                    .setImageUrl(item.get("field_teaser_image"))
                    .setTitle(item.get("node_title"))
                    .setExtraText(item.get("field_overview"))
                    .setHeaderFlag(item.get("header"))
                    .setDate(item.get("date"))
                    .setDay(item.get("day"))
                    .setSubTitle(item.get("time"))
                    .setVenue(item.get("field_show_venue"))
                    .setGrayFlag(item.get("field_show_gray"))
                    .setPlusFlag(item.get("field_display_plus"));

            searchItems.add(searchItem);
        }
        return searchItems;
    }

    /**
     * Rebuilds eventItems from the database, keeping events whose start date is today or later.
     * Each event row is preceded by a header whenever its date differs from the previous row's.
     * Because the query is ordered by field_show_schedules, each date gets exactly one header.
     */
    private void loadEventsFromDb() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        HashMap<String, String> item;
        Date now = new Date();
        Date today = new Date();
        String strTodayDate;
        strTodayDate = DateUtils.formatDate("yyyy-MM-dd", now);
        // Compares date strings only, so an event that started earlier today still qualifies.
        // Plain string comparison orders correctly because both sides use the zero-padded
        // yyyy-MM-dd form.
        String where = "'" + strTodayDate + "' <= strftime('%Y-%m-%d',field_show_schedules)";
        eventCount = 0;
        eventItems = new ArrayList<>();
        Cursor cursor = db.query("event_list", null, where, null, null, null, "field_show_schedules");
        String lastDate = "";
        String currentDate = "";
        String startTime = "";
        String endTime = "";
        String currentDay = "";

        // currentDate, startTime and endTime are set while walking the columns and then read after
        // the loop, so every row needs both schedule columns or it reuses the previous row's
        // values.
        String[] columns = cursor.getColumnNames();
        while (cursor.moveToNext()) {
            item = new HashMap<>();
            for (int i = 0; i < columns.length; i++) {
                if (columns[i].equals("field_show_schedules")) {
                    Date sched = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", cursor.getString(cursor.getColumnIndex(columns[i])));
                    currentDate = DateUtils.formatDate("yyyy-MM-dd", sched);
                    startTime = DateUtils.formatDate("h:mm a", sched);
                    // The plus (add-to-calendar) flag is "1" only while the start is still ahead.
                    // An event from 9:00 AM to 11:00 AM, viewed at 10:00 AM today, gets plus "0"
                    // and gray "0"; viewed at noon, it gets plus "0" and gray "1".
                    if (today.after(sched)) {
                        item.put("field_display_plus", "0");
                    } else {
                        item.put("field_display_plus", "1");
                    }
                }
                if (columns[i].equals("field_show_schedules_end")) {
                    Date endSched = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", cursor.getString(cursor.getColumnIndex(columns[i])));
                    endTime = DateUtils.formatDate("h:mm a", endSched);
                    if (today.after(endSched)) {
                        item.put("field_show_gray", "1");
                    } else {
                        item.put("field_show_gray", "0");
                    }
                }

                // Runs for every column, so the raw schedule strings are also kept next to the
                // derived flags.
                item.put(columns[i], cursor.getString(cursor.getColumnIndex(columns[i])));
            }

            // a date header row is inserted whenever the schedule date changes
            if (!lastDate.equals(currentDate)) {
                lastDate = currentDate;
                // The header shows the date as "dd MMMM, yyyy" and a localized day name;
                // getDayString returns an empty string when the day part is not one of the seven
                // English names.
                Date strtodate = DateUtils.parseDate("yyyy-MM-dd", currentDate);
                String date = DateUtils.formatDate("dd MMMM, yyyy", strtodate);
                currentDay = getDayString(DateUtils.getDatePart("day", strtodate), context);
                Log.d("day", "getDayString:2 " + currentDay);
                HashMap<String, String> header = new HashMap<>();
                header.put("header", "1");
                header.put("date", date);
                header.put("day", currentDay);
                eventItems.add(header);
            }

            // A start equal to the end shows as one time, for example "7:00 PM"; otherwise the row
            // gets a range such as "7:00 PM - 9:00 PM".
            if (startTime.equals(endTime)) {
                item.put("time", startTime);
            } else {
                item.put("time", startTime + " - " + endTime);
            }

            item.put("header", "0");

            eventItems.add(item);
            eventCount++;
        }
        cursor.close();

        // The search adapter is rebuilt from the fresh rows only while the fragment is active, so
        // reloads from a late callback do not touch the activity.
        if (isActive()) {
            setupSearch();
        }

        if (eventItems != null) {
            // An empty result shows the null-item text. The host listener is told about an update
            // only when there is at least one row.
            if (eventItems.isEmpty()) {
                tvNullItem.setVisibility(View.VISIBLE);
            } else {
                tvNullItem.setVisibility(View.GONE);
                if (listener4 != null) {
                    listener4.onListUpdated();
                }
            }
        }

        adapter.setItems(eventItems);
    }
    /**
     * Maps an English weekday name to its string resource. Any other input, including a day name
     * in another language, falls through the switch and yields "".
     */
    public static String getDayString(String day,Context context) {
        String dayName = "";
        switch (day){
            case "Sunday":
                dayName = context.getResources().getString(R.string.sunday);
                Log.d("day", "getDayString: "+dayName);
                break;
            case "Monday":
                dayName = context.getResources().getString(R.string.monday);
                Log.d("day", "getDayString: "+dayName);
                break;
            case "Tuesday":
                dayName = context.getResources().getString(R.string.tuesday);
                Log.d("day", "getDayString: "+dayName);
                break;
            case "Wednesday":
                dayName = context.getResources().getString(R.string.wednesday);
                Log.d("day", "getDayString: "+dayName);
                break;
            case "Thursday":
                dayName = context.getResources().getString(R.string.thursday);
                Log.d("day", "getDayString: "+dayName);
                break;
            case "Friday":
                dayName = context.getResources().getString(R.string.friday);
                Log.d("day", "getDayString: "+dayName);
                break;
            case "Saturday":
                dayName = context.getResources().getString(R.string.saturday);
                Log.d("day", "getDayString: "+dayName);
                break;
        }
        return dayName;
    }
    private void setupViews() {
        // Puts the shared custom block for list pages into the top frame, replacing any block
        // already there.
        CustomBlockFragment customBlockFragment = CustomBlockFragment.newInstance(PageType.LIST_PAGE,
                "Events Calendar", "");
        if (customBlockFragment != null) {
            FragmentTransaction customBlockTransaction = getChildFragmentManager().beginTransaction();
            customBlockTransaction.replace(R.id.flTopCustomBlock, customBlockFragment);
            customBlockTransaction.commit();
        }
        // The cached rows are shown before any network call, so the list is filled at once even
        // when a fetch follows.
        loadEventsFromDb();
        if (eventCount == 0 || RWMApp.needsEventsUpdate) {
            fetchEvents();
        }
        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.red_brand_color));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always triggers a fetch, whatever the update flag says.
                swipeRefresh.setRefreshing(true);
                fetchEvents();
            }
        });

        if (ThemeUtils.isNightModeEnabled()) {
            llMainLayout.setBackgroundColor(getResources().getColor(R.color.night_light_black));
            tvNoData.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvNullItem.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        }
    }

    /**
     * With a network, it fetches the event list and, on success, saves it, reloads from the
     * database and clears RWMApp.needsEventsUpdate. The spinner is stopped on success, error and
     * failure alike. Without a network, it stops the spinner, shows a snackbar and reloads the
     * cached rows.
     */
    private void fetchEvents() {
        if (RWMApp.isNetworkAvailable()) {
            swipeRefresh.setRefreshing(true);
            apiService = ApiClient.getClient("https://www.venue.example");
            String apiPath = "https://www.venue.example" + getResources().getString(R.string.show_events_list);
            apiService.getEventListObjects(apiPath)
                    .enqueue(new Callback<List<EventItem>>() {
                        @Override
                        public void onResponse(Call<List<EventItem>> call, Response<List<EventItem>> response) {

                            // The callback may arrive after the fragment has left the screen;
                            // returning here keeps it from touching views or resources it no
                            // longer owns.
                            if (!BaseFragment.isFragmentActive(EventListFragment.this)) {
                                return;
                            }

                            if (response.isSuccessful()) {
                                new EventListSaver(getActivity(), response.body()).save();
                                loadEventsFromDb();
                                // The flag is cleared only after a successful save, so a failed or
                                // error response leaves it set for the next visit.
                                RWMApp.needsEventsUpdate = false;//reset update flag
                            } else {
                                Log.d("OK", "Failed");
                            }
                            swipeRefresh.setRefreshing(false);
                        }

                        @Override
                        public void onFailure(Call<List<EventItem>> call, Throwable t) {
                            // Logged before the activity check so failures are recorded even when
                            // the fragment is gone.
                            Log.e("ERROR", t.toString());
                            if (!BaseFragment.isFragmentActive(EventListFragment.this)) {
                                return;
                            }
                            swipeRefresh.setRefreshing(false);

                        }
                    });
        } else {
            swipeRefresh.setRefreshing(false);
            StringUtils.showSnackbar(rvMenuList, getResources().getString(R.string.no_internet), true);
            loadEventsFromDb();
        }
    }

    private void setupRecyclerView() {
        // Created before setupViews runs, because loadEventsFromDb ends with adapter.setItems.
        adapter = new EventListAdapter(context);
        rvMenuList.setHasFixedSize(true);
        rvMenuList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMenuList.setAdapter(adapter);
        adapter.setOnItemClickListener(new EventListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ArrayList<HashMap<String, String>> items) {
                // Indexes into the list the adapter passes back, not into eventItems, so the
                // position matches whatever list the adapter is showing, filtered or not.
                openEventDetails(position, items.get(position));
            }
        });
        adapter.setOnPlusClickListener(new EventListAdapter.OnPlusClickListener() {
            @Override
            public void onPlusClick(int position, ArrayList<HashMap<String, String>> items) {
                addToCalendar(position, items.get(position));
            }
        });
    }

    public static EventListFragment newInstance() {
        instance = new EventListFragment();
        return instance;
    }

    /**
     * Rebuilds the host activity's search list from the current rows and attaches a watcher to the
     * main search field. Any earlier watcher is removed first, so repeated loads never stack
     * several filters on one field.
     */
    private void setupSearch() {
        if (activity instanceof EventsListActivity) {
            ((EventsListActivity) activity).searchAdapter = new EventListSearchAdapter(activity, buildSearchItems());
            ((EventsListActivity) activity).recyclerViewSearch.setAdapter(((EventsListActivity) activity).searchAdapter);

            TextWatcher listener = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only non-empty text filters the main list; clearing the field leaves the
                    // last filter in place until refreshAdapter resets it.
                    if (s.toString().length() >= 1) {
                        adapter.filter(s.toString());
                    }
                }
            };

            if (searchWatcher != null) {
                ((EventsListActivity) activity).etMainSearch.removeTextChangedListener(searchWatcher);
            }
            searchWatcher = listener;
            ((EventsListActivity) activity).etMainSearch.addTextChangedListener(listener);
        }

    }

    public void hideTopBlock() {
        flTopCustomBlock.setVisibility(View.GONE);
    }

    public void showTopBlock() {
        flTopCustomBlock.setVisibility(View.VISIBLE);
    }

    /**
     * Null-checked because the adapter exists only after onActivityCreated.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.resetFilter();
        }
    }

    /**
     * Implemented by a host context to hear when a load produced at least one row; onAttach picks
     * it up.
     */
    public interface ListUpdateListener {
        void onListUpdated();
    }

    /**
     * Lifecycle methods
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must be set before setupRecyclerView and setupViews, since the first load reads from
        // this helper.
        dbHelper = DatabaseHelper.getInstance(getActivity());
        setupRecyclerView();

        // Reports this fragment's class name and screenName to the base listener before the list
        // is set up.
        if (getListener() != null) {
            getListener().onResult(EventListFragment.class.getSimpleName(), screenName);
        }

        setupViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener4 null, and loads then skip
        // the notification.
        if (context instanceof ListUpdateListener) {
            listener4 = (ListUpdateListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_layout, container, false);
        // Binds the annotated view fields; every later step reads them, so this has to happen
        // before onActivityCreated.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
        // Detaches this fragment's watcher from the activity's search field, which outlives this
        // view.
        if (searchWatcher != null && activity instanceof EventsListActivity) {
            ((EventsListActivity) activity).etMainSearch.removeTextChangedListener(searchWatcher);
            searchWatcher = null;
        }
        try {
            // Also removes the fragment from the activity's manager. Any exception from this is
            // printed and ignored so view teardown continues.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
