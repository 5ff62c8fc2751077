/*
 * Lets the user change the stored mobile number in three steps: the number typed on the main
 * screen, a birthdate dialog, then a one-time-password dialog. Tapping the change button opens the
 * birthdate dialog, whose submit sends the number and birthdate to the Parse cloud function
 * generateOTP. If the birthdate matches, the OTP dialog opens; it sends the code to verifyOTP and,
 * on success, saves the number locally. The fields dateOfBirth and the number field's text carry
 * state between these steps, and both cloud calls show a loading dialog that their callbacks
 * dismiss. On start, a saved number is parsed and prefilled, and a text watcher inserts dashes
 * while the user types.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pickers.DatePickerDialog2;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import theme.ThemeUtils;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import utils.StringUtils;
import dialogs.LoadingDialog;

/**
 * The bound fields below are injected by the generated view binding when ButterKnife.bind runs in
 * onCreate; they are null before that and after unbind.
 */
public class UpdateMobileNumberActivity extends BaseActivity {

    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;

    @BindView(R.id.tvMobileNumber)
    TextView tvMobileNumber;

    @BindView(R.id.tvEg917label)
    TextView tvEg917label;

    @BindView(R.id.tvLabelCountry)
    TextView tvLabelCountry;

    @BindView(R.id.etMobileNumber)
    EditText etMobileNumber;

    @BindView(R.id.bChangeMobileNumber)
    Button bChangeMobileNumber;

    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    @BindView(R.id.tvBuild)
    TextView tvBuild;

    @BindView(R.id.tvUpdateTitle)
    TextView tvUpdateTitle;

    /**
     * Birthdate as yyyyMMdd digits, set only by the date picker in the birthdate dialog; it stays
     * empty until a date is picked, and requestOtp sends whatever it holds.
     */
    String dateOfBirth = "";
    /**
     * Last character of the number field, captured just before each edit; the dash watcher reads
     * it so that deleting a dash does not add it back.
     */
    String lastTypedChar = " ";
    /**
     * Most recent loading dialog; showProgress replaces it on each call, so dismissProgress only
     * closes the latest one.
     */
    private LoadingDialog progressDialog;

    /**
     * Created in onCreate before setupViews, which may call loadSavedPhoneNumber and needs it
     * non-null.
     */
    private PhoneNumberUtil phoneUtil = null;

    private void setBuildVersion() {
        // The version label is a fixed string, not read from the installed package.
        final String appVersion = "v" + "4.4.8";
        tvBuild.setText(appVersion);
    }

    private void applyCustomFont() {
        RWMApp.applyFont("Roboto-Regular.ttf", tvMobileNumber, etMobileNumber, bChangeMobileNumber);
    }

