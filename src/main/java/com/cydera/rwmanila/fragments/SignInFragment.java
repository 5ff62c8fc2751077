/*
 * Member sign-in screen: checks the member ID and PIN typed in, sends them to the Parse cloud
 * function memberLogIn, and on a usable response registers the device through DeviceRegistrar
 * before marking the session logged in and notifying the host activity. The host must implement
 * SignInFragmentListener, which onAttach checks. Views are bound in onCreateView and unbound in
 * onDestroyView. onActivityCreated then themes them, prefills the stored member ID, reads device
 * identifiers and loads the top and bottom custom block fragments. validateInputs fills the
 * memberId and pin fields that performLogin sends, so validation must run first.
 */
package com.cydera.rwmanila.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.FragmentContainerActivity;
import com.cydera.rwmanila.customs.RWMApp;

import models.PageType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import registration.DeviceRegistrar;

import utils.StringUtils;

import com.facebook.login.LoginManager;

import models.MemberLoginResult;

import dialogs.LoadingDialog;

public class SignInFragment extends BaseFragment {

    @BindView(R.id.flTopCustomBlock)
    FrameLayout flTopCustomBlock;
    @BindView(R.id.etMemberID)
    EditText etMemberID;
    @BindView(R.id.etMemberPIN)
    EditText etPINSplash;
    @BindView(R.id.btnSignIn)
    Button btnSignIn;
    @BindView(R.id.llSignInFacebookAccount)
    LinearLayout llSignInFacebookAccount;
    @BindView(R.id.tvForgotPin)
    TextView tvForgotPin;
    @BindView(R.id.tvOr)
    TextView tvOr;
    @BindView(R.id.tvNoPIN)
    TextView tvNoPIN;
    @BindView(R.id.btnSignUp)
    Button btnSignUp;
    @BindView(R.id.flBottomCustomBlock)
    FrameLayout flBottomCustomBlock;
    @BindView(R.id.btnFbLogin)
    Button btnFbLogin;
    @BindView(R.id.btnFbLogout)
    Button btnFbLogout;

