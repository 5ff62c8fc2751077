/*
 * Settings screen fragment. It binds its switches, labels and rows with ButterKnife, loads each
 * switch from stored preferences in onActivityCreated, and writes every later toggle straight back
 * through ThemeUtils or TutorialPrefs. Account actions go through confirmation dialogs that all
 * use the shared layout_alert_message layout. App sign-out clears cached data and tells the host
 * through SettingsFragmentListener. Facebook sign-in runs LoginManager, then a Graph "me" request,
 * then parseFacebookProfile, then linkAccount and DeviceRegistrar, and refreshSignInState redraws
 * the sign-in rows after each change. The host must implement SettingsFragmentListener (checked in
 * onAttach), and initFacebookLogin must run before onActivityResult forwards results to
 * callbackManager.
 */
package com.cydera.rwmanila.fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.biometric.BiometricManager;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.ChangePINActivity;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.activities.SplashActivity;
import com.cydera.rwmanila.customs.RWMApp;

import helpers.DatabaseHelper;
import theme.ThemeUtils;
import prefs.TutorialPrefs;
import models.PageType;
import data.SessionHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import registration.DeviceRegistrar;

import org.json.JSONException;
import org.json.JSONObject;

import utils.PermissionHelper;
import utils.StringUtils;

import dialogs.LoadingDialog;

public class SettingsFragment extends BaseFragment {


    /**
     * Set to the newest fragment each time newInstance or newInstanceWithMain runs, so getInstance
     * can return it. onDestroyView sets it back to null, so getInstance returns null once the view
     * is gone or before either factory has been called.
     */
    private static SettingsFragment instance;
    /**
     * Cached switch states. onActivityCreated reads them from ThemeUtils and the switch listeners
     * update them, but stored preferences stay the source that other code reads.
     */
    private boolean appNotificationsOn;
    private boolean locationOn;
    private boolean whisperOn;
    private boolean darkThemeOn;
    private int loginCount;
    private int fontIndex;
    @BindView(R.id.sw_app_notifications)
    SwitchCompat swAppNotifications;
    @BindView(R.id.sw_location)
    SwitchCompat swLocation;
    @BindView(R.id.sw_whisper)
    SwitchCompat swWhisper;
    @BindView(R.id.sw_fingerprint_authenticaion)
    SwitchCompat swFingerprintAuthenticaion;
    @BindView(R.id.sw_dark_theme)
    SwitchCompat swDarkTheme;
    @BindView(R.id.sw_into_tutorial)
    SwitchCompat swIntoTutorial;

    /**
     * Passed to getListener().onResult in onActivityCreated. setTitle must therefore be called
     * before that callback, or the host receives null.
     */
    private String title;
    private boolean fingerprintOn;
    /**
     * Assigned in onAttach and cleared in onDetach. onReferralCode and performSignOut call it
     * without a null check, so they rely on the fragment being attached.
     */
    private SettingsFragmentListener listener;
    Unbinder unbinder;
    @BindView(R.id.tv_label_select_language)
    TextView tvLabelSelectLanguage;
    @BindView(R.id.tv_label_allow_app_notif)
    TextView tvLabelAllowAppNotif;
    @BindView(R.id.tv_label_allow_app_notif_subtitle)
    TextView tvLabelAllowAppNotifSubtitle;
    @BindView(R.id.tv_label_allow_app_location)
    TextView tvLabelAllowAppLocation;
    @BindView(R.id.tv_label_allow_app_location_subtitle)
    TextView tvLabelAllowAppLocationSubtitle;
    @BindView(R.id.tv_label_night_mode)
    TextView tvLabelNightMode;
    @BindView(R.id.divider6)
    View divider6;
    @BindView(R.id.divider5)
    View divider5;
    @BindView(R.id.divider4)
    View divider4;
    @BindView(R.id.divider3)
    View divider3;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;
    @BindView(R.id.llLayout1)
    LinearLayout llLayout1;
    /**
     * showProgress replaces this with a new dialog on every call. dismissProgress closes only the
     * most recent one, so it must follow a showProgress call.
     */
    private LoadingDialog progressDialog;
    @BindView(R.id.ll_change_pin)
    LinearLayout llChangePin;
    @BindView(R.id.tv_change_pin)
    TextView tvChangePin;
    @BindView(R.id.tv_label_enable_biometric_security)
    TextView tvLabelEnableBiometricSecurity;
    @BindView(R.id.ll_enable_fingerprint)
    LinearLayout llEnableFingerprint;
    @BindView(R.id.tv_signin_account_labels)
    TextView tvSignInAccoountLabel;
    @BindView(R.id.tv_signin_account)
    TextView tvSignInAccount;
    @BindView(R.id.tv_signin_facebook_labels)
    TextView tvSignInFbLabel;
    @BindView(R.id.tv_signin_facebook)
    TextView tvSignInFb;
    @BindView(R.id.ll_fb_signInAndOut)
    LinearLayout llSignInFb;
    @BindView(R.id.iv_arrow)
    ImageView imageArrow;
    @BindView(R.id.tv_label_show_intro_tutorial)
    TextView tvLabelShowIntroTutorial;
    @BindView(R.id.flBottomCustomBlock)
    FrameLayout flBottomCustomBlock;
    @BindView(R.id.llReferralCode)
    LinearLayout llRefferalCode;
    @BindView(R.id.tvReferralCode)
    TextView tvReferralCode;
    @BindView(R.id.tv_wishper_intro)
    TextView tvWhisperIntro;
    @BindView(R.id.ll_rwm_signInAccount)
    LinearLayout llSignInAccount;
    @BindView(R.id.ll_rwm_signInOptions)
    LinearLayout llSignInOptions;
    @BindView(R.id.tv_selected_lang)
    TextView tvSelectedLang;
    @BindView(R.id.dropdown_lang)
    Spinner dropDownLang;
    @BindView(R.id.llAllowAppLocation)
    LinearLayout llAllowAppLocation;

