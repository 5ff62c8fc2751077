/*
 * Shows a member's transaction history as an HTML table in a WebView, with the data coming from
 * the "pointsHistory" Parse cloud function. When the activity is created, the fragment styles its
 * views and requests the history with no date range. The from and to text views open date pickers
 * that write M-d-yyyy text, and the play icon copies that text into startDate and endDate, checks
 * it and fetches again. renderStatement turns the response's "Transaction N" entries into rows and
 * picks light or dark CSS from the night-mode flag. One LoadingDialog field is shared by
 * fetchHistory, its callback and onDetach.
 */
package com.cydera.rwmanila.fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import utils.DateUtils;
import utils.StringUtils;
import dialogs.LoadingDialog;

public class MemberHistoryFragment extends BaseFragment {


    @BindView(R.id.tvFrom)
    TextView tvFrom;
    @BindView(R.id.tvTo)
    TextView tvTo;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvFromLabel)
    TextView tvFromLabel;
    @BindView(R.id.tvToLabel)
    TextView tvToLabel;
    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    private LoadingDialog progressDialog;
    /**
     * Both stay empty until onPlay accepts a range, so the first fetch sends no dates.
     * renderStatement parses both with the M-d-yyyy pattern for its title line.
     */
    private String startDate = "",endDate = "";

    private String memberType;
    private void applyFonts(){
        RWMApp.applyFont("Roboto-Regular.ttf", tvFromLabel, tvFrom, tvToLabel, tvTo);
    }

    /**
     * fetchHistory passes the same response map as both arguments: data is used for the error
     * check and the entry count, and data1 is used for reading the rows.
     */
    private void renderStatement(Map<String,String> data, Map<String,String> data1) {

        String result = "";
        String HTML_START = "<html>";
        String HEAD_START = "<head>";

        // The dark stylesheet here and the fontlight body class below are chosen from the same
        // night-mode flag, so the page colours match the app theme.
        if (ThemeUtils.isNightModeEnabled()) {
            HEAD_START += "<link href=\"statement_dark.css\" rel=\"stylesheet\" type=\"text/css\" />";
        } else {
            HEAD_START += "<link href=\"statement.css\" rel=\"stylesheet\" type=\"text/css\" />";
        }
        String HEAD_END = "</head>";
        String BODY_START = ThemeUtils.isNightModeEnabled() ? "<body class=\"fontlight\">" : "<body>";
        String BODY_END = "</body>";
        String HTML_END = "</html>";
        String TABLE_START = "<table width=\"95%\" cellspacing=\"0\">";
        String TABLE_END = "</table>";
        String TABLE_ROW_START = "<tr>";

        // Title line with the selected date range, shown above the table
        String HEADER = getResources().getString(R.string.all_transaction) + " " +
                DateUtils.formatDate("MMMM dd, yyyy", DateUtils.parseDate("M-d-yyyy", startDate)) + " - " +
                DateUtils.formatDate("MMMM dd, yyyy", DateUtils.parseDate("M-d-yyyy", endDate));

        String TH_DTACONT = "<th class=\"lftcor dtacont\">";

        // The column order (date, type, source, value) must match the four cells that each row
        // below writes.
        String TH_HEADER = TH_DTACONT + getString(R.string.date_column) + "";
        TH_HEADER += "<th class=\"dtacont\">" + getString(R.string.type_column) + "";
        TH_HEADER += "<th class=\"dtacont\">" + getString(R.string.source_column) + "";
        TH_HEADER += "<th class=\"rghtcor\">" + getString(R.string.value_column) + "";

        result += HTML_START;
        result += HEAD_START;
        result += HEAD_END;

        //BEGIN BODY
        result += BODY_START;
        result += HEADER;
        result += TABLE_START;
        result += TABLE_ROW_START;
        result += TH_HEADER;


        // An error entry shows a snackbar and returns before loadDataWithBaseURL, so the WebView
        // keeps whatever it showed before.
        if (!StringUtils.isEmpty(data.get("error"))) {
            StringUtils.showSnackbar(getView(), getResources().getString(R.string.error_occured), true);
            return;
        }

        // Count the transactions, then list them from the last one down
        int c=1;
        // The keys are counted up from 1 until one is missing. With Transaction 1 to 3 present,
        // this loop stops at c = 4, and the next step sets c to 3.
        String key = "Transaction " + c;
        while (data.get(key) !=null){
            c++;
            key = "Transaction " + c;
        }
        c = Math.abs(c-1);
        key = "Transaction " + c;
        // Rows are written from the highest number down to 1, newest key first. The loop ends at
        // the first key that the map does not hold.
        while (data1.get(key) !=null){

            String trans = data1.get(key);
            if (!StringUtils.isEmpty(trans)){
                // The pipe is escaped because split takes a regex, where a bare | would match the
                // empty string.
                String[] split = trans.split("\\|");
                // Field 0 is always read as an MM-dd-yyyy date and shown as, for example, the full
                // month name, day and year.
                String dateDebit = DateUtils.formatDate("MMMM dd, yyyy", DateUtils.parseDate("MM-dd-yyyy", split[0]));

                // In a five-field entry, field 2 is not shown. Fields 1, 3 and 4 fill the type,
                // source and value columns.
                if (split.length == 5) {
                    result += "<tr><td class=\"dtacont\">" + dateDebit + "";
                    result += "<td class=\"dtacont\">" + split[1] + "";
                    result += "<td class=\"dtacont\">" + split[3] + "";
                    result += "<td class=\"vlued\">" + split[4] + "";
                } else if (split.length == 3) {
                    result += "<tr><td class=\"dtacont\">" + dateDebit + "";
                    result += "<td class=\"dtacont\">" + split[1] + "";
                    result += "<td class=\"dtacont\"> </td>";
                    result += "<td class=\"vlued\">" + split[2] + "";
                }
            }

            c = Math.abs(c - 1);
            key = "Transaction " + c;
        }

        result += TABLE_END;
        result += BODY_END;
        result += HTML_END;
        // The asset folder is the base URL so that the relative statement CSS links load from the
        // bundled assets.
        webView.loadDataWithBaseURL("file:///android_asset/", result, "text/html", "UTF-8", null);

    }

    /**
     * Without a connection, only a snackbar is shown and no dialog is created. Otherwise, a
     * cancelable spinner stays up until the callback dismisses it.
     */
    private void fetchHistory(){
        if (RWMApp.isOnline()) {
            progressDialog = new LoadingDialog(getActivity());

            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();

            Map<String, String> parameters = new HashMap<>();
            parameters.put("memberId", ThemeUtils.getMemberId());
            parameters.put("pin", ThemeUtils.getPin());
            // The range is sent only as a pair; if either date is empty, the request carries
            // neither.
            if (!startDate.isEmpty() && !endDate.isEmpty()) {
                parameters.put("startDate", startDate);
                parameters.put("endDate", endDate);
            }
            parameters.put("isDev", String.valueOf(RWMApp.isDevBuild));

            ParseCloud.callFunctionInBackground("pointsHistory", parameters, new FunctionCallback<Map<String, Object>>() {
                @Override
                public void done(Map<String, Object> response, ParseException e) {
                    // The reply may arrive after the fragment has left its activity. Returning
                    // here avoids touching the dialog and the views once they are gone.
                    if (!isFragmentActive(MemberHistoryFragment.this)) {
                        return;
                    }
                    progressDialog.dismiss();
                    if (e == null) {
                        // The nested "response" object is cast without a check to a map of
                        // strings, which renderStatement reads as pipe-separated text.
                        Map<String, String> historyResponse = (Map) response.get("response");
                        renderStatement(historyResponse, historyResponse);
                    } else {
                        StringUtils.showSnackbar(parentView, getString(R.string.error_parsing_data), true);
                    }
                }
            });
        } else {
            StringUtils.showSnackbar(getView(), getResources().getString(R.string.no_internet), true);
        }
    }

    Unbinder unbinder;

    private void initMemberType() {
        // An empty stored member number marks an employee, and any other value marks a member.
        if (ThemeUtils.getMemberNumber().equals("")) {
            memberType = "FOR_EMPLOYEE";
        } else {
            memberType = "FOR_MEMBER";
        }

        if (memberType.equals("FOR_MEMBER")) {

        }
    }

    private void applyNightTheme() {
        if (ThemeUtils.isNightModeEnabled()) {
            flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));

            tvFrom.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvTo.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

            tvFromLabel.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvToLabel.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        }
    }

    /**
     * The views are bound in onCreateView, so fonts and colours can be applied here before the
     * first fetch starts.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyFonts();
        initMemberType();
        applyNightTheme();
        fetchHistory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_member_history, container, false);
        // The Unbinder is kept so that onDestroyView can clear the view references and click
        // listeners.
        unbinder = ButterKnife.bind(this,v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

    }

    @Override
    public void onDetach() {
        // This closes a dialog that is still showing when the fragment leaves, for example while a
        // request is still pending.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDetach();
    }

    @OnClick(R.id.tvFrom)
    public void onFromClick() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added. Choosing the third month and
                // seventh day gives text like 3-7-year, which is the M-d-yyyy form that onPlay
                // parses.
                String date = String.format(Locale.getDefault(), "%d-%d-%d", (monthOfYear + 1), dayOfMonth, year);
                tvFrom.setText(date);
            }
        }, year, month, day).show();
    }

    @OnClick(R.id.tvTo)
    public void onToClick() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String date = String.format(Locale.getDefault(), "%d-%d-%d", (monthOfYear + 1), dayOfMonth, year);
                tvTo.setText(date);
            }
        }, year, month, day).show();
    }

    @OnClick(R.id.imgPlay)
    public void onPlay() {
        startDate = tvFrom.getText().toString();
        endDate = tvTo.getText().toString();
        // The label texts start_date and end_date mean that no date has been picked, so they count
        // as empty.
        if (startDate.equals(getResources().getString(R.string.start_date)))
            startDate = "";
        if (endDate.equals(getResources().getString(R.string.end_date)))
            endDate = "";
        // Both dates must be set and the start must not come after the end. Equal dates are
        // accepted, giving a one-day range.
        if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)
                && !(DateUtils.parseDate("M-d-yyyy", startDate).after(DateUtils.parseDate("M-d-yyyy", endDate)))) {
            fetchHistory();
        } else {
            StringUtils.showSnackbar(getView(), getResources().getString(R.string.invalid_date_input), true);
        }
    }

}
