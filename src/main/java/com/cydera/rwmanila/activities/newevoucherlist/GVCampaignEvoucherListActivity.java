/*
 * Shows a paged list of e-vouchers for one campaign, filtered by claim status, using data from
 * Parse Cloud functions. Each load first calls getVoucherConfig. Only when that returns show=true
 * does loadVouchers request page 1 from getCampaignEVoucherListV2, and reaching the end of the
 * list asks for more pages of five while fewer vouchers are held than the server's count. The
 * fields isLoading, isFirstPage, currentPage, statusFilter and the vouchers list are shared by
 * these callbacks, the filter buttons, pull-to-refresh and onResume. Row taps open
 * EVoucherDetailsActivity in one of three modes, and each first marks the voucher read on the
 * server.
 */
package com.cydera.rwmanila.activities.newevoucherlist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.BaseActivity;
import com.cydera.rwmanila.activities.EVoucherDetailsActivity;
import com.cydera.rwmanila.activities.PointsEvoucherActivity;
import com.cydera.rwmanila.adapters.GVEVoucherAdapter;
import com.cydera.rwmanila.customs.RWMApp;

import theme.ThemeUtils;
import models.EVoucherRedeemArgs;
import models.EVoucherRedemptionLog;
import utils.StringUtils;
import dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * isActivityAlive and getSnackbarAnchor, used by the Parse callbacks and the offline messages, are
 * inherited rather than defined here.
 */