    /**
     * Defaults to false. onCreate sets it from the "is_main" argument, and onActivityCreated uses
     * it to choose which layout setup method runs.
     */
    private boolean isMainScreen = false;
    /**
     * Filled from the Graph profile in initFacebookLogin. On success, linkAccount stores the email
     * field, not its own email parameter.
     */
    private String firstName;
    private String lastName;
    private String email;
    /**
     * Created in initFacebookLogin. onActivityResult passes every activity result to it so the
     * Facebook SDK can finish a login started by onFbSignInAndOut.
     */
    CallbackManager callbackManager;
    /**
     * Refreshed at the end of every refreshSignInState call and sent to DeviceRegistrar.register
     * in linkAccount. They are therefore set before any link attempt, because onActivityCreated
     * runs refreshSignInState first.
     */
    private String deviceToken;
    private String androidId;
    private DatabaseHelper dbHelper;

    /**
     * Works as a toggle based on the stored Facebook state. When linked it asks to confirm
     * sign-out; otherwise it starts a login asking only for the "email" read permission. The login
     * result comes back through onActivityResult to the callback registered in initFacebookLogin.
     */
    @OnClick(R.id.ll_fb_signInAndOut)
    public void onFbSignInAndOut() {
        if (ThemeUtils.isFacebookLoggedIn()) {
            showFbSignOutDialog();
        } else {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
        }
    }

    /**
     * Passes the tap to the host activity. The host decides what a referral request opens.
     */
    @OnClick(R.id.llReferralCode)
    public void onReferralCode() {
        listener.onReferralRequested();
    }

    /**
     * Resets the four Facebook values that linkAccount saves on success: token, name and email
     * become empty strings and the linked flag becomes false.
     */
    private void clearUserPrefs() {
        ThemeUtils.setFacebookToken("");
        ThemeUtils.setFacebookName("");
        ThemeUtils.setFacebookEmail("");
        ThemeUtils.setFacebookLinked(false);
    }


    /**
     * Both branches of performSignOut use this, so anything RWMApp caches is dropped whether or
     * not the device is online.
     */
    private void clearAppData() {
        RWMApp.clearCache();

    }

