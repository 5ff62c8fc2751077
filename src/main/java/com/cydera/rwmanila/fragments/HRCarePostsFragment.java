/*
 * Lists HR Cares posts that are valid at the present moment, reading them from the local
 * "hr_cares_posts" table sorted by title. refreshPosts shows cached rows first, then fetches from
 * the web API when the table had no matching posts or RWMApp.needsHRPostsUpdate is set. A
 * successful response is stored through HRPostsSaver and followed by a reload, so the list always
 * comes from the database. A loading dialog covers the request, and tapping a row opens the post's
 * details page.
 */
package com.cydera.rwmanila.fragments;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.PageDetailsActivity;
import com.cydera.rwmanila.adapters.GenericListAdapter;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;

import network.ApiClient;

import models.MenuItem2;
import models.HRPostItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import savers.HRPostsSaver;

import utils.DateUtils;
import utils.StringUtils;

import dialogs.LoadingDialog;

import helpers.DatabaseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HRCarePostsFragment extends BaseFragment {

    /**
     * Set by newInstance and cleared in onDestroyView; nothing in this class reads it.
     */
    private static HRCarePostsFragment instance;
    Unbinder unbinder;
    GenericListAdapter adapter;
    @BindView(R.id.rvHRList)
    RecyclerView rvHRList;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.tvNoData2)
    TextView tvNoData2;
    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;
    private DatabaseHelper dbHelper;
    private ArrayList<HashMap<String, String>> postItems;
    private ApiInterface apiService;
    /**
     * Number of rows from the last load; zero shows the empty-state layout and, in refreshPosts,
     * triggers a fetch.
     */
    private int postCount = 0;
    private LoadingDialog progressDialog;

    private void applyFonts() {
        RWMApp.setFont("Roboto-Bold.ttf", tvNoData);
        RWMApp.setFont("Roboto-Regular.ttf", tvNoData2);
    }

    /**
     * Reads the row by position from postItems, which is the same list last passed to the adapter,
     * so the tapped index matches.
     */
    private void openPostDetails(int position) {
        HashMap<String, String> item = postItems.get(position);
        Bundle extras = new Bundle();
        extras.putString("EXTRAS_NID", item.get("nid"));
        extras.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuItem2.MenuType.DASHBOARD);
        extras.putString("EXTRAS_SUB_MENU_TYPE", "HR CARES");
        extras.putString("EXTRAS_TITLE_DETAILS", getResources().getString(R.string.hr_cares));
        PageDetailsActivity.start(getActivity(), extras);
    }

    /**
     * Keeps posts whose validity window contains the current timestamp. BETWEEN includes both
     * ends, and the string comparison orders correctly only while the stored columns use the same
     * "yyyy-MM-dd HH:mm:ss" form.
     */
    private void loadPostsFromDb() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Date today = new Date();
        String strTodayDate;
        strTodayDate = DateUtils.formatDate("yyyy-MM-dd HH:mm:ss", today);
        String where = "'" + strTodayDate + "' between field_valid_from and field_valid_to";
        postCount = 0;
        postItems = new ArrayList<>();
        HashMap<String, String> item;
        Cursor cursor = db.query("hr_cares_posts", null, where, null, null, null, "title");
        String[] columns = cursor.getColumnNames();

        while (cursor.moveToNext()) {
            item = new HashMap<>();
            for (int i = 0; i < columns.length; i++) {
                // The title and short description are stored under node_title and field_overview,
                // the same keys the event rows use; every other column keeps its own name.
                if (columns[i].equals("title")) {
                    item.put("node_title", cursor.getString(cursor.getColumnIndex(columns[i])));
                } else if (columns[i].equals("field_short_description")) {
                    item.put("field_overview", cursor.getString(cursor.getColumnIndex(columns[i])));
                } else {
                    item.put(columns[i], cursor.getString(cursor.getColumnIndex(columns[i])));
                }
            }
            postItems.add(item);
            postCount++;
        }
        cursor.close();

        if (postCount > 0) {
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }

        adapter.setItems(postItems);
    }

    /**
     * Shows cached posts, then fetches when there were none or an update was requested. When
     * online, the update flag is cleared as soon as the request is sent, whatever its outcome;
     * when offline, it stays set for a later visit.
     */
    private void refreshPosts() {
        loadPostsFromDb();

        if (postCount == 0 || RWMApp.needsHRPostsUpdate) {
            fetchPostsFromApi();
            if (RWMApp.isNetworkAvailable()) {
                RWMApp.needsHRPostsUpdate = false;
            }
        }

        // Night mode recolors the backgrounds and the empty-state texts; day mode keeps the
        // layout's colors.
        if (ThemeUtils.isNightModeEnabled()) {
            flMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            llNoData.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            tvNoData.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvNoData2.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        }
    }

    /**
     * With a network, it shows a cancelable spinner dialog and fetches the posts. On success it
     * saves and reloads them; on an error response it shows a generic snackbar, and on failure it
     * shows the throwable's text. Without a network, it shows a snackbar and reloads the cached
     * rows instead.
     */
    private void fetchPostsFromApi() {
        if (RWMApp.isNetworkAvailable()) {
            progressDialog = new LoadingDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            apiService = ApiClient.getClient("https://www.venue.example");
            String apiPath = "https://www.venue.example" + getResources().getString(R.string.hr_cares_posts);
            apiService.getHRPostsObjects(apiPath)
                    .enqueue(new Callback<List<HRPostItem>>() {
                        @Override
                        public void onResponse(Call<List<HRPostItem>> call, Response<List<HRPostItem>> response) {

                            // A callback for a fragment no longer active returns at once and
                            // leaves the dialog open; onDetach closes it.
                            if (!BaseFragment.isFragmentActive(HRCarePostsFragment.this)) {
                                return;
                            }

                            if (response.isSuccessful()) {
                                new HRPostsSaver(getActivity(), response.body()).save();
                                loadPostsFromDb();
                            } else {
                                Log.d("OK", "Failed");
                                StringUtils.showSnackbar(getView(), getResources().getString(R.string.error_occured), true);
                            }
                            progressDialog.dismiss();
                        }

                        @Override
                        public void onFailure(Call<List<HRPostItem>> call, Throwable t) {
                            Log.e("ERROR", t.toString());
                            if (!BaseFragment.isFragmentActive(HRCarePostsFragment.this)) {
                                return;
                            }
                            StringUtils.showSnackbar(getView(), t.toString(), true);
                            progressDialog.dismiss();
                        }
                    });
        } else {
            StringUtils.showSnackbar(getView(), getResources().getString(R.string.no_internet), true);
            loadPostsFromDb();
        }
    }

    private void setupRecyclerView() {
        // Starts the adapter with an empty list so it has data before the first load replaces it
        // with setItems.
        postItems = new ArrayList<>();
        adapter = new GenericListAdapter(getActivity(), postItems);
        rvHRList.setHasFixedSize(true);
        // Nested scrolling is turned off, so the list does not pass its scrolling on to a
        // scrolling parent.
        rvHRList.setNestedScrollingEnabled(false);
        rvHRList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHRList.setAdapter(adapter);
        adapter.setOnItemClickListener(new GenericListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                openPostDetails(position);
            }
        });
    }

    public static HRCarePostsFragment newInstance() {
        instance = new HRCarePostsFragment();
        return instance;
    }

    /**
     * Lifecycle methods
     */

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The helper must exist before refreshPosts reads the table, and the adapter must exist
        // before it, because every load ends with adapter.setItems.
        dbHelper = DatabaseHelper.getInstance(getActivity());
        applyFonts();
        setupRecyclerView();
        refreshPosts();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hr_list_layout, container, false);
        // The unbinder is kept so onDestroyView can null the bound views again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
        try {
            // Removes the fragment from the activity's manager; any exception is printed and
            // ignored so that the unbind below still runs.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        // Closes a loading dialog still showing from a request that is in flight or whose callback
        // returned early, so it does not stay on screen after the fragment is gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDetach();
    }

}