    /**
     * Night mode recolors the page background and two labels; day mode instead recolors only the
     * country code picker's text, dialog text and background.
     */
    private void applyThemeColors() {
        if (ThemeUtils.isNightModeEnabled()) {
            llMainLayout.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
            tvUpdateTitle.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            tvEg917label.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
        } else {
            ccp.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
            ccp.setDialogTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_light_black));
            ccp.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
        }

    }


    /**
     * Asks for a birthdate before an OTP is requested; submitting with a picked date closes this
     * dialog and calls requestOtp, which sends dateOfBirth along with the number.
     */
    private void showBirthdateDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_birtdate_validation);

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        // The dialog spans 90% of the screen width, e.g. a 1080 px wide screen gives 972 px; the
        // height follows the content.
        int width = (int) (((double) displayWidth) * 0.9);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        CardView cardView = dialog.findViewById(R.id.cvCard);
        final TextView birthdayView = dialog.findViewById(R.id.tvBirthday);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        TextView tvLabelFormat = dialog.findViewById(R.id.tvLabelFormat);
        TextView tvMessage1 = dialog.findViewById(R.id.tvMessage1);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        View view = dialog.findViewById(R.id.view);

        if (ThemeUtils.isNightModeEnabled()) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
            tvMessage1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvLabelFormat.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
        }

        birthdayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar currentDate = Calendar.getInstance();
                int year = currentDate.get(Calendar.YEAR);
                int month = currentDate.get(Calendar.MONTH);
                int day = currentDate.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog2 datePickerDialog = new DatePickerDialog2(UpdateMobileNumberActivity.this, R.style.SpinnerDatePickerDialogTheme,
                        new DatePickerDialog2.DateSetCallback() {
                            @Override
                            public void onDateSet(DatePicker view, int y, int m, int d) {
                                // Shown as MM-dd-yyyy because picker months are zero-based, e.g. m
                                // = 0, d = 5, y = 1990 displays 01-05-1990 and stores 19900105.
                                final String dateSelected = String.format(Locale.getDefault(), "%02d-%02d-%s", (m + 1), d, y);
                                birthdayView.setText(dateSelected);

                                // Sent to the server as year, month, day without separators
                                dateOfBirth = String.format(Locale.getDefault(), "%02d%02d%02d", y, m + 1, d);
                            }
                        }, year, month, day);

                // Caps the picker at the current moment, so future dates cannot be chosen.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        RWMApp.applyFont("Roboto-Regular.ttf", btnSubmit, birthdayView);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The displayed birthday text gates submission; the picker sets it at the same
                // time as dateOfBirth.
                if (!StringUtils.isEmpty(birthdayView.getText().toString())) {
                    dialog.dismiss();
                    requestOtp();

                } else {
                    Toast.makeText(UpdateMobileNumberActivity.this, "Please input your birthday.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        dialog.show();
    }

    /**
     * Collects the one-time password and passes it, together with this dialog, to verifyOtp, which
     * dismisses the dialog only on success so the user can retry.
     */
    private void showOtpDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_one_time_pin);

        Resources resources = getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int displayWidth = displayMetrics.widthPixels;
        int width = (int) (((double) displayWidth) * 0.9);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        CardView cardView = dialog.findViewById(R.id.cvCard);
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        final EditText etOTPCode = dialog.findViewById(R.id.etOTPCode);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        TextView tvResend = dialog.findViewById(R.id.tvResend);

        final String phoneNumberFormatted = formatMobileNumber(etMobileNumber.getText().toString());
        // Masks the first seven characters of the country-code-prefixed number, e.g. 639171234567
        // becomes *******34567.
        String mobileNumberProtected = "*******" + phoneNumberFormatted.substring(7);
        String dialogMessage = "One Time Password (OTP) has been sent to your mobile " + mobileNumberProtected + ", please enter the code here";
        tvMessage.setText(dialogMessage);

        RWMApp.applyFont("Roboto-Regular.ttf", btnSubmit, tvResend, tvMessage, etOTPCode);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(etOTPCode.getText().toString())) {
                    verifyOtp(etOTPCode.getText().toString(), dialog);

                } else {
                    Toast.makeText(UpdateMobileNumberActivity.this, "Input One Time Password (OTP).", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Resend goes back through the birthdate dialog, so a new code is only requested after the
        // birthdate is submitted again.
        tvResend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showBirthdateDialog();
            }
        });

        TextView tvMessage1 = dialog.findViewById(R.id.tvMessage1);

        if (ThemeUtils.isNightModeEnabled()) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
            tvMessage1.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
            tvMessage.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.night_white_descriptions));
        }

        dialog.show();
    }


    /**
     * Sends the cid, the prefixed number and dateOfBirth to generateOTP; the response is read as a
     * map holding a message and an isDateOfBirthMatched flag.
     */
    private void requestOtp() {

        showProgress();

        Map<String, Object> params = new HashMap<>();
        params.put("cid", ThemeUtils.getCid());
        params.put("mobileNumber", formatMobileNumber(etMobileNumber.getText().toString()));
        params.put("dateOfBirth", dateOfBirth);

        ParseCloud.callFunctionInBackground("generateOTP", params, new FunctionCallback<Object>() {
            public void done(Object response, ParseException exception) {
                // The callback runs after the request finishes; if the activity is no longer
                // valid, it returns before touching dialogs or views.
                if (!isActivityValid(UpdateMobileNumberActivity.this)) {
                    return;
                }

                dismissProgress();
                if (exception != null) {
                    exception.printStackTrace();
                    StringUtils.showSnackbar(getRootView(), exception.getMessage(), true);
                    return;
                }

                if (response != null) {
                    HashMap<String, Object> responseMap = (HashMap<String, Object>) response;
                    final String message = responseMap.get("message").toString();
                    final Boolean dateMatches = (Boolean) responseMap.get("isDateOfBirthMatched");
                    // A missing flag counts as a mismatch, so only an explicit true opens the OTP
                    // dialog; otherwise the server's message is shown.
                    if (dateMatches != null && dateMatches) {
                        showOtpDialog();
                    } else {
                        Toast.makeText(UpdateMobileNumberActivity.this, message, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Strips the dashes and prefixes the picker's country code digits, e.g. code 63 and
     * 917-123-4567 give 639171234567; no plus sign is added here.
     */
    private String formatMobileNumber(String mobileNumber) {
        mobileNumber = mobileNumber.replace("-", "");
        return ccp.getSelectedCountryCode() + mobileNumber;
    }


    /**
     * Closes the soft keyboard attached to the window that holds the given view.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();

        }
    }

    /**
     * Prefills the field from the saved number, parsed with PH as the default region. On success
     * the country code selects the picker entry and the national number is split 3-2-rest, e.g.
     * +639171234567 gives 63 and 917-12-34567; if parsing fails, the raw saved string is split the
     * same way and PH is selected.
     */
    private void loadSavedPhoneNumber() {
        String phone_no = "";
        String iso = "";
        String number_updated = "";

        final String phoneNumber = ThemeUtils.getPhoneNumber();
        try {
            Phonenumber.PhoneNumber number = phoneUtil.parse(phoneNumber, "PH");
            iso = String.valueOf(number.getCountryCode());
            phone_no = String.valueOf(number.getNationalNumber());
        } catch (NumberParseException e) {
            Log.e("PHONE", "error during parsing a number");
        }

        if (!iso.isEmpty()) {

            // These splits need at least five characters in the number.
            String format1 = phone_no.substring(0, 3) + "-";
            String format2 = phone_no.substring(3, 5) + "-";
            String format3 = phone_no.substring(5, phone_no.length());

            number_updated = format1 + format2 + format3;
            etMobileNumber.setText(number_updated);
            ccp.setCountryForPhoneCode(Integer.parseInt(iso));
        } else {
            String phone_no_ = ThemeUtils.getPhoneNumber();
            String format1 = phone_no_.substring(0, 3) + "-";
            String format2 = phone_no_.substring(3, 5) + "-";
            String format3 = phone_no_.substring(5, phone_no_.length());
            number_updated = format1 + format2 + format3;
            ccp.setCountryForNameCode("PH");
            etMobileNumber.setText(number_updated);
        }


    }

    /**
     * Each call builds a new cancelable spinner dialog and stores it in progressDialog before
     * showing it.
     */
    public void showProgress() {
        progressDialog = new LoadingDialog(this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    /**
     * Launches this screen from a fragment's host activity with a slide-up transition.
     */
    public static void start(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), UpdateMobileNumberActivity.class);
        fragment.getActivity().startActivity(intent);
        if (fragment.getActivity() instanceof Activity) {
            fragment.getActivity().overridePendingTransition(R.anim.slide_up,
                    R.anim.slide_down);
        }
    }

    /**
     * Sends the cid and the entered code to verifyOTP; on success it closes the OTP dialog and
     * saves the number, and on failure it leaves the dialog open and shows the error as both a
     * toast and a snackbar.
     */
    private void verifyOtp(final String otpCode, final Dialog dialog) {

        showProgress();

        Map<String, Object> params = new HashMap<>();
        params.put("cid", ThemeUtils.getCid());
        params.put("verificationCode", otpCode);

        ParseCloud.callFunctionInBackground("verifyOTP", params, new FunctionCallback<Object>() {
            public void done(Object success, ParseException e) {
                if (!isActivityValid(UpdateMobileNumberActivity.this)) {
                    return;
                }

                dismissProgress();
                if (e == null) {
                    dialog.dismiss();
                    // Stores the number with a leading "+" and the country code, without dashes.
                    ThemeUtils.saveMobileNumber("+" + formatMobileNumber(etMobileNumber.getText().toString()));
                    Toast.makeText(UpdateMobileNumberActivity.this, "You have successfully updated your mobile number.", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(UpdateMobileNumberActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                    StringUtils.showSnackbar(getRootView(), e.getMessage(), true);
                }
            }
        });
    }

    @OnClick(R.id.mrlBack)
    void back() {
        // Hides the keyboard before finishing the activity.
        hideKeyboard(this, etMobileNumber);
        finish();

    }

    @OnClick(R.id.bChangeMobileNumber)
    void changeMobileNumber() {
        // The length includes the dashes, so a fully typed 917-123-4567 is 12 characters and
        // passes.
        if (etMobileNumber.getText().toString().isEmpty() || (etMobileNumber.getText().toString().length() < 11)) {
            Toast.makeText(UpdateMobileNumberActivity.this, "Input correct mobile number", Toast.LENGTH_LONG).show();
        } else {
            showBirthdateDialog();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mobile_number);
        // Binding must run before setupViews, which reads the bound views.
        ButterKnife.bind(this);
        phoneUtil = PhoneNumberUtil.createInstance(this);
        setupViews();
    }

    /**
     * Applies the version, colors, fonts and title, and prefills any saved number. The
     * dash-inserting watcher is attached only afterwards, so the prefilled text does not pass
     * through it.
     */
    void setupViews() {

        setBuildVersion();
        applyThemeColors();
        applyCustomFont();
        setToolbarTitle(getResources().getString(R.string.update_mobile_number));

        if (!ThemeUtils.getPhoneNumber().isEmpty()){
            loadSavedPhoneNumber();
        }

        // Inserts dashes into the mobile number while it is typed
        etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the last character before the edit, but only when the field holds more
                // than one character; otherwise the previous value stays.
                final int length = etMobileNumber.getText().toString().length();
                if (length > 1) {
                    final String charCheck = etMobileNumber.getText().toString().substring(length - 1);
                    lastTypedChar = charCheck;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                final int length = etMobileNumber.getText().toString().length();
                // A dash is appended when the new length reaches 3 or 7, e.g. 917 becomes 917- and
                // 917-123 becomes 917-123-. When the text before the edit ended in a dash, as when
                // backspacing 917- to 917, no dash is added, so the dash can be deleted. The
                // append re-enters this watcher at length 4 or 8, where nothing more is added.
                if (!lastTypedChar.equals("-")) {
                    if (length == 3 ) {
                        etMobileNumber.append("-");
                    } else if (length ==7 ){
                        etMobileNumber.append("-");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
