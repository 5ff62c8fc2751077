/*
 * Runs a settings screen where a member updates their email, mobile number or PIN, signs the
 * account in or out, and links or unlinks Facebook. When the activity is created, it fetches a
 * remote config that decides which update rows appear, sets sign-in labels from stored flags,
 * registers a Facebook login callback and acts on any pending deep link. A Facebook login goes
 * through onActivityResult into the callback manager, then a Graph "me" request, then
 * buildFacebookBundle, then linkFacebookAccount, which registers the device and stores the
 * Facebook details on success. Both sign-out paths reset stored session state and notify the host
 * through SettingsFragmentListener.
 */
package com.cydera.rwmanila.fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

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
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.ChangePINActivity;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.activities.SignInActivity;
import com.cydera.rwmanila.activities.UpdateEmailAddressActivity;
import com.cydera.rwmanila.activities.UpdateMobileNumberActivity;
import com.cydera.rwmanila.customs.RWMApp;

import dialogs.LoadingDialog;

import data.SessionHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import registration.DeviceRegistrar;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import theme.ThemeUtils;

import utils.PermissionHelper;
import utils.StringUtils;

public class UpdateProfileFragment extends BaseFragment {

    @BindView(R.id.tvUpdateTitle) TextView tvUpdateTitle;
    @BindView(R.id.llLayout1) LinearLayout llLayout1;

    /**
     * Holds the spinner from the latest showProgress(String) call; each call replaces it. It stays
     * null until the first call, which is why onDetach checks for null before dismissing.
     */
    private LoadingDialog progressDialog;

    /*****************************
     * Update  Account
     ****************************/
    @BindView(R.id.llUpdateEmailAddress) LinearLayout llUpdateEmailAddress;
    @BindView(R.id.tvUpdateEmailAddress) TextView tvUpdateEmailAddress;

    @BindView(R.id.llUpdateMobileNumber) LinearLayout llUpdateMobileNumber;
    @BindView(R.id.tvUpdateMobileNumber) TextView tvUpdateMobileNumber;

    /*****************************
     * Facebook  Sign In
     ****************************/
    @BindView(R.id.tvSignInFbLabel)
     TextView tvSignInFbLabel;

    @BindView(R.id.tvSignInFb)
    TextView tvSignInFb;

    @BindView(R.id.llSignInFb)
    LinearLayout llSignInFb;
    /*****************************
     * Change PIN
     ****************************/
    @BindView(R.id.llChangePin) LinearLayout llChangePin;
    @BindView(R.id.tvChangePin)
     TextView tvChangePin;
    /*****************************
     * Sign In Account
     ****************************/
    @BindView(R.id.llSignInAccount)
    LinearLayout llSignInAccount;
    @BindView(R.id.tvSignInAccount)
    TextView tvSignInAccount;

    @BindView(R.id.flMainLayout) FrameLayout flMainLayout;
    @BindView(R.id.flBottomCustomBlock) FrameLayout flBottomCustomBlock;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; after that the
     * bound view fields must not be touched.
     */
    Unbinder unbinder;

    private SettingsFragmentListener listener;
    /**
     * deviceToken and androidId are re-read on every refreshSignInLabels call and passed to
     * DeviceRegistrar.register in linkFacebookAccount, so the labels must be refreshed at least
     * once before any linking happens.
     */
    private boolean loaded; private String screenTitle,deviceToken,androidId;
    /**
     * Set by both factory methods and cleared in onDestroyView, so getInstance returns null before
     * a factory call and after the view is destroyed.
     */
    private static UpdateProfileFragment instance;

    /**
     * Defaults to false and is overwritten from the "is_main" argument in onCreate;
     * onActivityCreated uses it to choose between the main and guest layout setup.
     */
    private boolean isMain = false;

