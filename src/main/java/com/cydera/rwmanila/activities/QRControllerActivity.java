/*
 * Runs QR scanning and coupon redemption. It launches a scanner activity, asking for the camera
 * permission first when needed, then routes the returned text back to the caller, into a coupon
 * redemption, to an in-app page or to the browser. A redemption loads the coupon row from local
 * SQLite, fetching it from the server when it is absent. It then mirrors the user's Parse
 * redemption records into local rows, checks the limit and day interval, and saves a new record.
 * Instance fields carry state between these steps, so loadCouponFromDb must run before any check
 * that reads mmid, couponLimit or redemptionInterval.
 */
package com.cydera.rwmanila.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import analytics.Analytics;
import analytics.AnalyticsEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import dao.CouponDao;

import dialogs.LoadingDialog;

import models.MenuItem;
import models.RedemptionRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import api.CouponRepository;

import helpers.DatabaseHelper;

import utils.StringUtils;

public class QRControllerActivity extends BaseActivity {

    PageDetailsActivity detailsActivity;
    /**
     * Set from the coupon row's field_rwm_member column; saveRedemption picks which identity ids
     * to store from it ("fblogin", "Yes" or "No").
     */
    String memberType;
    /**
     * Set from the coupon row's mmid column; compared against "None" or the logged-in member id to
     * decide access.
     */
    String mmid;

    @BindView(R.id.qrcontrollerlayout)
    FrameLayout qrcontrollerlayout;
    @BindView(R.id.flContainer)
    FrameLayout flContainer;

    /**
     * Either "QRSCANNER" or "COUPONS", from the launching intent; it selects the scanner request
     * code and what a valid coupon scan leads to.
     */
    String source;
    /**
     * Created lazily by getCouponList and appended to by every loadCouponFromDb match, so entries
     * build up across calls; callers only test whether it is empty.
     */
    ArrayList<HashMap<String, String>> coupons;
    String couponId;
    /**
     * Kept as text from the coupon row and parsed with Integer.valueOf when the limit is checked.
     */
    String couponLimit;
    String redeemCode, couponName = "", merchantName = "";
    Context appContext;

    private Class<?> scannerClass;
    /**
     * redemptionInterval is a day count kept as text, and "0" means no waiting. lastRedeemDate is
     * "yyyy-MM-dd HH:mm:ss" text read back from CouponDao.
     */
    private String redemptionInterval, lastRedeemDate;
    private Context context;
    /**
     * Replaced on each remote step, and each callback dismisses whichever instance is current, so
     * two overlapping remote steps would close only the newer one.
     */
    private LoadingDialog loadingDialog;
    private DatabaseHelper database;

    /**
     * Opens the scanner with source "QRSCANNER" through createIntent.
     */
    public static void startQrActivity(Context context) {
        context.startActivity(QRControllerActivity.createIntent(context));
    }

