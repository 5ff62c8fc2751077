/*
 * Runs member sign-up. On creation it fetches four reference lists from Parse Cloud functions one
 * after another: countries, source of funds, nature of business and identifications. Each list is
 * stored in a static list on RWMApp, and the multi-page SignUpFragment is attached only after the
 * last one succeeds. The fragment hands a completed form to onFormDataSaved, which hides the
 * keyboard and posts every field to the m3_register function. A success alert shows the returned
 * reference number and leads to SignUpSuccessActivity, while the back, up and close controls
 * either step back through form pages or ask before leaving.
 */
package com.cydera.rwmanila.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.fragments.SignUpFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import dialogs.LoadingDialog;
import theme.ThemeUtils;
import utils.StringUtils;

/**
 * Implements the fragment's listener so that the finished form is submitted here, not by the
 * fragment.
 */
public class SignUpActivity extends BaseActivity implements SignUpFragment.OnFormDataListener {

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    /**
     * Shared by the whole lookup chain: each step shows it, and only the last step or a failed
     * step hides it.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Made visible in onCreate; tapping it always asks for confirmation, whatever form page is
     * open.
     */
    @BindView(R.id.mrlMenuClose)
    MaterialRippleLayout mrlMenuClose;

    /**
     * Null until all four lookups succeed, and back() treats null the same as being on the first
     * page.
     */
    private SignUpFragment signUpFragment;
    /**
     * Held in a field so the m3_register callback can dismiss the same instance that
     * submitRegistration showed.
     */
    private LoadingDialog loadingDialog;

    /**
     * Serves both the system back key and the toolbar's left control. With no fragment yet, or on
     * page 0, it asks to leave; otherwise the fragment moves to its previous page, so back never
     * skips a page.
     */
    private void back() {

        if (signUpFragment == null || signUpFragment.getCurrentPage() == 0) {
            showConfirmDialog(getString(R.string.registration), getString(R.string.exit_member_signup));
        }
        else {
            signUpFragment.goBack();
        }
    }

    private void showBuildVersion() {

        // The label is a fixed literal with a v prefix, not read from package info;
        // SignUpSuccessActivity builds the same text separately, so both need the same change.
        String build = "v" + "4.4.8";
        tvBuild.setText(build);
    }

    private void showSignUpFragment() {

        // Called only from the identifications callback, so the form appears only after every
        // reference list has been stored.
        signUpFragment = SignUpFragment.newInstance();
        // Uses replace rather than add, so a second call swaps the fragment instead of stacking
        // another one on top.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, signUpFragment).commit();
    }

