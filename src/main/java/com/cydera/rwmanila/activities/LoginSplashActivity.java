/*
 * Runs the entry screen that decides where the user goes after launch. onCreate binds the views,
 * starts the config requests and makes a three-way choice. A logged-in user goes straight on
 * through routeToHome. Otherwise a notification-permission prompt is shown when notifications are
 * off, or once after first install. loadAppConfig's callback calls loadSignUpConfig before looking
 * at its own result, so the two cloud calls run in sequence and fill static fields on RWMApp. The
 * sign-up result also shows or hides the membership views. The prompt's Allow button sets
 * awaitingSettingsReturn, which makes onResume re-read the notification state when the user comes
 * back from system settings.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.widgets.MutableVideoView;

import theme.ThemeUtils;
import prefs.PrefsKeys;
import prefs.TutorialPrefs;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LoginSplashActivity extends BaseActivity {

    @BindView(R.id.tvSignIn)
    TextView tvSignIn;
    @BindView(R.id.llSignIn)
    LinearLayout llSignIn;
    @BindView(R.id.tvNotMember)
    TextView tvNotMember;
    @BindView(R.id.tvBecomeMember)
    TextView tvBecomeMember;
    @BindView(R.id.llBecomeMember)
    FrameLayout llBecomeMember;
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    @BindView(R.id.mvvSplash)
    MutableVideoView mvvSplash;
    @BindView(R.id.parentView)
    RelativeLayout parentView;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.tvSignInWith)
    TextView tvSignInWith;

    private boolean startupFlag=true;
    /**
     * Set true by the prompt's Allow button and false by Cancel; onResume only re-checks
     * notifications while it is true.
     */
    boolean awaitingSettingsReturn = false;
    /**
     * Preference key that records whether the first-install notification prompt has already been
     * shown.
     */
    String firstInstallKey = "showFirstInstall";

    /**
     * Plain launch with no flags, so the calling activity stays on the back stack.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,LoginSplashActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_login);
        ButterKnife.bind(this);
        setupFonts();
        // Runs after ButterKnife.bind because the sign-up callback later changes the visibility of
        // bound views.
        loadAppConfig();

        // Must run before the TutorialPrefs.isShown and markShown calls below.
        TutorialPrefs.init(this);
        Locale l = getResources().getConfiguration().locale;
        Log.d("Current Locale",l.toString());

        // A logged-in user leaves at once. With notifications off the prompt appears on every
        // launch. With them on, it appears only once, because the key is marked before the dialog
        // is shown.
        if(ThemeUtils.isLoggedIn()){
            finish();
            routeToHome();
        }else if (!areNotificationsEnabled2(this)){
            showNotificationPrompt(this);
        }else{
            if(!TutorialPrefs.isShown(0, firstInstallKey, PrefsKeys.fromCode(1))) {
                TutorialPrefs.markShown(firstInstallKey);
                showNotificationPrompt(this);
            }
        }



        trackScreen("Splash Video");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so the flag limits this to returning from the
        // settings screen opened by Allow.
        if(awaitingSettingsReturn) {
            ThemeUtils.setNotificationsEnabled(areNotificationsEnabled2(this));
            if(ThemeUtils.isLoggedIn()) {
                finish();
                routeToHome();
            }
        }
    }

    private void setupFonts(){
        RWMApp.applyFont("Roboto-Regular.ttf",tvSignIn,tvNotMember,tvBecomeMember,tvSkip);
    }

    /**
     * Checks run in order. Fingerprint lock comes first and carries any deep-link data on to
     * FingerprintPINActivity. Next comes a deep link for a logged-in user, then the plain main
     * screen. For example, logged in with fingerprint off and data present gives startWithUri. A
     * user who is not logged in always gets start2, even with data present.
     */
    private void routeToHome(){
        if(ThemeUtils.isLoggedIn() && ThemeUtils.isFingerprintEnabled()) {
            Uri data = getIntent().getData();
            Intent intent = new Intent(this, FingerprintPINActivity.class);
            if (data != null) {
                intent.setData(data);
            }
            startActivity(intent);
        }else if (ThemeUtils.isLoggedIn() && getIntent().getData() != null) {
            MainActivity.startWithUri(this, getIntent().getData());
        }else {
            MainActivity.start2(this);
        }
    }

    @OnClick(R.id.llSignIn)
    void onClickSignIn(){
        finish();
        Uri data = getIntent().getData();
        if(data != null){
            MainActivity.startWithUri(LoginSplashActivity.this,data);
        }else{
            RWMApp.isSignInClicked=true;
            MainActivity.start2(LoginSplashActivity.this);
        }

    }

    @OnClick(R.id.tvSkip)
    void onClickSkip(){
        ThemeUtils.setSkippedLogin(true);

        finish();
        routeToHome();
    }

    private void openUrl(String url){
        if(!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")){
            url = "http://"+url;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }else{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url).normalizeScheme());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Sends an empty parameter map. The callback starts the sign-up config request first, whatever
     * the outcome, then copies the app config values into static fields on RWMApp.
     */
    private void loadAppConfig(){
        HashMap<String, String> params = new HashMap<>();
        ParseCloud.callFunctionInBackground("getAppConfig", params,
                new FunctionCallback<Map<String, Object>>() {
                    @Override
                    public void done(Map<String, Object> result, ParseException e) {
                            loadSignUpConfig();
                        if (e == null) {
                            if(result == null){
                                return;
                            }

                            // isTierPointsEnabled is read from the nested "MENU" map; every other
                            // value comes from the top level of the result.
                            Map<String,Object> menuMap = (Map<String, Object>) result.get("MENU");


                            RWMApp.isTierPointsEnabled = (Boolean) menuMap.get("isTierPointsEnabled");
                            RWMApp.casinoPromotionsUrl = result.get("CASINO_PROMOTIONS_URL").toString();
                            RWMApp.lifestyleUrl = result.get("LIFESTYLE_URL").toString();
                            RWMApp.directoryUrl = result.get("DIRECTORY_URL").toString();
                            RWMApp.shuttleUrl = result.get("SHUTTLE_URL").toString();
                            RWMApp.nwrHotline = result.get("NWR_HOTLINE").toString();
                            RWMApp.winfordHotline = result.get("WINFORD_HOTLINE").toString();
                            // Only this key falls back to an empty string when it is absent.
                            RWMApp.epicMillionsSecretKey = result.get("EPIC_MILLIONS_SECRET_KEY") == null ? "" :  result.get("EPIC_MILLIONS_SECRET_KEY").toString();
                        } else {
                            // Failures are only logged, and the RWMApp fields keep whatever values
                            // they already had.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The response can arrive after the activity has finished, so it returns early in that case
     * before touching any fields or views.
     */
    private void loadSignUpConfig(){
        HashMap<String, String> params = new HashMap<>();
        ParseCloud.callFunctionInBackground("getSignUpConfig", params,
                new FunctionCallback<Map<String, Object>>() {
                    @Override
                    public void done(final Map<String, Object> result, ParseException e) {
                        if(!isActivityAlive(LoginSplashActivity.this)){
                            return;
                        }
                        if (e == null) {
                            if(result == null){
                                return;
                            }
                            // signUpBrowser later picks between the in-app page and the external
                            // browser in openBecomeMemberPage.
                            RWMApp.signUpBrowser = result.get("browser").toString();
                            RWMApp.isSignUpActive = (Boolean) result.get("isActive");
                            RWMApp.signUpUrl = result.get("url").toString();

                            RWMApp.politicallyExposedPerson = result.get("politicallyExposedPerson").toString();
                            RWMApp.membershipAgreement = result.get("membershipAgreement").toString();
                            RWMApp.dataPrivacyPolicy = result.get("dataPrivacyPolicy").toString();

                            // Called only after isSignUpActive has been set from this response.
                            updateMembershipVisibility();

                        } else {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void updateMembershipVisibility(){
        // The "not a member" text and the become-member button are always shown or hidden
        // together.
        if(RWMApp.isSignUpActive){
            tvNotMember.setVisibility(View.VISIBLE);
            llBecomeMember.setVisibility(View.VISIBLE);
        }else{
            tvNotMember.setVisibility(View.GONE);
            llBecomeMember.setVisibility(View.GONE);
        }
    }

    /**
     * Android O and later ask NotificationManagerCompat; older versions use the app-op lookup
     * below.
     */
    private static boolean areNotificationsEnabled2(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            return notificationManagerCompat.areNotificationsEnabled();
        }
        return areNotificationsEnabled(context);
    }

    // Before Android O, query the notification app-op through reflection
    private static boolean areNotificationsEnabled(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            // Looks up checkOpNoThrow(int op, int uid, String pkg) and the OP_POST_NOTIFICATION
            // constant by name.
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the object passed to get is ignored and the constant's value
            // is returned.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; any other mode returns false.
            return ((int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException e) {
            // Any reflection failure is treated as notifications being disabled.
            return false;
        }

    }

    private void showNotificationPrompt(Context context){
        // Not cancelable, so the dialog closes only through Allow or Cancel.
        AlertDialog dialog = new AlertDialog.Builder(this,android.R.style.Theme_Material_Light_Dialog_Alert)
                .setMessage(R.string.permission_notification)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.allow_word),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Set before leaving so onResume knows to re-read the notification
                                // state on return.
                                awaitingSettingsReturn = true;
                                Intent intent = new Intent();
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                    // O and later pass the package under the platform's
                                    // app-package extra key; older versions pass "app_package" and
                                    // "app_uid" instead.
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                                } else {
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("app_package", context.getPackageName());
                                    intent.putExtra("app_uid", context.getApplicationInfo().uid);
                                }
                                context.startActivity(intent);
                            }
                        })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        awaitingSettingsReturn = false;
                        // Cancel stores notifications as disabled without checking the actual
                        // system setting.
                        ThemeUtils.setNotificationsEnabled(false);
                        dialog.dismiss();
                    }
                })
                .create();
        // The dialog's buttons exist only once it is shown, so their text color is set in the show
        // listener.
        dialog.setOnShowListener( new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface arg0) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#337acf"));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#337acf"));
            }
        });
        dialog.show();
    }

    private void openBecomeMemberPage(){
        String url = RWMApp.signUpUrl;
        // "INTERNAL" opens the sign-up URL inside the app via FragmentContainerActivity with a
        // CUSTOM_BLOCK source. Any other value sends it to openUrl for an external browser. Both
        // read fields set by loadSignUpConfig.
        if(RWMApp.signUpBrowser.equals("INTERNAL")){
            Intent intent = new Intent(this, FragmentContainerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            intent.putExtra("fragment_source", "CUSTOM_BLOCK");
            intent.putExtra("param1", url);
            startActivity(intent);
        }else{
            openUrl(url);
        }
    }

    @OnClick(R.id.llBecomeMember)
    void onClickBecomeMember(){
        openBecomeMemberPage();
    }
}
