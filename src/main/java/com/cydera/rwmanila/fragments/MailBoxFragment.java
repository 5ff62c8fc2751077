/*
 * Shows a feedback form, fills in name and employee number from ThemeUtils, checks all six fields
 * in order and saves them as a Feedback object in the background. onCreateView binds the views and
 * sets fonts, then onActivityCreated applies night colors and fills the two fields; a click on the
 * send control runs trySubmit, which calls submitFeedback only when isFormValid passes. While the
 * save runs, progress is shown, four inputs are disabled and the send label is hidden. The
 * callback undoes this, then either clears the form and shows a confirmation dialog or toasts the
 * error.
 */
package com.cydera.rwmanila.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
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

import theme.ThemeUtils;

import com.parse.ParseException;
import com.parse.SaveCallback;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.ActivityHelper;
import com.cydera.rwmanila.customs.RWMApp;

import models.Feedback;

import utils.StringUtils;

public class MailBoxFragment extends BaseFragment {
    /**
     * Set by newInstance to the fragment it created most recently.
     */
    private static MailBoxFragment instance;

    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views, so it is null until the first onCreateView.
     */
    Unbinder unbinder;

    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etEmployeeNumber)
    EditText etEmployeeNumber;
    @BindView(R.id.etEmailAddress)
    EditText etEmailAddress;
    @BindView(R.id.etMobileNumber)
    EditText etMobileNumber;
    @BindView(R.id.etSubject)
    EditText etSubject;
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.tvSendMessage)
    TextView tvSendMessage;
    @BindView(R.id.flSendFeedback)
    FrameLayout flSendFeedback;
    @BindView(R.id.tvUserId)
    TextView tvUserId;
    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;
    /**
     * The five labels are declared together, and the binding class fills each from its own id;
     * applyNightColors recolors all of them.
     */
    @BindView(R.id.tvLabelMessage)
    TextView tvLabelName, tvLabelEmailAddress, tvMobileNumber, tvLabelSubject, tvLabelMessage;

    /**
     * Called from onCreateView right after binding, because the fields are null until then.
     */
    private void setupFonts() {
        RWMApp.applyFont("Roboto-Regular.ttf", etName, etEmployeeNumber, etEmailAddress, etMobileNumber, etSubject, etMessage);
    }

    /**
     * SRC_ATOP tints the existing background drawable of each input, such as its underline,
     * without changing its shape. Text, labels and tvUserId get the same night description color,
     * and the root becomes night black. Called only when night mode is on.
     */
    private void applyNightColors() {
        etName.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
        etEmailAddress.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
        etMobileNumber.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
        etSubject.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
        etMessage.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
        etEmployeeNumber.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);

        etName.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        etEmailAddress.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        etMobileNumber.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        etSubject.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        etMessage.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        etEmployeeNumber.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

        tvUserId.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

        tvLabelName.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        tvLabelEmailAddress.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        tvMobileNumber.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        tvLabelSubject.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        tvLabelMessage.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));


        flMainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_light_black));
    }

    /**
     * Covers only email, mobile, subject and message; name and employee number keep whatever
     * enabled state the layout gives them, and enableInputs likewise leaves them alone.
     */
    private void disableInputs() {
        etEmailAddress.setEnabled(false);
        etMobileNumber.setEnabled(false);
        etSubject.setEnabled(false);
        etMessage.setEnabled(false);
    }

    private void enableInputs() {
        etEmailAddress.setEnabled(true);
        etMobileNumber.setEnabled(true);
        etSubject.setEnabled(true);
        etMessage.setEnabled(true);
    }

    /**
     * INVISIBLE rather than GONE keeps the label's layout space, so the views around it do not
     * shift while the save runs.
     */
    private void hideSendLabel() {
        tvSendMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * Each call builds a new fragment and overwrites the static instance field with it.
     */
    public static MailBoxFragment newInstance() {
        instance = new MailBoxFragment();
        return instance;
    }

    /**
     * Clears only the four fields the user types, so the filled-in name and employee number stay
     * for the next message. Focus moves to email first.
     */
    private void clearForm() {
        etEmailAddress.requestFocus();
        etEmailAddress.setText("");
        etMobileNumber.setText("");
        etSubject.setText("");
        etMessage.setText("");
    }

    /**
     * Called only from trySubmit after isFormValid returns true. It reads the six fields again
     * rather than reusing the strings from validation. The progress, disabled inputs and hidden
     * label are set before saveInBackground starts.
     */
    private void submitFeedback() {
        String name = etName.getText().toString();
        String rwm_number = etEmployeeNumber.getText().toString();
        String email = etEmailAddress.getText().toString();
        String mobile_number = etMobileNumber.getText().toString();
        String subject = etSubject.getText().toString();
        String message = etMessage.getText().toString();

        Feedback feedback = new Feedback();
        feedback.setName(name);
        feedback.setEmployeeNumber(rwm_number);
        feedback.setEmail(email);
        feedback.setMobileNumber(mobile_number);
        feedback.setSubject(subject);
        feedback.setMessage(message);

        showProgress();
        disableInputs();
        hideSendLabel();
        // The callback can arrive after the user has left. The first check returns early, leaving
        // inputs and label as they are, when the fragment is no longer active or its activity is
        // unavailable, so no view is touched after onDestroyView nulls them.
        feedback.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (!BaseFragment.isFragmentActive(MailBoxFragment.this) || ActivityHelper.isActivityUnavailable(getActivity())) return;
                hideProgress();
                enableInputs();
                showSendLabel();
                // On success the form is cleared before the dialog opens. On failure the typed
                // text stays for a retry, and the exception's localized message is shown as a
                // short toast.
                if (e == null) {
                    clearForm();
                    showSendDialog();
                } else {
                    e.printStackTrace();
                    Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The employee number comes from ThemeUtils and is written into the field on every
     * onActivityCreated.
     */
    private void fillEmployeeNumber() {
        String number = ThemeUtils.getEmployeeNumber();
        etEmployeeNumber.setText(number);
    }

    private void fillName() {
        String memberName = ThemeUtils.getName();
        etName.setText(memberName);
    }

    private void showSendLabel() {
        tvSendMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a dialog with no title and a transparent window background, so only the layout's card
     * shows. Its width is 90% of the screen: on a 1080-pixel-wide screen, 1080 * 0.90 = 972
     * pixels, and the int cast drops any fraction.
     */
    private void showSendDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.layout_alert_from_rwmcares);
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvMessage1 = (TextView) dialog.findViewById(R.id.tvAlertMessage1);
        TextView tvMessage2 = (TextView) dialog.findViewById(R.id.tvAlertMessage2);
        TextView tvRegards = (TextView) dialog.findViewById(R.id.tvRegards);
        TextView tvRWMCares = (TextView) dialog.findViewById(R.id.tvRWMCares);

        tvRWMCares.setText(getString(R.string.customer_service));

        RWMApp.applyFont("Roboto-Regular.ttf", tvMessage1, tvMessage2, tvRegards);
        RWMApp.applyFont("Roboto-Bold.ttf", tvRWMCares);

        CardView cardView = (CardView) dialog.findViewById(R.id.cardview);
        LinearLayout layoutAlertFromRwmcares = (LinearLayout) dialog.findViewById(R.id.llLayout1);

        // Texts and card are recolored and the card radius is set only in night mode; in day mode
        // the layout's own values apply.
        if (ThemeUtils.isNightModeEnabled()) {
            tvMessage1.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvMessage2.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvRegards.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvRWMCares.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.night_light_black));
            cardView.setRadius(getResources().getDimension(R.dimen.card_radius));
        }
        dialog.show();

    }

    private void trySubmit() {
        if (isFormValid()) {
            submitFeedback();
        }
    }


    /**
     * Checks the fields from top to bottom and stops at the first failure, setting an error only
     * on that field. For example, with name filled and employee number empty, only
     * etEmployeeNumber shows its error and nothing later is checked. Email must be non-empty and
     * pass StringUtils.isValidEmail; the other fields only need to be non-empty, so a message of a
     * single space passes.
     */
    private boolean isFormValid() {
        boolean isValid = false;
        String name = etName.getText().toString();
        String rwm_number = etEmployeeNumber.getText().toString();
        String email = etEmailAddress.getText().toString();
        String mobile_number = etMobileNumber.getText().toString();
        String subject = etSubject.getText().toString();
        String message = etMessage.getText().toString();

        if (TextUtils.isEmpty(name)) {
            etName.setError(getString(R.string.name_is_required));
        } else if (TextUtils.isEmpty(rwm_number)) {
            etEmployeeNumber.setError(getString(R.string.employee_number_is_required));
        } else if (TextUtils.isEmpty(email) || !StringUtils.isValidEmail(email)) {
            etEmailAddress.setError(getString(R.string.signup_prompt_email));
        } else if (TextUtils.isEmpty(mobile_number)) {
            etMobileNumber.setError(getString(R.string.signup_prompt_mobile));
        } else if (TextUtils.isEmpty(subject)) {
            etSubject.setError(getString(R.string.subject_is_required));
        } else if (TextUtils.isEmpty(message)) {
            etMessage.setError(getString(R.string.message_is_required));
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound views exist here.
        super.onActivityCreated(savedInstanceState);

        if (ThemeUtils.isNightModeEnabled()) applyNightColors();

        tvUserId.setText(getString(R.string.member_id));
        fillName();
        fillEmployeeNumber();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_message_us, container, false);

        // Must run before setupFonts and before any view access; the returned Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        setupFonts();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound fields and removes the click listener, so after this point only code
        // that checks the fragment's state first, like the save callback, may run.
        unbinder.unbind();
    }

    /**
     * Clicks arrive through the listener that the binding class sets on flSendFeedback.
     */
    @OnClick
    public void onSendFeedbackClicked() {
        trySubmit();
    }
}