    @BindView(R.id.tvLabelEnjoyAGreatRewards)
    TextView tvLabelEnjoyAGreatRewards;
    @BindView(R.id.tvLabelNotYetAMember)
    TextView tvLabelNotYetAMember;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.tvLabelMemberPIN)
    TextView tvLabelMemberPIN;
    @BindView(R.id.tvLabelMemberId)
    TextView tvLabelMemberId;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.tvLabelSignInYourRWMID)
    TextView tvLabelSignInYourRWMID;
    @BindView(R.id.tvLabelSignInYourAccount)
    TextView tvLabelSignInYourAccount;
    @BindView(R.id.parentView)
    FrameLayout parentView;
    @BindView(R.id.progressBarSignIn)
    ProgressBar progressBarSignIn;
    @BindView(R.id.tvYour10Digit)
    TextView tvYour10Digit;
    @BindView(R.id.tvYour6Digit)
    TextView tvYour6Digit;

    Unbinder unbinder;
    private SignInFragmentListener listener;

    /**
     * Set by validateInputs from the trimmed text fields and sent as the cloud call parameters, so
     * they hold the values of the latest attempt.
     */
    String memberId, pin;
    /**
     * Filled by loadDeviceIdentifiers during onActivityCreated.
     */
    private String androidId;
    private String deviceToken;
    /**
     * Created anew for each login attempt that reaches the network, and dismissed on every outcome
     * of the cloud call and of device registration.
     */
    private LoadingDialog loadingDialog;

    /**
     * When true, a successful registration still sets the logged-in flags but skips justLoggedIn
     * and the onSignInComplete call.
     */
    private boolean isFirstLogin = false;

    private void applyFonts(){
        RWMApp.applyTypeface("Roboto-Regular.ttf",tvForgotPin,tvNoPIN,tvOr,btnSignIn);
    }

    /**
     * Casts the host's Application to RWMApp, so the app must run with RWMApp as its application
     * class or this throws ClassCastException.
     */
    private void refreshAppSession(){
        RWMApp app = (RWMApp) activity.getApplication();
        app.refreshSession();
    }

    private void openUrl(String url) {

        if( !url.toLowerCase().startsWith("http://") &&
                !url.toLowerCase().startsWith("https://") ){
            String newUrl = "http://" + url;
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
            browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(browser);
        }else{
            String newUrl = url;
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl).normalizeScheme());
            browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(browser);
        }
    }

    /**
     * Reads the Settings.Secure ANDROID_ID and the push device token of the current Parse
     * installation.
     */
    private void loadDeviceIdentifiers() {
        androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceToken = ParseInstallation.getCurrentInstallation().getDeviceToken();
    }

    /**
     * Asks for a top and a bottom custom block for the main-page "Sign In" placement and puts each
     * in its frame. A null from newInstance leaves that frame empty. A NullPointerException during
     * a transaction, such as getFragmentManager() returning null while detached, is logged and
     * only that block is skipped.
     */
    private void loadCustomBlocks() {
        CustomBlockFragment fragTop = CustomBlockFragment.newInstance(PageType.MAIN_PAGE,"Sign In","Top");
        if( fragTop != null ) {
            try {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.flTopCustomBlock, fragTop);
                transaction.commit();
            } catch (NullPointerException e) {
                Log.d("nullpointer", "customblock_sign_in");
            }
        }

        CustomBlockFragment fragBottom = CustomBlockFragment.newInstance(PageType.MAIN_PAGE,"Sign In","Bottom");
        if( fragBottom != null ) {
            try {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.flBottomCustomBlock, fragBottom);
                transaction.commit();
            } catch (NullPointerException e) {
                Log.d("nullpointer", "customblock_sign_in");
            }
        }
    }

    /**
     * The not-yet-a-member label and the sign-up button show only while the app-wide
     * RWMApp.isSignUpActive flag is true. GONE removes them from the layout instead of leaving
     * blank space.
     */
    private void updateSignUpVisibility(){
        if( RWMApp.isSignUpActive ) {
            tvLabelNotYetAMember.setVisibility(View.VISIBLE);
            btnSignUp.setVisibility(View.VISIBLE);
        }else{
            tvLabelNotYetAMember.setVisibility(View.GONE);
            btnSignUp.setVisibility(View.GONE);
        }
    }

    /**
     * Precondition: validateInputs has just set memberId and pin, and btnSignIn is disabled. With
     * no network it re-enables the button and shows the no-internet message. Otherwise it shows a
     * non-cancelable spinner and calls memberLogIn in the background with memberId, pin and isDev.
     * Every failure branch below re-enables btnSignIn so the user can retry.
     */
    private void performLogin() {

        if( RWMApp.isNetworkAvailable() ){

            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setMessage(getResources().getString(R.string.linking_progress));
            loadingDialog.setCancelable(false);
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            loadingDialog.setIndeterminate(true);
            loadingDialog.show();

            Map<String, Object> params = new HashMap<>();
            params.put("memberId",memberId);
            params.put("pin",pin);
            params.put("isDev",RWMApp.isDev);

            Log.d("login","loginFragment");

            ParseCloud.callFunctionInBackground("memberLogIn", params, new FunctionCallback<Map<String, Object>>() {

                @SuppressWarnings("unchecked")
                @Override
                public void done(final Map<String, Object> response, ParseException e) {

                    // The callback can arrive after the fragment has left the screen. Then only
                    // the dialog is closed, because after unbind the view fields are null.
                    if( !isFragmentActive(SignInFragment.this) ){
                        loadingDialog.dismiss();
                        return;
                    }

                    // Set on every result that gets past the activity check, success or failure,
                    // to record that the login screen was used rather than skipped.
                    ThemeUtils.setSkippedLogin(false);
                    ThemeUtils.setLoginScreenShown(true);

                    if (e == null) {

                        // A null result with no exception is reported to the user as wrong
                        // credentials.
                        if( response == null ){
                            loadingDialog.dismiss();
                            StringUtils.showMessage(parentView,
                                    "Incorrect Member Id or Member PIN." ,
                                    true);
                            btnSignIn.setEnabled(true);
                            return;
                        }

                        // The payload sits under the "response" key. The cast is unchecked, so a
                        // non-map value there throws ClassCastException here.
                        Map<String, Object> Response = (Map<String, Object>) response.get("response");

                        if( Response != null ){
                            // MemberLoginResult is built from the payload, the typed credentials
                            // and the literal "1", and its hasError decides whether to continue.
                            // The detailed error message is only logged; the user sees the generic
                            // error string.
                            MemberLoginResult result = new MemberLoginResult(activity,Response,
                                    memberId,
                                    pin,
                                    "1");
                            result.setRememberMember(true);
                            boolean hasError = result.hasError();
                            if( hasError ) {
                                loadingDialog.dismiss();
                                btnSignIn.setEnabled(true);
                                Log.d("OK", result.getErrorMessage());

                                StringUtils.showMessage(parentView,
                                        getResources().getString(R.string.error_occured) ,
                                        true);
                                return;
                            }
                            // The identifiers are read again at this point, and the Android ID is
                            // saved through ThemeUtils before registration. Registration sends
                            // them together with the member profile values read back from
                            // ThemeUtils getters.
                            String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                            String deviceToken = ParseInstallation.getCurrentInstallation().getDeviceToken();
                            ThemeUtils.setAndroidId(androidId);
                            DeviceRegistrar.register(deviceToken,
                                    androidId,
                                    ThemeUtils.getMemberFirstName(),
                                    ThemeUtils.getMemberLastName(),
                                    ThemeUtils.getMemberEmail(),
                                    ThemeUtils.getMemberTier(),
                                    ThemeUtils.getMemberCardNumber(),
                                    ThemeUtils.getMemberBirthDate(),
                                    ThemeUtils.getMemberId(),
                                    false,
                                    new DeviceRegistrar.ParseCallback() {

                                        // The logged-in, device-registered and non-guest flags are
                                        // set, and the session refreshed, only after registration
                                        // succeeds. On failure these flags are left as they were.
                                        @Override
                                        public void onComplete(ParseException e) {

                                            if( e == null ){

                                                ThemeUtils.setLoggedIn(true);
                                                ThemeUtils.setDeviceRegistered(true);
                                                ThemeUtils.setGuestMode(false);

                                                refreshAppSession();

                                                loadingDialog.dismiss();
                                                if (!isFirstLogin) {
                                                    RWMApp.justLoggedIn = true;
                                                    listener.onSignInComplete();
                                                }
                                                Log.d("OK","Success");
                                            }else{
                                                loadingDialog.dismiss();
                                                // The dialog is closed first, then the method
                                                // returns if the fragment is gone, because the
                                                // button and parentView need live bindings.
                                                if( !isFragmentActive(SignInFragment.this) ){
                                                    return;
                                                }
                                                btnSignIn.setEnabled(true);
                                                StringUtils.showMessage(parentView,
                                                        getResources().getString(R.string.error_occured) ,
                                                        true);
                                            }
                                        }
                                    });

                        }else{
                            loadingDialog.dismiss();
                            btnSignIn.setEnabled(true);
                            StringUtils.showMessage(parentView,
                                    getResources().getString(R.string.error_occured) ,
                                    true);
                            Log.d("OK","Failed");
                        }
                    } else {
                        // A Parse exception, for example a network or cloud-function failure,
                        // shows its own message text to the user.
                        loadingDialog.dismiss();
                        btnSignIn.setEnabled(true);
                        e.printStackTrace();
                        StringUtils.showMessage(parentView,e.getMessage(),true);
                    }
                }
            });
        }else{
            btnSignIn.setEnabled(true);
            StringUtils.showMessage(parentView,getResources().getString(R.string.no_internet),true);
        }
    }

    public static SignInFragment newInstance() {
        return new SignInFragment();
    }

    /**
     * Starts the Facebook SDK login, asking only for the email read permission. No login result is
     * handled in this class.
     */
    @OnClick
    public void onFbLogin() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));
    }

    @OnClick
    public void onFbLogout() {
        LoginManager.getInstance().logOut();
    }

    /**
     * Runs after onCreateView, so all bound views exist. It passes this class's simple name and
     * the sign-in title string to getListener().onResult. It applies night or day colors and
     * fonts, and prefills the member ID from ThemeUtils so a returning member only has to type the
     * PIN.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        updateSignUpVisibility();

        getListener().onResult(SignInFragment.class.getSimpleName()
                ,activity.getResources().getString(R.string.signin_member_sign_in));

        if( ThemeUtils.isNightModeEnabled() ) {
            parentView.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            tvLabelNotYetAMember.setTextColor(ContextCompat.getColor(context,R.color.night_gold_text));
            tvYour10Digit.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvYour6Digit.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelSignInYourRWMID.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelSignInYourAccount.setTextColor(ContextCompat.getColor(context,R.color.night_gold_text));
        }else{
            // In day mode only the two input backgrounds are tinted. SRC_ATOP recolors the
            // drawable's visible pixels and keeps its shape.
            etMemberID.getBackground().setColorFilter(ContextCompat.getColor(activity,R.color.black_semi), PorterDuff.Mode.SRC_ATOP);
            etPINSplash.getBackground().setColorFilter(ContextCompat.getColor(activity,R.color.black_semi), PorterDuff.Mode.SRC_ATOP);
        }

        applyFonts();

        String memberId_ = ThemeUtils.getMemberId();
        etMemberID.setText(memberId_);

        loadDeviceIdentifiers();
        loadCustomBlocks();

        RWMApp.sendScreenName("Member Sign In");
        RWMApp.trackScreen("Member Sign In");
        RWMApp.logScreen("Member Sign In");
    }

    /**
     * Throws RuntimeException when the host context does not implement SignInFragmentListener, so
     * listener is non-null once attachment succeeds.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if( context instanceof SignInFragmentListener ){
            listener = (SignInFragmentListener) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement SignInFragmentListener");
        }

    }

    /**
     * The button is disabled before the async call so repeated taps cannot start parallel logins.
     * Validation must succeed first because it stores memberId and pin.
     */
    @OnClick
    void onClickSignInAccount() {

        if (!validateInputs())
            return;

        btnSignIn.setEnabled(false);
        StringUtils.hideKeyboard(activity,etMemberID);
        StringUtils.hideKeyboard(activity,etPINSplash);
        performLogin();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind fills every bound field and wires the click handlers. The progress bar
        // is hidden because progress is shown through the loading dialog.
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        progressBarSignIn.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields, so any callback that arrives later must check isFragmentActive
        // before touching them.
        unbinder.unbind();
    }

    @OnClick
    public void onFbSignIn() {
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email"));
    }

    @OnClick
    public void onSignUp() {
        openSignUpPage();
    }

    /**
     * When signUpBrowser is "INTERNAL", the sign-up URL opens inside FragmentContainerActivity,
     * with "CUSTOM_BLOCK" as the source and the URL as param1. Any other value sends it through
     * openUrl to an external browser. equals is called on signUpBrowser, so it must be non-null.
     */
    private void openSignUpPage(){
        String _url = RWMApp.signUpUrl;
        if( RWMApp.signUpBrowser.equals("INTERNAL") ) {
            Intent i = new Intent(getActivity(),FragmentContainerActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            i.putExtra("fragment_source", "CUSTOM_BLOCK");
            i.putExtra("param1", _url);
            startActivity(i);
        }else{
            openUrl(_url);
        }
    }

    /**
     * Both fields are trimmed before the checks, so input of only spaces becomes "". The member ID
     * is checked first, so when both fields are empty only that field gets focus and an error.
     * Returns true only if neither check fails.
     */
    private boolean validateInputs() {

        memberId = etMemberID.getText().toString().trim();
        pin = etPINSplash.getText().toString().trim();

        if (StringUtils.isEmpty(memberId)) {
            etMemberID.requestFocus();
            etMemberID.setError(getResources().getString(R.string.enter_mid));
            return false;
        }

        if (StringUtils.isEmpty(pin)) {
            etPINSplash.requestFocus();
            etPINSplash.setError(getResources().getString(R.string.enter_pin));
            return false;
        }

        return true;
    }


    /**
     * Implemented by the host activity. onSignInComplete is called after device registration
     * succeeds, unless isFirstLogin is set.
     */
    public interface SignInFragmentListener {
        void onSignInComplete();
    }

}
