/*
 * Lets the user change their email address after confirming their birth date. The change button
 * checks the typed address and opens a birthday dialog, whose submit calls the Parse cloud
 * function generateEmailVerification with cid, email and dateOfBirth. The date picker callback
 * writes dateOfBirth, so the call sends the last picked date. If the date matches, a
 * verify-your-email dialog appears, and its resend link reopens the birthday dialog with resend
 * set, which ends in a toast instead. A LoadingDialog covers the network call until the callback.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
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

import theme.ThemeUtils;

import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import utils.StringUtils;

import dialogs.LoadingDialog;

public class UpdateEmailAddressActivity extends BaseActivity {

    @BindView(R.id.tvEmailAddress)
    TextView tvEmailAddress;
    @BindView(R.id.etEmailAddress)
    EditText etEmailAddress;
    @BindView(R.id.bChangeEmailAddress)
    Button bChangeEmailAddress;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;
    @BindView(R.id.tvBuild)
    TextView tvBuild;
    @BindView(R.id.tvUpdateTitle)
    TextView tvUpdateTitle;
    @BindView(R.id.tvPleaseTypeNA)
    TextView tvPleaseTypeNA;
    /**
     * A new dialog is created on each showProgress call, and dismissProgress reaches only the
     * latest one.
     */
    private LoadingDialog progressDialog;
    private void showBuildVersion(){
        // The version label is a fixed string, not read from package info.
        String _build = "v" + "4.4.8";
        tvBuild.setText(_build);
    }
    private void applyFont() {
        RWMApp.applyTypeface("Roboto-Regular.ttf", tvEmailAddress, etEmailAddress, bChangeEmailAddress);

    }

    /**
     * Only night mode changes colours here; day colours come from the layout.
     */
    private void applyNightMode() {
        if (ThemeUtils.isNightModeEnabled()) {
            this.llMainLayout.setBackgroundColor(ContextCompat.getColor(this.getApplicationContext(), R.color.night_light_black));
            this.tvUpdateTitle.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
            this.tvPleaseTypeNA.setTextColor(ContextCompat.getColor(this, R.color.night_white_descriptions));
        }
    }
    /**
     * view supplies the window token, and flags 0 hides the keyboard however it was opened.
     */
    public static void hideKeyboard(Context context,View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * resend passes unchanged to sendEmailVerification, where it decides between the verify dialog
     * and a toast.
     */
    private void showBirthdayDialog(Boolean resend) {
        final Dialog _dialog = new Dialog(this);
        _dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        _dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        _dialog.setCancelable(true);
        _dialog.setContentView(R.layout.dialog_birtdate_validation);
        DisplayMetrics _displayMetrics = getResources().getDisplayMetrics();
        // The dialog is 90% of the screen width: for a 1080-pixel display, (int)(1080 * 0.90) =
        // 972 pixels, and the height wraps its content.
        int _width = (int)(_displayMetrics.widthPixels * 0.90);
        _dialog.getWindow().setLayout(_width, ViewGroup.LayoutParams.WRAP_CONTENT);

        final CardView cvCard = (CardView) _dialog.findViewById(R.id.cvCard);
        final TextView birthday = (TextView) _dialog.findViewById(R.id.tvBirthday);

        final TextView tvMessage = (TextView) _dialog.findViewById(R.id.tvMessage);
        final TextView tvLabelFormat = (TextView) _dialog.findViewById(R.id.tvLabelFormat);
        final TextView tvMessage1 = (TextView) _dialog.findViewById(R.id.tvMessage1);

        final Button btnSubmit = (Button) _dialog.findViewById(R.id.btnSubmit);
        final View view = (View) _dialog.findViewById(R.id.view);

        if (ThemeUtils.isNightModeEnabled()) {
            cvCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            cvCard.setRadius(getResources().getDimension(R.dimen.card_radius));
            tvMessage1.setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.night_white_descriptions));

            tvLabelFormat.setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.night_white_descriptions));
        }

        birthday.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The picker opens on today's date each time, not on a date picked earlier.
                Calendar _calendar = Calendar.getInstance();
                int _year = _calendar.get(Calendar.YEAR);
                int _month = _calendar.get(Calendar.MONTH);
                int _dayOfMonth = _calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog2 _datePickerDialog2 = new DatePickerDialog2(
                        UpdateEmailAddressActivity.this,
                        R.style.SpinnerDatePickerDialogTheme,
                        new DatePickerDialog2.DateSetCallback() {
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // DatePicker months are zero-based, so January arrives as 0 and is
                                // shown as 01.
                                int correctMonth = month + 1;
                                // The label reads month-day-year: picking 5 March 1990 gives month
                                // 2, so correctMonth is 3 and the label is 03-05-1990.
                                String birthdate = String.format(Locale.getDefault(), "%02d-%02d-%s", new Object[]{correctMonth, day, year});
                                birthday.setText(birthdate);
                                // The value sent to the server is year, month and day with no
                                // separators, so the same date gives 19900305; %02d keeps all four
                                // digits of the year.
                                dateOfBirth = String.format(Locale.getDefault(), "%02d%02d%02d", new Object[]{year, correctMonth, day});
                            }
                        }, _year, _month, _dayOfMonth);
                // Capping the picker at the current moment stops a future birth date from being
                // chosen.
                _datePickerDialog2.getDatePickerView().setMaxDate(System.currentTimeMillis());
                _datePickerDialog2.show();
            }
        });

        RWMApp.applyTypeface("Roboto-Regular.ttf", btnSubmit,birthday);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks that the label has text; the label is set only by the picker
                // callback, which also sets dateOfBirth.
                if (!StringUtils.isEmpty(birthday.getText().toString())) {
                    // The dialog closes before the request, so a failed call leaves the user on
                    // the main form.
                    _dialog.dismiss();
                    sendEmailVerification(resend);
                } else {
                    Toast.makeText(UpdateEmailAddressActivity.this, "Please input your birthday.", Toast.LENGTH_SHORT).show();

                }
            }
        });
        _dialog.show();
    }


    private void showVerifyEmailDialog() {
        final Dialog _dialog = new Dialog(this);

        _dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        _dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        _dialog.setCancelable(true);

        _dialog.setContentView(R.layout.dialog_one_verify_your_email_address);

        DisplayMetrics _displayMetrics = getResources().getDisplayMetrics();
        int _width = (int)(_displayMetrics.widthPixels * 0.90);
        _dialog.getWindow().setLayout(_width, ViewGroup.LayoutParams.WRAP_CONTENT);

        final CardView cvCard = (CardView) _dialog.findViewById(R.id.cvCard);
        final TextView tvMessage = (TextView) _dialog.findViewById(R.id.tvMessage);
        final Button btnContinue = (Button) _dialog.findViewById(R.id.btnContinue);
        final TextView tvResend = _dialog.findViewById(R.id.tvResend);
        // The message embeds the address now in the text field, which is the one sent with the
        // last request unless it was edited since.
        String _message = getResources().getString(R.string.an_email_has_been_sent_to) + etEmailAddress.getText().toString() + "\".";
        _message += getResources().getString(R.string.click_the_link_in_the_email_to_verify_your_email_address);

        tvMessage.setText(_message);
        RWMApp.applyTypeface("Roboto-Regular.ttf",btnContinue,tvResend,tvMessage);
        ThemeUtils.isNightModeEnabled();
        btnContinue.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                _dialog.dismiss();
            }
        });

        tvResend.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Resend goes back through the birthday dialog, so the birth date is asked for
                // again; this dialog is not dismissed first.
                showBirthdayDialog(true);
            }
        });
        final TextView tvMessage1 = (TextView) _dialog.findViewById(R.id.tvMessage1);

        if (ThemeUtils.isNightModeEnabled()) {
            cvCard.setCardBackgroundColor(ContextCompat.getColor(this, R.color.night_light_black));
            cvCard.setRadius(getResources().getDimension(R.dimen.card_radius));
            tvMessage1.setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.night_white_descriptions));

            tvMessage.setTextColor(ContextCompat.getColor(this.getApplicationContext(), R.color.night_white_descriptions));
        }

        _dialog.show();
    }

    private void dismissProgress() {
        // progressDialog is null until showProgress first runs.
        if (progressDialog != null) progressDialog.dismiss();
    }

    public void showProgress() {
        progressDialog = new LoadingDialog(UpdateEmailAddressActivity.this);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        // Cancelable lets Back close the spinner while the cloud call goes on, and the callback
        // still dismisses the current dialog.
        progressDialog.setCancelable(true);
        progressDialog.setProgressStyle(0);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }
    /**
     * getActivity is dereferenced directly, so the fragment must be attached to an activity when
     * this is called.
     */
    public static void start(Fragment _fragment) {
        Intent _intent =
                new Intent(_fragment.getActivity(), UpdateEmailAddressActivity.class);
        _fragment.getActivity().startActivity(_intent);
        if (_fragment.getActivity() instanceof Activity) {
            _fragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }
    /**
     * Holds the picked birth date as yyyyMMdd digits; it stays empty until the picker callback
     * runs and is kept across repeated dialogs.
     */
    String dateOfBirth = "";

    private void sendEmailVerification(Boolean resend) {
        showProgress();

            Map<String, Object> _params = new HashMap<>();

            _params.put("cid", ThemeUtils.getCid());
            _params.put("email", etEmailAddress.getText().toString());
            _params.put("dateOfBirth", dateOfBirth);


            ParseCloud.callFunctionInBackground("generateEmailVerification", _params, new FunctionCallback<Object>() {
                @Override
                public void done(Object _object, ParseException _e) {
                    // All UI work is skipped when the activity is no longer active by the time the
                    // cloud call returns.
                    if (!isActivityActive(UpdateEmailAddressActivity.this)) return;
                    dismissProgress();
                    if (_e == null) {
                        if (_object != null) {
                            // The result is read as a map holding a message and an
                            // isDateOfBirthMatched flag; a missing or false flag shows the
                            // server's message instead.
                            HashMap<String, Object> result = (HashMap) _object;
                            String mensahe = result.get("message").toString();
                            Boolean _isDateOfBirthMatched = (Boolean) result.get("isDateOfBirthMatched");
                            // A null flag counts as a mismatch, so the unboxing of the flag never
                            // sees null.
                            if (_isDateOfBirthMatched != null && _isDateOfBirthMatched){
                                // resend false marks the first request, which gets the verify
                                // dialog; a resend gets only a toast.
                                if (!resend) {
                                    showVerifyEmailDialog();
                                } else {
                                    Toast.makeText(UpdateEmailAddressActivity.this, "Resending Email Verification email success...", Toast.LENGTH_LONG).show();

                                }
                            }else{
                                Toast.makeText(UpdateEmailAddressActivity.this, mensahe, Toast.LENGTH_SHORT).show();

                            }

                        }
                    } else {
                        _e.printStackTrace();
                        // Parse errors go to a snackbar with the exception message; a null result
                        // with no error shows nothing.
                        StringUtils.showSnackbar(getSnackbarView(), _e.getMessage(), true);
                    }

                }
            });

    }


    @OnClick(R.id.mrlBack)
    void back() {
        hideKeyboard(this,etEmailAddress);
        // Hides the keyboard tied to the email field, then leaves through the normal back
        // handling.
        onBackPressed();

    }

    @OnClick(R.id.bChangeEmailAddress)
    void changeEmailAddress() {
        // The empty test runs before the format check in StringUtils.isValidEmail; only an address
        // that passes both opens the birthday dialog.
        if (!etEmailAddress.getText().toString().isEmpty() && StringUtils.isValidEmail(etEmailAddress.getText().toString())) {
            showBirthdayDialog(false);
        } else {
            Toast.makeText(UpdateEmailAddressActivity.this, "Input correct email address", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Runs after ButterKnife.bind, since every step here touches bound views; the email field
     * starts with the stored address.
     */
    void setup(){

        showBuildVersion();
        applyNightMode();
        applyFont();
        setScreenTitle(this.getResources().getString(R.string.update_email_address));
        etEmailAddress.setText(ThemeUtils.getEmailAddress());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_email_address);
        ButterKnife.bind(this);
        setup();

    }
}
