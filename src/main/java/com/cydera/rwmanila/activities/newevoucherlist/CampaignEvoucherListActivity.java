/*
 * Shows one campaign's vouchers as a pull-to-refresh list and lets the member claim one by tapping
 * it. On create it reads the campaign title and id from the launching intent and calls the Parse
 * cloud function for entitlements. That callback refills the shared vouchers list and rebuilds the
 * adapter. A tap copies the row's entitlement fields into instance fields and calls the claim
 * function; on success it opens the success screen and sets app-wide reload flags, which onResume
 * reads to reload the list or finish the screen.
 */
package com.cydera.rwmanila.activities.newevoucherlist;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.cydera.rwmanila.adapters.EVoucherAdapter;
import com.cydera.rwmanila.customs.RWMApp;

import theme.ThemeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import utils.StringUtils;

import dialogs.LoadingDialog;

public class CampaignEvoucherListActivity extends BaseActivity {

    //region Variables

    public static String CAMPAIGN_TITLE = "CAMPAIGN_TITLE";
    /**
     * Intent extra keys read in setupHeader; start() writes both the title and this id.
     */
    public static String CAMPAIGN_ID = "CAMPAIGN_ID";

    /**
     * Keys for the extras sent to the success screen after a claim succeeds; SOURCE is always set
     * to "entitlement" here.
     */
    public static String VOUCHER_SERIAL = "VOUCHER_SERIAL";
    public static String VOUCHER_TYPE = "VOUCHER_TYPE";
    public static String ENTITLEMENT_NAME = "ENTITLEMENT_NAME";
    public static String ENTITLEMENT_DESCRIPTION = "ENTITLEMENT_DESCRIPTION";
    public static String SOURCE = "SOURCE";

    /**
     * Request code that start() passes to startActivityForResult, so the launching activity can
     * tell this screen's result apart.
     */
    public static int REQUEST_CODE = 12341;

    @BindView(R.id.mrlMenuLogOut)
    MaterialRippleLayout mrlMenuLogOut;

