/*
 * Shows one e-voucher's details in one of six display modes, chosen by the EXTRA_TYPE extra, and
 * drives two flows from it: claiming the voucher and showing a redemption QR code. onCreate reads
 * the extras, then setupViews and populateVoucher fill the screen. A claim runs checkAvailability,
 * then confirmOrClaim, then the PIN dialog or claimVoucher, then handleClaimResult, which
 * relaunches this screen in TYPE_REDEEM. The QR flow runs fetchQrCode, then handleQrResponse, then
 * buildQrDialog, which connects the static socket for the scan event and starts a
 * RefreshTimerThread. That thread's RefreshTickRunnable reads and writes the package-visible
 * counters refreshCount, secondsLeft and qrTimeLeft and the qrDialog and refreshThread fields.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.squareup.picasso.Picasso;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.customs.UserRatingAlarmNotif;
import com.cydera.rwmanila.customs.push.PushData;

import theme.ThemeUtils;
import de.hdodenhof.circleimageview.CircleImageView;

import models.EVoucher;
import models.EVoucherRedemption;
import models.EVoucherRedemptionLog;
import models.EVoucherRedeemArgs;

import io.socket.client.IO;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import utils.StringUtils;
import utils.DateUtils;

import dialogs.LoadingDialog;

/**
 * Every exit through onBack returns RESULT_OK with a RELOAD_EVOUCHERS extra, so the caller that
 * started this screen through launchDetails with REQUEST_CODE can reload its voucher list.
 */
