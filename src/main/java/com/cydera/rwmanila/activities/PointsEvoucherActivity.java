/*
 * Shows the member's e-voucher redemption history as a paged list, which can be narrowed to a date
 * range picked in date dialogs. onCreate binds the views, then setupListeners sets page to 1 and
 * isFirstLoad to true and calls loadVouchers. loadVouchers calls a Parse cloud function, and its
 * callback passes the result map to showVouchers, which either builds a new list and adapter or
 * appends to the existing list. The adapter's last-item callback moves to the next page, and
 * onPlay checks the chosen range and starts again from page 1. The fields page, isFirstLoad,
 * totalCount and voucherLogs carry state between these calls, so each caller sets them before it
 * calls loadVouchers.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.EVoucherRedemptionListLogAdapter;
import com.cydera.rwmanila.customs.RWMApp;

import dialogs.LoadingDialog;
import models.EVoucherRedemptionLog;
import theme.ThemeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import utils.DateUtils;
import utils.StringUtils;

public class PointsEvoucherActivity extends BaseActivity {

    @BindView(R.id.mrlBack) MaterialRippleLayout mrlBack;
    @BindView(R.id.tvFrom) TextView tvFrom;
    @BindView(R.id.tvTo) TextView tvTo;
    @BindView(R.id.imgPlay) ImageView imgPlay;
    @BindView(R.id.tvFromLabel) TextView tvFromLabel;
    @BindView(R.id.tvToLabel) TextView tvToLabel;
    @BindView(R.id.tvHeader) TextView tvHeader;
    @BindView(R.id.tvVoucherHistoryMessage) TextView tvVoucherHistoryMessage;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.llChooseToDate) LinearLayout llChooseToDate;
    @BindView(R.id.llChooseFromDate) LinearLayout llChooseFromDate;
    @BindView(R.id.tvNoEvouchers) TextView tvNoEvouchers;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.flMainLayout) FrameLayout flMainLayout;
    @BindView(R.id.flLayout1) FrameLayout flLayout1;
    @BindView(R.id.llLayout1) LinearLayout llLayout1;
    @BindView(R.id.tvBuild) TextView tvBuild;

    /**
     * Set only by onPlay from the two date labels, and blanked when a label still shows its
     * placeholder; the request itself reads the labels directly.
     */
    private String fromDate;
    private String toDate;
    /**
     * True means the next response replaces the list and rebuilds the adapter; false means it
     * appends under the inline progress bar.
     */
    private boolean isFirstLoad = true; //first call to API, should show loader
    /**
     * loadVouchers compares it with voucherLogs.size() to stop paging once every record is loaded;
     * it keeps its old value if a response carries no "count".
     */
    private int totalCount = 0; //number of ALL records on API response
    /**
     * Null until the first successful response; it is replaced by a new list on every first load.
     */
    ArrayList<EVoucherRedemptionLog> voucherLogs; //redemption log items

    private LoadingDialog loadingDialog;
    EVoucherRedemptionListLogAdapter adapter;
    /**
     * One-based. The last-item listener raises it, and it is lowered again when that page's
     * request fails.
     */
    private int page = 1; //currently selected page

    /**
     * Writes a fixed build string into tvBuild.
     */
    private void setBuildVersion() {
        String bv = "", buildVersion = "4.4.8";
        bv += buildVersion;

        tvBuild.setText(bv);
    }

    private void applyFonts() {
        RWMApp.applyFont("Roboto-Regular.ttf", tvFromLabel, tvFrom, tvToLabel, tvTo, tvVoucherHistoryMessage, tvNoEvouchers);
    }

    /**
     * Does nothing but show a snackbar when offline. A first load shows the modal dialog, and a
     * later page shows the inline progress bar instead.
     */
    private void loadVouchers() {
        if (RWMApp.isNetworkAvailable()) {
            if (!isFirstLoad) {
                progressBar.setVisibility(View.VISIBLE);
                // Everything is already loaded, for example totalCount 23 with 23 items, so the
                // bar is hidden again and no request is sent.
                if(totalCount == voucherLogs.size()) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
            } else {
                showLoadingDialog();
            }

            tvNoEvouchers.setVisibility(View.GONE);

            Map<String, Object> map = new HashMap<>();

            map.put("page",            page);
            // Pages of 10 items; onLastItem relies on this size to decide whether more pages can
            // exist.
            map.put("limit",           10);
            map.put("memberId",        ThemeUtils.getMemberId());

            // The range is sent only when both labels differ from their placeholders, ignoring
            // case; with just one date picked, the request is unfiltered.
            if(!tvFrom.getText().toString().equalsIgnoreCase(getResources().getString(R.string.start_date)) &&
                    !tvTo.getText().toString().equalsIgnoreCase(getResources().getString(R.string.end_date))) {
                map.put("startDate",   tvFrom.getText().toString());
                map.put("endDate",     tvTo.getText().toString());
            }

            ParseCloud.callFunctionInBackground("getEVoucherRedemptionHistoryList", map, new FunctionCallback<Map<String, Object>>() {
                @Override
                public void done(Map<String, Object> result, ParseException e) {
                    // The response can arrive after the screen is closed, and every step below
                    // touches views, so it is dropped in that case.
                    if (!isActivityActive(PointsEvoucherActivity.this)) return;
                    if (e == null) {
                        showVouchers(result);
                    } else {
                        // The page that failed is asked for again on the next scroll to the end.
                        if(!isFirstLoad) page = page - 1;
                        // showVouchers is skipped on failure, so the first-load dialog has to be
                        // dismissed here.
                        hideLoadingDialog();
                        e.printStackTrace();
                        StringUtils.showSnackbar(getMessageAnchor(), e.getMessage(), true);
                    }
                }
            });
        } else StringUtils.showSnackbar(getMessageAnchor(), getResources().getString(R.string.no_internet), true);
    }


    /**
     * The dialog exists only after a first load has started, hence the null check.
     */
    private void hideLoadingDialog() {
        if(loadingDialog != null) loadingDialog.hide();
    }

    /**
     * Besides the back action, this starts the initial load, so it must run after
     * ButterKnife.bind.
     */
    private void setupListeners() {
        mrlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //init voucher loader
        page = 1;
        isFirstLoad = true;

        loadVouchers();
    }

    //add adapter to recyclerview
    private void setupRecyclerView() {
        // The adapter holds the same list object that showVouchers later appends to, so a notify
        // call is enough to show new rows.
        adapter = new EVoucherRedemptionListLogAdapter(this, voucherLogs);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);

        // Row selection currently does nothing.
        adapter.setOnItemSelectListener(new EVoucherRedemptionListLogAdapter.OnItemSelectListener() {
            @Override
            public void onItemSelect(View view, int position) {
            }
        });

        adapter.setOnLastItemListener(new EVoucherRedemptionListLogAdapter.OnLastItemListener() {
            @Override
            public void onLastItem() {
                // Fewer than 10 items means the first page was not full, so there is nothing more
                // to fetch; for example, with 7 items it returns at once.
                if(voucherLogs.isEmpty() || voucherLogs.size() <= 9) return;
                page = page + 1;
                // Marks the request as a follow-up page, so loadVouchers uses the inline bar and
                // showVouchers appends.
                isFirstLoad = false;
                loadVouchers();
            }
        });
    }

    /**
     * Handles a successful response. The header text follows the date labels, "count" updates
     * totalCount, and "data" fills or extends the list.
     */
    private void showVouchers(Map<String, Object> params) {
        if(params == null) {
            StringUtils.showSnackbar(getMessageAnchor(), getString(R.string.error_parsing_data), true);
            return;
        }

        tvVoucherHistoryMessage.setVisibility(View.INVISIBLE);
        // The range message is shown only when both dates were picked; otherwise the message view
        // stays invisible.
        if(!tvFrom.getText().toString().equalsIgnoreCase(getString(R.string.start_date)) &&
                !tvTo.getText().toString().equalsIgnoreCase(getString(R.string.end_date))) {
            tvVoucherHistoryMessage.setVisibility(View.VISIBLE);
            Date dateFrom = DateUtils.parseDate("MM/dd/yyyy", tvFrom.getText().toString());
            Date dateTo = DateUtils.parseDate("MM/dd/yyyy", tvTo.getText().toString());

            // Dates are parsed from the labels and reformatted with the full month name for the
            // header.
            String msg = "All Transactions From " + DateUtils.formatDate("MMMM dd, yyyy", dateFrom) + " - " + DateUtils.formatDate("MMMM dd, yyyy", dateTo);
            tvVoucherHistoryMessage.setText(msg);
        } else tvVoucherHistoryMessage.setVisibility(View.INVISIBLE);

        if(params.get("count") != null) {
            // The cast assumes the server sends the count as an integer.
            totalCount = (int) params.get("count");
        }

        if(params.get("data") != null) {
            // Raw list from the response; its elements are cast to EVoucherRedemptionLog when
            // added below.
            ArrayList objs = (ArrayList) params.get("data");

            if(isFirstLoad) {
                hideLoadingDialog();

                voucherLogs = new ArrayList<>();
                voucherLogs.clear();
                if(objs != null) voucherLogs.addAll((Collection<? extends EVoucherRedemptionLog>) objs);

                // The adapter is recreated because voucherLogs is now a different list object.
                setupRecyclerView();

                if(voucherLogs.isEmpty()) {
                    tvNoEvouchers.setVisibility(View.VISIBLE);
                } else {
                    tvNoEvouchers.setVisibility(View.GONE);
                }
            } else {
                progressBar.setVisibility(View.GONE);
                if(objs != null) {
                    // Rows start at the old size; for example, with 10 items loaded, the new page
                    // begins at position 10.
                    int positionStart = voucherLogs.size();
                    voucherLogs.addAll((Collection<? extends EVoucherRedemptionLog>) objs);
                    adapter.notifyItemRangeInserted(positionStart, voucherLogs.size());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * The request starts inside setupListeners but runs in the background, so night mode, the
     * build label and fonts are applied before its result is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_evoucher_history);

        ButterKnife.bind(this);

        setupListeners();
        applyNightMode();
        setBuildVersion();
        applyFonts();
    }

    /**
     * Only changes colours when night mode is on; the layout's own colours are kept otherwise.
     */
    private void applyNightMode() {
        if(ThemeUtils.isNightModeEnabled()) {
            flMainLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
            flLayout1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
            llLayout1.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
            tvFrom.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvTo.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvFromLabel.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvToLabel.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvVoucherHistoryMessage.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvNoEvouchers.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
        }
    }

    /**
     * Builds a new cancelable spinner dialog on each call and keeps it in loadingDialog so
     * hideLoadingDialog can dismiss it.
     */
    private void showLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.setCancelable(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setIndeterminate(true);
        loadingDialog.show();
    }

    /**
     * Convenience launcher for this screen from any activity.
     */
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, PointsEvoucherActivity.class));
    }

    /**
     * Bound to the llChooseFromDate row. It opens a picker on today's date and writes the choice
     * to tvFrom.
     */
    @OnClick
    public void onChooseFromClick() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months are zero-based, so 0 becomes 1 for January. The label is then
                // written as M/d/yyyy without zero padding.
                month = month + 1;
                String formattedDate = String.format(Locale.getDefault(), "%d/%d/%d", month, day, year);
                tvFrom.setText(formattedDate);
            }
        }, year, month, day);

        // The latest selectable moment is one second before now, so future days cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Same as onChooseFromClick, but bound to the llChooseToDate row and writing to tvTo.
     */
    @OnClick
    public void onChooseToDateClick() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,int month, int day) {
                month = month + 1;
                String formattedDate = String.format(Locale.getDefault(), "%d/%d/%d", month, day, year);
                tvTo.setText(formattedDate);
            }
        }, year, month, day);

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Same picker as onChooseFromClick, bound to tvFrom itself so tapping the label also opens it.
     */
    @OnClick
    public void onFromClick() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                month = month + 1;
                String formattedDate = String.format(Locale.getDefault(), "%d/%d/%d", month, day, year);
                tvFrom.setText(formattedDate);
            }
        }, year, month, day);

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }


    /**
     * Bound to imgPlay. It checks the picked range and, if it is valid, reloads the list from page
     * 1 with the range applied.
     */
    @OnClick
    public void onPlay() {
        fromDate = tvFrom.getText().toString();
        toDate = tvTo.getText().toString();

        // Clears any inline paging indicator before a new search starts.
        progressBar.setVisibility(View.GONE);

        // A placeholder label counts as no date, so the emptiness check below rejects it.
        if(fromDate.equals(getResources().getString(R.string.start_date))) fromDate = "";
        if(toDate.equals(getResources().getString(R.string.end_date))) toDate = "";

        if(StringUtils.isEmpty(fromDate) || StringUtils.isEmpty(toDate) ||
                (DateUtils.parseDate("M/d/yyyy", fromDate)).after(DateUtils.parseDate("M/d/yyyy", toDate))) {
            StringUtils.showSnackbar(getMessageAnchor(), getResources().getString(R.string.invalid_date_input), true);
        } else {
            // Resetting both values makes showVouchers replace the list rather than append to it.
            page = 1;
            isFirstLoad = true;
            loadVouchers();
        }
    }

    /**
     * Bound to tvTo. It opens the same picker as onChooseToDateClick and writes to tvTo.
     */
    @OnClick
    public void onToClick() {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                month = month + 1;
                String formattedDate = String.format(Locale.getDefault(), "%d/%d/%d", month, day, year);
                tvTo.setText(formattedDate);
            }
        }, year, month, day);

        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }
}