    /**
     * Filled from the Graph response in fetchFacebookProfile; firstName and lastName are stored
     * upper-cased, and email is what a successful link saves as the Facebook email.
     */
    private String email,firstName,lastName;
    /**
     * Created in fetchFacebookProfile during onActivityCreated; onActivityResult forwards every
     * result to it, so it must exist before any activity result arrives.
     */
    CallbackManager callbackManager;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_menu_update_profile, container, false);
        // Binding must follow inflation because ButterKnife resolves each @BindView id against
        // rootView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    private void applyCustomFont() {
        RWMApp.applyTypeface("Roboto-Regular.ttf", tvSignInAccount, tvSignInFb, tvChangePin, tvUpdateMobileNumber, tvUpdateEmailAddress);
    }

    /**
     * Reads the app-wide pending deep link and uses its first path segment to choose a screen; for
     * example a path of /updateemail opens UpdateEmailAddressActivity. A URI with no path segments
     * makes get(0) throw.
     */
    private void handleDeepLink() {
        Uri uri = RWMApp.pendingDeepLink;
        if(uri != null) {
            String action = uri.getPathSegments().get(0);

            // The link is cleared before dispatch, so it is handled only once, even when the
            // segment matches none of the three actions.
            RWMApp.pendingDeepLink = null;

            if(action.equals("changepin")) {
                Intent intent = new Intent(activity, ChangePINActivity.class);
                startActivity(intent);
            }
            else if(action.equals("updatemobilenumber")) {
                UpdateMobileNumberActivity.start(this);
            }
            else if(action.equals("updateemail")) {
                UpdateEmailAddressActivity.start(this);
            }
        }
    }

    /**
     * Resets the stored Facebook token, name and email to empty and the flag to false. Only the
     * Facebook sign-out dialog calls it; account sign-out leaves these values alone.
     */
    private void clearSignInPrefs() {
        ThemeUtils.setFacebookAccessToken("");
        ThemeUtils.setFacebookFullName("");
        ThemeUtils.setFacebookEmail("");
        ThemeUtils.setFacebookSignedIn(false);

    }

    private void resetAppState() {
        RWMApp.resetSession();
    }

    /**
     * Shows the Facebook sign-out confirmation using the shared alert layout: the message and OK
     * button are hidden and the yes/no row is shown. The locals flMainLayout and llLayout1 shadow
     * the fields of the same name and are looked up inside the dialog, not the fragment.
     */
    private void showSignOutDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);


        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // The dialog takes 90% of the screen width, truncated to whole pixels; a 1080 px wide
        // screen gives 972 px.
        int percentWidth = (int)(displayMetrics.widthPixels * 0.9);

        dialog.getWindow().setLayout(percentWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvAlertTitle, tvAlertMessage;
        Button btnAlertOK;
        FrameLayout flMainLayout;
        LinearLayout llLayout1;
        CardView cardView;
        LinearLayout llLayout2, llYesNo;
        Button btnAlertYes, btnAlertNo;

        tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        tvAlertMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        btnAlertOK = (Button) dialog.findViewById(R.id.btnAlertOK);
        flMainLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        llLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        cardView = (CardView) dialog.findViewById(R.id.cardview);
        llLayout2 = (LinearLayout) dialog.findViewById(R.id.llLayout2);
        llYesNo = (LinearLayout) dialog.findViewById(R.id.llYesNo);
        btnAlertNo = (Button) dialog.findViewById(R.id.btnAlertNo);
        btnAlertYes = (Button) dialog.findViewById(R.id.btnAlertYes);

        tvAlertTitle.setText(getString(R.string.do_you_really_want_to_sign_out));
        tvAlertMessage.setVisibility(View.GONE);
        btnAlertOK.setVisibility(View.GONE);
        llYesNo.setVisibility(View.VISIBLE);

        btnAlertNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        btnAlertYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yes clears the Facebook preferences and SDK login before refreshing the labels,
                // so the Facebook label reads signed out. It then also signs the whole account out
                // through signOutAndRefresh.
                dialog.dismiss();

                clearSignInPrefs();
                LoginManager.getInstance().logOut();

                refreshSignInLabels();
                signOutAndRefresh();
            }
        });

        // Dark colours are applied only in night mode; otherwise the layout's own colours stay.
        if(ThemeUtils.isNightModeEnabled()) {
            tvAlertTitle.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            tvAlertMessage.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        }

        dialog.show();
    }

    /**
     * Same dialog as showSignOutDialog, but Yes only runs signOutAndRefresh. The stored Facebook
     * preferences and the Facebook SDK login are left as they are.
     */
    private void showSignOutAccountDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);


        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int percentWidth = (int)(displayMetrics.widthPixels * 0.9);

        dialog.getWindow().setLayout(percentWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvAlertTitle, tvAlertMessage;
        Button btnAlertOK;
        FrameLayout flMainLayout;
        LinearLayout llLayout1;
        CardView cardView;
        LinearLayout llLayout2, llYesNo;
        Button btnAlertYes, btnAlertNo;

        tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        tvAlertMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        btnAlertOK = (Button) dialog.findViewById(R.id.btnAlertOK);
        flMainLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        llLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        cardView = (CardView) dialog.findViewById(R.id.cardview);
        llLayout2 = (LinearLayout) dialog.findViewById(R.id.llLayout2);
        llYesNo = (LinearLayout) dialog.findViewById(R.id.llYesNo);
        btnAlertNo = (Button) dialog.findViewById(R.id.btnAlertNo);
        btnAlertYes = (Button) dialog.findViewById(R.id.btnAlertYes);

        tvAlertTitle.setText(getString(R.string.do_you_really_want_to_sign_out));
        tvAlertMessage.setVisibility(View.GONE);
        btnAlertOK.setVisibility(View.GONE);
        llYesNo.setVisibility(View.VISIBLE);

        btnAlertNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        btnAlertYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                signOutAndRefresh();
            }
        });

        if(ThemeUtils.isNightModeEnabled()) {
            tvAlertTitle.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            tvAlertMessage.setTextColor(ContextCompat.getColor(activity, R.color.night_white_descriptions));
            cardView.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        }

        dialog.show();
    }

    /**
     * Shows a spinner and registers the device with the Facebook token, name and email, plus the
     * stored member id, mobile number, session token and device info. A null access token is sent
     * as an empty string.
     */
    private void linkFacebookAccount(AccessToken accessToken, final  String _fullName, final String _email) {
        showProgress(getString(R.string.linking_progress));
        final String _accessToken = accessToken != null? accessToken.getToken() : "";
        // The session helper is built only to supply the device info string for registration.
        SessionHelper temp =  SessionHelper.create(ThemeUtils.getSessionData(), getActivity());

        String memberId = ThemeUtils.getMemberId(),
                mobileNumber = ThemeUtils.getMobileNumber(), sessionToken = ThemeUtils.getSessionToken();

        final String _deviceInfo = temp.getDeviceInfo();
       DeviceRegistrar.register(deviceToken, androidId, _accessToken, _email, _fullName, memberId, _deviceInfo, mobileNumber, sessionToken, true, new DeviceRegistrar.ParseCallback() {
            @Override
            public void done(ParseException e) {
                // If the fragment is no longer active, the callback returns without dismissing the
                // spinner; in that case onDetach is what dismisses it.
                if(!isActive()) return;

                dismissProgress();

                if(e != null) {
                    StringUtils.showSnackbar(getView(), e.getMessage(), true);
                }
                else {
                    // On success, the email field is stored rather than the _email parameter. When
                    // called from fetchFacebookProfile, both hold the same value, because that
                    // caller passes the field.
                    ThemeUtils.setFacebookSignedIn(true); // let know the app that this save is via fb
                    ThemeUtils.setFacebookEmail(email);
                    ThemeUtils.setFacebookFullName(_fullName);
                    ThemeUtils.setFacebookAccessToken(_accessToken);
                    refreshSignInLabels();
                }
            }
        });
    }


    /**
     * Converts a Graph user object into a Bundle. The "id" key is required: if it is missing,
     * getString throws JSONException and the method returns null. Every other key is copied only
     * when present.
     */
    private Bundle buildFacebookBundle(JSONObject user) {
        try
        {
            Bundle b = new Bundle();
            String IdFacebook      = user.getString("id");
            // The profile-picture URL is the Graph picture endpoint for this id with a fixed 200
            // by 150 size; building a java.net.URL from it only checks the format, and a malformed
            // result makes the whole method return null.
            String picture   = "https://graph.facebook.com/" + IdFacebook + "/picture?width=200&height=150";
            try {
                URL ProfilePicture = new java.net.URL(picture);
                Log.i("profile_pic", ProfilePicture + "");
                b.putString("profile_pic", ProfilePicture.toString());
            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }


            b.putString("idFacebook", IdFacebook);
            if (user.has("first_name"))
                b.putString("first_name", user.getString("first_name"));
            if (user.has("last_name"))
                b.putString("last_name", user.getString("last_name"));
            if (user.has("email"))
                b.putString("email", user.getString("email"));
            if (user.has("gender"))
                b.putString("gender", user.getString("gender"));
            if (user.has("birthday"))
                b.putString("birthday", user.getString("birthday"));
            if (user.has("location"))
                b.putString("location", user.getJSONObject("location").getString("name"));
            return b;
        }
        catch (org.json.JSONException e)
        {
            Log.d("Error", "Error parsing JSON");
            return null;
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement SettingsFragmentListener, otherwise attaching fails at
        // once with a RuntimeException rather than later at sign-out.
        if (!(context instanceof SettingsFragmentListener)) {
            throw new RuntimeException(context.toString() + " must implement SettingsFragmentListener");
        } else {
            listener = (SettingsFragmentListener) context;
        }
    }


    /**
     * Returns whatever a factory last stored, or null once onDestroyView has run.
     */
    public static UpdateProfileFragment getInstance() {
        return instance;
    }

    /**
     * Assumes showProgress(String) has already run; it dismisses only the most recently created
     * spinner.
     */
    private void dismissProgress() {
        progressDialog.dismiss();
    }

    /**
     * Sets both sign-in labels from the stored account and Facebook flags. It also captures the
     * device's ANDROID_ID and the Parse installation's device token for later linking, so it needs
     * an attached activity.
     */
    private void refreshSignInLabels() {
        if(ThemeUtils.isAccountSignedIn()) {
            tvSignInAccount.setText(getResources().getString(R.string.signout_account));
        }
        else {
            tvSignInAccount.setText(getResources().getString(R.string.signin_account));
        }

        if(ThemeUtils.isFacebookSignedIn()) {
            tvSignInFb.setText(getString(R.string.signout_facebook));
        }
        else {
            tvSignInFb.setText(getString(R.string.signin_facebook));
        }

        androidId = android.provider.Settings.Secure.getString(getActivity().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);


        deviceToken = com.parse.ParseInstallation.getCurrentInstallation().getDeviceToken();
    }


    /**
     * Only switches to dark colours; in day mode it changes nothing and relies on the layout's
     * defaults.
     */
    private void applyNightMode() {
        if(ThemeUtils.isNightModeEnabled()){
            flMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
           llLayout1.setBackgroundColor(ContextCompat.getColor(context, R.color.night_light_black));
            tvSignInFbLabel.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
           tvUpdateTitle.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        }
    }

    /**
     * Does not fetch anything at call time: it creates the callback manager and registers the
     * login callback. The login itself starts in onFbSignInAndOut, and the profile request runs
     * only after a successful login.
     */
    private void fetchFacebookProfile() {
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onError(FacebookException exception) {
                // Login errors are shown as a short toast; stored state and labels are left
                // unchanged.
                Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                final GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {

                    Bundle data;
                    @Override
                    public void onCompleted(JSONObject user, GraphResponse response) {
                        // A null user or a null bundle skips linking silently, so a failed Graph
                        // response gives no feedback beyond the missing label change.
                        data = (user != null) ? buildFacebookBundle(user) : null;
                        if(data != null) {
                            email = data.getString("email");
                            // Bundle.getString returns null for a missing key, so a response
                            // without first_name or last_name makes toUpperCase throw. With first
                            // name "a" and last name "b", fullname becomes "MR A [B]".
                            firstName = data.getString("first_name").toUpperCase();
                            lastName = data.getString("last_name").toUpperCase();
                            String fullname = "MR " + firstName + " [" + lastName + "]";

                            // Uses the SDK's current token rather than the one in loginResult.
                            AccessToken accessToken = AccessToken.getCurrentAccessToken();
                            linkFacebookAccount(accessToken, fullname, email);
                        }
                    }
                });
                // The requested fields decide which optional keys buildFacebookBundle can find in
                // the response.
                Bundle parameters = new Bundle();
                parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location"); // Parámetros que pedimos a facebook
                request.setParameters(parameters);
                request.executeAsync();
            }

            // A cancelled login leaves labels and stored state untouched.
            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * Leaves isMain at its default of false and records the new fragment as the shared instance.
     */
    public static UpdateProfileFragment newInstance() {
        return instance = new UpdateProfileFragment();
    }

    /**
     * Passes isMain through the arguments bundle rather than a field, so onCreate reads it back
     * even after the system recreates the fragment.
     */
    public static UpdateProfileFragment newInstanceWithMain(boolean isMain) {
        UpdateProfileFragment updateProfileFragment = new UpdateProfileFragment();

        // Supply menu input as an argument.
        Bundle args = new Bundle();
        args.putBoolean("is_main", isMain);
        updateProfileFragment.setArguments(args);
        return instance = updateProfileFragment;
    }

    /**
     * Creates a new non-cancelable, indeterminate spinner on every call. The user cannot dismiss
     * it, so each path that shows it must call dismissProgress or rely on onDetach.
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
     * True when the child back stack holds any entry; any exception is logged and reported as
     * false.
     */
    public boolean hasChildFragments() {
        try {
            return getChildFragmentManager().getBackStackEntryCount() > 0;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * When exactly one child entry is left, the listener is told that the screen is returning to
     * MenuHomeFragment with the activity's tab title before popping. The host must be
     * MainActivity: otherwise the cast throws inside the try and the pop is skipped.
     */
    public void popChildFragment() {
        try {
            if(getChildFragmentManager().getBackStackEntryCount() == 1 && getListener() != null) {
                getListener().onResult(MenuHomeFragment.class.getSimpleName(), ((MainActivity)getActivity()).getTabTitle());
            }


            getChildFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupMainLayout() {
    }

    /**
     * The order matters: the config load hides or shows rows, and refreshSignInLabels captures the
     * device ids that linking needs. The Facebook callback is registered before any tap can start
     * a login, and the deep link runs last, after the screen is fully set up.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if(isMain) {
            setupMainLayout();
        }
        else {
            setupGuestLayout();
        }

        // The PIN row is only ever made visible here; when signed out, its visibility comes from
        // the layout.
        if(ThemeUtils.isAccountSignedIn()) {
            llChangePin.setVisibility(View.VISIBLE);
        }

        loadMobileAppConfig();
        refreshSignInLabels();
        fetchFacebookProfile();
        applyCustomFont();
        // Copies the stored loaded flag into this fragment's state.
        loaded = ThemeUtils.isLoaded();


        if(getListener() != null) {
            // Reports this fragment's name and screenTitle to the base listener so the host can
            // update its title.
            getListener().onResult(UpdateProfileFragment.class.getSimpleName(), screenTitle);
        }


        applyNightMode();

        handleDeepLink();
    }

    private void setupGuestLayout() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Absent or empty arguments leave isMain at false.
        Bundle args = getArguments();
        if( args != null && !args.isEmpty() ) {
            isMain = args.getBoolean( "is_main" );
        }
    }


    /**
     * Signed in opens the sign-out confirmation; signed out starts SignInActivity with request
     * code 7. Its result reaches onActivityResult, which only forwards it to the Facebook callback
     * manager.
     */
    @OnClick
    public void onClickSignInAccount() {
        if(ThemeUtils.isAccountSignedIn()) {
            showSignOutAccountDialog();
        }
        else {
            startActivityForResult(new Intent(getActivity(), SignInActivity.class), 7);
        }
    }


    @OnClick public void onUpdateMobileNumber() {
        UpdateMobileNumberActivity.start(this);
    }

    @OnClick public void onUpdateEmailAddress() {
        UpdateEmailAddressActivity.start(this);
    }

    @OnClick
    public void onChangePin() {
        Intent intent = new Intent(activity, ChangePINActivity.class);
        startActivity(intent);
    }

    /**
     * Clears the shared instance, asks the activity's fragment manager to remove this fragment
     * (logging any failure), and unbinds the views last so nothing else touches them after
     * release.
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

    @Override
    public void onDetach() {
        // Dismisses a spinner still on screen, including one left by an inactive
        // linkFacebookAccount callback, before detaching.
        if( progressDialog != null && progressDialog.isShowing() ) {
            progressDialog.dismiss();
        }
        super.onDetach();

        // The listener is dropped after detaching, so the host activity is no longer referenced.
        listener = null;
    }

    /**
     * Signed in to Facebook opens the sign-out dialog; otherwise it starts a login that asks for
     * the email read permission. The result arrives through onActivityResult, the callback manager
     * and the callback registered in fetchFacebookProfile.
     */
    @OnClick
    public void onFbSignInAndOut() {
        if(ThemeUtils.isFacebookSignedIn()) {
            showSignOutDialog();
        }
        else {
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
        }
    }

    /**
     * Disables both update rows and shows the base spinner, then calls the "getMobileAppConfig"
     * cloud function with no parameters. Rows become enabled only if the response allows it.
     */
    private void loadMobileAppConfig() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llUpdateEmailAddress.setEnabled(false);
                llUpdateMobileNumber.setEnabled(false);
                showProgress();

                Map<String, String> params = new HashMap<String, String>();

                ParseCloud.callFunctionInBackground("getMobileAppConfig", params, new FunctionCallback<Map<String, Object>>() {
                    @Override
                    public void done(Map<String, Object> configs, ParseException ex) {
                        // If the fragment is gone when the response arrives, the spinner and rows
                        // are left as they are.
                        if( !isFragmentActive( UpdateProfileFragment.this ) ) return;
                        hideProgress();

                        if(ex == null) {
                            JSONObject data = new JSONObject(configs);
                            try {
                                // Each config value is itself a JSON string; for example
                                // UPDATE_EMAIL_ADDRESS holding {"isActive":true} makes the email
                                // row visible and enabled.
                                String data_result_email = data.getString("UPDATE_EMAIL_ADDRESS");
                                JSONObject post_data_result = new JSONObject(data_result_email);
                                if (post_data_result.getBoolean("isActive")) {
                                    llUpdateEmailAddress.setVisibility(View.VISIBLE);
                                    llUpdateEmailAddress.setEnabled(true);
                                } else {
                                    llUpdateEmailAddress.setVisibility(View.GONE);
                                    llUpdateEmailAddress.setEnabled(false);
                                }

                                // The email row is decided before this key is read, so a missing
                                // or malformed mobile entry leaves the email row updated and the
                                // mobile row still disabled.
                                String data_result_mobile = data.getString("UPDATE_MOBILE_NUMBER");
                                post_data_result = new JSONObject(data_result_mobile);
                                if (post_data_result.getBoolean("isActive")) {
                                    llUpdateMobileNumber.setVisibility(View.VISIBLE);
                                    llUpdateMobileNumber.setEnabled(true);
                                } else {
                                    llUpdateMobileNumber.setVisibility(View.GONE);
                                    llUpdateMobileNumber.setEnabled(false);
                                }
                            } catch (JSONException e) {
                                StringUtils.showSnackbar(parentView, e.getMessage(), true);
                            }
                        }
                        else {
                            // On a cloud error both rows stay disabled with their layout
                            // visibility, and a generic parsing error is shown.
                            StringUtils.showSnackbar(parentView, getString(R.string.error_parsing_data), true);
                        }
                    }
                });
            }
        });
    }

    /**
     * Both branches sign out the same way: set the signed-out flag, reset the session, refresh the
     * labels, then notify the host, so connectivity never blocks sign-out. Online, the spinner is
     * shown and dismissed around these steps; offline, a no-internet snackbar follows instead.
     */
    private void signOutAndRefresh() {
        if(RWMApp.isNetworkAvailable()) {
            showProgress(getString(R.string.processing));

            ThemeUtils.setSignedOut(true);
            resetAppState();
            refreshSignInLabels();
            listener.onSignOutRequested();

            dismissProgress();
        }
        else {
            ThemeUtils.setSignedOut(true);
            resetAppState();
            refreshSignInLabels();
            listener.onSignOutRequested();

            StringUtils.showSnackbar(getView(), getResources().getString(R.string.no_internet), true);
        }
    }

    /**
     * Implemented by the host activity, as onAttach requires; it is called once for each completed
     * sign-out.
     */
    public interface SettingsFragmentListener {
        void onSignOutRequested();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Request code 223 is the fine-location request: a grant is saved as a stored flag,
            // and a denial shows a toast. Other request codes are ignored.
            case 223: {
                boolean granted = PermissionHelper.isGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION);
                if(granted) {
                    ThemeUtils.setLocationPermissionGranted(true);
                }
                else {
                    Toast.makeText(context, getString(R.string.location_permission_denied), Toast.LENGTH_SHORT).show();
                }
            }
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Every result, including request code 7 from SignInActivity, is passed to the Facebook
       // callback manager, which relies on fetchFacebookProfile having already created it in
       // onActivityCreated.
       callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