    /**
     * Builds a borderless, cancelable dialog from the shared alert layout, hides the message text
     * and OK button, and shows the Yes/No row. Yes signs out of Facebook locally only: it clears
     * the stored values, calls LoginManager.logOut and redraws the rows. It makes no call to
     * DeviceRegistrar.
     */
    private void showFbSignOutDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);
        // The dialog takes 90 percent of the screen width, cut down to a whole pixel count. For
        // example, 1080 px gives 972, and 1081 px gives 972.9, which becomes 972.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        final TextView tvMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        final Button btnOk = (Button) dialog.findViewById(R.id.btnAlertOK);
        final FrameLayout flLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        final LinearLayout llLayout = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        final CardView cardView = (CardView) dialog.findViewById(R.id.cardview);
        final LinearLayout llLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout2);
        final LinearLayout llYesNo = (LinearLayout) dialog.findViewById(R.id.llYesNo);
        final Button btnNo = (Button) dialog.findViewById(R.id.btnAlertNo);
        final Button btnYes = (Button) dialog.findViewById(R.id.btnAlertYes);

        tvTitle.setText(getString(R.string.do_you_really_want_to_sign_out));
        tvMessage.setVisibility(View.GONE);
        btnOk.setVisibility(View.GONE);
        llYesNo.setVisibility(View.VISIBLE);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prefs are cleared before refreshSignInState runs, so the Facebook row
                // immediately reads as signed out and shows the sign-in text.
                dialog.dismiss();
                clearUserPrefs();
                LoginManager.getInstance().logOut();
                refreshSignInState();

            }
        });
        // Night colors are applied after the content is set. Without this branch the dialog keeps
        // the layout's default day colors even when night mode is on.
        if (ThemeUtils.isNightModeEnabled()) {
            tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            tvMessage.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        }

        dialog.show();
    }

    /**
     * Uses the same dialog construction as showFbSignOutDialog, but here Yes signs out of the app
     * account through performSignOut instead of clearing the Facebook link.
     */
    private void showSignOutDialog() {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        final TextView tvMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        final Button btnOk = (Button) dialog.findViewById(R.id.btnAlertOK);
        final FrameLayout flLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        final LinearLayout llLayout = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        final CardView cardView = (CardView) dialog.findViewById(R.id.cardview);
        final LinearLayout llLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout2);
        final LinearLayout llYesNo = (LinearLayout) dialog.findViewById(R.id.llYesNo);
        final Button btnNo = (Button) dialog.findViewById(R.id.btnAlertNo);
        final Button btnYes = (Button) dialog.findViewById(R.id.btnAlertYes);

        tvTitle.setText(getString(R.string.do_you_really_want_to_sign_out));
        tvMessage.setVisibility(View.GONE);
        btnOk.setVisibility(View.GONE);
        llYesNo.setVisibility(View.VISIBLE);
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                performSignOut();
            }
        });
        if (ThemeUtils.isNightModeEnabled()) {
            tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            tvMessage.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        }
        dialog.show();

    }

    /**
     * Tapping the location row always opens the dialog leading to system settings, whatever the
     * current permission state. The runtime permission request is started only by the location
     * switch.
     */
    @OnClick(R.id.llAllowAppLocation)
    public void onAllowAppLocation() {
        showPermissionDeniedDialog(getString(R.string.allow_app_location), getString(R.string.enable_location));
    }

    /**
     * Checks coarse and fine location separately, and all requests share code 223, which
     * onRequestPermissionsResult handles. If both are missing, it requests fine and then coarse.
     * If exactly one is missing, it requests only that one. If both are already granted, it turns
     * location on at once without asking.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermission(this, (AppCompatActivity) activity, 223,
                    Manifest.permission.ACCESS_FINE_LOCATION, false);
            PermissionHelper.requestPermission(this, (AppCompatActivity) activity, 223,
                    Manifest.permission.ACCESS_COARSE_LOCATION, false);
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermission(this, (AppCompatActivity) activity, 223,
                    Manifest.permission.ACCESS_FINE_LOCATION, false);
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermission(this, (AppCompatActivity) activity, 223,
                    Manifest.permission.ACCESS_COARSE_LOCATION, false);
        } else {
            // Only this branch updates the locationOn field. The grant paths in
            // onRequestPermissionsResult write only the stored preference, unless they loop back
            // here.
            locationOn = true;
            ThemeUtils.setLocationEnabled(locationOn);
        }
    }

    /**
     * Shows a blocking progress dialog, then registers the device with the current device token,
     * the Android ID, the Facebook token, the given email and name, the member id, key and code
     * from ThemeUtils, and the current session id. The completion callback either shows the error
     * message as a snackbar or stores the link and redraws the sign-in rows.
     */
    private void linkAccount(AccessToken accessToken, final String name, String email) {
        showProgress(getString(R.string.linking_progress));
        // A null access token is sent as an empty string, so registration still goes ahead without
        // a token.
        String token = (accessToken != null) ? accessToken.getToken() : "";
        SessionHelper sessionHelper = SessionHelper.getInstance(ThemeUtils.getUserId(), getActivity());
        String mFssCardId = ThemeUtils.getMemberId();
        String mFssCardKey = ThemeUtils.getMemberKey();
        String mFssCardCode = ThemeUtils.getMemberCode();
        DeviceRegistrar.register(deviceToken, androidId, token, email, name, mFssCardId, sessionHelper.getSessionId(), mFssCardKey, mFssCardCode, true, new DeviceRegistrar.ParseCallback() {
            @Override
            public void onComplete(ParseException e) {
                // The callback can arrive after the user has left the screen. Returning here
                // avoids touching views of an inactive fragment; onDetach has already dismissed
                // the progress dialog in that case.
                if (!isActive()) return;
                dismissProgress();

                if (e != null) {
                    StringUtils.showSnackbar(getView(), e.getMessage(), true);
                } else {
                    ThemeUtils.setFacebookLinked(true);
                    // Stores the email field that the Graph callback set just before calling
                    // linkAccount, so it matches the email argument on that path.
                    ThemeUtils.setFacebookEmail(SettingsFragment.this.email);
                    ThemeUtils.setFacebookName(name);
                    ThemeUtils.setFacebookToken(token);
                    refreshSignInState();
                }
            }
        });

    }

    /**
     * Copies Graph profile fields into a Bundle. It always adds "idFacebook" and a "profile_pic"
     * picture URL built from the id with width 200 and height 150. Names, email, gender and
     * birthday are added only when present, and location is stored as its nested "name". It
     * returns null when "id" is missing, when any present field has the wrong type (for example,
     * location not being an object), or when the URL is malformed.
     */
    private Bundle parseFacebookProfile(JSONObject graphResponse) {
        try {
            Bundle postParams = new Bundle();

            // getString throws JSONException if "id" is absent. The outer catch then logs the
            // error, and the method returns null instead of a partial bundle.
            String id = graphResponse.getString("id");
            try {
                URL pro_pic = new URL("https://graph.facebook.com/" + id + "/picture?width=200&height=150");
                Log.i("profile_pic", pro_pic + "");
                postParams.putString("profile_pic", pro_pic.toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }
            postParams.putString("idFacebook", id);
            // A missing optional key is left out entirely, so Bundle.getString returns null for it
            // when the caller reads it.
            if (graphResponse.has("first_name"))
                postParams.putString("first_name", graphResponse.getString("first_name"));
            if (graphResponse.has("last_name"))
                postParams.putString("last_name", graphResponse.getString("last_name"));
            if (graphResponse.has("email"))
                postParams.putString("email", graphResponse.getString("email"));
            if (graphResponse.has("gender"))
                postParams.putString("gender", graphResponse.getString("gender"));
            if (graphResponse.has("birthday"))
                postParams.putString("birthday", graphResponse.getString("birthday"));
            if (graphResponse.has("location"))
                postParams.putString("location", graphResponse.getJSONObject("location").getString("name"));

            return postParams;
        } catch (JSONException e) {
            Log.d("Error", "Error parsing JSON");
        }
        return null;
    }

    /**
     * Returns the fragment recorded by the latest factory call, or null after onDestroyView.
     */
    public static SettingsFragment getInstance() {
        return instance;
    }

    /**
     * Dismisses the dialog saved by the last showProgress call. Every caller here has called
     * showProgress earlier in the same flow.
     */
    private void dismissProgress() {
        progressDialog.dismiss();
    }

    /**
     * Swaps in a fresh CustomBlockFragment for the bottom block on every call. It then sets the
     * account row text from isLoggedIn and the Facebook row text from isFacebookLoggedIn, hiding
     * each row's label while signed in. Finally it re-reads the Android ID and the Parse device
     * token used by linkAccount. It runs on creation and after every sign-in or sign-out change.
     */
    private void refreshSignInState() {


        CustomBlockFragment customBlockFragment = CustomBlockFragment.newInstance(PageType.SINGLE_PAGE, "Settings", "");
        // The transaction is committed only when newInstance returned a fragment. Otherwise the
        // existing bottom block stays as it is.
        if (customBlockFragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.flBottomCustomBlock, customBlockFragment);
            transaction.commit();
        }
        if (ThemeUtils.isLoggedIn()) {
            tvSignInAccoountLabel.setVisibility(View.GONE);
            tvSignInAccount.setText(getResources().getString(R.string.signout_account));
        } else {
            tvSignInAccoountLabel.setVisibility(View.VISIBLE);
            tvSignInAccount.setText(getResources().getString(R.string.signin_account));
        }
        if (ThemeUtils.isFacebookLoggedIn()) {


            tvSignInFbLabel.setVisibility(View.GONE);
            tvSignInFb.setText(getString(R.string.signout_facebook));

        } else {

            tvSignInFbLabel.setVisibility(View.VISIBLE);
            tvSignInFb.setText(getString(R.string.signin_facebook));

        }
        // Reads the Android ID from Settings.Secure and the device token from the current Parse
        // installation. Both are kept in fields so the asynchronous linkAccount call can use them
        // later.
        androidId = android.provider.Settings.Secure.getString(getActivity().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        deviceToken = ParseInstallation.getCurrentInstallation().getDeviceToken();

    }

    /**
     * Recolors the labels, dividers, backgrounds and arrow tint for the current night-mode
     * setting. It runs at the end of onActivityCreated and again from the dark theme switch, so
     * flipping that switch restyles the open screen at once without recreating the fragment.
     */
    private void applyThemeColors() {
        if (ThemeUtils.isNightModeEnabled()) {
            tvLabelSelectLanguage.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelAllowAppNotif.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelAllowAppNotifSubtitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelAllowAppLocation.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelAllowAppLocationSubtitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelNightMode.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            divider6.setBackgroundColor((getResources().getColor(R.color.night_white_descriptions)));
            divider5.setBackgroundColor((getResources().getColor(R.color.night_white_descriptions)));
            divider4.setBackgroundColor((getResources().getColor(R.color.night_white_descriptions)));
            divider3.setBackgroundColor((getResources().getColor(R.color.night_white_descriptions)));
            divider2.setBackgroundColor((getResources().getColor(R.color.night_white_descriptions)));
            divider1.setBackgroundColor((getResources().getColor(R.color.night_white_descriptions)));
            tvLabelShowIntroTutorial.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelEnableBiometricSecurity.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            flMainLayout.setBackgroundColor(getResources().getColor((R.color.night_dark_black)));
            llLayout1.setBackgroundColor(getResources().getColor(R.color.night_light_black));
            tvSignInAccoountLabel.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvSelectedLang.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            ImageViewCompat.setImageTintList(imageArrow, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.night_white_descriptions)));
            tvSignInFbLabel.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        } else {
            tvLabelSelectLanguage.setTextColor(ContextCompat.getColor(context, R.color.black_semi));
            tvLabelAllowAppNotif.setTextColor(ContextCompat.getColor(context, R.color.black_semi));
            tvLabelAllowAppNotifSubtitle.setTextColor(ContextCompat.getColor(context, R.color.black_semi));
            tvLabelAllowAppLocation.setTextColor(ContextCompat.getColor(context, R.color.black_semi));
            tvLabelAllowAppLocationSubtitle.setTextColor(ContextCompat.getColor(context, R.color.black_semi));
            tvLabelNightMode.setTextColor(ContextCompat.getColor(context, R.color.black_semi));
            tvLabelEnableBiometricSecurity.setTextColor(ContextCompat.getColor(context, R.color.black_semi));
            divider6.setBackgroundColor((getResources().getColor(R.color.black_semi)));
            divider5.setBackgroundColor((getResources().getColor(R.color.black_semi)));
            divider4.setBackgroundColor((getResources().getColor(R.color.black_semi)));
            divider3.setBackgroundColor((getResources().getColor(R.color.black_semi)));
            divider2.setBackgroundColor((getResources().getColor(R.color.black_semi)));
            divider1.setBackgroundColor((getResources().getColor(R.color.black_semi)));
            tvLabelShowIntroTutorial.setTextColor(ContextCompat.getColor(context, R.color.black_semi));
            flMainLayout.setBackgroundColor(getResources().getColor((R.color.white)));
            llLayout1.setBackgroundColor(getResources().getColor(R.color.night_white_descriptions));
            tvSignInAccoountLabel.setTextColor(ContextCompat.getColor(context, R.color.night_light_black));
            tvSelectedLang.setTextColor(ContextCompat.getColor(context, R.color.black_semi));
            ImageViewCompat.setImageTintList(imageArrow, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black_semi)));
            tvSignInFbLabel.setTextColor(ContextCompat.getColor(context, R.color.black_semi));
        }
    }

    /**
     * Fills the spinner from lang_arr and preselects the stored language code: "en" is position 0,
     * "zh" is 1 and "ko" is 2. Any other value, including an empty string, falls back to 0. The
     * confirmation dialog's dismiss listener calls this again to reset the selection after the
     * user declines or cancels.
     */
    private void setupLanguageSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(activity,
                R.array.lang_arr, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dropDownLang.setAdapter(adapter);
        String myLang = ThemeUtils.getLanguage();
        switch (myLang) {
            case "en":
                dropDownLang.setSelection(0);
                break;
            case "zh":
                dropDownLang.setSelection(1);
                break;
            case "ko":
                dropDownLang.setSelection(2);
                break;
            default:
                dropDownLang.setSelection(0);
                break;
        }
        dropDownLang.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.transparent));
                // Takes the display name shown by the selected item view and copies it into
                // tvSelectedLang, which acts as the visible label while the spinner's own text is
                // made transparent. The name is then mapped back to a code by matching lang_arr
                // entries 0, 1 and 2. A name that matches none of them is kept as the display
                // name.
                String lang = ((TextView) parent.getChildAt(0)).getText().toString();
                tvSelectedLang.setText(lang);
                if (lang.equals(getResources().getStringArray(R.array.lang_arr)[0]))
                    lang = "en";
                else if (lang.equals(getResources().getStringArray(R.array.lang_arr)[1]))
                    lang = "zh";
                else if (lang.equals(getResources().getStringArray(R.array.lang_arr)[2]))
                    lang = "ko";


                // The current language is the stored code, or "en" when nothing is stored. For
                // example, with nothing stored, picking entry 0 gives "en", which equals "en", so
                // nothing happens; picking entry 1 gives "zh", which differs, so the dialog
                // appears.
                String currLang = "en";
                String lastLang = ThemeUtils.getLanguage();
                if (!lastLang.isEmpty())
                    currLang = lastLang;

                // Only a selection that differs from the stored language opens the confirmation
                // dialog. Reselecting the current language does nothing.
                if (!lang.equals(currLang))
                    confirmLanguageChange(lang);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                ((TextView) parent.getChildAt(0)).setTextColor(getResources().getColor(R.color.transparent));
            }
        });
    }

    /**
     * Creates callbackManager and registers the login callback with the LoginManager singleton, so
     * this must happen before any login result is forwarded. On success it runs an asynchronous
     * Graph "me" request for id, names, email, gender, birthday and location. Cancel is ignored,
     * and an error is shown as a short toast with the SDK's message.
     */
    private void initFacebookLogin() {

        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {

                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject user, GraphResponse response) {
                        Log.i("LoginActivity", response.toString());
                        // If the Graph request returned no user, or the profile could not be
                        // parsed, nothing happens and no message is shown.
                        Bundle bFacebookData = (user != null) ? parseFacebookProfile(user) : null;
                        if (bFacebookData != null) {
                            email = bFacebookData.getString("email");
                            firstName = bFacebookData.getString("first_name").toUpperCase();
                            lastName = bFacebookData.getString("last_name").toUpperCase();
                            // Builds the display name sent to registration from upper-cased names.
                            // For example, first "Ana" and last "Cruz" become "MR ANA [CRUZ]".
                            String fullName = "MR " + firstName + " [" + lastName + "]";

                            // Reads the SDK's current access token rather than the one on
                            // loginResult. After a successful login the SDK has already made that
                            // token current.
                            AccessToken accessToken = AccessToken.getCurrentAccessToken();
                            linkAccount(accessToken, fullName, email);
                        }


                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id, first_name, last_name, email," +
                        "gender, birthday, location");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });


    }

    /**
     * Decides whether onActivityCreated shows the fingerprint row, and returns false below API 23.
     * Otherwise it returns true if BiometricManager reports success for strong, weak or
     * device-credential authentication. Because && binds tighter than ||, the last part also
     * returns true when device-credential status is anything but "no hardware" and the platform
     * FingerprintManager exists and has enrolled fingerprints.
     */
    private boolean isFingerprintAvailable() {
        boolean fingerprintAvailable = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            final BiometricManager biometricManager = BiometricManager.from(context);

            if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                    || biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
                    || biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
                    || biometricManager.canAuthenticate(BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS
                    || biometricManager.canAuthenticate(BiometricManager.Authenticators.DEVICE_CREDENTIAL) != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                    && fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
                fingerprintAvailable = true;
            }
        }
        return fingerprintAvailable;
    }

    /**
     * The framework needs a no-argument constructor to recreate the fragment. Options such as the
     * main-screen flag travel in the arguments bundle instead.
     */
    public SettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Both branches do the same local steps: mark the user signed out, clear the cache, redraw the
     * sign-in rows, and tell the host through onAccountReset. Only when the network is available
     * is a progress dialog shown and dismissed around those steps. The offline branch shows the
     * no_internet snackbar instead. Neither branch makes a network call itself.
     */
    private void performSignOut() {
        if (RWMApp.isNetworkAvailable()) {
            showProgress(getString(R.string.processing));

            ThemeUtils.setSignedOut(true);
            clearAppData();
            refreshSignInState();
            listener.onAccountReset();
            Log.d("OK", "Success");
            dismissProgress();
        } else {
            ThemeUtils.setSignedOut(true);
            clearAppData();
            refreshSignInState();
            listener.onAccountReset();
            StringUtils.showSnackbar(getView(), getResources().getString(R.string.no_internet), true);
        }
    }

    /**
     * Creates the fragment with no arguments, so isMainScreen stays false and the sub-menu layout
     * setup runs. The new fragment is also recorded for getInstance.
     */
    public static SettingsFragment newInstance() {
        instance = new SettingsFragment();
        return instance;
    }

    /**
     * Stores the flag under "is_main" in the arguments. onCreate reads it back, so the setting
     * survives framework recreation.
     */
    public static SettingsFragment newInstanceWithMain(boolean isMainScreen) {
        instance = new SettingsFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_main", isMainScreen);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Opens the system app-details page for this package through a "package:" URI. From there the
     * user can grant the location permission manually.
     */
    private void openAppSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * Deletes every row (a null where clause) from seven cached content tables. It then finishes
     * all activities in the task and starts SplashActivity, so the app starts again with those
     * tables empty. Its only caller is changeLanguage.
     */
    private void clearLocalDataAndRestart() {
        dbHelper = DatabaseHelper.getInstance(getActivity());
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        db.delete("promotion_list", null, null);
        db.delete("event_list", null, null);
        db.delete("hotel_list", null, null);
        db.delete("gaming_list", null, null);
        db.delete("resto_list", null, null);
        db.delete("menu_dashboard_appthumb", null, null);
        db.delete("mobile_promo", null, null);

        // finishAffinity is called before SplashActivity.start. The old activity stack is cleared,
        // and the splash screen becomes the start of a new flow.
        activity.finishAffinity();
        SplashActivity.start(activity);
    }

    /**
     * Saves the chosen code through ThemeUtils.setLanguage with the flag set to true, then wipes
     * the cached tables and restarts. The change takes effect through the restart, not by updating
     * this screen.
     */
    private void changeLanguage(String language) {
        String languageKey = language;

        ThemeUtils.setLanguage(languageKey, true);
        clearLocalDataAndRestart();

    }

    /**
     * A single-button variant of the shared alert dialog. The title and message come from the
     * arguments, the Yes/No row is hidden, and the OK button is relabeled as open_settings.
     * Tapping OK closes the dialog and opens the system app-details page.
     */
    private void showPermissionDeniedDialog(String title, String message) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        final TextView tvMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        final Button btnOk = (Button) dialog.findViewById(R.id.btnAlertOK);
        final FrameLayout flLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        final LinearLayout llLayout = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        final CardView cardView = (CardView) dialog.findViewById(R.id.cardview);
        final LinearLayout llLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout2);
        final LinearLayout llYesNo = (LinearLayout) dialog.findViewById(R.id.llYesNo);

        tvTitle.setText(title);
        tvMessage.setText(message);
        btnOk.setText(R.string.open_settings);

        btnOk.setVisibility(View.VISIBLE);
        llYesNo.setVisibility(View.GONE);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openAppSettings();
            }
        });


        if (ThemeUtils.isNightModeEnabled()) {
            tvTitle.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            tvMessage.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        }
        dialog.show();
    }

    /**
     * Shows a new non-cancelable, indeterminate spinner dialog, so the user cannot dismiss it with
     * Back. It replaces the stored reference without closing a dialog that may still be showing.
     */
    private void showProgress(String message) {
        progressDialog = new LoadingDialog(getActivity());
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    /**
     * Yes calls changeLanguage, which restarts the app. No closes the dialog. Because the dialog
     * is cancelable, Back and taps outside also close it. Every close reruns setupLanguageSpinner,
     * which puts the spinner back on the stored language. The title and message are fixed English
     * text, not string resources.
     */
    public void confirmLanguageChange(String language) {
        String languageCode = language;

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Same 90 percent sizing as the other dialogs. For example, a 720 px screen gives 648 px.
        int dialogWidth = (int) (screenWidth * 0.9);
        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        final TextView tvTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        final TextView tvMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        final LinearLayout llYesNo = (LinearLayout) dialog.findViewById(R.id.llYesNo);
        final Button btnOK = (Button) dialog.findViewById(R.id.btnAlertOK);
        final Button btnYes = (Button) dialog.findViewById(R.id.btnAlertYes);
        final Button btnNo = (Button) dialog.findViewById(R.id.btnAlertNo);
        RWMApp.applyFont("Roboto-Regular.ttf", tvMessage, btnOK);
        RWMApp.applyFont("Roboto-Bold.ttf", tvTitle);
        tvTitle.setText("Are you sure you want to change language?");
        tvMessage.setText("Changing language would require the app to restart.Will you continue?");
        btnOK.setVisibility(View.GONE);
        llYesNo.setVisibility(View.VISIBLE);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLanguage(languageCode);
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Without this reset, the spinner would keep showing a language that was never applied
        // after the user declines.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setupLanguageSpinner();
            }
        });

        FrameLayout flLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        final LinearLayout llLayout = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        final CardView cardView = (CardView) dialog.findViewById(R.id.cardview);
        final LinearLayout llLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout2);
        if (ThemeUtils.isNightModeEnabled()) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvMessage.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        }
        dialog.show();

    }

    /**
     * Returns true while the child fragment manager holds back-stack entries. Any exception, such
     * as getChildFragmentManager throwing IllegalStateException when the fragment is not attached,
     * is reported as false.
     */
    public boolean hasChildBackStack() {
        try {
            return (getChildFragmentManager().getBackStackEntryCount() > 0);
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Setup order matters. Row visibility comes first, then refreshSignInState, which also
     * captures the device identifiers, and then the Facebook callback. Stored values are loaded
     * and applied to the switches before any listener is attached, so the initial setChecked calls
     * neither write preferences nor start a permission request. The method finishes by reporting
     * the title, preparing the spinner, logging the screen view and applying the theme colors.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isMainScreen) setupMainMenuLayout();
        else setupSubMenuLayout();
        // The change-PIN row appears only for a logged-in user. The fingerprint row additionally
        // needs isFingerprintAvailable to return true. Otherwise both rows keep their visibility
        // from the layout.
        if (ThemeUtils.isLoggedIn()) {
            //for pin
            llChangePin.setVisibility(View.VISIBLE);
            //or fingerprint
            if (isFingerprintAvailable()) {
                llEnableFingerprint.setVisibility(View.VISIBLE);
            }
        }
        refreshSignInState();
        initFacebookLogin();

        appNotificationsOn = ThemeUtils.areNotificationsEnabled();
        locationOn = ThemeUtils.isLocationEnabled();
        whisperOn = ThemeUtils.isWhisperEnabled();
        loginCount = ThemeUtils.getLoginCount();
        fontIndex = ThemeUtils.getFontIndex();
        darkThemeOn = ThemeUtils.isNightModeEnabled();
        fingerprintOn = ThemeUtils.isFingerprintEnabled();

        // The switches are set here while no listeners are attached, so these calls only show the
        // stored state.
        swAppNotifications.setChecked(appNotificationsOn);
        swLocation.setChecked(locationOn);
        swWhisper.setChecked(whisperOn);
        swFingerprintAuthenticaion.setChecked(fingerprintOn);
        swDarkTheme.setChecked(ThemeUtils.isNightModeEnabled());
        // The tutorial switch shows the opposite of the skipped flag: it is checked when the
        // tutorial has not been skipped.
        swIntoTutorial.setChecked(!new TutorialPrefs().isTutorialSkipped());

        swAppNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                appNotificationsOn = isChecked;
                ThemeUtils.setNotificationsEnabled(appNotificationsOn);
            }
        });

        // Turning the switch on starts the permission flow, which stores location as enabled only
        // once both permissions are granted. Turning it off stops location updates (when the
        // application is RWMApp) and stores location as disabled.
        swLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    requestLocationPermission();
                } else {

                    if (activity.getApplication() instanceof RWMApp)
                        ((RWMApp) activity.getApplication()).stopLocationUpdates();
                    ThemeUtils.setLocationEnabled(false);
                }

            }
        });

        swWhisper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                whisperOn = isChecked;
                ThemeUtils.setWhisperEnabled(whisperOn);
            }
        });

        // Stores the new mode, asks the host to redraw its tab bar (which requires the host to be
        // MainActivity), and restyles this screen's views in place.
        swDarkTheme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                darkThemeOn = isChecked;
                ThemeUtils.setNightModeEnabled(darkThemeOn);
                ((MainActivity) getActivity()).refreshTabBar();
                applyThemeColors();
            }
        });
        swIntoTutorial.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    new TutorialPrefs().enableTutorial();
                } else {
                    new TutorialPrefs().disableTutorial();
                }
            }
        });

        swFingerprintAuthenticaion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ThemeUtils.setFingerprintEnabled(isChecked);
            }
        });
        // getListener comes from the base fragment and is separate from the
        // SettingsFragmentListener field. It receives this screen's name and the title from
        // setTitle.
        if (getListener() != null)
            getListener().onResult(SettingsFragment.class.getSimpleName(), title);

        setupLanguageSpinner();
        notifyActivity("Settings");


        RWMApp.setScreenName("Settings");
        RWMApp.logScreenView("Settings");

        applyThemeColors();

    }

    /**
     * Passes every result to the Facebook callbackManager so a login started from this fragment
     * completes. This relies on initFacebookLogin having run in onActivityCreated.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Fails immediately at attach time with a RuntimeException if the host does not implement
     * SettingsFragmentListener. Later calls to listener can then rely on the cast.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof SettingsFragmentListener)) {

            throw new RuntimeException(context.toString()
                    + " must implement SettingsFragmentListener");
        }
        listener = (SettingsFragmentListener) context;
    }

    /**
     * Opens ChangePINActivity over the current screen. The row is visible only for logged-in
     * users.
     */
    @OnClick(R.id.ll_change_pin)
    public void onChangePin() {
        startActivity(new Intent(activity, ChangePINActivity.class));
    }

    /**
     * A logged-in user gets the sign-out confirmation. Otherwise the host, which must be
     * MainActivity, switches to its home tab.
     */
    @OnClick(R.id.ll_rwm_signInAccount)
    public void onClickSignInAccount() {
        if (ThemeUtils.isLoggedIn()) {
            showSignOutDialog();
        } else {

            ((MainActivity) getActivity()).selectHomeTab();

        }
    }

    /**
     * Reads the main-screen flag only when arguments exist and are not empty. A missing key leaves
     * isMainScreen false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            isMainScreen = bundle.getBoolean("is_main");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.fragment_menu_settings, container, false);
        // Binds every @BindView field and @OnClick method to the inflated view. The unbinder is
        // kept so onDestroyView can release those bindings.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Clears the static instance, then tries to remove this fragment through the activity's
     * fragment manager, logging any exception instead of throwing it. Finally it unbinds
     * ButterKnife, which resets the bound view fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        instance = null;
        try {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unbinder.unbind();
    }

    /**
     * Closes a still-visible progress dialog before detaching, so it is not left attached to a
     * window that is going away. The listener is cleared afterward.
     */
    @Override
    public void onDetach() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDetach();
        listener = null;
    }

    /**
     * Handles request code 223 only. For each of fine and coarse location granted in this result,
     * it checks the other permission. If the other is still missing, it stores location as
     * enabled. If the other is granted too, it calls requestLocationPermission again, which then
     * takes its all-granted branch and enables location. A permission that was requested but
     * refused in this result shows the location_permission_denied toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 223:
                if (PermissionHelper.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ThemeUtils.setLocationEnabled(true);
                    } else {

                        requestLocationPermission();
                    }
                } else if (Arrays.asList(permissions).contains(Manifest.permission.ACCESS_FINE_LOCATION)) {

                    Toast.makeText(context, getString(R.string.location_permission_denied), Toast.LENGTH_SHORT).show();
                }
                if (PermissionHelper.isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        ThemeUtils.setLocationEnabled(true);
                    } else {
                        requestLocationPermission();
                    }
                } else if (Arrays.asList(permissions).contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(context, getString(R.string.location_permission_denied), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Must be called before onActivityCreated for the title to reach the host's onResult.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Callbacks the host activity must implement. onAccountReset runs after each app sign-out, and
     * onReferralRequested runs when the referral row is tapped.
     */
    public interface SettingsFragmentListener {

        void onAccountReset();

        void onReferralRequested();
    }

    /**
     * When exactly one child entry is left, the host first gets the home fragment's name and
     * MainActivity's tab title, because the pop will empty the child back stack. It then pops one
     * entry at once. Any exception, including a host that is not MainActivity, is logged and
     * ignored.
     */
    public void backToHome() {
        try {
            if (getChildFragmentManager().getBackStackEntryCount() == 1) {
                if (getListener() != null)
                    getListener().onResult(MenuHomeFragment.class.getSimpleName(), ((MainActivity) getActivity()).getTabTitle());
            }
            getChildFragmentManager().popBackStackImmediate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupSubMenuLayout() {

    }

    public void setupMainMenuLayout() {

    }
}
