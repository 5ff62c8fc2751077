/*
 * Shows the member's gift voucher campaigns as a paged list, reached through three chained Parse
 * cloud calls. onCreate starts loadVoucherConfig when online. If the server allows vouchers, that
 * call leads to loadAppConfig, which stores the daily notification times and calls loadCampaigns
 * for page one. handleCampaignResponse fills the shared campaigns list and builds the adapter on
 * the first page, then appends later pages that the adapter's load-more callback requests. The
 * paging fields isFirstPage, pageNumber, previousCount and totalCount are shared by these
 * callbacks, and each cloud callback returns early once the activity is no longer alive.
 */
package com.cydera.rwmanila.activities.newevoucherlist;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.cydera.rwmanila.adapters.GVCampaignListAdapter;
import com.cydera.rwmanila.customs.RWMApp;

import theme.ThemeUtils;
import models.CampaignItem;
import utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GetGVCampaignActivity extends BaseActivity {

    @BindView(R.id.mrlMenuLogOut)
    MaterialRippleLayout mrlMenuLogOut;
    @BindView(R.id.recyclerView)
    RecyclerView rvEvoucher;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.mrlEvoucherHistory)
    MaterialRippleLayout mrlEvoucherHistory;
    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;
    @BindView(R.id.flEvoucherHistory)
    FrameLayout flEvoucherHistory;
    @BindView(R.id.tvEvoucherHistory)
    TextView tvEvoucherHistory;
    @BindView(R.id.imgEvoucherHistory)
    ImageView imgEvoucherHistory;
    @BindView(R.id.tvBuild)
    TextView tvBuild;

    /**
     * Rows of the list in server order: created in onCreate, cleared and refilled on a first-page
     * response, appended to on later pages, and indexed directly by openCampaign with the adapter
     * position.
     */
    ArrayList<HashMap<String, Object>> campaigns;
    /**
     * Replaced by setupRecyclerView on each first-page response; later pages only notify it of the
     * rows they insert.
     */
    GVCampaignListAdapter adapter;

    /**
     * Set in onCreate before the first request and cleared when a campaign response or error
     * arrives; only the request started from onCreate checks it.
     */
    private boolean isLoading = false;
    /**
     * True until a first page has been handled; it decides whether loadCampaigns asks for page 1
     * and whether the response replaces or extends the list.
     */
    private boolean isFirstPage = true;
    /**
     * List size just before a later page is requested, used as the insertion start. Example: with
     * 5 rows shown, a next page of 5 is announced as rows 5 to 9.
     */
    private Integer previousCount = 0;
    private Integer pageNumber = 1;
    /**
     * Total campaign count reported by the server; load-more stops once campaigns holds this many
     * rows.
     */
    private Integer totalCount = 0;
    boolean isDataReady = false;
    long lastRefreshTime = 0;

    private void showBuildVersion() {
        String version = "v" + "4.4.8";
        tvBuild.setText(version);
    }

    /**
     * First step of the load chain: asks getVoucherConfig whether vouchers may be shown. A true
     * show flag hides the message and moves on to loadAppConfig. A false flag shows the server
     * message, or the maintenance text when that message is empty, and hides the list.
     */
    private void loadVoucherConfig() {
        rvEvoucher.smoothScrollToPosition(0);
        rvEvoucher.scrollToPosition(0);
        tvMessage.setVisibility(View.GONE);

        Map<String, Object> map = new HashMap<>();

        ParseCloud.callFunctionInBackground("getVoucherConfig", map, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> response, ParseException error) {
                // Parse callbacks can arrive after the activity has closed, so they return before
                // touching any view.
                if (!BaseActivity.isActivityAlive(GetGVCampaignActivity.this))
                    return;

                if (error == null) {

                    if (response == null)
                        return;

                    // A response without a show value changes nothing here, and loadAppConfig is
                    // not called.
                    if (response.get("show") != null) {
                        boolean show = (boolean) response.get("show");
                        String message = "";
                        if (response.get("message") != null) {
                            message = (String) response.get("message");
                        }

                        // The text is set in both branches but made visible only when show is
                        // false.
                        if (StringUtils.isEmpty(message)) {
                            tvMessage.setText(getString(R.string.voucher_is_in_maintenance));

                        } else {
                            tvMessage.setText(message);
                        }

                        if (show) {
                            tvMessage.setVisibility(View.GONE);
                            loadAppConfig();
                        } else {
                            tvMessage.setVisibility(View.VISIBLE);
                            hideLoading();
                            rvEvoucher.setVisibility(View.GONE);
                        }
                    }

                } else {
                    hideLoading();
                    rvEvoucher.setVisibility(View.GONE);
                    error.printStackTrace();
                    // Messages containing I/O failure, compared case-insensitively, get the
                    // check-internet text; every other error gets the generic
                    // unable-to-get-vouchers text.
                    if (error.getMessage().toLowerCase().contains("I/O failure".toLowerCase())) {
                        tvMessage.setVisibility(View.VISIBLE);
                        tvMessage.setText(getString(R.string.error_loading_check_internet));
                    } else {
                        tvMessage.setVisibility(View.VISIBLE);
                        tvMessage.setText(getString(R.string.unable_get_vouchers));
                    }
                }
            }
        });
    }

    /**
     * Opens the tapped campaign only while RWMApp reports a connection; otherwise the no-internet
     * snackbar is shown.
     */
    private void onCampaignClick(int position) {
        if (RWMApp.isConnected()) {
            openCampaign(position);
        } else {
            StringUtils.showSnackbar(getHostActivity(), getString(R.string.no_internet), true);
        }
    }

    /**
     * Clears both the progress bar and the swipe indicator; called on success and failure paths
     * alike.
     */
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
    }

    /**
     * Recolours the message and the two background frames only when night mode is on.
     */
    private void applyNightTheme() {
        if (ThemeUtils.isNightModeEnabled()) {
            tvMessage.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            flEvoucherHistory.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_dark_color));
            flMainLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
        }
    }

    private void setupRecyclerView() {
        // A new adapter is built on every first-page load, so both listeners are attached again each time.
        adapter = new GVCampaignListAdapter(this, campaigns);
        rvEvoucher.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        rvEvoucher.setLayoutManager(mLayoutManager);
        rvEvoucher.setAdapter(adapter);
        rvEvoucher.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new GVCampaignListAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {
                onCampaignClick(position);
            }
        });

        adapter.setOnLoadMoreListener(new GVCampaignListAdapter.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {

                // request the next page only while more campaigns remain on the server
                if (!campaigns.isEmpty()) {
                    // Example: totalCount 12 with 10 rows shown requests page 3; at 12 rows no
                    // further call is made.
                    if (campaigns.size() < totalCount) {

                        // pageNumber is advanced before the request, and loadCampaigns steps it
                        // back if that request fails.
                        pageNumber = pageNumber + 1;
                        isFirstPage = false;
                        loadCampaigns();
                    }
                }
            }
        });
    }

    /**
     * Second step: reads the EVOUCHER_NOTIF map from getAppConfig, stores its dailyAM and dailyPM
     * strings in RWMApp static fields, then fetches the first campaign page. An error stops the
     * chain and shows the unable-to-get-vouchers message.
     */
    private void loadAppConfig() {

        Map<String, Object> map = new HashMap();

        ParseCloud.callFunctionInBackground("getAppConfig", map, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> response, ParseException error) {
                if (!BaseActivity.isActivityAlive(GetGVCampaignActivity.this))
                    return;

                if (error == null) {
                    if (response == null)
                        return;

                    Map evoucherMap = (Map) response.get("EVOUCHER_NOTIF");
                    RWMApp.dailyAmTime = (String) evoucherMap.get("dailyAM");
                    RWMApp.dailyPmTime = (String) evoucherMap.get("dailyPM");
                    loadCampaigns();
                } else {
                    hideLoading();
                    rvEvoucher.setVisibility(View.GONE);
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(getString(R.string.unable_get_vouchers));
                    error.printStackTrace();
                }
            }
        });

    }

    /**
     * Sends the member's profile values from ThemeUtils to getCampaignListV2 with a page size of
     * five. The first page always asks for page 1; later pages ask for pageNumber.
     */
    private void loadCampaigns() {

        if (!isFirstPage) {
            showProgress();
            // Recorded before the request so that handleCampaignResponse knows where the new rows
            // start.
            previousCount = campaigns.size();
        } else {
            showProgress();
        }

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("memberId", ThemeUtils.getMemberId());
        map.put("cardType", ThemeUtils.getCardType());
        map.put("dateAdded", ThemeUtils.getDateAdded());
        map.put("dateOfBirth", ThemeUtils.getDateOfBirth());
        map.put("gender", ThemeUtils.getGender());

        if (!isFirstPage) {
            map.put("page", pageNumber.toString());
            map.put("limit", "5");
        } else {
            map.put("page", "1");
            map.put("limit", "5");
        }
        ParseCloud.callFunctionInBackground("getCampaignListV2", map, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> response, ParseException error) {
                if (!BaseActivity.isActivityAlive(GetGVCampaignActivity.this))
                    return;

                // The voucher cache flag is cleared on success and on failure alike.
                ThemeUtils.setVoucherCacheDirty(false);
                hideLoading();
                rvEvoucher.setVisibility(View.VISIBLE);
                if (error == null) {
                    isLoading = false;
                    handleCampaignResponse(response);
                } else {
                    isLoading = false;
                    hideLoading();
                    error.printStackTrace();
                    // Only a failed later page rolls pageNumber back, so the next load-more asks
                    // for the same page again; a failed first page keeps isFirstPage true.
                    if (!isFirstPage) {
                        pageNumber = pageNumber - 1;
                        StringUtils.showSnackbar(getHostActivity(), getString(R.string.unable_get_vouchers), true);
                    }

                    if (!StringUtils.isEmpty(error.getMessage())) {
                        // An error message that RWMApp classes as a session error closes the
                        // screen.
                        if (RWMApp.isSessionError(error.getMessage())) {
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * Takes count as the new total and data as the page's rows. On the first page it replaces the
     * list, increments the stored request count, shows the empty message when no rows came back,
     * rebuilds the adapter and switches to later-page mode. On later pages it appends the rows and
     * notifies the adapter from previousCount.
     */
    private void handleCampaignResponse(Map<String, Object> response) {
        if (response == null) {
            hideLoading();
            rvEvoucher.setVisibility(View.GONE);
            return;
        }

        rvEvoucher.setVisibility(View.VISIBLE);

        if (response.get("count") != null) {
            // count must arrive as an Integer, or this cast throws.
            totalCount = (Integer) response.get("count");
        }

        if (response.get("data") != null) {
            ArrayList<HashMap<String, Object>> tempList = (ArrayList<HashMap<String, Object>>) response.get("data");

            if (isFirstPage) {
                campaigns.clear();
                if (tempList != null) {
                    rvEvoucher.setVisibility(View.VISIBLE);
                    campaigns.addAll(tempList);
                } else {
                    rvEvoucher.setVisibility(View.GONE);
                }

                int currentRequestCount = ThemeUtils.getRequestCount();
                ThemeUtils.setRequestCount(currentRequestCount + 1);

                if (campaigns.isEmpty()) {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(getString(R.string.no_evouchers_list));

                } else {
                    tvMessage.setVisibility(View.GONE);

                }
                setupRecyclerView();
                isFirstPage = false;

            } else {
                // append the next page to the list
                if (tempList != null) {
                    campaigns.addAll(tempList);
                    adapter.notifyItemRangeInserted(previousCount, tempList.size());
                }
            }

        }
    }

    /**
     * Skips the progress bar while the swipe indicator is already showing, so only one spinner
     * appears.
     */
    public void showProgress() {
        if (!swipeRefresh.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the CampaignItem stored under campaignCategory in the tapped row and passes its id,
     * title, category and code to GVCampaignEvoucherListActivity; a row without one shows a
     * parsing-error snackbar instead.
     */
    private void openCampaign(int position) {
        HashMap<String, Object> campaignData = campaigns.get(position);
        CampaignItem campaignItem = (CampaignItem) campaignData.get("campaignCategory");

        if (campaignItem == null) {
            StringUtils.showSnackbar(getHostActivity(), getString(R.string.error_parsing_data), true);
            return;
        }

        String campaignID = campaignItem.getObjectId();
        String campaignTitle = campaignItem.getTitle();
        String campaignCategory = campaignItem.getCategory();
        String campaignCode = campaignItem.getCampaignCode();
        GVCampaignEvoucherListActivity.start(GetGVCampaignActivity.this, campaignTitle, campaignID, campaignCategory, campaignCode);
    }

    /**
     * Pull-to-refresh is disabled, so loads start only from onCreate and from load-more. The
     * history row opens PointsEvoucherActivity, and the top button acts like back.
     */
    public void setupListeners() {
        swipeRefresh.setEnabled(false);

        mrlEvoucherHistory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                PointsEvoucherActivity.open(GetGVCampaignActivity.this);
            }
        });

        mrlMenuLogOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Binds the views before anything uses them and creates the campaigns list before the first
     * request, so the callbacks have a list to fill. When offline, no request is made, and
     * onResume does not start one later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gv_new_evoucher_list);
        ButterKnife.bind(this);
        RWMApp.trackScreen("Vouchers");

        setupListeners();
        showBuildVersion();
        applyNightTheme();

        campaigns = new ArrayList<HashMap<String, Object>>();

        if (RWMApp.isConnected()) {
            if (!isLoading) {
                isLoading = true;
                showProgress();
                loadVoucherConfig();
            }

        } else {
            StringUtils.showSnackbar(getHostActivity(), getString(R.string.no_internet), true);
        }
    }

    /**
     * Closes the screen once RWMApp flags the session as expired, and shows the no-internet
     * snackbar on each return while offline; it never reloads the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (RWMApp.isSessionExpired) {
            finish();
        }

        if (!RWMApp.isConnected()) {
            StringUtils.showSnackbar(getHostActivity(), getString(R.string.no_internet), true);
        }
    }

}
