/*
 * Lets a member link an account to reach coupons, either by signing in through SignInActivity or
 * by logging in with Facebook. setupViews, run from onActivityCreated, reads the device ids and
 * registers the Facebook callback. onActivityResult forwards every result to that callback
 * manager, so both steps must happen before a login button is used. A Facebook login fetches the
 * user's profile through the Graph API, builds a display name and registers the device with
 * DeviceRegistrar, and success records the Facebook details in ThemeUtils. Either route ends by
 * finishing the host activity with RESULT_OK.
 */
package com.cydera.rwmanila.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import theme.ThemeUtils;

import org.json.JSONObject;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.SignInActivity;
import com.cydera.rwmanila.customs.RWMApp;

import dialogs.LoadingDialog;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONException;

import registration.DeviceRegistrar;

import utils.StringUtils;

public class CouponsLinkRWMFragment extends BaseFragment {

    @BindView(R.id.tvLabelSignInAccessCouponsfb) TextView tvLabelSignInAccessCouponsfb;
    @BindView(R.id.tvLabelSignInAccessCoupons) TextView tvLabelSignInAccessCoupons;
    @BindView(R.id.llAccessRWMSignIn) LinearLayout llAccessRWMSignIn;
    @BindView(R.id.llAccessLinkYourFacebook) LinearLayout llAccessLinkYourFacebook;
    @BindView(R.id.flMainLayout) FrameLayout flMainLayout;

    @BindView(R.id.llSignInRWMAccount) LinearLayout llSignInRWMAccount;
    @BindView(R.id.llSignInFacebookAccount) LinearLayout llSignInFacebookAccount;

    private Context fragmentContext;
    Unbinder unbinder;

    /**
     * Replaced by each showProgress call; dismissProgress needs showProgress to have run first.
     */
    private LoadingDialog progressDialog;
    private CallbackManager callbackManager;

    /**
     * Filled from the Graph profile before linkAccount runs; linkAccount saves email after a
     * successful registration.
     */
    private String email;
    private String firstName;
    private String lastName;

    private String deviceToken;
    private String androidId;

    private String memberArg;

    /**
     * Registers this device with the Facebook token, email and display name, sending a null token
     * as an empty string. On error the dialog closes and a snackbar shows the message, leaving the
     * screen open. On success the Facebook link, email, name and token are saved, and the host
     * activity finishes with RESULT_OK.
     */
    private void linkAccount(final AccessToken loginResult, final String displayName, final String userEmail) {
        String facebookToken = (loginResult != null) ? loginResult.getToken() : "";
        showProgress(getString(R.string.linking_progress));

        DeviceRegistrar.register(deviceToken, androidId, facebookToken, userEmail, displayName, "", "", "", "", true, new DeviceRegistrar.ParseCallback() {
            @Override
            public void onComplete(ParseException error) {
                if (error != null) {
                    dismissProgress();
                    StringUtils.showSnackbar(getView(), error.getMessage(), true);
                    return;
                }

                dismissProgress();
                ThemeUtils.setFacebookLinked(true);
                // Saves the email field, which the Graph callback set to the same value it passed
                // in as userEmail.
                ThemeUtils.setFacebookEmail(email);
                ThemeUtils.setFacebookName(displayName);
                ThemeUtils.setFacebookToken(loginResult.getToken());

                final Intent resultIntent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            }
        });
    }

    /**
     * Copies the Graph profile into a Bundle. The id and a 200x150 picture URL are always
     * included, and the other fields only when present. Returns null when the id is missing, the
     * URL cannot be formed or location lacks a name, since each of these throws.
     */
    private Bundle parseFacebookProfile(JSONObject user) {
        try {
            Bundle bundle = new Bundle();
            String id = user.getString("id");

            try {
                URL profilePicture = new URL("https://graph.facebook.com/" + id + "/picture?width=200&height=150");
                Log.i("profile_pic", profilePicture + "");
                bundle.putString("profile_pic", profilePicture.toString());

            } catch (MalformedURLException e) {
                e.printStackTrace();
                return null;
            }

            bundle.putString("idFacebook", id);
            if (user.has("first_name"))
                bundle.putString("first_name", user.getString("first_name"));
            if (user.has("last_name"))
                bundle.putString("last_name", user.getString("last_name"));
            if (user.has("email"))
                bundle.putString("email", user.getString("email"));
            if (user.has("gender"))
                bundle.putString("gender", user.getString("gender"));
            if (user.has("birthday"))
                bundle.putString("birthday", user.getString("birthday"));
            // location is an object, and only its name is kept.
            if (user.has("location"))
                bundle.putString("location", user.getJSONObject("location").getString("name"));

            return bundle;

        } catch (JSONException e) {
            Log.d("Error", "Error parsing JSON");
        }

        return null;
    }