    // Reference data is loaded in a chain: countries, source of funds, nature of business, identifications.
    private void loadCountries() {

        // The spinner goes up here and stays up through the next three steps; each later step sets
        // it visible again.
        progressBar.setVisibility(View.VISIBLE);

        Map<String, Object> map = new HashMap<>();
        // The only parameter is RWMApp.isDev, and all four lookups and the registration send it
        // under the same key.
        map.put("isDev", RWMApp.isDev);
        ParseCloud.callFunctionInBackground("m3_getcountries", map, new FunctionCallback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public void done(ArrayList<HashMap<String, Object>> list, ParseException e) {

                // The callback can arrive after the screen has gone; returning here stops the
                // chain, so no later lookup or fragment transaction runs on an inactive activity.
                if (!isActivityActive(SignUpActivity.this)) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }

                if (e == null) {

                    // A new list is assigned on each success, so an empty result leaves
                    // RWMApp.countries empty but non-null and drops whatever an earlier load
                    // stored.
                    RWMApp.countries = new ArrayList<>();
                    if (list.size() > 0) {
                        RWMApp.countries.clear();
                        RWMApp.countries.addAll(list);
                    }

                    // Next link of the chain; the spinner is left visible for it.
                    loadSourceOfFunds();
                } else {

                    // On failure the chain stops here: the later lists are not fetched and the
                    // form fragment is never attached.
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Last link of the chain. After storing identifications it hides the spinner and attaches the
     * form, the one point where the chain ends in success.
     */
    private void loadIdentifications() {

        progressBar.setVisibility(View.VISIBLE);

        Map<String, Object> map = new HashMap<>();
        map.put("isDev", RWMApp.isDev);
        ParseCloud.callFunctionInBackground("m3_getidentifications", map, new FunctionCallback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public void done(ArrayList<HashMap<String, Object>> list, ParseException e) {

                if (!isActivityActive(SignUpActivity.this)) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }

                if (e == null) {

                    RWMApp.identifications = new ArrayList<>();
                    if (list.size() > 0) {
                        RWMApp.identifications.clear();
                        RWMApp.identifications.addAll(list);
                    }

                    progressBar.setVisibility(View.GONE);
                    showSignUpFragment();
                } else {

                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Third link, between source of funds and identifications; a failure here leaves countries and
     * sources of funds already stored in RWMApp but stops before the form appears.
     */
    private void loadNatureOfBusiness() {

        progressBar.setVisibility(View.VISIBLE);

        Map<String, Object> map = new HashMap<>();
        map.put("isDev", RWMApp.isDev);
        ParseCloud.callFunctionInBackground("m3_getnatureofbusiness", map, new FunctionCallback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public void done(ArrayList<HashMap<String, Object>> list, ParseException e) {

                if (!isActivityActive(SignUpActivity.this)) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }

                if (e == null) {

                    RWMApp.natureOfBusiness = new ArrayList<>();
                    if (list.size() > 0) {

                        RWMApp.natureOfBusiness.clear();
                        RWMApp.natureOfBusiness.addAll(list);
                    }

                    loadIdentifications();
                } else {

                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Second link, started only from the countries callback.
     */
    private void loadSourceOfFunds() {

        progressBar.setVisibility(View.VISIBLE);

        Map<String, Object> map = new HashMap<>();
        map.put("isDev", RWMApp.isDev);
        ParseCloud.callFunctionInBackground("m3_getsourceoffunds", map, new FunctionCallback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public void done(ArrayList<HashMap<String, Object>> list, ParseException e) {

                if (!isActivityActive(SignUpActivity.this)) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }

                if (e == null) {

                    RWMApp.sourceOfFunds = new ArrayList<>();
                    if (list.size() > 0) {
                        RWMApp.sourceOfFunds.clear();
                        RWMApp.sourceOfFunds.addAll(list);
                    }

                    loadNatureOfBusiness();
                } else {

                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends the completed form to the m3_register cloud function. Without a network it only shows
     * a snackbar; otherwise it shows a spinner dialog, builds the request map from the form, and
     * lets the callback report success through showAlertDialog or failure through a snackbar.
     */
    private void submitRegistration(HashMap<String, String> form) {

        if (RWMApp.isNetworkAvailable()) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(getResources().getString(R.string.processing));
            // Cancelable, so a back press hides the spinner without stopping the request; the
            // callback still runs afterwards and may show the alert.
            loadingDialog.setCancelable(true);
            loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            loadingDialog.setIndeterminate(true);
            loadingDialog.show();

            Map<String, Object> map = new HashMap<>();
            // personal
            map.put("isDev", RWMApp.isDev);
            // Form values are copied under the same keys; a key the fragment did not fill is sent
            // as null, because HashMap.get returns null for it.
            map.put("title", form.get("title"));
            map.put("nameFirst", form.get("nameFirst"));
            map.put("nameLast", form.get("nameLast"));
            map.put("nameMiddle", form.get("nameMiddle"));
            map.put("suffix", form.get("suffix"));
            map.put("gender", form.get("gender"));
            map.put("dateOfBirth", form.get("dateOfBirth"));
            map.put("placeOfBirth", form.get("placeOfBirth"));
            map.put("nationality", form.get("nationality"));
            // Preferred language is not taken from the form; every request sends English.
            map.put("prefLang", "English");
            map.put("emailAdd", form.get("emailAdd"));
            map.put("mobileNo", form.get("mobileNo"));
            map.put("methodOfComms", form.get("methodOfComms"));
            map.put("idNumber", form.get("idNumber"));
            map.put("idType", form.get("idType"));
            // address
            map.put("presentAddr", form.get("presentAddr"));
            map.put("city", form.get("city"));
            map.put("state", form.get("state"));
            map.put("country", form.get("country"));
            map.put("zip", form.get("zip"));
            map.put("permanentAddr", form.get("permanentAddr"));
            map.put("permanentCity", form.get("permanentCity"));
            map.put("permanentState", form.get("permanentState"));
            map.put("permanentCountry", form.get("permanentCountry"));
            map.put("permanentZip", form.get("permanentZip"));
            // others
            map.put("natureOfWork", form.get("natureOfWork"));
            map.put("sourceOfFund", form.get("sourceOfFund"));
            // Only the exact string true becomes Boolean true, so TRUE or yes become false. The
            // form must contain isPEP and isGRA, since equals is called on the value looked up.
            Boolean isPEP = (form.get("isPEP").equals("true") ? true : false);
            map.put("isPEP", isPEP);
            Boolean isGRA = (form.get("isGRA").equals("true") ? true : false);
            map.put("isGRA", isGRA);
            // extra
            map.put("userId", "");
            // The four id values are passed through exactly as the form gives them.
            map.put("selfieId", form.get("selfieId"));
            map.put("signatureId", form.get("signatureId"));
            map.put("idbaseId", form.get("idbaseId"));
            map.put("idbase2Id", form.get("idbase2Id"));

            ParseCloud.callFunctionInBackground("m3_register", map, new FunctionCallback<Object>() {
                @Override
                public void done(Object object, ParseException e) {

                    // Dismissed before the activity check, so the spinner comes down even when the
                    // rest of the callback is skipped.
                    loadingDialog.dismiss();

                    if (!isActivityActive(SignUpActivity.this)) {
                        return;
                    }

                    HashMap<String, String> map;
                    if (e == null) {

                        // The success result is read as a map holding ReferenceNumber; a value of
                        // 12345 gives the alert message text followed directly by Reference No.
                        // 12345.
                        map = (HashMap<String, String>) object;
                        String referenceNumber = map.get("ReferenceNumber").toString();
                        showAlertDialog(getString(R.string.signup_register_alert_title),
                                getString(R.string.signup_register_alert_message) + "Reference No. " + referenceNumber);
                    }
                    else {

                        // The activity stays open on failure, so the form can be submitted again.
                        StringUtils.showSnackbar(getRootLayout(),
                                getString(R.string.error_occured), true);
                        e.printStackTrace();
                    }
                }
            });

        }
        else {
            // No request is made and no dialog is shown.
            StringUtils.showSnackbar(getRootLayout(),
                    getResources().getString(R.string.no_internet), true);
        }
    }

    /**
     * Single-button alert built on layout_alert_message. It shows the OK button, labelled Close,
     * and hides the yes/no row. Close opens the success page and finishes the sign-up screen. Dismissing the dialog
     * with back or an outside tap leaves the screen open.
     */
    private void showAlertDialog(String title, String message) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);

        // Width is 90% of the screen width, truncated to int: a 1080 px display gives 972 px, and
        // the height wraps the content.
        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvAlertTitle = dialog.findViewById(R.id.tvAlertTitle);
        TextView tvAlertMessage = dialog.findViewById(R.id.tvAlertMessage);
        Button btnAlertOK = dialog.findViewById(R.id.btnAlertOK);
        FrameLayout flMainLayout = dialog.findViewById(R.id.flMainLayout);
        LinearLayout llLayout1 = dialog.findViewById(R.id.llLayout1);
        CardView cardView = dialog.findViewById(R.id.cardview);
        LinearLayout llLayout2 = dialog.findViewById(R.id.llLayout2);
        LinearLayout llYesNo = dialog.findViewById(R.id.llYesNo);

        tvAlertTitle.setText(title);
        tvAlertMessage.setText(message);
        btnAlertOK.setText(R.string.close);

        btnAlertOK.setVisibility(View.VISIBLE);
        llYesNo.setVisibility(View.GONE);

        btnAlertOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The success page is started before finish, so it replaces this screen instead of
                // the user returning to the screen that opened sign-up.
                startActivity(new Intent(SignUpActivity.this, SignUpSuccessActivity.class));
                SignUpActivity.this.finish();
            }
        });

        // In night mode only the title, message and card are recoloured, and the card radius is
        // set.
        if (ThemeUtils.isNightModeEnabled()) {

            tvAlertTitle.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            tvAlertMessage.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        }

        dialog.show();
    }

    /**
     * Plain launcher with no extras, since everything the screen needs is fetched in onCreate.
     */
    public static void start(Context context) {

        Intent intent = new Intent(context, SignUpActivity.class);
        context.startActivity(intent);
    }

    /**
     * Two-button use of the same alert layout: OK is hidden and the yes/no row shown. Yes finishes
     * the activity without sending anything or showing the success page; No or the back key just
     * closes the dialog and leaves the form as it was.
     */
    public void showConfirmDialog(String title, String message) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_message);

        int dialogWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        TextView tvAlertMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        Button btnAlertOK = (Button) dialog.findViewById(R.id.btnAlertOK);
        FrameLayout flMainLayout = (FrameLayout) dialog.findViewById(R.id.flMainLayout);
        LinearLayout llLayout1 = (LinearLayout) dialog.findViewById(R.id.llLayout1);
        CardView cardView = (CardView) dialog.findViewById(R.id.cardview);
        LinearLayout llLayout2 = (LinearLayout) dialog.findViewById(R.id.llLayout2);
        LinearLayout llYesNo = (LinearLayout) dialog.findViewById(R.id.llYesNo);
        Button btnAlertNo = (Button) dialog.findViewById(R.id.btnAlertNo);
        Button btnAlertYes = (Button) dialog.findViewById(R.id.btnAlertYes);

        tvAlertTitle.setText(title);
        tvAlertMessage.setText(message);

        btnAlertOK.setVisibility(View.GONE);
        llYesNo.setVisibility(View.VISIBLE);

        btnAlertNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        btnAlertYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                dialog.dismiss();

                // Finishes straight away, so whatever activity lies below becomes visible.
                SignUpActivity.this.finish();
            }
        });

        if (ThemeUtils.isNightModeEnabled()) {

            tvAlertTitle.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            tvAlertMessage.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        }
        dialog.show();
    }

    @Override
    public void onFormDataSaved(HashMap<String, String> form) {

        StringUtils.hideKeyboard(this, getRootLayout());

        submitRegistration(form);
    }

    @Override
    public void onBackPressed() {

        back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Content view and binding must come before loadCountries, which uses the bound
        // progressBar.
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);

        setToolbarTitle(getString(R.string.registration));

        mrlMenuClose.setVisibility(View.VISIBLE);

        // Starts the lookup chain; the form appears asynchronously once the chain completes.
        loadCountries();
        showBuildVersion();

        String screenName = "Member Sign Up";
        setScreenName(screenName);
        // The same name is used for the screen name, tracking and the event log.
        RWMApp.trackScreenView(screenName);
        RWMApp.logScreenEvent(screenName);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.mrlMenuClose)
    public void onUpClosePressed() {

        showConfirmDialog(getString(R.string.registration), getString(R.string.exit_member_signup));
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.imgLeftControl)
    public void onUpNavigationPressed() {

        back();
    }
}
