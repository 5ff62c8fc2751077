/*
 * Lists discount merchants in a RecyclerView, filled from a local merchant table. It refreshes
 * them from the server when that table is empty or a global refresh flag is set. onActivityCreated
 * builds the adapter, reads the table, then decides whether to fetch. A successful fetch saves the
 * merchants through MerchantSaver and reads the table again, so the list is always drawn from the
 * database. Tapping a row opens its details by nid, and scrolling switches pull-to-refresh on
 * MyAccountFragment on or off so that a refresh only starts from the top of the list.
 */
package com.cydera.rwmanila.fragments;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import network.ApiClient;

import helpers.DatabaseHelper;
import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.PageDetailsActivity;
import com.cydera.rwmanila.adapters.GenericListAdapter;
import com.cydera.rwmanila.api.ApiInterface;
import com.cydera.rwmanila.customs.RWMApp;

import models.MenuItem2;
import models.MerchantModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import parsers.MerchantSaver;

import utils.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscountFragment extends BaseFragment {

    private DatabaseHelper databaseHelper;
    /**
     * Backed by merchantList; openMerchantDetails assumes adapter positions index that list in the
     * same order.
     */
    GenericListAdapter merchantAdapter;

    Unbinder unbinder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    private ApiInterface apiInterface;
    private ArrayList<HashMap<String, String>> merchantList;
    /**
     * Number of rows read on the last database load; zero triggers a fetch in onActivityCreated.
     */
    private int merchantCount = 0;

    /**
     * Only the merchant's nid identifies it. The menu types are fixed to DIRECTORY and OTHERS, and
     * the title fields are left empty for the details screen.
     */
    private void openMerchantDetails(int position) {
        HashMap<String, String> merchant = merchantList.get(position);

        Bundle bundle = new Bundle();
        bundle.putString("EXTRAS_NID", merchant.get("nid"));

        bundle.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuItem2.MainMenuType.DIRECTORY);
        bundle.putSerializable("EXTRAS_SUB_MENU_TYPE", MenuItem2.SubMenuType.OTHERS);
        bundle.putSerializable("EXTRAS_TITLE_DETAILS", "");
        bundle.putSerializable("EXTRAS_MENU_LIST_ITEM_SELECTED", "");
        PageDetailsActivity.start(activity, bundle);
    }

    /**
     * Rebuilds merchantList from every merchant row, sorted by node_title, as one map per row
     * keyed by column name, with each value read as a string.
     */
    private void loadMerchantsFromDatabase() {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        merchantCount = 0;
        merchantList = new ArrayList();
        Cursor cursor = db.query("merchant", null, null, null, null, null, "node_title");
        String columns[] = cursor.getColumnNames();
        while (cursor.moveToNext()) {
            HashMap<String, String> merchant = new HashMap<>();
            for (int x = 0; x < columns.length; x++) {
                // The field_overview entry takes the short description's value instead of its own,
                // so the adapter sees the short text under that key.
                if (columns[x].equals("field_overview")) {
                    merchant.put(columns[x], cursor.getString(cursor.getColumnIndex("field_short_description")));
                } else {
                    merchant.put(columns[x], cursor.getString(cursor.getColumnIndex(columns[x])));
                }
            }
            merchantList.add(merchant);
            merchantCount += 1;
        }
        cursor.close();
        // setupRecyclerView must have run first, or merchantAdapter is still null here.
        merchantAdapter.setItems(merchantList);
    }

    /**
     * Attaches an empty adapter first, so the RecyclerView has one before any data loads.
     */
    private void setupRecyclerView() {
        merchantList = new ArrayList<>();
        merchantAdapter = new GenericListAdapter(activity, merchantList);
        recyclerView.setHasFixedSize(true);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(merchantAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        merchantAdapter.setOnItemClickListener(new GenericListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                openMerchantDetails(position);
            }
        });
        // Works with MyAccountFragment's swipe refresh. The refresh is enabled only while the
        // first item is in view, and a drag that starts at the top during a running refresh is
        // stopped.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                try {
                    if (layoutManager.findFirstVisibleItemPosition() > 0) {
                        MyAccountFragment.getInstance().swipeRefresh.setEnabled(false);
                    } else {
                        MyAccountFragment.getInstance().swipeRefresh.setEnabled(true);
                        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, a drag by the user's
                        // finger.
                        if (recyclerView.getScrollState() == 1) {
                            if (MyAccountFragment.getInstance().swipeRefresh.isRefreshing()) {
                                recyclerView.stopScroll();
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("scroll_error", "Scroll Error : " + e.getLocalizedMessage());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        if (ThemeUtils.isNightModeEnabled()) {
            flMainLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.night_light_black));
        }
    }

    /**
     * When online, shows the progress bar and downloads the merchant list. When offline, it only
     * shows a no-internet snackbar and leaves the cached list as it is.
     */
    private void fetchMerchants() {
        if (RWMApp.isNetworkAvailable()) {
            progressBar.setVisibility(View.VISIBLE);
            apiInterface = ApiClient.getClient("https://www.hotel-portal.example");
            String url = "https://www.hotel-portal.example" + getResources().getString(R.string.merchant_list);
            Call<List<MerchantModel>> getCall = apiInterface.getMerchantObjects(url);
            getCall.enqueue(new Callback<List<MerchantModel>>() {
                @Override
                public void onResponse(Call<List<MerchantModel>> call, Response<List<MerchantModel>> response) {
                    // Callbacks that arrive after the fragment has gone are dropped before they
                    // touch its views.
                    if (!isFragmentActive(DiscountFragment.this)) return;
                    progressBar.setVisibility(View.GONE);
                    if (response.isSuccessful()) {
                        MerchantSaver merchantSaver = new MerchantSaver(activity, response.body());
                        merchantSaver.save();
                        // The list is redrawn from the table after saving, and the global flag is
                        // cleared so later visits use the cache.
                        loadMerchantsFromDatabase();
                        RWMApp.shouldRefreshMerchants = false;
                    } else {
                        Log.d("OK", "Failed");
                    }
                }

                @Override
                public void onFailure(Call<List<MerchantModel>> call, Throwable t) {
                    Log.e("ERROR", t.toString());
                    // The error is logged even when the fragment is gone; only the progress bar
                    // update needs the fragment to be active.
                    if (!isFragmentActive(DiscountFragment.this)) return;
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            StringUtils.showSnackbar(recyclerView, getResources().getString(R.string.no_internet), true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs before the database load because that load hands its list to the adapter built
        // here.
        setupRecyclerView();
        databaseHelper = DatabaseHelper.getInstance(activity);
        loadMerchantsFromDatabase();

        // Example: an empty table gives merchantCount 0 and forces a fetch; a filled table fetches
        // only while RWMApp.shouldRefreshMerchants is true.
        if (merchantCount == 0 || RWMApp.shouldRefreshMerchants) {
            fetchMerchants();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View m = inflater.inflate(R.layout.fragment_discounts, container, false);
        unbinder = ButterKnife.bind(this, m);

        return m;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }
}