    private void dismissProgress() {
        progressDialog.dismiss();
    }

    private void setupViews() {
        // androidId and deviceToken are read here so linkAccount has them before any login
        // completes.
        androidId = Settings.Secure.getString(getActivity().getContentResolver(),Settings.Secure.ANDROID_ID);
        deviceToken = ParseInstallation.getCurrentInstallation().getDeviceToken();

        llAccessRWMSignIn.setVisibility(View.VISIBLE);

        if (ThemeUtils.isNightModeEnabled()) {
            flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));

            tvLabelSignInAccessCouponsfb.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvLabelSignInAccessCoupons.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        }

        // Registers the Facebook callback before any button can start a login.
        loginWithFacebook();
    }

    private void loginWithFacebook(){
        // The same manager must receive activity results in onActivityResult for these callbacks
        // to fire.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject user, GraphResponse response) {
                        Log.i("LoginActivity", response.toString());
                        // A null user or a profile that cannot be parsed ends the flow silently,
                        // before any progress dialog is shown.
                        Bundle profile = (user != null) ? parseFacebookProfile(user) : null;
                        if(profile == null) {
                            return;
                        }

                        email = profile.getString("email");
                        firstName = profile.getString("first_name").toUpperCase();
                        lastName = profile.getString("last_name").toUpperCase();
                        // For example, first_name Ann and last_name Lee give MR ANN [LEE].
                        final String displayName = "MR " + firstName + " [" + lastName + "]";
                        // The token passed on is the SDK's current one, read again after the
                        // login.
                        final AccessToken login = AccessToken.getCurrentAccessToken();

                        linkAccount(login, displayName, email);
                    }
                });

                Bundle parameters = new Bundle();
                // The Graph request returns only the listed fields; parseFacebookProfile then
                // copies those present.
                parameters.putString("fields", "id, first_name, last_name, email,gender, birthday, location");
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
     * The member value goes into the arguments under arg_member, and onCreate reads it back into
     * memberArg.
     */
    public static CouponsLinkRWMFragment newInstanceWithMember(String member) {
        CouponsLinkRWMFragment fragment = new CouponsLinkRWMFragment();

        Bundle args = new Bundle();
        args.putString("arg_member", member);
        fragment.setArguments(args);

        return fragment;
    }

    private void showProgress(String message) {
        progressDialog = new LoadingDialog(getActivity());
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    @Override
    public void onReady() {
        RWMApp.setCurrentScreen("Coupons");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding comes first so Facebook login results reach the callback registered in
        // loginWithFacebook; this requires setupViews to have created callbackManager.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // Request code 800 is the one used to start SignInActivity. Its RESULT_OK ends this screen
        // the same way a Facebook link does.
        if (requestCode == 800) {
            if (resultCode == Activity.RESULT_OK) {
                final Intent resultIntent = new Intent();
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentContext = context;

        if (getArguments() != null) {
            memberArg = getArguments().getString("arg_member");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_linkrwm, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.llSignInRWMAccount, R.id.llSignInFacebookAccount })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSignInFacebookAccount:
                // Passing the fragment routes the login result back to this fragment's
                // onActivityResult; only the email read permission is requested.
                LoginManager.getInstance().logInWithReadPermissions(CouponsLinkRWMFragment.this, Arrays.asList("email"));
                break;
            case R.id.llSignInRWMAccount:
                // Started with request code 800, which onActivityResult checks for.
                SignInActivity.startForResult(CouponsLinkRWMFragment.this, 800);
                break;
        }
    }
}