    /**
     * Opens the coupon's detail page by passing the coupon id, the COUPONS menu type and the title
     * in the argument bundle.
     */
    private void openCouponDetails(String couponId) {

        Bundle args = new Bundle();
        args.putString("EXTRAS_NID", couponId);
        args.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuItem.MainMenuType.COUPONS);
        args.putSerializable("EXTRAS_TITLE_DETAILS", "COUPONS");
        PageDetailsActivity.start(this, args);

    }


    private void handleScannedUrl(String urlString) {
        String sUrl = null;
        try {

            sUrl = urlString;
            // open URL process here
            Uri uri = Uri.parse(sUrl);
            // Text without a host makes getHost() return null, and it is then handled by the
            // else branch below.
            String host = uri.getHost();
            // The scanned text goes back to the activity that started this one, unchanged under
            // "result".
            if (host != null && (host.equals("a.cstmapp.com") || host.equals(getString(R.string.host_easypromos)))) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", sUrl);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();

            } else {

                String url = "";
                // Without this prefix, UrlQuerySanitizer would see no scheme and host for plain
                // text such as "shop.com/p?int=1".
                if (urlString.startsWith("http://") || urlString.startsWith("https://")) {
                    url = urlString;

                } else {
                    url = "http://" + urlString;

                }

                final UrlQuerySanitizer urlQuerySanitizer = new UrlQuerySanitizer();
                // Without this, the sanitizer drops every parameter that was not registered first,
                // so "cid" and "int" would never be found.
                urlQuerySanitizer.setAllowUnregisteredParamaters(true);
                urlQuerySanitizer.parseUrl(url);

                if (urlQuerySanitizer.hasParameter("cid")) {
                    couponId = urlQuerySanitizer.getValue("cid");

                    prepareRedeem();

                } else if (urlQuerySanitizer.hasParameter("int")) {

                    // In the COUPONS flow only a coupon code is accepted, so link codes are
                    // refused rather than opened.
                    if (source.contains("COUPONS")) {

                        Toast.makeText(appContext, "Invalid QR Redemption Code", Toast.LENGTH_SHORT).show();
                    } else {
                        // "int=1" opens the address inside the app, and any other "int" value
                        // opens it in the browser.
                        if (urlQuerySanitizer.getValue("int").equals("1")) {
                            Intent i = new Intent(this, FragmentContainerActivity.class);
                            // The NEW_TASK and MULTIPLE_TASK flags start the page in a separate
                            // task, and this activity then finishes.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            i.putExtra("fragment_source", "QR");
                            i.putExtra("param1", url);
                            startActivity(i);
                            finish();
                        } else {
                            openInBrowser(url);
                            finish();
                        }
                    }


                } else {

                    if (source.contains("COUPONS")) {

                        Toast.makeText(appContext, "Invalid QR Redemption Code", Toast.LENGTH_SHORT).show();
                    } else {
                        openInBrowser(url);
                        finish();
                    }


                }

            }

        } catch (Exception e) {
            // Any exception from parsing or routing is only logged, so bad input leaves the
            // activity open with no message shown.
            Log.d("notURL", "not a url");
        }

    }

    /**
     * Tells the user the first day the coupon can be redeemed again, with the date written as the
     * full month name, a two-digit day and the year.
     */
    private void showRedeemDateDialog(Date redeemDate) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
        builder.setTitle("Epic Rewards");
        String date = utils.DateUtils.format("MMMM dd, yyyy", redeemDate);
        builder.setMessage("This coupon can be redeemed starting " + date).setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Builds the intent that opens the scanner flow without a known coupon, so a scanned "cid" is
     * looked up first.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, QRControllerActivity.class);
        intent.putExtra("ARGS_SOURCE", "QRSCANNER");
        return intent;
    }

    /**
     * Passes a code typed or scanned elsewhere; onCreate handles it at once instead of opening the
     * scanner.
     */
    public static void startWithEnteredCode(Context context, String code) {
        Intent intent = new Intent(context, QRControllerActivity.class);
        intent.putExtra("ARGS_SOURCE", "QRSCANNER");
        intent.putExtra("ARGS_ENTERED_CODE", code);
        context.startActivity(intent);
    }

    /**
     * Starts the COUPONS flow for one known coupon. Its id, name, redeem code and merchant travel
     * as extras that readIntentExtras copies into fields. On success the caller's onActivityResult
     * receives COUPON_TRANSACTION_ID.
     */
    public static void startForCoupon(Activity activity, String source, String couponId, String couponName, String couponCode, String merchantName) {
        Intent intent = new Intent(activity, QRControllerActivity.class);
        intent.putExtra("ARGS_SOURCE", "COUPONS");
        intent.putExtra("ARGS_COUPON_ID", couponId);
        intent.putExtra("ARGS_COUPON_NAME", couponName);
        intent.putExtra("ARGS_COUPON_CODE", couponCode);
        intent.putExtra("ARGS_MERCHANT_NAME", merchantName);
        activity.startActivityForResult(intent, 986);
    }

    /**
     * Shows the loading dialog, then asks CouponRepository to refresh coupons into the database.
     * Offline, nothing is shown and the callback never runs, so the flow stops quietly.
     */
    private void requestRemoteCoupon(CouponRepository.RequestCallback callback) {
        if (RWMApp.isNetworkAvailable()) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(getResources().getString(R.string.loading));
            loadingDialog.setCancelable(true);
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            loadingDialog.setIndeterminate(true);
            loadingDialog.show();
            CouponRepository.requestCoupon(database, context, callback);
        }
    }


    private void openInBrowser(String urlString) {

        if (urlString.toLowerCase().startsWith("http://") || urlString.toLowerCase().startsWith("https://")) {

            String url = urlString;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is needed because the browser is started from the application context, not
            // from an activity.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(browserIntent);


        } else {
            String url = "http://" + urlString;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(browserIntent);
        }
    }

    /**
     * Looks up the coupon whose id is in couponId and that is valid at the current time. It
     * appends one map of display fields to the shared list and fills couponName, redeemCode,
     * merchantName, couponLimit, redemptionInterval, memberType and mmid as it goes. A row for
     * another card type sets these fields but is not added to the list.
     */
    private void loadCouponFromDb(String couponId, String couponName, String redeemCode) {
        final SQLiteDatabase readable = database.getReadableDatabase();
        final CouponDao couponDao = new CouponDao(this);

        final ArrayList<HashMap<String, String>> couponList = getCouponList();

        String condition = "";
        Date date = new Date();
        String format = "yyyy-MM-dd HH:mm:ss";
        String currentDate = utils.DateUtils.format(format, date);
        // The dates are compared as text; with the zero-padded "yyyy-MM-dd HH:mm:ss" format, text
        // order matches time order.
        condition = "? between field_start_date_coupon and field_end_date and nid = ?";

        Cursor cursor = readable.rawQuery("SELECT * FROM coupon WHERE " + condition, new String[]{currentDate, String.valueOf(couponId)});

        // Only the first matching row is read, and no match leaves the list and the fields
        // unchanged.
        if (cursor.moveToNext()) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("nid", this.couponId);
            hashMap.put("node_title", cursor.getString(cursor.getColumnIndex("node_title")));

            this.couponName = cursor.getString(cursor.getColumnIndex("node_title"));
            hashMap.put("field_coupon_status", cursor.getString(cursor.getColumnIndex("field_coupon_status")));
            hashMap.put("date_display_start", cursor.getString(cursor.getColumnIndex("date_display_start")));
            hashMap.put("date_display_end", cursor.getString(cursor.getColumnIndex("date_display_end")));
            hashMap.put("field_redeem_code", cursor.getString(cursor.getColumnIndex("field_redeem_code")));

            this.redeemCode = cursor.getString(cursor.getColumnIndex("field_redeem_code"));
            hashMap.put("field_overview", cursor.getString(cursor.getColumnIndex("field_overview")));
            hashMap.put("body", cursor.getString(cursor.getColumnIndex("body")));
            hashMap.put("field_teaser_image", cursor.getString(cursor.getColumnIndex("field_teaser_image")));
            hashMap.put("field_highlight_image", cursor.getString(cursor.getColumnIndex("field_highlight_image")));

            couponLimit = cursor.getString(cursor.getColumnIndex("field_coupon_limit"));
            hashMap.put("Merchant", cursor.getString(cursor.getColumnIndex("Merchant")));
            this.merchantName = cursor.getString(cursor.getColumnIndex("Merchant"));

            String isRedeemed;
            // Remaining count example: a limit of 3 with 1 local redemption gives coupon_count 2
            // and is_redeemed "0". With 3 redemptions it gives 0 and "1".
            int limit = Integer.valueOf(cursor.getString(cursor.getColumnIndex("field_coupon_limit")));
            int redeemed = couponDao.getRedeemedCount(this.couponId);
            int couponCount;
            if (redeemed == limit) {
                couponCount = 0;
                isRedeemed = "1";
            } else {
                isRedeemed = "0";
                couponCount = limit - redeemed;
            }

            hashMap.put("coupon_count", String.valueOf(couponCount));
            hashMap.put("field_redeem_code_visibility", cursor.getString(cursor.getColumnIndex("field_redeem_code_visibility")));

            String visibility = cursor.getString(cursor.getColumnIndex("field_coupon_visibility"));
            hashMap.put("field_coupon_visibility", visibility);
            redemptionInterval = cursor.getString(cursor.getColumnIndex("field_redemption_interval"));
            hashMap.put("field_redemption_interval", cursor.getString(cursor.getColumnIndex("field_redemption_interval")));
            hashMap.put("is_redeemed", isRedeemed);
            memberType = cursor.getString(cursor.getColumnIndex("field_rwm_member"));

            mmid = cursor.getString(cursor.getColumnIndex("mmid"));

            hashMap.put("field_rwm_member", memberType);
            hashMap.put("page", "Coupons");
            hashMap.put("category", "Coupons");
            hashMap.put("table_name", "coupon");
            String cardType = theme.ThemeUtils.getCardType();
            String couponCardType = cursor.getString(cursor.getColumnIndex("card_type_code"));

            // The coupon is listed when its card type equals the user's, is "all" or "none" in any
            // case, or is empty.
            if (cardType.equals(couponCardType) || couponCardType.toLowerCase(Locale.getDefault()).equals("all") || couponCardType.toLowerCase(Locale.getDefault()).equals("none") || couponCardType.isEmpty()) {
                // A hidden coupon becomes visible in the database when it is open to everyone, or,
                // for a logged-in user, when mmid holds their member id.
                if (!visibility.equals("Visible")) {
                    if (theme.ThemeUtils.isLoggedIn()) {
                        // "None" marks a coupon open to everyone. Otherwise mmid qualifies only
                        // when it holds the member id as a whole entry.
                        if (mmid.equalsIgnoreCase("None")) {
                            couponDao.makeVisible(this.couponId);
                        } else if (containsMemberId(mmid)) {

                            couponDao.makeVisible(this.couponId);
                        }
                    } else {
                        if (mmid.equalsIgnoreCase("None")) {
                            couponDao.makeVisible(this.couponId);
                        }
                    }


                }

                // Adding to the list is what lets prepareRedeem treat the coupon as found.
                couponList.add(hashMap);

            }

        }
        cursor.close();
    }

    /**
     * Copies the coupon details given by startForCoupon. This runs only for the COUPONS source,
     * and it overwrites couponId and the other values.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        this.source = intent.getStringExtra("ARGS_SOURCE");
        this.couponId = intent.getStringExtra("ARGS_COUPON_ID");
        this.couponName = intent.getStringExtra("ARGS_COUPON_NAME");
        this.redeemCode = intent.getStringExtra("ARGS_COUPON_CODE");
        this.merchantName = intent.getStringExtra("ARGS_MERCHANT_NAME");
    }

    /**
     * Creates the shared list on first use, so callers never get null.
     */
    private ArrayList<HashMap<String, String>> getCouponList() {
        if (coupons == null) {
            coupons = new ArrayList<>();
        }

        return coupons;
    }

    /**
     * Reads the coupon for the current couponId. The two empty arguments have no effect, since
     * loadCouponFromDb reads the fields.
     */
    private void loadCouponsForId() {
        loadCouponFromDb(couponId, "", "");
    }

    /**
     * True when the current member id appears in mmid as a whole token, with no letter, digit or
     * underscore on either side. For member id "123", "45,123,67" matches but "41234" does not.
     * Pattern.quote keeps regex characters in the id literal, and (?s) lets the match span line
     * breaks.
     */
    private boolean containsMemberId(String mmid) {
        String memberId = theme.ThemeUtils.getMemberId();
        return mmid.matches("(?s).*(?<!\\w)" + Pattern.quote(memberId) + "(?!\\w).*");
    }

    private void requestCouponDetails(CouponRepository.RequestCallback callback) {
        requestRemoteCoupon(callback);
    }

    /**
     * Allows a redemption when there is no earlier one, when the interval is "0", or when at least
     * the interval in whole calendar days has passed. Otherwise it shows the next allowed date and
     * returns false. Example: last redemption on day 360 of a 365-day year and today on day 3 of
     * the next year gives 3 − 360 + 365 = 8 days, which passes an interval of 7.
     */
    private boolean canRedeemNow() {
        if (TextUtils.isEmpty(lastRedeemDate) || redemptionInterval.equals("0")) {
            return true;
        }

        Date dateNow = new Date();

        Date date = new Date();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // calculate current day of year
        int currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        int currentYear = calendar.get(Calendar.YEAR);

        // get last redem data from db and calculate the day of the year
        Date lastDate = utils.DateUtils.parse("yyyy-MM-dd HH:mm:ss", lastRedeemDate);
        calendar.setTime(lastDate);
        int lastRedeemDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

        // condition to check if redemption can be done
        int redemptionInterval = Integer.valueOf(this.redemptionInterval);

        int differenceInDays = currentDayOfYear - lastRedeemDayOfYear;

        // add the days of every year passed since the last redemption
        Calendar yearCursor = (Calendar) calendar.clone();
        // The loop adds the length of each calendar year from the last redemption's year up to the
        // current one, leap years included, so gaps across New Year come out positive.
        while (yearCursor.get(Calendar.YEAR) < currentYear) {
            differenceInDays += yearCursor.getActualMaximum(Calendar.DAY_OF_YEAR);
            yearCursor.add(Calendar.YEAR, 1);
        }

        if (differenceInDays >= redemptionInterval) {
            return true;
        } else {

            // The dialog date is the last redemption day moved forward by the interval.
            calendar.add(Calendar.DAY_OF_YEAR, Integer.valueOf(redemptionInterval));
            Date dateEnd = calendar.getTime();

            String message = String.format(getResources().getString(R.string.coupon_redeemed_starting), utils.DateUtils.format("MMMM dd, yyyy", dateEnd));

            showRedeemDateDialog(dateEnd);

            return false;
        }
    }

    /**
     * Resolves the coupon from the local table, or asks the server and re-reads when it is
     * missing. The scanner flow only opens the coupon's page, and only when access allows it:
     * "None" is open to all, and a member id listed in mmid needs a login. It then finishes. The
     * COUPONS flow goes on to searchRemoteRedemptions.
     */
    private void prepareRedeem() {
        loadCouponsForId();

        final ArrayList<HashMap<String, String>> couponList = getCouponList();

        if (couponList.isEmpty()) {
            requestCouponDetails(new CouponRepository.RequestCallback() {


                @Override
                public void onComplete(Exception exception) {

                    // The dialog dismissed here is the one requestRemoteCoupon showed just before
                    // the request.
                    loadingDialog.dismiss();
                    loadCouponFromDb(couponId, couponName, couponId);

                    if (!getCouponList().isEmpty()) {

                        if (source.equals("QRSCANNER")) {

                            if (theme.ThemeUtils.isLoggedIn()) {

                                if (mmid.equalsIgnoreCase("None") || containsMemberId(mmid)) {

                                    if (mmid.equalsIgnoreCase("None")) {

                                        openCouponDetails(couponId);
                                    } else if (containsMemberId(mmid)) {
                                        openCouponDetails(couponId);
                                    }
                                } else {

                                    Toast.makeText(appContext, "Coupon not available", Toast.LENGTH_SHORT).show();
                                }

                            } else {

                                if (mmid.equalsIgnoreCase("None")) {
                                    openCouponDetails(couponId);
                                } else {

                                    Toast.makeText(appContext, "Log In first, before scanning this coupon", Toast.LENGTH_SHORT).show();
                                }
                            }
                            finish();

                        } else {
                            searchRemoteRedemptions();
                        }
                    } else {

                        // The coupon is still not found after the refresh, so the scanned id
                        // matches no current coupon.
                        Toast.makeText(appContext, "Invalid QR code", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        } else {

            if (source.equals("QRSCANNER")) {

                if (theme.ThemeUtils.isLoggedIn()) {

                    if (mmid.equalsIgnoreCase("None") || containsMemberId(mmid)) {
                        if (mmid.equalsIgnoreCase("None")) {
                            openCouponDetails(couponId);
                        } else if (containsMemberId(mmid)) {
                            openCouponDetails(couponId);
                        }
                    } else {

                        Toast.makeText(appContext, "Coupon not available", Toast.LENGTH_SHORT).show();
                    }

                } else {

                    if (mmid.equalsIgnoreCase("None")) {
                        openCouponDetails(couponId);
                    } else {

                        Toast.makeText(appContext, "Log In first, before scanning this coupon", Toast.LENGTH_SHORT).show();
                    }
                }
                finish();
            } else {
                searchRemoteRedemptions();
            }
        }
    }

    /**
     * Finds the user's earlier redemptions of this coupon on Parse and replaces the local
     * redemption rows with them. It then applies the limit and the interval, and saves a new
     * redemption only when both allow it. Offline it shows a connection toast and stops.
     */
    private void searchRemoteRedemptions() {
        // This dialog is dismissed wherever the flow below ends, including after the save.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.setCancelable(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setIndeterminate(true);
        loadingDialog.show();

        // Re-reading the row refreshes couponLimit, redemptionInterval, memberType and the names
        // that the checks and the new record use.
        loadCouponFromDb(couponId, couponName, redeemCode);

        if (RWMApp.isNetworkAvailable()) {
            final ParseQuery<RedemptionRecord> query = RedemptionRecord.getQuery();
            final List<ParseQuery<RedemptionRecord>> queries = new ArrayList<>();

            // The member id and the Facebook id each add a sub-query, and these are OR-ed together
            // so records stored under either identity are counted.
            if (!StringUtils.isEmpty(theme.ThemeUtils.getMemberId())) {
                ParseQuery<RedemptionRecord> query2 = RedemptionRecord.getQuery();
                query2.whereEqualTo("memberId", theme.ThemeUtils.getMemberId());
                queries.add(query2);
            }


            if (!StringUtils.isEmpty(theme.ThemeUtils.getFacebookId())) {
                ParseQuery<RedemptionRecord> query1 = RedemptionRecord.getQuery();
                query1.whereEqualTo("facebookId", theme.ThemeUtils.getFacebookId());
                queries.add(query1);
            }

            ParseQuery<RedemptionRecord> mainQuery = null;

            // With neither id, redemptions are matched by this device's id alone.
            if (StringUtils.isEmpty(theme.ThemeUtils.getFacebookId()) &&
                    StringUtils.isEmpty(theme.ThemeUtils.getMemberId())) {
                query.whereEqualTo("deviceId", RWMApp.deviceId);
                mainQuery = query;
            } else {
                mainQuery = ParseQuery.or(queries);
            }

            // Both the coupon id and the coupon name must match a record for it to count.
            mainQuery.whereEqualTo("nid", couponId);
            mainQuery.whereEqualTo("couponName", couponName);
            mainQuery.findInBackground(new FindCallback<RedemptionRecord>() {
                @Override
                public void done(List<RedemptionRecord> objects, ParseException e) {
                    // An error is shown as a snackbar and the code goes on; Parse passes a null
                    // list in that case, so the local fallback branch below runs.
                    if (e != null) {
                        StringUtils.showSnackbar(getRootView(), e.toString(), true);
                        e.printStackTrace();
                    }

                    if (objects != null) {
                        CouponDao couponDao = new CouponDao(QRControllerActivity.this.getApplication());

                        // Local rows for this coupon are cleared first, so the server list
                        // replaces them instead of being added twice.
                        couponDao.clearRedemptions(QRControllerActivity.this.couponId);
                        for (int i = 0; i < objects.size(); i++) {
                            // Each local row gets an app code of "XX" followed by the current
                            // milliseconds, for example "XX12345".
                            String appCode = "XX";
                            long dateNow = System.currentTimeMillis();

                            appCode += dateNow;
                            String date = utils.DateUtils.format("yyyy-MM-dd HH:mm:ss", objects.get(i).getDate());
                            couponDao.insertRedemption(appCode, couponId, redeemCode, couponName, date, theme.ThemeUtils.getFacebookId(), theme.ThemeUtils.getMemberId(), merchantName, "Android", RWMApp.deviceId, objects.get(i).getTransactionId());
                            couponDao.updateLastRedeemDate(couponId, date);

                        }

                        lastRedeemDate = couponDao.getLastRedeemDate(couponId);
                        // Reaching or exceeding the limit ends the flow. When canRedeemNow
                        // refuses, it shows its own dialog, so only the loading dialog is closed.
                        if (Integer.valueOf(couponLimit) <= couponDao.getRedeemedCount(couponId)) {
                            Toast.makeText(appContext, "Already redeemed all Coupons", Toast.LENGTH_SHORT).show();
                            loadingDialog.dismiss();
                            finish();
                        } else {

                            if (canRedeemNow()) {
                                saveRedemption();

                            } else {
                                loadingDialog.dismiss();
                            }
                        }

                    } else {

                        // With no result list the limit and interval are checked against the
                        // local redemption rows.
                        CouponDao couponDao = new CouponDao(QRControllerActivity.this.getApplication());
                        lastRedeemDate = couponDao.getLastRedeemDate(couponId);
                        if (Integer.valueOf(couponLimit) > couponDao.getRedeemedCount(couponId) && canRedeemNow()) {
                            saveRedemption();
                        } else {
                            loadingDialog.dismiss();
                        }

                    }
                }
            });

        } else {
            Toast.makeText(appContext, "Connection error. Please check your Internet settings and try again.", Toast.LENGTH_SHORT).show();
            loadingDialog.dismiss();
        }

    }


    /**
     * Builds a Parse redemption record for the current coupon, device and user, and saves it in
     * the background. memberType decides which of the Facebook and member ids are set. The
     * reference is a random 5-character string.
     */
    private void saveRedemption() {

        Log.d("REDEEM", "Redeemed");

        final RedemptionRecord redemptionRecord = new RedemptionRecord();

        redemptionRecord.setDeviceId(RWMApp.deviceId);
        redemptionRecord.setPlatform("Android");
        redemptionRecord.setType("redemption");
        redemptionRecord.setDate(new Date());
        redemptionRecord.setNid(couponId);

        redemptionRecord.setCouponName(couponName);
        if (memberType.equals("fblogin")) {
            redemptionRecord.setFacebookId(theme.ThemeUtils.getFacebookId());
        } else if (memberType.equals("Yes")) {
            redemptionRecord.setMemberId(theme.ThemeUtils.getMemberId());
            redemptionRecord.setMmid(theme.ThemeUtils.getMemberId());
        } else if (memberType.equals("No")) {
            redemptionRecord.setMemberId(theme.ThemeUtils.getMemberId());
            redemptionRecord.setMmid( theme.ThemeUtils.getMemberId());
            redemptionRecord.setFacebookId(theme.ThemeUtils.getFacebookId());
        }
        redemptionRecord.setMmid(merchantName);
        redemptionRecord.setDeviceInfo(String.format("%s (%s)", RWMApp.getAppVersion(), RWMApp.getBuildVersion()));
        // The app version and build version go into deviceInfo as "version (build)".
        redemptionRecord.setReference(StringUtils.randomString(5));

        redemptionRecord.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                // Local bookkeeping happens only after the server accepted the record, so local
                // rows mirror saved records. A failed save shows the error and closes the dialog,
                // leaving the activity open.
                if (e == null) {
                    CouponDao couponDao = new CouponDao(QRControllerActivity.this.getApplication());

                    String appCode = "XX";
                    long dateNow = System.currentTimeMillis();

                    appCode += dateNow;
                    String data = utils.DateUtils.format("yyyy-MM-dd HH:mm:ss", new Date());

                    couponDao.insertRedemption(appCode, couponId, redeemCode, couponName, data, theme.ThemeUtils.getFacebookId(), theme.ThemeUtils.getMemberId(), merchantName, "Android", RWMApp.deviceId, redemptionRecord.getTransactionId());
                    couponDao.updateLastRedeemDate(couponId, data);

                    trackRedemption();


                    Intent returnIntent = new Intent();
                    // The transaction id goes back to the activity that started the COUPONS flow.
                    returnIntent.putExtra("COUPON_TRANSACTION_ID", redemptionRecord.getTransactionId());
                    setResult(Activity.RESULT_OK, returnIntent);

                    Toast.makeText(getApplication(), getResources().getString(R.string.coupon_redeemed), Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                    finish();


                } else {
                    StringUtils.showSnackbar(getRootView(), e.toString(), true);
                    loadingDialog.dismiss();
                }
            }
        });

    }

    /**
     * Sends a "Redeem Coupons" analytics event whose label joins the id and the name, for example
     * "42-Free Coffee".
     */
    private void trackRedemption() {
        AnalyticsEvent.Builder analyticsEventBuilder = new AnalyticsEvent.Builder();
        analyticsEventBuilder.setEventName("Redeem Coupons").setUserId(theme.ThemeUtils.getUserId()).setLabel(couponId + "-" + couponName);
        Analytics.Tracker.track(analyticsEventBuilder.build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String sUrl = data.getStringExtra("result");
                String enteredCode = data.getStringExtra("enteredCode");

                if (!TextUtils.isEmpty(enteredCode)) {
                    // A typed code must equal the coupon's redeem code exactly, case included.
                    if (redeemCode.equals(enteredCode)) {
                        searchRemoteRedemptions();

                    } else {
                        Toast.makeText(appContext, "Invalid Redemption Code", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (!TextUtils.isEmpty(sUrl)) {
                        if (redeemCode.equals(sUrl)) {
                            searchRemoteRedemptions();

                        } else {
                            // Scanned text that is not this coupon's code may still be a link or
                            // another coupon, so it goes through the normal routing.
                            handleScannedUrl(sUrl);
                        }
                    }
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                //Handle cancel
                finish();

            }

        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                String sUrl = data.getStringExtra("result");
                String enteredCode = data.getStringExtra("enteredCode");

                String result = "";
                // When both values are empty, the empty string is routed; handleScannedUrl then
                // tries to open it as a link.
                if (TextUtils.isEmpty(sUrl)) {
                    if (!TextUtils.isEmpty(enteredCode)) {
                        result = enteredCode;
                    }
                } else {
                    result = sUrl;
                }

                handleScannedUrl(result);


            } else if (resultCode == Activity.RESULT_CANCELED) {
                //Handle cancel
                finish();

            }
        } else {
            Log.d("data", "ERRRor");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcontroller);
        ButterKnife.bind(this);

        detailsActivity = new PageDetailsActivity();

        final Intent intent = getIntent();
        source = intent.getStringExtra("ARGS_SOURCE");

        appContext = getApplicationContext();

        database = DatabaseHelper.getInstance(getApplication());

        // A code already scanned or typed (startWithEnteredCode) is handled as the scanner's result.
        String enteredCode = intent.getStringExtra("ARGS_ENTERED_CODE");
        if (!TextUtils.isEmpty(enteredCode)) {
            handleScannedUrl(enteredCode);
        } else {
            launchScanner(this);
        }

        // source must be set here, since equals is called on it directly.
        if (source.equals("COUPONS")) {
            readIntentExtras();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0]
                        == PackageManager.PERMISSION_GRANTED) {

                    if (scannerClass != null) {
                        Intent scanActivity = new Intent(this, scannerClass);

                        // Without a source there is no way to choose a request code, so no scanner
                        // is started.
                        if (source == null) return;
                        if (source.equals("QRSCANNER")) {
                            scanActivity.putExtra("REQ_CODE", "2");
                            startActivityForResult(scanActivity, 2);
                        } else {
                            scanActivity.putExtra("REQ_CODE", "1");
                            startActivityForResult(scanActivity, 1);
                        }
                    }

                } else {

                    Toast.makeText(this, "Please grant camera permission to use the QR Scanner",
                            Toast.LENGTH_SHORT)
                            .show();
                }
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick(R.id.qrcontrollerlayout)
    public void onViewClicked() {
        finish();
    }

    /**
     * Starts the given scanner activity for a result: request code 2 with "REQ_CODE" "2" for
     * QRSCANNER, otherwise 1 and "1". Without the camera permission it remembers the class and
     * asks for the permission; onRequestPermissionsResult then starts the scanner.
     */
    public void startScanner(Class<?> clazz) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            scannerClass = clazz;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            Intent scanActivity = new Intent(this, clazz);

            if (source == null) return;
            if (source.equals("QRSCANNER")) {
                scanActivity.putExtra("REQ_CODE", "2");
                startActivityForResult(scanActivity, 2);
            } else {
                scanActivity.putExtra("REQ_CODE", "1");
                startActivityForResult(scanActivity, 1);
            }
        }
    }

    /**
     * Always opens QRScannerActivity; the argument is not read.
     */
    public void launchScanner(QRControllerActivity qrControllerActivity) {
        startScanner(QRScannerActivity.class);
    }

}
