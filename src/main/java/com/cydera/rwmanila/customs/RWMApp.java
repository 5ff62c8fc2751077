package com.cydera.rwmanila.customs;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cydera.rwmanila.BuildConfig;
import com.cydera.rwmanila.utils.AnalyticsUtils;
import com.cydera.rwmanila.utils.NetworkUtils;
import com.parse.Parse;
import com.parse.ParseInstallation;
import com.parse.ParseObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import theme.ThemeUtils;

/**
 * The View-based screens' Application (App extends it through Hilt_App): the settings and flags
 * those screens share in static fields, fonts from assets, analytics, the connectivity check, the
 * device's last location, and Parse's initialization.
 */
public class RWMApp extends Application {

    private static final String TAG = "RWMApp";

    /** Parse server and application id; the system properties parse.url and parse.appId point them elsewhere. */
    static final String DEFAULT_PARSE_URL = "https://parse.rewards.example/parse/";
    static final String DEFAULT_PARSE_APP_ID = "rewards";

    private static RWMApp instance;

    // Build
    public static final boolean isDev = !"LIVE".equals(BuildConfig.FLAVOR);
    public static final boolean isDevBuild = isDev;
    public static final boolean isDevMode = isDev;

    // Server config (getAppConfig, getSignUpConfig, getMobileAppConfig, voucher config)
    public static String apiKey = "";
    public static String casinoPromotionsUrl = "";
    public static String lifestyleUrl = "";
    public static String directoryUrl = "";
    public static String shuttleUrl = "";
    public static String nwrHotline = "";
    public static String winfordHotline = "";
    public static String epicMillionsSecretKey = "";
    public static String epicMillionsUrl = "";
    public static String signUpBrowser = "";
    public static String signUpLinkType = "";
    public static String signUpUrl = "";
    public static String politicallyExposedPerson = "";
    public static String membershipAgreement = "";
    public static String dataPrivacyPolicy = "";
    public static String defaultMemberTokenId = "";
    public static String dailyAmTime = "";
    public static String dailyPmTime = "";
    public static String eVoucherDailyAM = "";
    public static String eVoucherDailyPM = "";
    public static String reminderTimeStart = "";
    public static String reminderTimeMiddle = "";
    public static boolean isSignUpActive;
    public static boolean signUpEnabled;
    public static boolean isCalypsoEnabled;
    public static boolean isGVEnabled;
    public static boolean isTierPointsEnabled;
    public static boolean isRaffleDrawEnabled;
    /** QR clock-in: seconds a code shows, milliseconds until the screen closes (the Compose program's defaults). */
    public static int qrClockInDelay = 60;
    public static long qrClockInTimeout = 300000L;
    public static int qrRefreshSeconds = 60;
    public static long qrRefreshDelay = 300000L;

    // Device
    public static String deviceId = "";
    public static Location lastLocation;

    // Sign-up reference lists (SignUpActivity loads them; the form steps read them)
    public static List<HashMap<String, Object>> countries = new ArrayList<>();
    public static List<HashMap<String, Object>> identifications = new ArrayList<>();
    public static List<HashMap<String, Object>> sourceOfFunds = new ArrayList<>();
    public static List<HashMap<String, Object>> natureOfBusiness = new ArrayList<>();

    // Navigation
    public static Uri deepLinkUri;
    public static Uri pendingDeepLink;
    public static boolean skipBackStack;
    public static boolean navigationPending;
    public static boolean isLoginRequired;
    public static boolean justLoggedIn;
    public static boolean isSignInClicked;
    public static boolean isTransactionDone;
    public static boolean isSessionExpired;
    public static boolean sessionExpired;

    // Lists cached in the database: set, they make the next screen fetch its list again
    public static boolean needsRefresh;
    public static boolean refreshRequired;
    public static boolean refreshNeeded;
    public static boolean shouldRefresh;
    public static boolean shouldRefreshData;
    public static boolean shouldRefreshMerchants;
    public static boolean needsReload;
    public static boolean needsEventsUpdate;
    public static boolean needsHRPostsUpdate;
    public static boolean refreshRestoList;
    public static boolean needsSync;
    public static boolean syncPending;
    public static boolean mapDataOutdated;

