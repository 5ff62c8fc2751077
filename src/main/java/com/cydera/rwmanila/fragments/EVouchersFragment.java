/*
 * Shows the signed-in member's e-vouchers, fetched page by page through three Parse Cloud
 * functions called in a fixed chain. fetchVoucherConfig checks whether vouchers are shown at all,
 * fetchAppConfig stores the notification texts in RWMApp and either requests the list or goes
 * through scheduleRetry, and fetchEVoucherList posts member data read from ThemeUtils.
 * handleVoucherResult then fills the shared vouchers list and rebuilds the adapter. The chain
 * starts in onActivityCreated, and starts again from onResume or onActivityResult when the
 * ThemeUtils refresh flag is set. Tapping a voucher marks it read and opens the details screen for
 * a result.
 */
package com.cydera.rwmanila.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import theme.ThemeUtils;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.EVoucherDetailsActivity;
import com.cydera.rwmanila.activities.PointsEvoucherActivity;
import com.cydera.rwmanila.adapters.EVoucherAdapter;
import com.cydera.rwmanila.customs.RWMApp;

import models.EVoucherRedeemArgs;
import models.EVoucherRedemption;
import models.EVoucherRedemptionLog;
import dialogs.LoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import utils.StringUtils;

public class EVouchersFragment extends BaseFragment {

    /**
     * Called with false when the first load starts, and with true once list data arrives or the
     * list request fails.
     */
    interface LoadingListener {
        void onLoadingChanged(Boolean isLoading);
    }

    @BindView(R.id.recyclerView) RecyclerView rvEvoucher;
    @BindView(R.id.tvViewPointsHistory) TextView tvViewPointsHistory;
    @BindView(R.id.tvMessage) TextView tvMessage;
    @BindView(R.id.parentView) FrameLayout parentView;
    @BindView(R.id.tvShowMore) TextView tvShowMore;

    /**
     * May stay null, so every call on it is guarded.
     */
    private LoadingListener loadingListener;

    private LoadingDialog dialog;
    EVoucherAdapter adapter;

    /**
     * Created in onActivityCreated and handed by reference to each new adapter. Each entry is a
     * map whose "evoucherRedemption", "evoucherRedemptionLog" and "timeLeftToRedeem" keys are read
     * by openVoucherDetails.
     */
    ArrayList<HashMap<String, Object>> vouchers;

    private EVouchersFragment instance;

    /**
     * Set before the first fetch so a second onActivityCreated does not start another chain. A
     * getEVoucherList response, a failed config call or a hidden voucher list clears it.
     */
    private boolean loading = false;
    /**
     * While true, the next list request asks for page 1 and replaces the list. handleVoucherResult
     * sets it to false after the first page arrives, and the refresh paths set it back to true.
     */
    private boolean firstPage = true;

    /**
     * Holds the list size from just before a later page is requested; it is recorded only when
     * firstPage is false.
     */
    private Integer previousSize = 0;
    /**
     * Sent as the "page" parameter for requests after the first page; both refresh paths reset it
     * to 1.
     */
    private Integer page = 1;
    /**
     * Holds the server's "count" value from the latest response that carried one.
     */
    private Integer totalCount = 0;

    /**
     * Throttle state used by scheduleRetry. retryAt is the epoch time in milliseconds after which
     * a retry may run, and 0 means no wait is pending.
     */
    boolean retryScheduled = false;
    long retryAt = 0;