public class GVCampaignEvoucherListActivity
        extends BaseActivity {
    /**
     * Intent extra keys, written by start() and read back in initCampaignHeader. They are not
     * final, so any change must keep both sides in step.
     */
    public static String EXTRA_CAMPAIGN_TITLE = "CAMPAIGN_TITLE";
    public static String EXTRA_CAMPAIGN_ID = "CAMPAIGN_ID";
    public static String EXTRA_CAMPAIGN_IMAGE = "CAMPAIGN_IMAGE";
    public static String EXTRA_BANNER_IMAGE = "BANNER_IMAGE";
    /**
     * Request code passed to startActivityForResult in start(), so the caller can recognise a
     * result from this screen.
     */
    public static int REQUEST_CODE_CAMPAIGN = 12341;
    /**
     * Built when the fields are initialised, with this activity as context, and attached to the
     * RecyclerView again on every config fetch.
     */
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    /**
     * False while the full-screen progress overlay is up (set in showLoading, reset in
     * dismissLoading). Every adapter click listener checks it, so rows cannot be opened during a
     * load.
     */
    public boolean isInteractive = true;
    @BindView(R.id.mrl_menu_log_out)
    MaterialRippleLayout mrlMenuLogOut;
    @BindView(R.id.mrl_evoucher_history)
    MaterialRippleLayout mrlEvoucherHistory;
    @BindView(R.id.tv_build)
    TextView tvBuild;
    @BindView(R.id.rv_evoucher)
    RecyclerView rvEvoucher;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.fl_main_layout)
    FrameLayout flMainLayout;
    @BindView(R.id.refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.linear_layout_1)
    LinearLayout llayout1;
    @BindView(R.id.ll_layout_progress)
    LinearLayout llLayoutProgress;
    @BindView(R.id.tv_title_of_campaign)
    TextView tvTitleOfCampaign;
    @BindView(R.id.img_image)
    ImageView imgImage;
    @BindView(R.id.img_banner_image)
    ImageView imgBannerImage;
    @BindView(R.id.ll_status_filter)
    LinearLayout llStatusFilter;
    @BindView(R.id.btn_all)
    Button btnAll;
    @BindView(R.id.btn_un_claimed)
    Button btnUnClaimed;
    @BindView(R.id.btn_claimed)
    Button btnClaimed;
    GVEVoucherAdapter voucherAdapter;
    /**
     * Single list instance, created in onCreate and handed to each new adapter. showVouchers
     * changes it in place: clear then addAll on page 1, addAll alone on later pages.
     */
    ArrayList<HashMap<String, Object>> vouchers;
    /**
     * Checked by initCampaignHeader and pull-to-refresh before they start a fetch. The filter taps
     * and onResume do not read it.
     */
    private boolean isLoading = false;
    /**
     * True when the next response should replace the list rather than append to it. showVouchers
     * sets it to false once a first page has been shown.
     */
    private boolean isFirstPage = true;
    /**
     * Set to the list size just before a later page is requested.
     */
    private Integer previousVoucherCount = 0;
    /**
     * 1-based page number sent as the page parameter. Only the end-of-list listener increments it.
     */
    private Integer currentPage = 1;
    /**
     * Total number of matching vouchers, taken from the response's count field. Paging stops once
     * the list size reaches it.
     */
    private Integer totalVoucherCount = 0;
    boolean hasPendingUpdate = false;
    long lastRefreshTime = 0;
    /**
     * One of ALL, UNCLAIMED or CLAIMED. It is sent as the status parameter, and updateStatusFilter
     * uses it to pick the highlighted button.
     */
    private String statusFilter = "ALL";
    /**
     * Campaign category from the launching intent, sent as campaignCategoryId on every list
     * request. It is an empty string only when the intent has no extras, and null when extras
     * exist without the key.
     */
    private String campaignId = "";
    private LoadingDialog loadingDialog;

    /**
     * Changes colors only when night mode is on; otherwise the layout's own colors remain. It
     * reads bound views, so it must run after ButterKnife.bind.
     */
    private void applyNightTheme() {
        if (ThemeUtils.isNightModeEnabled()) {
            tvMessage.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_light_black));
            llayout1.setBackgroundColor(getResources().getColor(R.color.night_light_black));
            llStatusFilter.setBackgroundColor(getResources().getColor(R.color.gray_dark_color));

        }
    }

    /**
     * Builds a fresh adapter over the shared vouchers list and attaches it, rather than notifying
     * the old adapter. It runs after every page that carries data, so every listener is registered
     * again on the new instance.
     */
    private void setupAdapter() {
        voucherAdapter = new GVEVoucherAdapter(this, vouchers);
        rvEvoucher.setHasFixedSize(true);
        rvEvoucher.setAdapter(voucherAdapter);
        rvEvoucher.setNestedScrollingEnabled(false);
        // A row tap opens the read-only details view, but only when online and no load is running.
        voucherAdapter.setItemClickListener(new GVEVoucherAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isInteractive) {
                    openRedeemDetailsIfOnline(position);
                }
            }
        });

        // Registered without overriding any method, so marker events have no effect on this
        // screen.
        voucherAdapter.setMarkerListener(new GVEVoucherAdapter.MarkerListener() {
        });

        // The adapter supplies serverTime, which becomes the reference time passed to the redeem
        // screen.
        voucherAdapter.setViewListener(new GVEVoucherAdapter.ViewListener() {
            @Override
            public void onViewClick(int position, Date serverTime) {
                if (isInteractive) {
                    openVoucherDetailsWithDate(position, serverTime);
                }
            }
        });

        voucherAdapter.setRedeemListener(new GVEVoucherAdapter.RedeemListener() {
            @Override
            public void onRedeemClick(int position) {
                if (isInteractive) {
                    openClaimDetailsIfOnline(position);
                }
            }
        });

        // Requests the next page only while some vouchers are held and fewer than the server
        // total. For example, with count 12 it asks for page 2 after 5 rows, page 3 after 10 rows,
        // and stops at 12. An empty first page never leads to paging.
        voucherAdapter.setEndOfListListener(new GVEVoucherAdapter.ItemEndListener() {
            @Override
            public void onEndReached() {
                if (!vouchers.isEmpty() && vouchers.size() < totalVoucherCount) {
                    currentPage++;
                    isFirstPage = false;
                    loadVouchers();
                }
            }
        });

    }

    /**
     * Loads whatever page and filter the fields currently hold; fetchVoucherConfig calls it once
     * the server allows vouchers to be shown.
     */
    private void refreshVouchers() {
        loadVouchers();
    }

    /**
     * Sends one page request for the current filter and page. Its callback is where the overlay
     * for this request is dismissed and the filter buttons are enabled again.
     */
    private void loadVouchers() {
        // The filter buttons stay disabled until the response arrives, so a filter tap cannot
        // start while a page request is still out.
        setFilterButtonsEnabled(false);
        if (!isFirstPage) {
            showLoading();
            // Records the size of the list before the next page is appended.
            previousVoucherCount = vouchers.size();
        } else {
            showLoading();
        }

        // Member, card and profile values come from what ThemeUtils has stored; campaignId limits
        // the list to this campaign.
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", ThemeUtils.getMemberId());
        map.put("cardType", ThemeUtils.getCardType());
        map.put("campaignCategoryId", campaignId);
        map.put("isUpdatePoints", ThemeUtils.getUpdatePointsFlag());
        map.put("dateAdded", ThemeUtils.getDateAdded());
        map.put("dateOfBirth", ThemeUtils.getDateOfBirth());
        map.put("gender", ThemeUtils.getGender());

        // Both branches ask for five items; only the page differs: "1" for a fresh load,
        // currentPage for later pages.
        if (!isFirstPage) {
            // pagination
            map.put("page", currentPage.toString());
            map.put("limit", "5");
        } else {
            // first page
            map.put("page", "1");
            map.put("limit", "5");
        }

        // Status filter
        map.put("status", statusFilter);


        // The result map is handed to showVouchers on success. Either way, the view changes below
        // run first.
        ParseCloud.callFunctionInBackground("getCampaignEVoucherListV2", map, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(final Map<String, Object> map, ParseException error) {

                // A response that arrives after the activity is gone is dropped before any view is
                // touched.
                if (!isActivityAlive(GVCampaignEvoucherListActivity.this)) {
                    return;
                }

                // Cleared on both success and failure, so any response at all counts as handling a
                // pending refresh.
                ThemeUtils.setPendingRefresh(false);
                dismissLoading();
                // The list and filter bar are made visible before the error is checked; the error
                // branch then hides the list again.
                rvEvoucher.setVisibility(View.VISIBLE);
                llStatusFilter.setVisibility(View.VISIBLE);
                setFilterButtonsEnabled(true);

                if (error == null) {
                    isLoading = false;
                    showVouchers(map);
                } else {
                    isLoading = false;
                    dismissLoading();
                    rvEvoucher.setVisibility(View.GONE);

                    error.printStackTrace();

                    // Only a non-blank message is passed to RWMApp.shouldExitOnError, which
                    // decides whether this screen closes.
                    if (!StringUtils.isBlank(error.getMessage())) {
                        if (RWMApp.shouldExitOnError(error.getMessage())) {
                            finish();
                        }
                    }
                }
            }
        });
    }

    /**
     * No callback is given, so the caller goes on to open the details screen at once and never
     * learns whether the mark succeeded.
     */
    private void markVoucherRead(String evoucherId) {
        Map<String, String> map = new HashMap<>();
        map.put("evoucherRedemptionId", evoucherId);
        ParseCloud.callFunctionInBackground("markEVoucherAsReadV2", map);
    }

    /**
     * Check for the redeem button: when offline, a tap shows a snackbar and opens nothing.
     */
    private void openClaimDetailsIfOnline(int position) {
        if (RWMApp.isOnline()) {
            openClaimDetails(position);
        } else {
            StringUtils.showSnackbar(getSnackbarAnchor(), getString(R.string.no_internet), true);
        }
    }

    /**
     * A null map hides the list. Otherwise count updates totalVoucherCount, and data either
     * replaces the list (first page) or extends it. Without data nothing changes, and isFirstPage
     * stays as it was.
     */
    private void showVouchers(Map<String, Object> result) {
        if (result == null) {
            dismissLoading();
            rvEvoucher.setVisibility(View.GONE);
            return;
        }

        rvEvoucher.setVisibility(View.VISIBLE);

        if (result.get("count") != null) {
            // The cast expects the server to send count as an Integer; any other numeric type
            // throws ClassCastException here.
            totalVoucherCount = (Integer) result.get("count");
        }

        if (result.get("data") != null) {
            ArrayList<HashMap<String, Object>> vouchers = (ArrayList<HashMap<String, Object>>) result.get("data");
            if (isFirstPage) {
                this.vouchers.clear();
                if (vouchers != null) {
                    this.vouchers.addAll(vouchers);
                }

                // Counts first-page loads in ThemeUtils; appended pages do not increment it.
                ThemeUtils.setVoucherPageCount(ThemeUtils.getVoucherPageCount() + 1);

                // The empty-list message is decided only on a first page; an empty later page
                // leaves the message as it was.
                if (this.vouchers.isEmpty()) {
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(getString(R.string.no_evouchers_list));
                } else {
                    tvMessage.setVisibility(View.GONE);
                }
                setupAdapter();

                // From here on, responses append until a filter tap, a refresh or onResume sets
                // the flag back to true.
                isFirstPage = false;

            } else {
                int currentSize = this.vouchers.size();
                if (vouchers != null) {
                    this.vouchers.addAll(vouchers);
                    // Rebuilding the adapter is how appended rows reach the screen.
                    setupAdapter();
                }
            }
        }
    }

    /**
     * Bolds and highlights the button for the chosen tab and resets the other two. Any value other
     * than the three known keys leaves all buttons unchanged.
     */
    private void updateStatusFilter(String theTab) {
        if (theTab.equals("ALL")) {
            SpannableString spanString = new SpannableString("All");
            spanString.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString.length(), 0);
            btnAll.setText(spanString);

            SpannableString spanString1 = new SpannableString("Unclaimed");
            spanString1.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanString1.length(), 0);
            btnUnClaimed.setText(spanString1);


            SpannableString spanString2 = new SpannableString("Claimed");
            spanString2.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanString2.length(), 0);
            btnClaimed.setText(spanString2);


            btnAll.setBackground(getDrawable(R.drawable.btn_select_state));
            btnUnClaimed.setBackground(getDrawable(R.drawable.btn_regular_state));
            btnClaimed.setBackground(getDrawable(R.drawable.btn_regular_state));
        } else if (theTab.equals("UNCLAIMED")) {
            SpannableString spanString = new SpannableString("All");
            spanString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanString.length(), 0);
            btnAll.setText(spanString);

            SpannableString spanString1 = new SpannableString("Unclaimed");
            spanString1.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString1.length(), 0);
            btnUnClaimed.setText(spanString1);


            SpannableString spanString2 = new SpannableString("Claimed");
            spanString2.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanString2.length(), 0);
            btnClaimed.setText(spanString2);

            btnAll.setBackground(getDrawable(R.drawable.btn_regular_state));
            btnUnClaimed.setBackground(getDrawable(R.drawable.btn_select_state));
            btnClaimed.setBackground(getDrawable(R.drawable.btn_regular_state));
        } else if (theTab.equals("CLAIMED")) {
            SpannableString spanString = new SpannableString("All");
            spanString.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanString.length(), 0);
            btnAll.setText(spanString);

            SpannableString spanString1 = new SpannableString("Unclaimed");
            spanString1.setSpan(new StyleSpan(Typeface.NORMAL), 0, spanString1.length(), 0);
            btnUnClaimed.setText(spanString1);


            SpannableString spanString2 = new SpannableString("Claimed");
            spanString2.setSpan(new StyleSpan(Typeface.BOLD), 0, spanString2.length(), 0);
            btnClaimed.setText(spanString2);

            btnAll.setBackground(getDrawable(R.drawable.btn_regular_state));
            btnUnClaimed.setBackground(getDrawable(R.drawable.btn_regular_state));
            btnClaimed.setBackground(getDrawable(R.drawable.btn_select_state));
        }
    }

    /**
     * Needs an evoucherRedemptionLog on the row; without it the method returns without marking the
     * voucher read or opening anything.
     */
    private void openRedeemDetails(int position) {

        EVoucherRedemptionLog mvoucherInfo = (EVoucherRedemptionLog) vouchers.get(position).get("evoucherRedemptionLog");
        if (mvoucherInfo == null) {
            return;
        }
        // Marks the voucher read by the id of the log's redemption object, whereas
        // openVoucherDetailsWithDate uses the log's own object id.
        markVoucherRead(mvoucherInfo.getRedemption().getObjectId());
        Calendar timeLeftToRedeem_cal = Calendar.getInstance();
        int timeLeftToRedeem = 0;
        if (vouchers.get(position).get("timeLeftToRedeem") != null) {
            // The value is turned into a string and parsed as an int, so both 90000 and "90000"
            // become 90000. A value outside the int range or not numeric throws
            // NumberFormatException.
            timeLeftToRedeem = Integer.parseInt(String.valueOf(vouchers.get(position).get("timeLeftToRedeem")));
        }
        // The value goes into the Calendar and back out unchanged, so 90000 reaches
        // EVoucherRedeemArgs as 90000, with 0 as the third argument.
        timeLeftToRedeem_cal.setTimeInMillis(Long.valueOf(Long.valueOf(timeLeftToRedeem).toString()));
        EVoucherRedeemArgs evoucherRedeemArgs = new EVoucherRedeemArgs(mvoucherInfo, timeLeftToRedeem_cal.getTimeInMillis(), 0);
        EVoucherDetailsActivity.launchDetails(this, evoucherRedeemArgs, EVoucherDetailsActivity.TYPE_DETAILS_VIEW);
    }

    /**
     * Same lookup and time handling as openRedeemDetails, but opens the claim-now mode instead of
     * the details view.
     */
    private void openClaimDetails(int position) {
        EVoucherRedemptionLog mvoucherInfo = (EVoucherRedemptionLog) vouchers.get(position).get("evoucherRedemptionLog");
        if (mvoucherInfo == null) {
            return;
        }
        markVoucherRead(mvoucherInfo.getRedemption().getObjectId());
        Calendar timeLeftToRedeem_cal = Calendar.getInstance();
        int timeLeftToRedeem = 0;
        if (vouchers.get(position).get("timeLeftToRedeem") != null) {
            timeLeftToRedeem = Integer.parseInt(String.valueOf(vouchers.get(position).get("timeLeftToRedeem")));
        }
        timeLeftToRedeem_cal.setTimeInMillis(Long.valueOf(Long.valueOf(timeLeftToRedeem).toString()));
        EVoucherRedeemArgs evoucherRedeemArgs = new EVoucherRedeemArgs(mvoucherInfo, timeLeftToRedeem_cal.getTimeInMillis(), 0);

        Date serverDate = timeLeftToRedeem_cal.getTime();

        EVoucherDetailsActivity.launchDetails(this, evoucherRedeemArgs, EVoucherDetailsActivity.TYPE_CLAIM_NOW);
    }

    /**
     * During pull-to-refresh the swipe spinner is already showing, so the overlay is skipped and
     * isInteractive keeps its value; rows stay tappable in that case.
     */
    public void showLoading() {
        if (!swipeRefresh.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
            llLayoutProgress.setVisibility(View.VISIBLE);
            isInteractive = false;
        }
    }

    /**
     * Entry point for callers. It packs the campaign title, id and two image URLs into extras,
     * starts this screen for a result and applies the slide animation.
     */
    public static void start(Activity activity, String titleOfCampaign, String campaignCategoryId, String campaignImageUrl, String bannerImageUrl) {
        Intent intent = new Intent(activity, GVCampaignEvoucherListActivity.class);
        intent.putExtra(EXTRA_CAMPAIGN_TITLE, titleOfCampaign);
        intent.putExtra(EXTRA_CAMPAIGN_ID, campaignCategoryId);
        intent.putExtra(EXTRA_CAMPAIGN_IMAGE, campaignImageUrl);
        intent.putExtra(EXTRA_BANNER_IMAGE, bannerImageUrl);
        activity.startActivityForResult(intent, REQUEST_CODE_CAMPAIGN);
        activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }

    private void showBuildVersion() {
        // The version shown is a fixed literal with a v prefix, not a value read from the package.
        String build = "v" + "4.4.8";
        this.tvBuild.setText(build);
    }

    /**
     * Every load starts here: it attaches the layout manager, scrolls to the top and shows the
     * overlay, then asks the server whether vouchers may be shown at all.
     */
    private void fetchVoucherConfig() {
        this.rvEvoucher.setLayoutManager(this.layoutManager);
        this.rvEvoucher.smoothScrollToPosition(0);
        showLoading();
        this.rvEvoucher.scrollToPosition(0);
        this.rvEvoucher.setVisibility(View.VISIBLE);
        this.tvMessage.setVisibility(View.GONE);
        HashMap<String, Object> map = new HashMap();
        ParseCloud.callFunctionInBackground("getVoucherConfig", map, new FunctionCallback<Map<String, Object>>() {
            public void done(Map<String, Object> result, ParseException error) {

                if (!isActivityAlive(GVCampaignEvoucherListActivity.this)) {
                    return;
                }

                if (error == null) {
                    if (result == null) {
                        return;
                    }

                    if (result.get("show") != null) {
                        boolean status = (Boolean) result.get("show");
                        String message = "";
                        if (result.get("message") != null) {
                            message = (String) result.get("message");
                        }

                        // A blank server message falls back to the maintenance string. The text is
                        // set in both cases but made visible only when show is false.
                        if (StringUtils.isBlank(message)) {
                            tvMessage.setText(getString(R.string.voucher_is_in_maintenance));
                        } else {
                            tvMessage.setText(message);
                        }

                        // show=true goes on to load the list, and isLoading is cleared later by
                        // the list response. show=false clears it here.
                        if (status) {
                            tvMessage.setVisibility(View.GONE);
                            refreshVouchers();
                        } else {
                            tvMessage.setVisibility(View.VISIBLE);
                            isLoading = false;
                            dismissLoading();
                            rvEvoucher.setVisibility(View.GONE);
                        }
                    }

                } else {
                    isLoading = false;
                    dismissLoading();
                    rvEvoucher.setVisibility(View.GONE);
                    error.printStackTrace();

                    String message = error.getMessage();
                    // A case-insensitive match on "I/O failure" shows the check-internet text; any
                    // other error shows the generic failure text.
                    if (message.toLowerCase().contains("I/O failure".toLowerCase())) {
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
     * Check for row taps, with the same offline snackbar as openClaimDetailsIfOnline.
     */
    private void openRedeemDetailsIfOnline(int position) {
        if (RWMApp.isOnline()) {
            openRedeemDetails(position);
        } else {
            StringUtils.showSnackbar(getSnackbarAnchor(), getString(R.string.no_internet), true);
        }
    }

    /**
     * Redeem mode passes the adapter's serverTime in milliseconds, plus the row's
     * timeLeftBeforeRedeem parsed as a long (0 when the value is missing).
     */
    private void openVoucherDetailsWithDate(int position, Date serverTime) {
        EVoucherRedemptionLog mvoucherInfo = (EVoucherRedemptionLog) vouchers.get(position).get("evoucherRedemptionLog");
        if (mvoucherInfo == null) {
            return;
        }
        markVoucherRead(mvoucherInfo.getObjectId());
        Calendar timeLeftBeforeRedeem_cal = Calendar.getInstance();
        Long msTimeLeftBeforeRedeem = 0L;
        if (vouchers.get(position).get("timeLeftBeforeRedeem") != null) {
            timeLeftBeforeRedeem_cal = Calendar.getInstance();
            // For example, a timeLeftBeforeRedeem of 3600000 yields 3600000; going through
            // Calendar and Date does not change the number.
            timeLeftBeforeRedeem_cal.setTimeInMillis(Long.parseLong(vouchers.get(position).get("timeLeftBeforeRedeem").toString()));
            Date date = timeLeftBeforeRedeem_cal.getTime();
            msTimeLeftBeforeRedeem = date.getTime();
        }
        EVoucherRedeemArgs evoucherRedeemArgs = new EVoucherRedeemArgs(mvoucherInfo, serverTime.getTime(), msTimeLeftBeforeRedeem);
        EVoucherDetailsActivity.launchDetails(this, evoucherRedeemArgs, EVoucherDetailsActivity.TYPE_REDEEM);
    }

    /**
     * Views must be bound before the styling steps run, and the vouchers list must exist before
     * initCampaignHeader starts a fetch whose response fills it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gv_campaign_evoucher_list);
        ButterKnife.bind(this);

        // The filter bar stays hidden until the first list response arrives.
        llStatusFilter.setVisibility(View.GONE);

        updateStatusFilter(statusFilter);

        showBuildVersion();
        setupClickListeners();

        RWMApp.trackScreen("Vouchers");

        applyNightTheme();

        vouchers = new ArrayList<>();
        initCampaignHeader();
    }

    private void setFilterButtonsEnabled(boolean enabled) {
        btnAll.setEnabled(enabled);
        btnUnClaimed.setEnabled(enabled);
        btnClaimed.setEnabled(enabled);
    }

    /**
     * Reads the launch extras, loads the two images and the title, then starts the first config
     * fetch when online. When offline, only a snackbar appears; the next fetch comes from
     * pull-to-refresh or from onResume when ThemeUtils asks for a refresh.
     */
    private void initCampaignHeader() {
        Bundle extras = getIntent().getExtras();
        ThemeUtils.setFromLaunch(true);
        campaignId = extras != null ? extras.getString(EXTRA_CAMPAIGN_ID) : "";
        String imageUrl = extras != null ? extras.getString(EXTRA_CAMPAIGN_IMAGE) : "";
        String bannerImageUrl = extras != null ? extras.getString(EXTRA_BANNER_IMAGE) : "";

        if (!StringUtils.isBlank(imageUrl)) {
            Log.i("GLIDEPICLOGS", "url:" + imageUrl);
            Glide.with(this).load(imageUrl).fitCenter().into(imgImage);
        }

        if (!StringUtils.isBlank(bannerImageUrl)) {
            Log.i("GLIDEPICLOGS", "url:" + bannerImageUrl);
            Glide.with(this).load(bannerImageUrl).fitCenter().into(imgBannerImage);
        }

        String titleOfCampaign = extras != null ? extras.getString(EXTRA_CAMPAIGN_TITLE) : "";
        tvTitleOfCampaign.setText(titleOfCampaign);

        // isLoading keeps a second config fetch from starting. It is cleared when a voucher
        // response arrives, or when the config hides the list or fails.
        if (RWMApp.isOnline()) {
            if (!isLoading) {
                isLoading = true;
                fetchVoucherConfig();
            }
        } else {
            StringUtils.showSnackbar(getSnackbarAnchor(), getString(R.string.no_internet), true);
        }


        // Pull-to-refresh returns to the ALL filter and page 1. While a load is in progress, the
        // gesture is cancelled instead.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (RWMApp.isOnline()) {
                    if (!isLoading) {
                        llStatusFilter.setVisibility(View.GONE);
                        isLoading = true;
                        isFirstPage = true;
                        currentPage = 1;
                        statusFilter = "ALL";
                        updateStatusFilter(statusFilter);
                        fetchVoucherConfig();
                    } else {
                        swipeRefresh.setRefreshing(false);
                    }
                } else {
                    swipeRefresh.setRefreshing(false);
                    StringUtils.showSnackbar(getSnackbarAnchor(), getString(R.string.no_internet), true);
                }


            }
        });

        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);
    }

    /**
     * Hides both progress views, stops any swipe spinner and enables row clicks again.
     */
    public void dismissLoading() {
        progressBar.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        llLayoutProgress.setVisibility(View.GONE);
        isInteractive = true;
    }

    /**
     * Each filter tap starts again from page 1 through the config check, so the first response
     * replaces the list.
     */
    @OnClick
    public void onAllClicked() {
        statusFilter = "ALL";
        isFirstPage = true;
        currentPage = 1;
        updateStatusFilter(statusFilter);
        fetchVoucherConfig();
    }

    @OnClick
    public void onClaimedClicked() {
        statusFilter = "CLAIMED";
        isFirstPage = true;
        currentPage = 1;
        updateStatusFilter(statusFilter);
        fetchVoucherConfig();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();

        super.onDestroy();

    }

    @Override
    public void onResume() {
        // finish() does not stop this method, so the refresh check below still runs when the
        // session has expired.
        super.onResume();

        if (RWMApp.sessionExpired) {
            finish();
        }

        if (RWMApp.isOnline()) {
            // When a refresh has been requested through ThemeUtils, the list reloads from page 1
            // with ALL. The flag is cleared as soon as the fetch starts, not when it completes.
            if (ThemeUtils.needsRefresh()) {
                llStatusFilter.setVisibility(View.GONE);
                isFirstPage = true;
                currentPage = 1;
                statusFilter = "ALL";
                updateStatusFilter(statusFilter);
                fetchVoucherConfig();
                ThemeUtils.setNeedsRefresh(false);
            }
        } else {
            StringUtils.showSnackbar(getSnackbarAnchor(), getString(R.string.no_internet), true);
        }

    }

    @OnClick
    public void onUnClaimedClicked() {
        statusFilter = "UNCLAIMED";
        isFirstPage = true;
        currentPage = 1;
        updateStatusFilter(statusFilter);
        fetchVoucherConfig();
    }

    /**
     * The mrlMenuLogOut ripple only performs back navigation; the history ripple opens
     * PointsEvoucherActivity.
     */
    public void setupClickListeners() {
        mrlMenuLogOut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mrlEvoucherHistory.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PointsEvoucherActivity.open(GVCampaignEvoucherListActivity.this);
            }
        });

    }
}