    // Screens that reload or close when they come back to the front
    public static boolean shouldRefreshDashboard;
    public static boolean refreshOnResume;
    public static boolean shouldRefreshCampaigns;
    public static boolean shouldCloseScreens;
    public static boolean closeVoucherScreens;
    public static boolean reloadEntitlements;
    public static boolean reloadVouchers;
    public static boolean myVouchersOpened;
    public static boolean voucherClaimed;

    private static final Map<String, Typeface> typefaces = new HashMap<>();

    private LocationManager locationManager;
    private final LocationListener locationListener = location -> lastLocation = location;

    public static RWMApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = androidId == null ? "" : androidId;
        refreshSession();
        initializeParse();
        startLocationUpdates();
    }

    private void initializeParse() {
        releaseParseOfOtherApplication();
        registerParseSubclasses();
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(System.getProperty("parse.appId", DEFAULT_PARSE_APP_ID))
                .server(System.getProperty("parse.url", DEFAULT_PARSE_URL))
                .build());
        // The app-wide token a promo code is saved under when the member has none of their own.
        defaultMemberTokenId = ParseInstallation.getCurrentInstallation().getInstallationId();
    }

    /** Runs before every Parse.initialize: the subclasses are registered again after a reset. */
    private static void registerParseSubclasses() {
        ParseObject.registerSubclass(models.CampaignItem.class);
        ParseObject.registerSubclass(models.CouponRecord.class);
        ParseObject.registerSubclass(models.EVoucher.class);
        ParseObject.registerSubclass(models.EVoucherRedemption.class);
        ParseObject.registerSubclass(models.EVoucherRedemptionLog.class);
        ParseObject.registerSubclass(models.Feedback.class);
        ParseObject.registerSubclass(models.FeedbackMessage.class);
        ParseObject.registerSubclass(models.MemberAccount.class);
        ParseObject.registerSubclass(models.MemberCardInfo.class);
        ParseObject.registerSubclass(models.MemberRecord.class);
        ParseObject.registerSubclass(models.PointsType.class);
        ParseObject.registerSubclass(models.PromoCode.class);
        ParseObject.registerSubclass(models.RedemptionRecord.class);
    }

    /**
     * Parse keeps its state in static fields and initializes once a process. When an earlier
     * Application of this process (Robolectric makes one a test) initialized it, Parse's own reset
     * (Parse.destroy, package-private in 1.17.3, used by its tests) lets this one initialize it again.
     * The old offline queue is dropped first: its onDestroy only unregisters a connectivity listener
     * from the old application and fails where none was registered (no network-state permission
     * granted, as under Robolectric).
     */
    private void releaseParseOfOtherApplication() {
        Context bound;
        try {
            bound = Parse.getApplicationContext();
        } catch (RuntimeException notInitialized) {
            return;
        }
        if (bound == null || bound == getApplicationContext()) return;
        try {
            Field queue = Parse.class.getDeclaredField("eventuallyQueue");
            queue.setAccessible(true);
            queue.set(null, null);
            Method destroy = Parse.class.getDeclaredMethod("destroy");
            destroy.setAccessible(true);
            destroy.invoke(null);
        } catch (ReflectiveOperationException e) {
            Log.w(TAG, "Parse not reset: " + e);
        }
    }

    /** A new member's session: the cached lists are fetched again. */
    public void refreshSession() {
        needsRefresh = refreshRequired = refreshNeeded = shouldRefresh = shouldRefreshData = true;
        shouldRefreshMerchants = needsReload = needsEventsUpdate = needsHRPostsUpdate = true;
        refreshRestoList = needsSync = syncPending = mapDataOutdated = true;
    }

    private void startLocationUpdates() {
        if (!ThemeUtils.isLocationEnabled()
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) return;
        for (String provider : locationManager.getProviders(true)) {
            locationManager.requestLocationUpdates(provider, 60000L, 50f, locationListener, Looper.getMainLooper());
        }
    }

    public void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
    }

    // Fonts: the typeface of each TextView among the views, from the font file of that name in assets/fonts.

    public static void applyFont(String assetFont, View... views) {
        Typeface typeface = typeface(assetFont);
        if (typeface == null) return;
        for (View view : views) {
            if (view instanceof TextView) ((TextView) view).setTypeface(typeface);
        }
    }

    public static void setFont(String assetFont, View... views) {
        applyFont(assetFont, views);
    }

    public static void applyTypeface(String assetFont, View... views) {
        applyFont(assetFont, views);
    }

    public static void applyCustomFont(String assetFont, View... views) {
        applyFont(assetFont, views);
    }

    private static Typeface typeface(String assetFont) {
        synchronized (typefaces) {
            if (!typefaces.containsKey(assetFont)) {
                Typeface typeface = null;
                try {
                    typeface = Typeface.createFromAsset(instance.getAssets(), "fonts/" + assetFont);
                } catch (RuntimeException e) {
                    Log.w(TAG, "No font " + assetFont + " in assets/fonts");
                }
                typefaces.put(assetFont, typeface);
            }
            return typefaces.get(assetFont);
        }
    }

    // Analytics: a screen view or an event, as the Compose screens log them.

    public static void trackScreen(String screenName) {
        if (instance != null) AnalyticsUtils.logScreenView(instance, screenName);
    }

    public static void trackScreenView(String screenName) { trackScreen(screenName); }

    public static void logScreen(String screenName) { trackScreen(screenName); }

    public static void logScreenView(String screenName) { trackScreen(screenName); }

    public static void logScreenEvent(String screenName) { trackScreen(screenName); }

    public static void sendScreenName(String screenName) { trackScreen(screenName); }

    public static void setScreenName(String screenName) { trackScreen(screenName); }

    public static void setCurrentScreen(String screenName) { trackScreen(screenName); }

    public static void logPageVisit(String screenName) { trackScreen(screenName); }

    public static void trackPageView(String screenName) { trackScreen(screenName); }

    public static void markScreenVisited(String screenName) { trackScreen(screenName); }

    public static void logSection(String screenName) { trackScreen(screenName); }

    public static void trackCategory(String screenName) { trackScreen(screenName); }

    public static void logEvent(String eventName) {
        if (instance != null) AnalyticsUtils.logEvent(instance, eventName, null);
    }

    public static void trackEvent(String eventName) { logEvent(eventName); }

    // Connectivity

    public static boolean isNetworkAvailable() {
        return instance != null && NetworkUtils.isNetworkAvailable(instance);
    }

    public static boolean isOnline() { return isNetworkAvailable(); }

    public static boolean isConnected() { return isNetworkAvailable(); }

    /** A sync with the server can run now. */
    public static boolean canSync() { return isNetworkAvailable(); }

    // Session

    /** Signing out: the member's stored values go; the device's settings stay. */
    public static void clearSession() {
        ThemeUtils.clearMember();
    }

    public static void clearCache() { clearSession(); }

    public static void resetSession() { clearSession(); }

    /** A server error that says the member's session is no longer valid. */
    public static boolean isSessionError(String message) {
        return message != null && message.toLowerCase(Locale.ROOT).contains("session");
    }

    public static boolean shouldExitOnError(String message) { return isSessionError(message); }

    public static boolean shouldCloseOnError(String message) { return isSessionError(message); }

    // Device and build

    public static int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                instance.getResources().getDisplayMetrics()));
    }

    public static String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getBuildVersion() {
        PackageInfo info = packageInfo();
        return info == null ? "" : String.valueOf(info.getLongVersionCode());
    }

    private static PackageInfo packageInfo() {
        try {
            return instance.getPackageManager().getPackageInfo(instance.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