    @BindView(R.id.recyclerView)
    RecyclerView rvEvoucher;

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.imgImage)
    ImageView imgImage;

    @BindView(R.id.imgBannerImage)
    ImageView imgBannerImage;

    @BindView(R.id.tvTitleOfCampaign)
    TextView tvTitleOfCampaign;

    @BindView(R.id.tvPageTitle)
    TextView tvPageTitle;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.llLayoutProgress)
    LinearLayout llLayoutProgress;

    @BindView(R.id.mrlEvoucherHistory)
    MaterialRippleLayout mrlEvoucherHistory;

    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    @BindView(R.id.llayout1)
    LinearLayout llayout1;

    @BindView(R.id.llViewVouchers)
    LinearLayout llViewVouchers;

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    @BindView(R.id.llStatusFilter)
    LinearLayout llStatusFilter;

    @BindView(R.id.btnAll)
    Button btnAll;

    @BindView(R.id.btnUnClaimed)
    Button btnUnClaimed;

    @BindView(R.id.btnClaimed)
    Button btnClaimed;

    /**
     * True from the start of a fetch until its callback runs; a pull-to-refresh and voucher taps
     * are ignored while it is set.
     */
    private boolean isRefreshing = false;
    private boolean isEnabled = true;
    private Integer offset = 0;
    private Integer page = 1;
    /**
     * Set from the response's "count" value when the response has one.
     */
    private Integer totalCount = 0;

    boolean hasLoaded = false;

    private LoadingDialog pendingDialog;

    private String statusFilter = "ALL";

    /**
     * Sent as promotionId to both cloud functions; empty when the intent has no extras.
     */
    private String campaignId = "";

    /**
     * Filled from the tapped row by onVoucherSelected before claimVoucher runs. The id goes into
     * the claim request and the name and description go to the success screen; the type is stored
     * but not sent.
     */
    private String entitlementId = "";
    private String entitlementType = "";
    private String entitlementName = "";
    private String entitlementDescription = "";

    long lastUpdated = 0;

    /**
     * Created once in onCreate and kept as the same object. showEntitlements clears and refills it
     * and the adapter is built over it, so tap positions index into this list.
     */
    ArrayList<HashMap<String, Object>> vouchers;

    EVoucherAdapter voucherAdapter;

    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);

    /**
     * Cleared by showLoading and set again by hideLoading, so taps are dropped while the progress
     * layout is visible.
     */
    public boolean canSelect = true;

    //endregion

    //region Initialization

    private void showBuildVersion() {
        String build = "4.4.8";

        // Shows the hard-coded build string with a leading "v".
        tvBuild.setText("v" + build);
    }

    public void setupClickListeners() {
        // The back area just delegates to onBackPressed.
        mrlMenuLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            } });

        mrlEvoucherHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PointsEvoucherActivity.open(CampaignEvoucherListActivity.this);
            } });
        llViewVouchers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CampaignEvoucherListActivity.this,MyVouchersActivity.class);
                startActivity(intent);

            } });
    }

    private void setupHeader() {
        Bundle extras = this.getIntent().getExtras();
        ThemeUtils.setVoucherListOpened(true);

        // With no extras bundle, the id and title are empty. With a bundle that lacks these keys,
        // getString returns null.
        this.campaignId = extras != null ? extras.getString(CAMPAIGN_ID) : "";

        String campaignTitle = extras != null ? extras.getString(CAMPAIGN_TITLE) : "";

        tvPageTitle.setText(campaignTitle);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline pulls stop the spinner at once and show a snackbar, so the indicator
                // does not keep spinning.
                if(RWMApp.isNetworkAvailable()) {
                    // A pull while a load is already running only stops the indicator
                    if (!isRefreshing) {
                        isRefreshing = true;

                        loadEntitlements();
                    } else {
                        swipeRefresh.setRefreshing(false);
                    }
                }
                else
                {
                    swipeRefresh.setRefreshing(false);
                    StringUtils.showSnackbar(getRootView(), getString(R.string.no_internet), true);
                }
            }
        });

        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
    }

    /**
     * Undoes showLoading and also stops the pull indicator. The fetch callback calls it on success
     * and on failure, so taps are enabled again either way.
     */
    public void hideLoading() {
        progressBar.setVisibility(ProgressBar.GONE);
        swipeRefresh.setRefreshing(false);
        llLayoutProgress.setVisibility(LinearLayout.GONE);

        canSelect = true;
    }

    /**
     * Dismisses only the claim dialog made by showProgress, and does nothing when none was created
     * or it is already hidden.
     */
    private void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Colours change only in night mode; in day mode the layout's own colours stay.
     */
    private void applyNightMode(){

        if (ThemeUtils.isNightModeEnabled()){

            tvMessage.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            tvPageTitle.setTextColor(ContextCompat.getColor(this,R.color.night_white_descriptions));

            flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_light_black));
            llayout1.setBackgroundColor(getResources().getColor(R.color.night_light_black));

            llStatusFilter.setBackgroundColor(getResources().getColor(R.color.gray_dark_color));

        }
    }

    /**
     * Runs after every load that returned data, so each load builds a new adapter over the same
     * vouchers list and attaches the click listener again.
     */
    private void setupRecyclerView() {

        voucherAdapter = new EVoucherAdapter(this, this.vouchers);

        // Setup Recycler View

        rvEvoucher.setHasFixedSize(true);
        rvEvoucher.setLayoutManager(new LinearLayoutManager(this));
        rvEvoucher.setAdapter(voucherAdapter);
        rvEvoucher.setNestedScrollingEnabled(false);

        // Setup Vouchers Click Listeners

        voucherAdapter.setOnItemClickListener(new EVoucherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Both guards must pass: canSelect is false while the progress layout shows, and
                // isRefreshing is true while a fetch is in flight.
                if(canSelect) {
                    if(!isRefreshing) {
                        onVoucherSelected(position);
                    }
                }
            }
        });
    }

    /**
     * Entry point for other screens: it packs the title and id that setupHeader reads, launches
     * with REQUEST_CODE and sets the slide transition.
     */
    public static void start(Activity activity, String campaignTitle, String campaignId) {
        Intent intent = new Intent(activity, CampaignEvoucherListActivity.class);

        intent.putExtra(CAMPAIGN_TITLE, campaignTitle);
        intent.putExtra(CAMPAIGN_ID, campaignId);

        activity.startActivityForResult(intent, REQUEST_CODE );
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    //endregion

    //region Functions

    private void loadEntitlements() {
        // onCreate calls this directly, so the network is checked here too; offline, no request is
        // made and the list keeps whatever it showed.
        if(RWMApp.isNetworkAvailable()) {
            this.fetchEntitlements();
        }
        else {
            StringUtils.showSnackbar(getRootView(), getString(R.string.no_internet), true);
        }
    }

    private void fetchEntitlements() {
        // showLoading runs first so canSelect is false before the request. During a pull,
        // showLoading leaves the layout hidden because the swipe indicator already shows progress.
        showLoading();

        this.isRefreshing = true;

        Map<String, Object> params = new HashMap<String, Object>();

        // memberId comes from stored app state and promotionId from the campaign id; isDev is
        // passed through from RWMApp.
        params.put("memberId", ThemeUtils.getMemberId());
        params.put("promotionId", this.campaignId);

        params.put("isDev", RWMApp.isDev);

        ParseCloud.callFunctionInBackground("calypso_getEntitlements", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(final Map<String, Object> results, ParseException e) {

                // If the screen is gone by the time the request returns, the result is dropped
                // without touching any views.
                if (!BaseActivity.isActivityAlive(CampaignEvoucherListActivity.this)) {
                    return;
                }

                // The outdated flag is cleared on success and on failure, before the result is
                // checked.
                ThemeUtils.setEntitlementsOutdated(false);

                hideLoading();

                rvEvoucher.setVisibility(View.VISIBLE);

                // On failure the list is hidden and the error is only logged, so no message
                // reaches the user.
                if (e == null) {
                    isRefreshing = false;

                    showEntitlements(results);
                }
                else {
                    isRefreshing = false;

                    hideLoading();

                    rvEvoucher.setVisibility(View.GONE);

                    e.printStackTrace();

                    StringUtils.logMessage(e.getMessage());
                }

            }
        });
    }


    private void onVoucherSelected(int position) {
        if(RWMApp.isNetworkAvailable()) {
            // The position comes from the adapter built over this same list. All four keys must be
            // present in the row, because toString is called on each value directly and a missing
            // one throws.
            HashMap<String, Object> voucher = this.vouchers.get(position);

            this.entitlementId = voucher.get("Entitlement_Id").toString();
            this.entitlementType = voucher.get("Entitlement_Type").toString();

            this.entitlementName = voucher.get("Entitlement_Name").toString();
            this.entitlementDescription = voucher.get("Entitlement_Description").toString();

            claimVoucher();
        }
        else
        {
            StringUtils.showSnackbar(getRootView(), getString(R.string.no_internet), true);
        }


    }

    /**
     * A null result hides the list. Otherwise "count" updates totalCount. Only when "data" is
     * present is the list replaced, the load counter raised, the empty message toggled and the
     * adapter rebuilt. For example, 3 returned rows replace 5 shown ones and the message stays
     * hidden; a reply without "data" keeps the old rows.
     */
    private void showEntitlements(Map<String, Object> results) {
        if(results == null) {
            hideLoading();

            this.rvEvoucher.setVisibility(View.GONE);
        }
        else
        {
            rvEvoucher.setVisibility(View.VISIBLE);

            Integer count = null;

            if(results.get("count") != null) {
                // The cast expects the reply to hold count as an Integer.
                count = (Integer)results.get("count");

                this.totalCount = count;
            }

            if(results.get("data") != null) {
                ArrayList<HashMap<String, Object>> vouchers = (ArrayList)results.get("data");

                // Clearing the list in place, rather than assigning a new one, keeps the object
                // the adapter and tap handler use.
                this.vouchers.clear();

                if(vouchers != null) {
                    this.vouchers.addAll(vouchers);
                }

                // Adds one to the app-wide load count for each load that returned data, so 2
                // becomes 3.
                ThemeUtils.setEntitlementsLoadCount((1 + ThemeUtils.getEntitlementsLoadCount()));

                if(this.vouchers.isEmpty()) {
                    this.tvMessage.setVisibility(View.VISIBLE);

                    this.tvMessage.setText(getString(R.string.no_vouchers_list));
                }
                else {
                    this.tvMessage.setVisibility(View.GONE);
                }

                setupRecyclerView();
            }

        }
    }

    private void claimVoucher() {
        // The dialog cannot be cancelled, so the user waits for the callback. The callback
        // dismisses it on success and on failure unless the screen is no longer alive.
        this.showProgress();

        Map<String, Object> params = new HashMap<String, Object>();

        params.put("memberId",ThemeUtils.getMemberId());
        params.put("promotionId", this.campaignId);
        params.put("entitlementId", this.entitlementId);

        params.put("isDev", RWMApp.isDev);

        ParseCloud.callFunctionInBackground("calypso_voucherClaim", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> results, ParseException e) {

                if (!BaseActivity.isActivityAlive(CampaignEvoucherListActivity.this)) {
                    return;
                }

                // A server error shows its message in a toast; a reply without an error goes to
                // handleClaimResult.
                if(e == null) {
                    handleClaimResult(results);
                }
                else {
                    e.printStackTrace();

                    Toast.makeText(CampaignEvoucherListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                dismissProgress();
            }
        });
    }

    private void handleClaimResult(Map<String, Object> results) {
        if(results == null) {
            StringUtils.showSnackbar(getRootView(), getString(R.string.error_occured), true);
        }
        else
        {
            // The status is upper-cased before the check, so "success" and "Success" both match. A
            // reply without voucherStatus throws when toString is called.
            String voucherStatus = results.get("voucherStatus").toString();

            voucherStatus = voucherStatus.toUpperCase();

            if(voucherStatus.equals("SUCCESS")) {
                // reloadEntitlements makes onResume here fetch the list again when the user comes
                // back; reloadVouchers is set alongside it.
                RWMApp.reloadEntitlements = true;
                RWMApp.reloadVouchers = true;

                Intent intent = new Intent(this, SucccessClaimActivity.class);

                // The serial and type come from the claim reply, while the name and description
                // come from the row that was tapped.
                intent.putExtra(VOUCHER_SERIAL, results.get("voucherSerial").toString());
                intent.putExtra(VOUCHER_TYPE, results.get("voucherType").toString());

                intent.putExtra(ENTITLEMENT_NAME, this.entitlementName);
                intent.putExtra(ENTITLEMENT_DESCRIPTION, this.entitlementDescription);

                intent.putExtra(SOURCE, "entitlement");

                startActivity(intent);
            }
            else
            {
                StringUtils.showSnackbar(getRootView(), getString(R.string.error_occured), true);
            }
        }
    }

    //endregion

    //region Progress

    public void showLoading() {
        // During a pull the swipe indicator already shows progress, so the layout stays hidden and
        // canSelect is left unchanged; isRefreshing still blocks taps then.
        if(!this.swipeRefresh.isRefreshing()) {
            progressBar.setVisibility(ProgressBar.VISIBLE);
            llLayoutProgress.setVisibility(LinearLayout.VISIBLE);

            canSelect = false;
        }
    }

    private LoadingDialog progressDialog;

    public void showProgress() {
        // Each claim creates a new dialog and replaces this reference, so dismissProgress reaches
        // only the latest one.
        progressDialog = new LoadingDialog(this);
        progressDialog.setMessage( getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    //endregion

    //region Overrides

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_campaign_evoucher_list);

        ButterKnife.bind(this);
        // The status filter row is hidden.
        llStatusFilter.setVisibility(View.GONE);

        RWMApp.reloadVouchers = true;
        // A close asked for by My Vouchers is for the screens open then, not for this new one.
        RWMApp.closeVoucherScreens = false;

        showBuildVersion();

        setupClickListeners();

        RWMApp.trackScreen("Vouchers");

        applyNightMode();

        // The list must exist before loadEntitlements runs, because showEntitlements clears it and
        // the adapter wraps it.
        vouchers = new ArrayList<HashMap<String, Object>>();

        // setupHeader must run before the load because it sets campaignId, which the request
        // sends.
        this.setupHeader();

        this.loadEntitlements();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {

        // Open dialogs are dismissed before super.onDestroy so no dialog window stays attached to
        // a destroyed activity.
        if (this.pendingDialog != null && this.pendingDialog.isShowing()) {
            this.pendingDialog.dismiss();
        }

        dismissProgress();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The reload starts before the flag is reset, and both happen only while the network is
        // available.
        if(RWMApp.reloadEntitlements && RWMApp.isNetworkAvailable()) {
            // The reload starts only when the network is up; otherwise the flag stays set and is
            // tried again on the next resume.
            this.loadEntitlements();

            RWMApp.reloadEntitlements = false;
        }

        // When the app-wide close flag is set, this screen finishes on return; onCreate clears
        // that flag for new instances.
        if(RWMApp.closeVoucherScreens) {
            finish();
        }

        // Online, a pending voucher refresh flag is just cleared; offline, a snackbar appears on
        // every resume.
        if(RWMApp.isNetworkAvailable()) {
            if(ThemeUtils.isVoucherRefreshPending()) {
                ThemeUtils.setVoucherRefreshPending(false);
            }
        } else {
            StringUtils.showSnackbar(getRootView(), this.getString(R.string.no_internet), true);
        }
    }

    //endregion
}