    public static EVouchersFragment newInstance(){
        return new EVouchersFragment();
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are inflated and bound here, so the @BindView fields are set before
        // onActivityCreated touches them.
        final View v = inflater.inflate(R.layout.fragment_evouchers, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        instance = this;
        RWMApp.trackScreen("Vouchers");

        setupListeners();
        applyNightTheme();
        // The list is replaced on every call, so it exists before fetchEVoucherList clears or
        // fills it.
        vouchers = new ArrayList<>();

        if(RWMApp.isOnline()){
            if (loadingListener != null) loadingListener.onLoadingChanged(false);
            if (!loading) {
                if (loadingListener != null) loadingListener.onLoadingChanged(false);
                // The points-history link stays hidden until a list request succeeds.
                tvViewPointsHistory.setVisibility(View.GONE);
                loading = true;
                fetchVoucherConfig();
            }
        }   else   {
            StringUtils.showSnackbar(parentView, getString(R.string.no_internet), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh flag is cleared here once the fetch starts, so onResume, which runs next,
        // does not fetch again.
        if(requestCode == EVoucherDetailsActivity.REQUEST_CODE){
            if(resultCode == Activity.RESULT_OK){
                if(RWMApp.isOnline()){
                    if(ThemeUtils.needsRefresh()){
                        firstPage = true;
                        page = 1;
                        fetchVoucherConfig();
                        ThemeUtils.setNeedsRefresh(false);
                    }
                }   else   {
                    StringUtils.showSnackbar(parentView, getString(R.string.no_internet), true);
                }
            }
        }
    }

    /**
     * Uses the same refresh check as onActivityResult. With the flag clear, a resume only shows
     * the offline snackbar, and it shows it on every resume while offline.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(RWMApp.isOnline()){
            if(ThemeUtils.needsRefresh()){
                firstPage = true;
                page = 1;
                fetchVoucherConfig();
                ThemeUtils.setNeedsRefresh(false);
            }
        } else {
            StringUtils.showSnackbar(parentView, getString(R.string.no_internet), true);
        }
    }

    /**
     * A new adapter is built over the same vouchers list after every page, instead of notifying
     * the existing adapter of the change.
     */
    private void setupRecyclerView() {
        adapter = new EVoucherAdapter(this.activity, this.vouchers);
        this.rvEvoucher.setHasFixedSize(true);
        RecyclerView.LayoutManager lmManager = new LinearLayoutManager(this.activity);
        this.rvEvoucher.setLayoutManager(lmManager);
        this.rvEvoucher.setAdapter(adapter);
        this.rvEvoucher.setNestedScrollingEnabled(false);

        adapter.setOnItemClickListener(new EVoucherAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onVoucherItemClick(position);
            }
        });
    }

    /**
     * Detail opening needs the network, because it also sends the mark-as-read call.
     */
    private void onVoucherItemClick(final int position) {

        if(RWMApp.isOnline()){
            openVoucherDetails(position);
        }   else {
            StringUtils.showSnackbar(parentView, getString(R.string.no_internet), true);
        }

    }



    @Override
    public void onDetach() {
        // The dialog is dismissed here so that it does not outlive the host activity.
        if (this.dialog != null && this.dialog.isShowing()) this.dialog.dismiss();
        super.onDetach();
    }

    private void setupListeners() {
        tvViewPointsHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PointsEvoucherActivity.open(activity);
            }
        });
    }


    /**
     * First step of the chain. It scrolls to the top and hides both the list and the message while
     * the call runs.
     */
    private void fetchVoucherConfig(){
        rvEvoucher.smoothScrollToPosition(0);
        showProgress();
        rvEvoucher.scrollToPosition(0);
        rvEvoucher.setVisibility(View.GONE);
        tvMessage.setVisibility(View.GONE);

        HashMap<String, Object> params = new HashMap<>();

        ParseCloud.callFunctionInBackground("getVoucherConfig", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> response, ParseException e) {
                // Responses that arrive after the fragment stops being active are dropped before
                // any view is touched.
                if (!isActive()) return;
                if (e == null) {
                    if (response == null){return;}
                    if (response.get("show") != null){
                        // The message text is set before the branch, so it is ready if the list is
                        // hidden. An empty or missing message falls back to the maintenance
                        // string.
                        boolean show = (boolean) response.get("show");
                        String message = "";
                        if (response.get("message") != null){
                            message = (String) response.get("message");
                        }

                        if(StringUtils.isEmpty(message)){
                            tvMessage.setText(getString(R.string.voucher_is_in_maintenance));
                        }   else {
                            tvMessage.setText(message);
                        }
                        if(show){
                            tvMessage.setVisibility(View.GONE);
                            fetchAppConfig();
                        }  else {
                            tvMessage.setVisibility(View.VISIBLE);
                            hideProgress();
                            rvEvoucher.setVisibility(View.GONE);
                            loading = false;
                        }
                    }
                }   else  {
                    loading = false;
                    hideProgress();
                    rvEvoucher.setVisibility(View.GONE);
                    e.printStackTrace();
                    // The error text is matched without regard to case, which separates a
                    // connection failure from any other error so the user sees the right hint.
                    if (e.getMessage().toLowerCase().contains("I/O failure".toLowerCase())){
                        tvMessage.setVisibility(View.VISIBLE);
                        tvMessage.setText(getString(R.string.error_loading_check_internet));
                    }   else   {
                        tvMessage.setVisibility(View.VISIBLE);
                        tvMessage.setText(getString(R.string.unable_get_vouchers));
                    }
                }
            }
        });
    }
    @SuppressWarnings("deprecation")
    private void applyNightTheme()  {
        if(ThemeUtils.isNightModeEnabled())   {

            tvViewPointsHistory.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            tvViewPointsHistory.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
            tvMessage.setTextColor(ContextCompat.getColor(context, R.color.night_light_black));
            parentView.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            tvShowMore.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            tvShowMore.setTextColor(ContextCompat.getColor(context, R.color.night_gold_text));
        }
    }


    /**
     * Second step of the chain. It copies the daily AM and PM texts from the "EVOUCHER_NOTIF" map
     * into static fields on RWMApp, then uses the refresh count to choose the next step.
     */
    private void fetchAppConfig(){
        Map<String, Object> params = new HashMap<>();

        ParseCloud.callFunctionInBackground("getAppConfig", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> response, ParseException e) {
                if (!isFragmentActive(EVouchersFragment.this)) return;
                if (e == null) {
                    if (response == null){return;}
                    final Map<String, Object> notifications = (Map<String, Object>) response.get("EVOUCHER_NOTIF");
                    RWMApp.eVoucherDailyAM = (String) notifications.get("dailyAM");
                    RWMApp.eVoucherDailyPM = (String) notifications.get("dailyPM");

                    // After too many refreshes, loading is throttled
                    if (ThemeUtils.getRefreshCount() > 6){
                        scheduleRetry();
                    }
                    else if (ThemeUtils.getRefreshCount() <= 6){
                        fetchEVoucherList();
                    }
                }   else  {
                    e.printStackTrace();
                    loading = false;
                    hideProgress();
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(getString(R.string.unable_get_vouchers));
                }
            }
        });
    }

    /**
     * Third step of the chain. Pages hold 5 items. On the first page the list is cleared before
     * the request, so it stays empty while the call runs.
     */
    private void fetchEVoucherList() {
        if(!firstPage)  {
            showProgress();
            previousSize = this.vouchers.size();
        } else {
            showProgress();
        }

        HashMap<String, Object> params = new HashMap<>();

        params.put("memberId", ThemeUtils.getMemberId());
        params.put("cardType", ThemeUtils.getCardType());
        params.put("dateAdded", ThemeUtils.getDateAdded());
        params.put("dateOfBirth", ThemeUtils.getDateOfBirth());
        params.put("isUpdatePoints", ThemeUtils.getIsUpdatePoints());

        if(!firstPage)  {
            params.put("page", page.toString());
            params.put("limit", "5");
        }   else  {
            params.put("page", "1");
            params.put("limit", "5");
            this.vouchers.clear();
        }

        ParseCloud.callFunctionInBackground("getEVoucherList", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> response, ParseException e) {
                if (!isActive()) return;

                // The update-points flag is cleared after any response, success or error, so later
                // requests send false unless something sets it again.
                ThemeUtils.setIsUpdatePoints(false);
                hideProgress();
                rvEvoucher.setVisibility(View.VISIBLE);
                if (e == null) {
                    // loading is cleared before the result is handled, so the fragment is free to
                    // start a new chain as soon as the data is shown.
                    loading = false;
                    handleVoucherResult(response);
                    tvViewPointsHistory.setVisibility(View.VISIBLE);
                } else {
                    if (loadingListener != null) loadingListener.onLoadingChanged(true);
                    loading = false;
                    hideProgress();
                    rvEvoucher.setVisibility(View.GONE);
                    e.printStackTrace();
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(getString(R.string.unable_get_vouchers));
                }
            }
        });
    }

    /**
     * A null response only hides the list. When "data" is missing, the list stays as it was, and
     * only the count is updated.
     */
    private void handleVoucherResult(Map<String, Object> response) {
        if(response == null){
            hideProgress();
            rvEvoucher.setVisibility(View.GONE);
            return;
        }

        if (response.get("count") != null){
            totalCount = (Integer) response.get("count");
        }

        if (response.get("data") != null){
            ArrayList<HashMap<String, Object>> voucherResult = (ArrayList<HashMap<String, Object>>) response.get("data");
            if (loadingListener != null) {
                loadingListener.onLoadingChanged(true);
            }

            // The first page replaces the list, raises the refresh count that fetchAppConfig
            // checks, shows the empty message when no vouchers came back, and then sets firstPage
            // to false. Later pages are appended.
            if(firstPage){
                this.vouchers.clear();
                if(voucherResult != null) this.vouchers.addAll(voucherResult);
                ThemeUtils.setRefreshCount(ThemeUtils.getRefreshCount() + 1);
                if(this.vouchers.isEmpty()){
                    tvMessage.setVisibility(View.VISIBLE);
                    tvMessage.setText(getString(R.string.no_evouchers_list));
                } else {
                    tvMessage.setVisibility(View.GONE);
                }
                setupRecyclerView();
                firstPage = false;
            }   else {

                vouchers.size();

                if(voucherResult != null) {
                    this.vouchers.addAll(voucherResult);
                    setupRecyclerView();
                }

            }
        }
    }

    /**
     * The call is fire-and-forget: no callback is passed, so its result and any failure are
     * ignored.
     */
    private void markVoucherAsRead(final String voucherRedemptionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("evoucherRedemptionId", voucherRedemptionId);
        ParseCloud.callFunctionInBackground("markEVoucherAsReadV2", params);
    }


    /**
     * The first call sets retryAt one minute ahead. For example, a call at 10:00:00 sets 10:01:00,
     * so that same call always takes the waiting branch. The check runs again only when
     * fetchAppConfig runs again. The first such call at or after retryAt clears the state, resets
     * the refresh count to 0 and fetches the list.
     */
    private void scheduleRetry() {
        final Calendar retryCalendar = Calendar.getInstance();
        if (!retryScheduled) {
            retryScheduled = true;
            retryCalendar.setTimeInMillis(System.currentTimeMillis());
            retryCalendar.add(Calendar.MINUTE, 1);
            retryAt = retryCalendar.getTimeInMillis();
        }
        if (retryAt != 0) {
            if (System.currentTimeMillis() >= retryAt) {
                retryScheduled = false;
                retryAt = 0;
                ThemeUtils.setRefreshCount(0);
                fetchEVoucherList();
            }
            else {
                rvEvoucher.setVisibility(View.GONE);
                hideProgress();
                android.widget.Toast.makeText(context, "Please wait for a few minutes.", android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Returns without any action when the entry has no redemption object.
     */
    private void openVoucherDetails(int position)   {
        EVoucherRedemption voucherRedemption = (EVoucherRedemption) this.vouchers.get(position).get("evoucherRedemption");
        if (voucherRedemption == null) {
            return;
        } else {
            markVoucherAsRead(voucherRedemption.getObjectId());

            int timeLeft = 0;
            // The value goes through String.valueOf, so it must read as an integer, such as 90000
            // or "90000". A value such as "12.5" makes parseInt throw.
            if(vouchers.get(position).get("timeLeftToRedeem") != null) {
                timeLeft = Integer.parseInt(String.valueOf(vouchers.get(position).get("timeLeftToRedeem")));
            }
            Calendar cal = Calendar.getInstance();
            // The calendar is set to timeLeft milliseconds after the epoch, so
            // cal.getTimeInMillis() gives back timeLeft unchanged. For example, 90000 is passed on
            // as 90000.
            cal.setTimeInMillis(Long.valueOf(Long.valueOf(Integer.valueOf(timeLeft).toString())));
            cal.getTime();
            Intent intent = new Intent(activity, EVoucherDetailsActivity.class);
            intent.putExtra(EVoucherDetailsActivity.EXTRA_REDEMPTION, new EVoucherRedeemArgs((EVoucherRedemptionLog) vouchers.get(position).get("evoucherRedemptionLog"), cal.getTimeInMillis(), 0));
            intent.putExtra(EVoucherDetailsActivity.EXTRA_TYPE, EVoucherDetailsActivity.TYPE_CLAIM_NOW);
            // The activity is started for a result so that onActivityResult can reload the list
            // when the details screen returns OK.
            startActivityForResult(intent, EVoucherDetailsActivity.REQUEST_CODE);
        }
    }
}
