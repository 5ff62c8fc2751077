/*
 * Shows a list of promotions for the current member, loaded through the Parse cloud function
 * calypso_getPromotions with the member id and a dev flag. Each response clears and refills the
 * shared campaigns list and builds a new adapter over it. After every response, successful or not,
 * a pending deep link is handled against that list. The isLoading flag is set while a request
 * runs; item taps and pull-to-refresh are ignored during that time. onResume reloads the list when
 * an app-wide refresh flag is set.
 */
package com.cydera.rwmanila.activities.newevoucherlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.BaseActivity;
import com.cydera.rwmanila.activities.PointsEvoucherActivity;
import com.cydera.rwmanila.adapters.CampaignListAdapter;
import com.cydera.rwmanila.customs.RWMApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import theme.ThemeUtils;
import utils.StringUtils;

public class GetCampaignActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView rvEvoucher;

    @BindView(R.id.mrlMenuLogOut)
    MaterialRippleLayout mrlMenuLogOut;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.tvEvoucherHistory)
    TextView tvEvoucherHistory;

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.flEvoucherHistory)
    FrameLayout flEvoucherHistory;

    @BindView(R.id.mrlEvoucherHistory)
    MaterialRippleLayout mrlEvoucherHistory;

    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    @BindView(R.id.imgEvoucherHistory)
    ImageView imgEvoucherHistory;

    @BindView(R.id.llViewVouchers)
    LinearLayout llViewVouchers;

    /**
     * Created in onCreate before the first load. It is the same list the adapter shows and the one
     * deep links and taps index into.
     */
    ArrayList<HashMap<String, Object>> campaigns;

    /**
     * isLoading is set before a request and cleared in its callback. Item clicks and
     * pull-to-refresh check it.
     */
    private boolean isLoading = false, isFirstLoad = true;
    /**
     * totalCount is overwritten from the response's count entry when that entry is present.
     */
    private Integer initialCount = 0, currentPage = 1, totalCount = 0;

    CampaignListAdapter adapter;

    boolean hasLoaded = false;

    long lastRefreshTime = 0;

    private void showBuildVersion() {
        String version = "v" + "4.4.8";
        tvBuild.setText(version);
    }

    /**
     * Only the first path segment is checked. The link is cleared in both handled branches, so it
     * runs at most once; any other segment leaves it pending.
     */
    private void handlePendingDeepLink() {
        Uri deepLinkUri = RWMApp.pendingDeepLink;
        if (deepLinkUri != null) {
            String firstSegment = deepLinkUri.getPathSegments().get(0);

            // The myvouchers link needs no list data, so it opens the vouchers screen directly.
            if (firstSegment.equals("myvouchers")) {
                RWMApp.pendingDeepLink = null;
                Intent intent = new Intent(GetCampaignActivity.this, MyVouchersActivity.class);
                startActivity(intent);
            } else if(firstSegment.equals("myoffers")) {
                // The id is read before the pending link is cleared. For a link like
                // myoffers?id=42, it looks for the campaign whose Promotion_Id reads as "42".
                String id = RWMApp.pendingDeepLink.getQueryParameter("id");
                RWMApp.pendingDeepLink = null;
                if(id != null) {
                    // When nothing matches, findPositionById returns -1 and nothing opens, but the
                    // link has already been consumed.
                    int position = findPositionById(campaigns,"Promotion_Id",id);
                    if(position >= 0) {
                        openCampaignDetails(position);
                    }
                }
            }
        }
    }

    /**
     * Offline taps show a snackbar instead of opening details.
     */
    private void onItemSelected(int position) {
        if (RWMApp.isOnline()) {
            openCampaignDetails(position);
        } else {
            StringUtils.showSnackbar(getRootLayout(),getString(R.string.no_internet), true);
        }
    }

    /**
     * Stops both indicators, because showLoading may have shown the progress bar or the swipe
     * spinner may be active.
     */
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
    }

    private void applyNightMode() {
        if (ThemeUtils.isNightModeEnabled()) {
            tvMessage.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvPageTitle.setTextColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            flEvoucherHistory.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.gray_dark_color));
            flMainLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
        }
    }

    /**
     * Runs after each data response, so every reload replaces the adapter with a new one over the
     * same campaigns list.
     */
    private void setupRecyclerView() {
        adapter = new CampaignListAdapter(this, campaigns);
        // recyclerView
        rvEvoucher.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvEvoucher.setLayoutManager(mLayoutManager);
        rvEvoucher.setAdapter(adapter);
        rvEvoucher.setNestedScrollingEnabled(false);

        // recyclerView item click listener
        adapter.setItemClickListener(new CampaignListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Taps are dropped while a request runs, because campaigns may be cleared and
                // refilled under the positions shown.
                if (isLoading) {

                } else {
                    onItemSelected(position);
                }
            }
        });
    }

    private void loadCampaigns() {
        if (RWMApp.isOnline()) {
            fetchCampaigns();

        } else {
            StringUtils.showSnackbar(getRootLayout(),getString(R.string.no_internet), true);
        }
    }

    /**
     * isLoading is set here as well as in the refresh listener, so loads started from onCreate or
     * onResume also block taps.
     */
    private void fetchCampaigns() {
        showLoading();

        isLoading = true;

        Map<String, Object> params = new HashMap<>();
        params.put("memberId", ThemeUtils.getMemberId());
        params.put("isDev", RWMApp.isDev);

        ParseCloud.callFunctionInBackground("calypso_getPromotions", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> map, ParseException e) {

                // The response can arrive after the activity is gone. In that case it returns
                // before touching any view or flag.
                if (!BaseActivity.isActivityAlive(GetCampaignActivity.this)) {
                    return;
                }
                ThemeUtils.setRefreshPending(false);

                // Runs on both success and failure, so the spinners never stay on after a
                // response.
                hideLoading();
                rvEvoucher.setVisibility(View.VISIBLE);

                if (e == null) {
                    isLoading = false;
                    showCampaigns(map);
                } else {
                    isLoading = false;
                    hideLoading();

                    e.printStackTrace();
                    if(!StringUtils.isEmpty(e.getMessage())) {
                        StringUtils.showSnackbar(getRootLayout(), e.getMessage(), true);
                    }
                }
                // Handled after both outcomes. On failure, the lookup runs against whatever
                // campaigns held before.
                handlePendingDeepLink();
            }
        });
    }

    /**
     * A null map hides the list. A map with no data entry changes neither the list nor the adapter
     * nor the message.
     */
    private void showCampaigns(Map<String, Object> map) {
        if (map == null) {
            hideLoading();
            rvEvoucher.setVisibility(android.view.View.GONE);
            return;
        }

        rvEvoucher.setVisibility(View.VISIBLE);

        if (map.get("count") != null)
            totalCount = (Integer) map.get("count");

        if (map.get("data") != null) {
            ArrayList<HashMap<String, Object>> data = (ArrayList<HashMap<String, Object>>) map.get("data");

            // clear all list
            campaigns.clear();

            // then add data from response.
            if (data != null) {
                rvEvoucher.setVisibility(View.VISIBLE);
                campaigns.addAll(data);
            } else {
                rvEvoucher.setVisibility(View.GONE);
            }

            // Counts every response that carried a data entry, empty or not.
            ThemeUtils.setLoadCount(ThemeUtils.getLoadCount() + 1);

            // An empty result shows the no-vouchers text in place of the list.
            if (campaigns.isEmpty()) {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(getString(R.string.no_vouchers_list));
            } else {
                tvMessage.setVisibility(View.GONE);
            }

            setupRecyclerView();
        }
    }

    /**
     * Shows the progress bar only when the pull-to-refresh spinner is not already showing, so the
     * two indicators never appear together.
     */
    public void showLoading() {
        if (!swipeRefresh.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void openCampaignDetails(int i) {

        // The position comes from the adapter or from findPositionById, so it indexes the current
        // campaigns list.
        HashMap<String, Object> promotion = campaigns.get(i);
        if (promotion == null) {
            StringUtils.showSnackbar(getRootLayout(), getString(R.string.error_parsing_data), true);
            return;
        }

        // Passes the promotion's name and id as strings to the detail screen.
        CampaignEvoucherListActivity.start(this,
                promotion.get("Promotion_Name").toString(),
                promotion.get("Promotion_Id").toString());

    }

    /**
     * A linear scan that compares each entry's value as a string and returns the first match, or
     * -1. For example, a Promotion_Id stored as the number 42 matches the target "42".
     */
    public int findPositionById(ArrayList<HashMap<String,Object>> list, String key, String targetValue ) {
        for (int i = 0; i < list.size(); i++) {
            HashMap<String, Object> item = list.get(i);
            if (item.containsKey(key) && item.get(key).toString().equals(targetValue)) {
                return i; // Found
            }
        }
        return -1; // Not found
    }

    public void setupClickListeners() {
        mrlEvoucherHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PointsEvoucherActivity.open(GetCampaignActivity.this);
            }
        });

        mrlMenuLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button in the menu behaves the same as system back.
                onBackPressed();
            }
        });

        llViewVouchers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GetCampaignActivity.this, MyVouchersActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view and binding must come before the calls below, since they all use bound
        // views.
        setContentView(R.layout.activity_new_evoucher_list);
        ButterKnife.bind(this);

        RWMApp.trackScreen("Vouchers");
        setupClickListeners();
        showBuildVersion();

        applyNightMode();

        // Must exist before loadCampaigns and before any callback or tap reads it.
        campaigns = new ArrayList<>();
        loadCampaigns();

        // setup refresh listener. this one will refresh the layout 
        swipeRefresh.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {

                        if (RWMApp.isOnline()) {

                            if (!isLoading) {
                                // The flag is set here before loadCampaigns, so a second pull
                                // during the same request is refused.
                                isLoading = true;
                                loadCampaigns();
                            } else {
                                // A refresh during a running load is refused, and its spinner is
                                // stopped at once.
                                swipeRefresh.setRefreshing(false);
                            }

                        } else {
                            swipeRefresh.setRefreshing(false);
                            StringUtils.showSnackbar(getRootLayout(),getString(R.string.no_internet), true);
                        }
                    }
                }
        );

        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed on the first resume that sees it, so the reload happens only once
        // per request.
        if (RWMApp.shouldRefreshCampaigns) {
            loadCampaigns();
            RWMApp.shouldRefreshCampaigns = false;
        }

        if (RWMApp.shouldCloseScreens) {
            // The close flag is not cleared here, so every screen that checks it on resume also
            // finishes.
            finish();
        }
        if (!RWMApp.isOnline()) {
            StringUtils.showSnackbar(getRootLayout(),getString(R.string.no_internet), true);
        }
    }
}