public class EVoucherDetailsActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills every BindView field, so these are null until
     * setContentView and bind have run, and each id must exist in activity_evoucher_details_new.
     */
    @BindView(R.id.llEvouchersAvailable)
    LinearLayout llEvouchersAvailable;
    @BindView(R.id.llRedeem)
    LinearLayout llRedeem;
    @BindView(R.id.llViewing)
    LinearLayout llViewing;
    @BindView(R.id.llRedemptionPeriod)
    LinearLayout llRedemptionPeriod;
    @BindView(R.id.llTimeLeftToRedeem)
    LinearLayout llTimeLeftToRedeem;
    /**
     * Made visible for both the expired and the already-redeemed modes; only the text and color
     * written to tvEVoucherStatus in onCreate tell the two apart.
     */
    @BindView(R.id.llExpired)
    FrameLayout llExpired;
    @BindView(R.id.llClaimNow)
    LinearLayout llClaimNow;
    /**
     * A tap here resets the QR counters and calls fetchQrCode. In TYPE_REDEEM it is disabled, with
     * img_disabled shown over it, whenever redemptionPeriod is nonzero.
     */
    @BindView(R.id.flSendFeedback)
    FrameLayout flSendFeedback;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;
    @BindView(R.id.llayout1)
    LinearLayout llayout1;
    @BindView(R.id.llLayout2)
    LinearLayout llLayout2;
    @BindView(R.id.llTimeLeft)
    LinearLayout llTimeLeft;
    @BindView(R.id.imgImage)
    ImageView imgImage;
    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvRemainingEvouchers)
    TextView tvRemainingEvouchers;
    @BindView(R.id.tvRemainingEvouchersWord)
    TextView tvRemainingEvouchersWord;
    @BindView(R.id.tvEVoucherStatus)
    TextView tvEVoucherStatus;
    @BindView(R.id.tvItemListDescription)
    TextView tvItemListDescription;
    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;
    @BindView(R.id.tvTimeLeft)
    TextView tvTimeLeft;
    @BindView(R.id.tvWhereToRedeem)
    TextView tvWhereToRedeem;
    @BindView(R.id.tvTimeLeftColon1)
    TextView tvTimeLeftColon1;
    @BindView(R.id.tvTimeLeftColon2)
    TextView tvTimeLeftColon2;
    @BindView(R.id.tvTimeLeftColon3)
    TextView tvTimeLeftColon3;
    @BindView(R.id.tvTimeLeftDays)
    TextView tvTimeLeftDays;
    @BindView(R.id.tvTimeLeftHours)
    TextView tvTimeLeftHours;
    @BindView(R.id.tvTimeLeftMins)
    TextView tvTimeLeftMins;
    @BindView(R.id.tvTimeLeftSeconds)
    TextView tvTimeLeftSeconds;
    @BindView(R.id.tvRedemptionDates)
    TextView tvRedemptionDates;
    @BindView(R.id.tvClaimNow)
    TextView tvClaimNow;
    @BindView(R.id.tvTimeLeftLabelDays)
    TextView tvTimeLeftLabelDays;
    @BindView(R.id.tvTimeLeftLabelHours)
    TextView tvTimeLeftLabelHours;
    @BindView(R.id.tvTimeLeftLabelMins)
    TextView tvTimeLeftLabelMins;
    @BindView(R.id.tvTimeLeftLabelSeconds)
    TextView tvTimeLeftLabelSeconds;
    @BindView(R.id.tvWhereToRedeemWord)
    TextView tvWhereToRedeemWord;
    @BindView(R.id.tvExpiryDate)
    TextView tvExpiryDate;
    @BindView(R.id.tvExpiryDateWord)
    TextView tvExpiryDateWord;
    @BindView(R.id.tvBuild)
    TextView tvBuild;
    @BindView(R.id.tvTimeLeftWord)
    TextView tvTimeLeftWord;
    @BindView(R.id.tvRedemptionPeriod)
    TextView tvRedemptionPeriod;
    @BindView(R.id.progressBarHorizontal)
    ProgressBar progressBarHorizontal;
    @BindView(R.id.img_disabled)
    ImageView img_disabled;

    /**
     * Taken from redemptionLog at the end of onCreate. It stays null when the activity starts
     * without extras, and then populateVoucher leaves every view as the layout defines it.
     */
    private EVoucher voucher;
    /**
     * Not shown on screen, but handleClaimResult puts it and voucher back onto the freshly
     * returned log so the relaunched screen has both.
     */
    private EVoucherRedemption snapshot;
    /**
     * Duration from getTimeLeftBeforeRedeem. In TYPE_REDEEM, a nonzero value shows the redemption
     * date range instead of starting the countdown; handleClaimResult passes 0 when the server
     * omits it.
     */
    private long redemptionPeriod;
    private EVoucherRedemptionLog redemptionLog;
    private EVoucherRedeemArgs redeemArgs;
    /**
     * Length in milliseconds handed to CountDownTimer in startCountdown. It is copied from
     * getTimeLeftToRedeem through a Calendar round trip that leaves the number unchanged.
     */
    private long timeLeftMillis;
    private String title;
    /**
     * One of the TYPE_ constants. It is compared with equals, so whenever extras are present
     * EXTRA_TYPE must be present too, and must match one of the six branches in onCreate.
     */
    private String mode;
    /**
     * Each showLoading call replaces this reference, so dismissLoading can only close the most
     * recently created spinner.
     */
    private LoadingDialog loadingDialog;

    /**
     * Request code that launchDetails passes to startActivityForResult, for callers to match the
     * reload result that onBack sets.
     */
    public static final Integer REQUEST_CODE = 1477;
    /**
     * Cloud function that fetchQrCode calls; its result must carry qrTimeLeft and
     * evoucherRedemptionLog for handleQrResponse.
     */
    public static String QR_TIMESTAMP_FUNCTION = "generateQRTimestampV2";
    /**
     * One client shared by every instance of this activity. It is created by the static block and
     * replaced in each onCreate, and connectSocket strips all its listeners before adding new
     * ones.
     */
    private static io.socket.client.Socket socket;

    static {
        try {
            IO.Options options = new IO.Options();
            options.transports = new String[]{"websocket"};
            options.path = "/server/socket.io";
            options.secure = true;
            options.reconnection = true;
            socket = IO.socket(System.getProperty("socket.url", "https://voucher-socket.example"), options);
            Log.d("socket", "setting of socket");
        } catch (URISyntaxException unused) {
            unused.printStackTrace();
        }
    }

    /**
     * The EXTRA_ values are the intent keys that launchDetails writes and onCreate reads. The
     * TYPE_ values select which panels onCreate and populateVoucher show.
     */
    public static String EXTRA_REDEMPTION, EXTRA_TYPE, TYPE_REDEEM, TYPE_VIEW, TYPE_DETAILS_VIEW, TYPE_EXPIRED, TYPE_REDEEMED_CLAIMED, TYPE_CLAIM_NOW;

    static {
        EXTRA_REDEMPTION = "EVOUCHER_REDEMPTION";
        EXTRA_TYPE = "EVOUCHER_TYPE";
        TYPE_REDEEM = "EVOUCHER_REDEEM";
        TYPE_VIEW = "EVOUCHER_VIEW";
        TYPE_DETAILS_VIEW = "EVOUCHER_DETAILS_VIEW";
        TYPE_EXPIRED = "EVOUCHER_EXPIRED";
        TYPE_REDEEMED_CLAIMED = "EVOUCHER_REDEEMED_CLAIMED";
        TYPE_CLAIM_NOW = "EVOUCHER_CLAIM_NOW";
    }

    /**
     * onBack sets the reload result and calls finish before the default back handling runs, so the
     * result is in place when the activity closes.
     */
    @Override
    public void onBackPressed() {
        onBack();
        super.onBackPressed();
    }

    @OnClick
    public void onClickBack() {
        onBack();
    }

    /**
     * The QR dialog currently on screen. RefreshTickRunnable and the regenerate button dismiss it
     * and set it to null before fetching a new code, and onDestroy dismisses it if it is still
     * set.
     */
    Dialog qrDialog;
    /**
     * startCountdown cancels any previous timer before creating one, so at most one countdown
     * updates the time-left views.
     */
    private CountDownTimer countDownTimer;

    int retryCount = 0;
    /**
     * Ticks counted since the current QR dialog opened, advanced by RefreshTickRunnable. It is
     * reset to 0 when a dialog is built, regenerated or dismissed, and before each fetch from
     * flSendFeedback.
     */
    int refreshCount = 0;
    /**
     * Validity count read from the QR cloud result. Each tick RefreshTickRunnable sets secondsLeft
     * to the absolute value of qrTimeLeft minus refreshCount.
     */
    int qrTimeLeft = 0;
    /**
     * Countdown shown in the QR dialog. It is reset to 60 so the first tick takes
     * RefreshTickRunnable's counting branch; reaching 0 makes the next tick fetch a new code.
     */
    int secondsLeft = 60;
    /**
     * Payload of the last QR code built. It is empty until buildQrDialog runs, and onDestroy only
     * takes the socket down once it is set.
     */
    private String qrContent = "";
    @BindView(R.id.imgLeftControl)
    AppCompatImageView imgLeftControl;
    /**
     * Ticker for the open QR dialog, interrupted when the dialog is dismissed or rebuilt and in
     * onDestroy; RefreshTickRunnable also checks isAlive on it.
     */
    Thread refreshThread;
    /**
     * Reads the push payload from this activity's own launch intent, not from the intent the
     * broadcast delivers.
     */
    private BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            handlePushIntent(EVoucherDetailsActivity.this.getIntent());
        }
    };


    /**
     * Binds the views and rebuilds the socket, then chooses the mode from EXTRA_TYPE. Each branch
     * casts EXTRA_REDEMPTION to the type its mode carries and sets the four action panels so that
     * at most one is visible; TYPE_DETAILS_VIEW hides all four. Without extras nothing is read,
     * and setupViews still runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evoucher_details_new);
        ButterKnife.bind(this);

        // Each creation swaps the shared static socket for a new client built from the same
        // options as the static block.
        try {
            IO.Options options = new IO.Options();
            options.transports = new String[]{"websocket"};
            options.path = "/server/socket.io";
            options.secure = true;
            options.reconnection = true;
            socket = IO.socket(System.getProperty("socket.url", "https://voucher-socket.example"), options);
            Log.d("socket", "setting of socket");
        } catch (URISyntaxException unused) {
            unused.printStackTrace();
        }
        setBuildVersion();

        // The expired and redeemed modes carry an EVoucherRedemptionLog directly. The other four
        // carry EVoucherRedeemArgs, which wraps the log together with the two durations.
        Bundle args = getIntent().getExtras();
        ThemeUtils.setOnVoucherScreen(true);
        if (args != null) {
            mode = (String) args.get(EXTRA_TYPE);
            // EXTRA_TYPE must be one of the six TYPE_ values: the lines after this chain read
            // redemptionLog, which only a matching branch sets.
            if (mode.equals(TYPE_EXPIRED)) {
                redemptionLog = (EVoucherRedemptionLog) args.get(EXTRA_REDEMPTION);
                llRedeem.setVisibility(View.GONE);
                llViewing.setVisibility(View.GONE);
                llExpired.setVisibility(View.VISIBLE);
                llClaimNow.setVisibility(View.GONE);
                tvEVoucherStatus.setText("This Evoucher is already expired");
                tvEVoucherStatus.setTextColor(ContextCompat.getColor(this, R.color.red_brand_color));
            } else if (mode.equals(TYPE_REDEEM)) {
                redeemArgs = (EVoucherRedeemArgs) args.get(EXTRA_REDEMPTION);
                redemptionLog = redeemArgs.getRedemptionLog();
                Long redemptionLeft = redeemArgs.getTimeLeftToRedeem();
                redemptionPeriod = redeemArgs.getTimeLeftBeforeRedeem();

                // The Calendar only round-trips the value, so timeLeftMillis equals
                // getTimeLeftToRedeem; for example 3600000 becomes a one-hour countdown.
                Calendar end = Calendar.getInstance();
                end.setTimeInMillis(redemptionLeft);

                timeLeftMillis = end.getTimeInMillis();
                llRedeem.setVisibility(View.VISIBLE);
                llViewing.setVisibility(View.GONE);
                llExpired.setVisibility(View.GONE);
                llClaimNow.setVisibility(View.GONE);
            } else if (mode.equals(TYPE_VIEW)) {
                redeemArgs = (EVoucherRedeemArgs) args.get(EXTRA_REDEMPTION);
                redemptionLog = redeemArgs.getRedemptionLog();
                Long redemptionLeft = redeemArgs.getTimeLeftToRedeem();
                redemptionPeriod = redeemArgs.getTimeLeftBeforeRedeem();

                Calendar end = Calendar.getInstance();
                end.setTimeInMillis(redemptionLeft);

                timeLeftMillis = end.getTimeInMillis();
                llRedeem.setVisibility(View.GONE);
                llViewing.setVisibility(View.VISIBLE);
                llExpired.setVisibility(View.GONE);
                llClaimNow.setVisibility(View.GONE);
            } else if (mode.equals(TYPE_REDEEMED_CLAIMED)) {
                redemptionLog = (EVoucherRedemptionLog) args.get(EXTRA_REDEMPTION);
                llRedeem.setVisibility(View.GONE);
                llViewing.setVisibility(View.GONE);
                llExpired.setVisibility(View.VISIBLE);
                llClaimNow.setVisibility(View.GONE);
                tvEVoucherStatus.setText("This Evoucher is already redeemed");
                tvEVoucherStatus.setTextColor(ContextCompat.getColor(this, R.color.white));
            } else if (mode.equals(TYPE_DETAILS_VIEW)) {
                redeemArgs = (EVoucherRedeemArgs) args.get(EXTRA_REDEMPTION);
                redemptionLog = redeemArgs.getRedemptionLog();
                redemptionPeriod = redeemArgs.getTimeLeftBeforeRedeem();
                Long redemptionLeft = redeemArgs.getTimeLeftToRedeem();

                Calendar end = Calendar.getInstance();
                end.setTimeInMillis(redemptionLeft);

                timeLeftMillis = end.getTimeInMillis();
                llRedeem.setVisibility(View.GONE);
                llViewing.setVisibility(View.GONE);
                llExpired.setVisibility(View.GONE);
                llClaimNow.setVisibility(View.GONE);
            } else if (mode.equals(TYPE_CLAIM_NOW)) {
                redeemArgs = (EVoucherRedeemArgs) args.get(EXTRA_REDEMPTION);
                redemptionLog = redeemArgs.getRedemptionLog();
                redemptionPeriod = redeemArgs.getTimeLeftBeforeRedeem();

                Long redemptionLeft = redeemArgs.getTimeLeftToRedeem();

                Calendar end = Calendar.getInstance();
                end.setTimeInMillis(redemptionLeft);

                timeLeftMillis = end.getTimeInMillis();
                llRedeem.setVisibility(View.GONE);
                llViewing.setVisibility(View.GONE);
                llExpired.setVisibility(View.GONE);
                llClaimNow.setVisibility(View.VISIBLE);

                // Claiming starts with the server-side availability check. confirmOrClaim then
                // either asks for the PIN or claims at once.
                tvClaimNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkAvailability(redemptionLog);
                    }
                });
            }

            // Every branch needs these lines: voucher feeds populateVoucher, and voucher and
            // snapshot are reattached to the log in handleClaimResult.
            voucher = redemptionLog.getVoucher();
            snapshot = redemptionLog.getRedemption();
            title = voucher.getTitle();
            mode.equals(TYPE_REDEEM);
        }
        setupViews();
    }

    /**
     * Runs from the fetchQrCode callback once the activity is confirmed active. The result must
     * hold qrTimeLeft as an Integer for the cast and unboxing to succeed. The spinner is dismissed
     * and the dialog shown only when a redemption log comes back.
     */
    private void handleQrResponse(Map<String, Object> result) {
        if (result != null) {
            qrTimeLeft = (int) result.get("qrTimeLeft");

            if (result.get("evoucherRedemptionLog") != null) {
                EVoucherRedemptionLog redemptionLog = (EVoucherRedemptionLog) result.get("evoucherRedemptionLog");
                dismissLoading();
                buildQrDialog(redemptionLog).show();
            }

        } else {
            StringUtils.showSnackbar(getRootView(), getString(R.string.error_parsing_data), true);
        }
    }

    /**
     * On success it marks the session active and wraps the returned log and both durations in new
     * args. It then finishes and relaunches this screen in TYPE_REDEEM, so populateVoucher shows
     * either the countdown or the redemption dates. timeLeftToRedeem must be present, because it
     * passes through String.valueOf and Long.parseLong: a missing value becomes the text null and
     * throws.
     */
    private void handleClaimResult(Map<String, Object> result) {
        if (result != null) {

            ThemeUtils.setSessionActive(true);
            if (result.get("evoucherRedemptionLog") != null) {

                EVoucherRedemptionLog redemptionLog = (EVoucherRedemptionLog) result.get("evoucherRedemptionLog");


                Calendar pendingFor = Calendar.getInstance();
                long time1 = Long.parseLong(String.valueOf(result.get("timeLeftToRedeem")));
                long timePrefWeek = 0;

                pendingFor.setTimeInMillis(time1);
                pendingFor.getTime();
                // timeLeftBeforeRedeem is optional. When it is absent, timePrefWeek stays 0, and
                // the relaunched screen starts the countdown instead of showing redemption dates.
                if (result.get("timeLeftBeforeRedeem") != null) {
                    Calendar prefExpiringIn = Calendar.getInstance();
                    prefExpiringIn.setTimeInMillis(Long.parseLong(result.get("timeLeftBeforeRedeem").toString()));
                    timePrefWeek = prefExpiringIn.getTime().getTime();
                }

                // The server's log is given this screen's voucher and snapshot so that the
                // relaunched instance can render them in populateVoucher.
                redemptionLog.setVoucher(voucher);
                redemptionLog.setRedemption(snapshot);

                EVoucherRedeemArgs args = new EVoucherRedeemArgs(redemptionLog, time1, timePrefWeek);

                // finish is called before launchDetails, so the relaunched TYPE_REDEEM instance
                // takes this one's place.
                finish();
                launchDetails(EVoucherDetailsActivity.this, args, TYPE_REDEEM);

            }

        } else {
            StringUtils.showSnackbar(getRootView(), getString(R.string.error_parsing_data), true);
        }
    }

    /**
     * Builds, but does not show, the QR dialog; the caller must call show. It fills member details
     * from ThemeUtils, encodes the QR payload, connects the socket for that payload's scan event
     * and starts a new RefreshTimerThread bound to this dialog's views.
     */
    private Dialog buildQrDialog(EVoucherRedemptionLog redemptionLog) {
        qrDialog = new Dialog(this);
        qrDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qrDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        qrDialog.setCancelable(true);
        qrDialog.setContentView(R.layout.dialog_show_qr_evoucher);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The dialog takes 90% of the screen width: on a 1080-pixel-wide display it is 972 pixels
        // wide.
        int width = (int) (dm.widthPixels * .9);

        qrDialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        final CircleImageView civProfilePicture = (CircleImageView) qrDialog.findViewById(R.id.civProfilePicture);
        final TextView tvName = (TextView) qrDialog.findViewById(R.id.tvName);
        final TextView tvMemberIdLabel = (TextView) qrDialog.findViewById(R.id.tvMemberIdLabel);
        final TextView tvMemberId = (TextView) qrDialog.findViewById(R.id.tvMemberId);
        final TextView tvCardTypeLabel = (TextView) qrDialog.findViewById(R.id.tvCardTypeLabel);
        final TextView tvCardType = (TextView) qrDialog.findViewById(R.id.tvCardType);
        final ImageView imgQRGen = (ImageView) qrDialog.findViewById(R.id.imgQRGen);
        final TextView tvReferenceNumber = (TextView) qrDialog.findViewById(R.id.tvReferenceNumber);
        final TextView tvAlertMessage1 = (TextView) qrDialog.findViewById(R.id.tvAlertMessage1);
        final TextView tvAlertMessage2 = (TextView) qrDialog.findViewById(R.id.tvAlertMessage2);
        final ProgressBar progressBarHorizontal = (ProgressBar) qrDialog.findViewById(R.id.progressBarHorizontal);
        final LinearLayout llQRScan = (LinearLayout) qrDialog.findViewById(R.id.llQRScan);
        final LinearLayout llExpiredSession = (LinearLayout) qrDialog.findViewById(R.id.llExpiredSession);
        final TextView tvAlertMessage3 = (TextView) qrDialog.findViewById(R.id.tvAlertMessage3);
        final LinearLayout llGenerateQRCode = (LinearLayout) qrDialog.findViewById(R.id.llGenerateQRCode);
        final TextView tvForSocket = (TextView) qrDialog.findViewById(R.id.tvForSocket);


        RWMApp.applyFont("Roboto-Regular.ttf", tvMemberId, tvCardType, tvReferenceNumber);
        RWMApp.applyFont("Roboto-Bold.ttf", tvCardTypeLabel, tvMemberIdLabel, tvName, tvAlertMessage1, tvAlertMessage2, tvAlertMessage3);

        redemptionLog.getVoucher();
        // The stored profile picture is Base64 text decoded into a bitmap. When it is empty, the
        // image view keeps the default from the layout.
        String base64 = ThemeUtils.getProfilePictureBase64();
        if (!StringUtils.isEmpty(base64)) {
            byte[] decodedString = Base64.decode(base64, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            civProfilePicture.setImageBitmap(decodedByte);
        }

        tvName.setText(ThemeUtils.getFullName());
        tvMemberId.setText(ThemeUtils.getMemberId());

        // A stored card type equal to the invalid_card string is shown with the special label
        // instead.
        if (ThemeUtils.getCardType().equals(this.getResources().getString(R.string.invalid_card)))
            tvCardType.setText(this.getResources().getString(R.string.special));
        else
            tvCardType.setText(ThemeUtils.getCardType());

        // The Calendar only converts the log's creation Date into epoch milliseconds for the
        // payload.
        Calendar createdDate = Calendar.getInstance();
        createdDate.setTime(redemptionLog.getCreatedDate());
        String date = String.valueOf(createdDate.getTimeInMillis());

        // QR content: reference number and creation time in milliseconds
        String jewel = redemptionLog.getReferenceNumber() + "|" + date;
        // Stored in ThemeUtils and in qrContent before connectSocket runs, because connectSocket
        // builds its event name from qrContent; for reference R1 created at 1000 ms the payload is
        // R1|1000.
        ThemeUtils.setQrValue(jewel);
        qrContent = jewel;

        connectSocket();

        if (!StringUtils.isEmpty(jewel)) {
            // Renders the payload as a 300 by 300 pixel bitmap for the dialog's image view.
            Bitmap bitmap = qrcode.QrCodeBuilder.from(jewel).withSize(300, 300).bitmap();
            imgQRGen.setImageBitmap(bitmap);
        }
        tvReferenceNumber.setText(redemptionLog.getReferenceNumber());
        // The reference number is written but hidden, so it appears only inside the QR image.
        tvReferenceNumber.setVisibility(View.GONE);

        // Stops any ticker left from an earlier dialog before the counters are reset, so only one
        // thread drives the shared counters.
        if (refreshThread != null) {
            refreshThread.interrupt();
            refreshCount = 0;
            secondsLeft = 60;
        }
        refreshCount = 0;
        secondsLeft = 60;
        // The thread holds this dialog's views, so its ticks update only the dialog built here.
        refreshThread = new RefreshTimerThread(EVoucherDetailsActivity.this, tvAlertMessage2, llQRScan, llExpiredSession, progressBarHorizontal);
        refreshThread.start();


        // Regenerate closes this dialog and requests a new code. dismiss also fires the dismiss
        // listener below, which interrupts this dialog's ticker.
        llGenerateQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qrDialog.dismiss();
                qrDialog = null;
                refreshCount = 0;
                secondsLeft = 60;
                qrTimeLeft = 0;
                fetchQrCode();
            }
        });

        // Every dismissal, whether by the user, the timer or regenerate, resets the counters and
        // interrupts the ticker. The socket stays connected, waiting for the scan event.
        qrDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                refreshCount = 0;
                secondsLeft = 60;
                qrTimeLeft = 0;
                refreshThread.interrupt();
            }
        });

        return qrDialog;
    }


    /**
     * Package-private because RefreshTickRunnable calls it when a code runs out. It shows the
     * spinner, sends the current log's object id to the QR function and passes the map to
     * handleQrResponse. Errors show the exception message, and callbacks that arrive after the
     * activity stops being active are ignored.
     */
    final void fetchQrCode() {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("evoucherRedemptionId", redemptionLog.getObjectId());

        ParseCloud.callFunctionInBackground(QR_TIMESTAMP_FUNCTION, params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> result, ParseException e) {
                if (!BaseActivity.isActive(EVoucherDetailsActivity.this)) {
                    return;
                }
                if (e == null) {
                    handleQrResponse(result);
                } else {
                    e.printStackTrace();
                    StringUtils.showSnackbar(getRootView(), e.getMessage(), true);
                }
            }
        });
    }

    /**
     * Fills the screen from voucher and then wires flSendFeedback to the QR fetch. It does nothing
     * at all while voucher is null.
     */
    private void populateVoucher() {
        if (voucher != null) {
            tvTitle.setText(voucher.getTitle());
            applyThemeColors();

            if (voucher.getWhereToRedeem() != null)
                tvWhereToRedeem.setText(voucher.getWhereToRedeem());
            else
                tvWhereToRedeem.setText("");

            // Every mode except TYPE_REDEEMED_CLAIMED shows the formatted expiry date, and only
            // the expired mode colors it red.
            if (mode.equals(TYPE_REDEEM))
                tvExpiryDate.setText(DateUtils.formatDate("", voucher.getExpiryDate()));
            else if (mode.equals(TYPE_VIEW))
                tvExpiryDate.setText(DateUtils.formatDate("", voucher.getExpiryDate()));
            else if (mode.equals(TYPE_EXPIRED)) {
                tvExpiryDate.setText(DateUtils.formatDate("", voucher.getExpiryDate()));
                tvExpiryDate.setTextColor(ContextCompat.getColor(this, R.color.red_brand_color));
            } else if (mode.equals(TYPE_DETAILS_VIEW)) {
                tvExpiryDate.setText(DateUtils.formatDate("", voucher.getExpiryDate()));
            } else if (mode.equals(TYPE_CLAIM_NOW)) {
                tvExpiryDate.setText(DateUtils.formatDate("", voucher.getExpiryDate()));
            }

            // The quantity views are hidden first and shown only when isAvailable returns TRUE;
            // null and false both keep them hidden.
            tvQuantity.setVisibility(View.GONE);
            llEvouchersAvailable.setVisibility(View.GONE);
            if (voucher.isAvailable() == null) {
                tvQuantity.setVisibility(View.GONE);
                llEvouchersAvailable.setVisibility(View.GONE);
            } else if (!voucher.isAvailable()) {
                tvQuantity.setVisibility(View.GONE);
                llEvouchersAvailable.setVisibility(View.GONE);
            } else {
                tvQuantity.setVisibility(View.VISIBLE);
                llEvouchersAvailable.setVisibility(View.VISIBLE);
            }

            // The remaining count is total minus redeemed, with null read as 0: 50 total and 12
            // redeemed gives "38 left" in both quantity views.
            int total = voucher.getTotalQuantity() != null
                    ? voucher.getTotalQuantity()
                    : 0;
            int redeemed = voucher.getRedeemedQuantity() != null
                    ? voucher.getRedeemedQuantity()
                    : 0;
            String quantity = (total - redeemed) + " left";
            tvQuantity.setText(quantity);
            tvRemainingEvouchers.setText(quantity);

            tvSubTitle.setText(voucher.getSubtitle());

            // Night mode only changes the placeholder color. An empty image URL loads the bundled
            // placeholder drawable instead of a remote image.
            if (ThemeUtils.isNightModeEnabled()) {
                if (voucher.getImageUrl().isEmpty()) {
                    Picasso.with(EVoucherDetailsActivity.this)
                            .load(R.drawable.placeholder)
                            .placeholder(R.color.night_light_black)
                            .config(Bitmap.Config.RGB_565).fit().centerCrop().noFade().into(imgImage);
                } else {
                    Picasso.with(EVoucherDetailsActivity.this)
                            .load(voucher.getImageUrl())
                            .placeholder(R.color.night_light_black)
                            .config(Bitmap.Config.RGB_565)
                            .fit()
                            .centerCrop()
                            .noFade()
                            .into(imgImage);
                }
            } else {
                if (voucher.getImageUrl().isEmpty()) {
                    Picasso.with(EVoucherDetailsActivity.this)
                            .load(R.drawable.placeholder)
                            .placeholder(R.color.white)
                            .config(Bitmap.Config.RGB_565).fit().centerCrop().noFade().into(imgImage);
                } else {
                    Picasso.with(EVoucherDetailsActivity.this)
                            .load(voucher.getImageUrl())
                            .placeholder(R.color.white)
                            .config(Bitmap.Config.RGB_565)
                            .fit()
                            .centerCrop()
                            .noFade()
                            .into(imgImage);
                }
            }

            // In TYPE_REDEEM, a nonzero redemptionPeriod shows the redemption start and end dates
            // and disables the QR button behind an overlay. A zero value enables the button, shows
            // the time-left row and starts the countdown from timeLeftMillis.
            if (mode.equals(TYPE_REDEEM)) {
                llRedeem.setVisibility(View.VISIBLE);
                llViewing.setVisibility(View.GONE);
                llRedemptionPeriod.setVisibility(View.GONE);
                tvQuantity.setVisibility(View.GONE);
                if (redemptionPeriod != 0) {
                    llRedemptionPeriod.setVisibility(View.VISIBLE);
                    llTimeLeftToRedeem.setVisibility(View.GONE);
                    StringBuilder formatted = new StringBuilder().append(DateUtils.formatDate("", voucher.getRedemptionStartDate()))
                            .append("").append(DateUtils.formatDate("", voucher.getRedemptionEndDate()));
                    tvRedemptionDates.setText(formatted.toString());
                    flSendFeedback.setEnabled(false);
                    img_disabled.setVisibility(View.VISIBLE);

                } else {
                    img_disabled.setVisibility(View.GONE);
                    tvQuantity.setVisibility(View.GONE);
                    flSendFeedback.setEnabled(true);
                    llRedemptionPeriod.setVisibility(View.GONE);
                    llTimeLeftToRedeem.setVisibility(View.VISIBLE);
                    startCountdown();
                }

            } else if (mode.equals(TYPE_VIEW)) {
                redemptionLog.getRedemption();
                llRedeem.setVisibility(View.GONE);
                llViewing.setVisibility(View.VISIBLE);

                // Points come from the log field that matches the voucher's points-type name, and
                // any other name leaves 0. The bar's maximum is pointsRequired, so 300 points
                // against 1000 required fills 30% of it.
                int points = 0;
                switch (voucher.getPointsType().getName()) {
                    case "Maxim Points (LP)":
                        points = redemptionLog.getMaximPoints();
                        break;
                    case "Tier Points":
                        points = redemptionLog.getTierPoints();
                        break;
                    case "Genting Points":
                        points = redemptionLog.getGamingPoints();
                        break;
                    default:
                        break;
                }
                progressBarHorizontal.setMax(voucher.getPointsRequired());
                progressBarHorizontal.setProgress(points);


                String color1 = "";
                if (ThemeUtils.isNightModeEnabled()) {
                    color1 = "";
                }
                String html = "<html><body>" +
                        "<font color=" + "'" + color1 + "'" + ">You already earned </font>" +
                        "<font color=" + "'" + "#ffc23a" + "'" + ">" + "<b>" + points + "</b></font>" +
                        "<font color=" + "'" + color1 + "" + voucher.getPointsRequired() + " Points" + "</font>" +
                        " </html></body>";

                // The flags overload of Html.fromHtml exists from API 24 (N), so older devices
                // fall back to the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvItemListDescription.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvItemListDescription.setText(Html.fromHtml(html));
                }

            }
            // Stretches the progress bar to three times its height in every mode, not only the
            // viewing mode that fills it.
            progressBarHorizontal.setScaleY(3f);

            // Each tap zeroes the QR counters before the fetch, so the next dialog's ticker starts
            // from a clean state.
            flSendFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshCount = 0;
                    secondsLeft = 60;
                    qrTimeLeft = 0;
                    fetchQrCode();
                }
            });
        }
    }

    /**
     * Disconnects and removes every listener first, so events for a previously shown code are no
     * longer heard. The connection events only log. The scan-success event for the current payload
     * schedules a rating reminder and then disconnects.
     */
    private void connectSocket() {
        socket.disconnect();
        socket.off(); // the listeners of the QR code shown before
        // The event name embeds the payload: for R1|1000 it is scan-success-R1|1000, so the client
        // only reacts to a scan of the code on screen.
        final String event = "scan-success-" + qrContent;

        socket.on("connect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d("socketsocketsocket", "after connect connected");
                String timeout = "connect";
                Log.d("socket" + timeout, Arrays.toString(args));
            }
        }).on("connect_error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d("socketsocketsocket", "after connect not connected");
            }

        }).on("connect_timeout", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d("socketsocketsocket", "event connect timeout");
            }

        }).on("disconnect", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d("socketsocketsocket", "event disconnect timeout");
            }

        }).on("error", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                Log.d("socketsocketsocket", "event error timeout: " + Arrays.toString(args));
            }

        }).on(event, new Emitter.Listener() {
            @Override
            public void call(final Object... args) {
                // The first argument must be a JSONObject. The work is posted to the UI thread
                // because it touches the alarm service, toasts and ThemeUtils from the activity.
                final JSONObject jsondata = (JSONObject) args[0];

                Log.d("socketcloudfunction", "event error timeout: " + Arrays.toString(args));

                Log.d("socketevent", "get jsondata");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            Log.d("socketevent", "get jsondata");

                            try {
                                String referenceNumber;
                                String voucherName;

                                referenceNumber = jsondata.getString("evoucherRedemptionId");
                                voucherName = jsondata.getString("title");
                                // The delay is parsed as an int from its text form, so values
                                // above Integer.MAX_VALUE (about 24.8 days) throw
                                // NumberFormatException, which the outer handler catches.
                                int miliseconds = Integer.parseInt(String.valueOf(jsondata.get("miliseconds")));

                                Log.d("socket", jsondata.toString());

                                // An empty id or a delay of zero or less skips the alarm, but both
                                // paths clear the pending-rating flag and the stored QR value.
                                if (StringUtils.isEmpty(referenceNumber) || miliseconds <= 0) {
                                    ThemeUtils.setRatingPending(false);
                                    ThemeUtils.setQrValue("");
                                } else {
                                    // Schedule the rating reminder for when the voucher has been used
                                    ThemeUtils.setNotificationCount(ThemeUtils.getNotificationCount() + 1);
                                    AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                                    Intent alarmIntent = new Intent(EVoucherDetailsActivity.this, UserRatingAlarmNotif.class);

                                    alarmIntent.putExtra("ARG_USER_RATING_NOTIF_TITLE", voucherName);
                                    alarmIntent.putExtra("ARG_USER_RATING_NOTIF_EVOUCHER_ID", referenceNumber);
                                    alarmIntent.putExtra("ARG_USER_RATING_NOTIF", ThemeUtils.getNotificationCount());
                                    int flags;
                                    // FLAG_IMMUTABLE only exists from API 23 (M), so earlier
                                    // versions pass FLAG_UPDATE_CURRENT alone.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
                                    } else {
                                        flags = PendingIntent.FLAG_UPDATE_CURRENT;
                                    }

                                    // Incrementing the notification count above gives each
                                    // reminder its own request code, so FLAG_UPDATE_CURRENT does
                                    // not replace a reminder that is still pending.
                                    PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(EVoucherDetailsActivity.this, (ThemeUtils.
                                            getNotificationCount()), alarmIntent, flags);

                                    // The alarm fires miliseconds after now: 3600000 schedules it
                                    // one hour ahead, and RTC_WAKEUP wakes the device for it.
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.add(Calendar.MILLISECOND, miliseconds);
                                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmPendingIntent);

                                    ThemeUtils.setRatingPending(false);
                                    ThemeUtils.setQrValue("");

                                    // After a handled scan, the socket stays off until the next
                                    // buildQrDialog reconnects it.
                                    socket.disconnect();
                                }

                            } catch (JSONException e) {
                                ThemeUtils.setRatingPending(false);
                                ThemeUtils.setQrValue("");
                                return;
                            }

                        } catch (final Exception e) {
                            Log.d("socket", e.toString());
                            Toast.makeText(EVoucherDetailsActivity.this, "getuserrating " + e.toString(), Toast.LENGTH_LONG).show();
                            ThemeUtils.setRatingPending(false);
                            ThemeUtils.setQrValue("");
                        }
                    }
                });

            }

        });

        // All listeners are registered before connect, so the connect event and any early scan
        // event are delivered.
        socket.connect();

    }

    /**
     * Each call creates a new cancelable spinner and overwrites loadingDialog.
     */
    public void showLoading() {
        loadingDialog = new LoadingDialog(EVoucherDetailsActivity.this);
        loadingDialog.setMessage(getResources().getString(R.string.loading));
        loadingDialog.setCancelable(true);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setIndeterminate(true);
        loadingDialog.show();
    }


    /**
     * Starts this screen for a result with a slide-up transition. Because args is an
     * EVoucherRedeemArgs, mode must be one of the four TYPE_ values whose onCreate branch casts
     * EXTRA_REDEMPTION to that type.
     */
    public static void launchDetails(Activity context, EVoucherRedeemArgs args, String mode) {
        Intent myIntent = new Intent(context, EVoucherDetailsActivity.class);
        myIntent.putExtra(EXTRA_REDEMPTION, args);
        myIntent.putExtra(EXTRA_TYPE, mode);
        context.startActivityForResult(myIntent, REQUEST_CODE);
        context.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }


    /**
     * Splits the remaining time into days, hours, minutes and seconds once a second. For example,
     * 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second. tvTimeLeft gets
     * the combined text.
     */
    private void startCountdown() {
        if (countDownTimer != null)
            countDownTimer.cancel();

        countDownTimer = new CountDownTimer(timeLeftMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long days = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) / 86400;
                long hours = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 86400 / 3600;
                long mins = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 3600 / 60;
                long secs = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 3600 % 60;
                String text = String.valueOf(days) + " day(s) " + String.valueOf(hours) + " : " + String.valueOf(mins) + " : " + String.valueOf(secs);

                tvTimeLeftDays.setText(String.format("", days));
                tvTimeLeftHours.setText(String.format("", hours));
                tvTimeLeftMins.setText(String.format("", mins));
                tvTimeLeftSeconds.setText(String.format("", secs));
                tvTimeLeft.setText(text);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, both the time-left text and its row are hidden.
                tvTimeLeft.setVisibility(View.GONE);
                llTimeLeft.setVisibility(View.GONE);

            }
        }.start();
    }

    /**
     * Writes a fixed version string into tvBuild at the bottom of the screen.
     */
    private void setBuildVersion() {
        StringBuilder appVersion = new StringBuilder();
        appVersion.append("");
        appVersion.append("4.4.8");
        String versionNumber = appVersion.toString();
        tvBuild.setText(versionNumber);

    }

    /**
     * Bold goes to the title, values and countdown digits, and regular to the field labels and the
     * subtitle.
     */
    private void applyFonts() {
        RWMApp.applyFont("Roboto-Bold.ttf", tvTitle, tvTimeLeft,
                tvWhereToRedeem, tvExpiryDate,
                tvTimeLeftDays, tvTimeLeftLabelDays, tvTimeLeftColon1,
                tvTimeLeftHours, tvTimeLeftLabelHours, tvTimeLeftColon2,
                tvTimeLeftMins, tvTimeLeftLabelMins, tvTimeLeftColon3,
                tvTimeLeftSeconds, tvTimeLeftLabelSeconds
        );

        RWMApp.applyFont("Roboto-Regular.ttf", tvExpiryDateWord, tvSubTitle, tvWhereToRedeemWord, tvTimeLeftWord);
    }

    /**
     * Shared exit for the back press, the ripple button and onClickBack. It sets RELOAD_EVOUCHERS
     * to RELOAD with RESULT_OK so the caller can refresh, then finishes.
     */
    private void onBack() {

        Intent intent = new Intent();
        intent.putExtra("RELOAD_EVOUCHERS", "RELOAD");
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Only night mode changes anything here; in day mode the layout's own colors stay.
     */
    private void applyThemeColors() {
        if (ThemeUtils.isNightModeEnabled()) {
            llMainLayout.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.night_light_black));
            llayout1.setBackgroundColor(Color.parseColor(""));
            llLayout2.setBackgroundColor(ContextCompat.getColor(getBaseContext(), R.color.night_light_black));
            tvRemainingEvouchersWord.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_white_descriptions));
            llMainLayout.setBackgroundResource(R.drawable.drawable_voucher_bg);

            tvRedemptionPeriod.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_white_descriptions));
            tvTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_white_descriptions));
            tvExpiryDateWord.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_white_descriptions));
            tvExpiryDate.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_gold_text));
            tvWhereToRedeemWord.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_white_descriptions));
            tvSubTitle.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_white_descriptions));
            tvTimeLeft.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_gold_text));
            tvTimeLeftWord.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_white_descriptions));
            tvWhereToRedeem.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_gold_text));
            tvItemListDescription.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_white_descriptions));
            tvEVoucherStatus.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.red_brand_color));
            tvQuantity.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_gold_text));
            tvQuantity.setBackgroundColor(Color.parseColor(""));
            tvRedemptionDates.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_gold_text));
            tvRemainingEvouchers.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.night_gold_text));

            tvTimeLeftDays.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            tvTimeLeftLabelDays.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            tvTimeLeftColon1.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            tvTimeLeftHours.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            tvTimeLeftLabelHours.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            tvTimeLeftColon2.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            tvTimeLeftMins.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            tvTimeLeftLabelMins.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            tvTimeLeftColon3.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            tvTimeLeftSeconds.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
            tvTimeLeftLabelSeconds.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
        }

    }

    /**
     * Wires the back button and fonts before populateVoucher sets text and colors.
     */
    private void setupViews() {

        bindBackButton();
        applyFonts();

        populateVoucher();

    }

    private void bindBackButton() {
        mrlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }


    /**
     * Vouchers that deduct points open the PIN dialog first. Vouchers that deduct nothing are
     * claimed at once with the stored PIN.
     */
    private void confirmOrClaim(EVoucherRedemptionLog redemptionLog) {
        if (redemptionLog.getVoucher().getPointsToDeduct() > 0) {
            buildClaimDialog(redemptionLog).show();
        } else {
            claimVoucher(ThemeUtils.getPin(), redemptionLog);
        }
    }

    /**
     * Any non-null string from the availability function counts as available, and its content is
     * not inspected. An error whose message contains I/O failure is reported as no internet, and
     * other errors show the server's message.
     */
    private void checkAvailability(EVoucherRedemptionLog redemptionLog) {
        showLoading();
        redemptionLog.getRedemption();
        Map<String, String> params = new HashMap<String, String>();
        params.put("memberId", ThemeUtils.getMemberId());
        params.put("evoucherRedemptionId", redemptionLog.getObjectId());
        ParseCloud.callFunctionInBackground("checkEVoucherAvailabilityV2", params, new FunctionCallback<String>() {
            @Override
            public void done(String result, ParseException e) {
                if (!BaseActivity.isActive(EVoucherDetailsActivity.this)) {
                    return;
                }

                dismissLoading();

                if (e == null) {
                    if (result != null) {
                        confirmOrClaim(redemptionLog);
                    }
                } else {
                    e.printStackTrace();
                    if (e.getMessage().toLowerCase().contains("I/O failure".toLowerCase())) {
                        showErrorDialog("Unable to connect to the internet.");
                    } else {
                        showErrorDialog(e.getMessage());
                    }
                }
            }
        });
    }


    /**
     * Sends the redemption id, member id, PIN and card code to the claim function. On error,
     * messages that RWMApp.shouldCloseOnError accepts close the screen, and all others appear in
     * the error dialog.
     */
    private void claimVoucher(String password, EVoucherRedemptionLog redemptionLog) {
        showLoading();
        Map<String, String> params = new HashMap<String, String>();
        params.put("evoucherRedemptionId", redemptionLog.getObjectId());
        params.put("memberId", ThemeUtils.getMemberId());
        params.put("password", password);
        params.put("cardType", ThemeUtils.getCardCode());
        ParseCloud.callFunctionInBackground("claimEVoucherV3", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> result, ParseException e) {
                if (!BaseActivity.isActive(EVoucherDetailsActivity.this)) {
                    return;
                }

                dismissLoading();
                if (e == null) {
                    handleClaimResult(result);
                } else {
                    e.printStackTrace();
                    String msg = e.getMessage();
                    if (RWMApp.shouldCloseOnError(msg)) {
                        finish();
                    } else {
                        showErrorDialog(msg);
                    }
                }
            }
        });
    }

    /**
     * States how many points will be deducted, for example 500 Tier Points. claimVoucher runs only
     * when the entered PIN is non-empty and equals the stored one. The dialog closes after every
     * OK tap, whatever the outcome.
     */
    private Dialog buildClaimDialog(EVoucherRedemptionLog redemptionLog) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_evoucher_claim);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * .9);

        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        final EditText etPromoCode = (EditText) dialog.findViewById(R.id.etPromoCode);
        etPromoCode.setText("");

        TextView tvAlertSubtitle = (TextView) dialog.findViewById(R.id.tvAlertSubtitle);
        Button btnAlertOK = (Button) dialog.findViewById(R.id.btnAlertOK);

        EVoucher voucher = redemptionLog.getVoucher();

        String pointsType = "";
        String pointsShortName = "";

        if (voucher.getPointsType() != null) {
            pointsType = voucher.getPointsType().getName();
        }

        // Maps the points-type name to the label used in the message; a missing or unknown type
        // leaves the label empty.
        if (pointsType.equals("Tier Points")) {
            pointsShortName = "Tier Points";
        } else if (pointsType.equals("Genting Points")) {
            pointsShortName = "Gaming Points";
        } else if (pointsType.equals("Maxim Points (LP)")) {
            pointsShortName = "Maxims Points";
        }
        tvAlertTitle.setText(String.format("*Upon redeeming this voucher you will be deducted %d %s", voucher.getPointsToDeduct(), pointsShortName));


        RWMApp.applyFont("Roboto-Regular.ttf", btnAlertOK);
        RWMApp.applyFont("Roboto-Regular.ttf", tvAlertTitle);
        RWMApp.applyFont("Roboto-Bold.ttf", tvAlertSubtitle);

        btnAlertOK.setVisibility(View.VISIBLE);
        btnAlertOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the PIN. A wrong PIN clears the field and shows a
                // toast instead of calling the server.
                if (RWMApp.isNetworkAvailable()) {
                    String pin = etPromoCode.getText().toString();
                    hideKeyboard(EVoucherDetailsActivity.this, etPromoCode);
                    if (!TextUtils.isEmpty(pin) && pin.equals(ThemeUtils.getPin())) {
                        claimVoucher(pin, redemptionLog);
                    } else {
                        etPromoCode.setText("");
                        Toast.makeText(EVoucherDetailsActivity.this, "wrong pin", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    StringUtils.showSnackbar(getRootView(), EVoucherDetailsActivity.this.getString(R.string.no_internet), true);
                }
                dialog.dismiss();
            }
        });

        CardView cardview = (CardView) dialog.findViewById(R.id.cardview);
        if (ThemeUtils.isNightModeEnabled()) {
            cardview.setCardBackgroundColor(ContextCompat.getColor(this.getApplicationContext(), R.color.night_light_black));
            cardview.setRadius(getResources().getDimension(R.dimen.card_radius));
            tvAlertTitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvAlertSubtitle.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
        }
        return dialog;
    }

    private void openUrl(String url) {
        final String port = "http://";
        final String portS = "https://";
        String outCome = "";


        boolean a = url.toLowerCase().startsWith(port);
        boolean b = url.toLowerCase().startsWith(portS);

        if (!a && !b) {
            outCome = port + url;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(outCome));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            startActivity(i);
        } else {

            outCome = url;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(outCome).normalizeScheme());
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(i);
        }
    }

    /**
     * Hides the soft keyboard attached to the given view's window; the view must be attached for
     * its window token to be set.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Single-button alert: the title is cleared, the yes/no row is hidden, and OK only dismisses.
     * Night mode recolors the text and card.
     */
    public void showErrorDialog(String message) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * .9);

        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        TextView tvAlertMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        LinearLayout llYesNo = (LinearLayout) dialog.findViewById(R.id.llYesNo);
        Button btnAlertOK = (Button) dialog.findViewById(R.id.btnAlertOK);
        Button btnAlertYes = (Button) dialog.findViewById(R.id.btnAlertYes);
        Button btnAlertNo = (Button) dialog.findViewById(R.id.btnAlertNo);

        RWMApp.applyFont("Roboto-Regular.ttf", tvAlertMessage, btnAlertOK);
        RWMApp.applyFont("Roboto-Bold.ttf", tvAlertTitle);

        tvAlertTitle.setText("");
        tvAlertMessage.setText(message);

        btnAlertOK.setVisibility(View.VISIBLE);
        llYesNo.setVisibility(View.GONE);

        btnAlertOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        FrameLayout flMainLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        LinearLayout llLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        CardView cardview = (CardView) dialog.findViewById(R.id.cardview);
        LinearLayout llLayout2 = (LinearLayout) dialog.findViewById(R.id.llLayout2);
        if (ThemeUtils.isNightModeEnabled()) {
            tvAlertTitle.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            tvAlertMessage.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            cardview.setCardBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            cardview.setRadius(getResources().getDimension(R.dimen.card_radius));
        }
        dialog.show();


    }

    /**
     * OK dismisses the dialog. When the payload has a link, link type -3 opens it as a web address
     * through openUrl, and any other type opens FragmentContainerActivity in a new task with
     * source PUSH and the link as param1.
     */
    public void showPushDialog(final PushData payload, final Context context) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = (int) (dm.widthPixels * .9);

        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        TextView tvAlertMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        Button btnAlertOK = (Button) dialog.findViewById(R.id.btnAlertOK);

        RWMApp.applyFont("Roboto-Regular.ttf", tvAlertMessage, btnAlertOK);
        RWMApp.applyFont("Roboto-Bold.ttf", tvAlertTitle);

        tvAlertTitle.setText(payload.getTitle());
        tvAlertMessage.setText(payload.getMessage());

        btnAlertOK.setVisibility(View.VISIBLE);

        btnAlertOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                if (payload.hasLink()) {


                    if (-3 == payload.getLinkType()) {

                        openUrl(payload.getLink());

                    } else {
                        Intent intent = new Intent(context, FragmentContainerActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        intent.putExtra("fragment_source", "PUSH");

                        intent.putExtra("param1", payload.getLink());
                        context.startActivity(intent);
                    }
                }
            }
        });

        FrameLayout flMainLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        LinearLayout llLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        CardView cardview = (CardView) dialog.findViewById(R.id.cardview);
        LinearLayout llLayout2 = (LinearLayout) dialog.findViewById(R.id.llLayout2);
        if (ThemeUtils.isNightModeEnabled()) {
            tvAlertTitle.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            tvAlertMessage.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            cardview.setCardBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            cardview.setRadius(getResources().getDimension(R.dimen.card_radius));
        }
        dialog.show();
    }

    /**
     * Safe to call when nothing is showing: it checks both for null and for isShowing.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows a push dialog only when ARG_FOR_PUSH is true and a PushData is serialized under
     * SER_KEY_PUSH_DATA.
     */
    private void handlePushIntent(Intent intent) {
        if (intent != null) {
            boolean isForPush = intent.getBooleanExtra("ARG_FOR_PUSH", false);
            if (isForPush) {
                PushData payload = (PushData) intent.getSerializableExtra("SER_KEY_PUSH_DATA");
                if (payload != null) {
                    showPushDialog(payload, this);
                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Dismisses any open QR dialog, whose listener also interrupts the ticker, and stops a ticker
     * that is still alive. The shared socket is taken down only once this screen has built a QR
     * code.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (qrDialog != null) {
            qrDialog.dismiss();
        }

        if (refreshThread != null && refreshThread.isAlive()) {
            refreshThread.interrupt();
        }

        if (!qrContent.isEmpty()) { // the socket this screen's QR code connected
            socket.off();
            socket.disconnect();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
