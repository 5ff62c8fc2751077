/*
 * Collects a feedback message from a form, checks it and saves it as a FeedbackMessage through the
 * Parse SDK's background save. onCreateView inflates and binds the views and sets fonts.
 * onActivityCreated runs after it; it recolors the screen for night mode and prefills name and
 * employee number from ThemeUtils. A click reaches onSendFeedbackClicked, which calls trySend,
 * then validateInput, then sendMessage. While the save is pending the four editable inputs are
 * disabled and the send label hidden; the save callback restores them, then either clears the form
 * and shows a confirmation dialog or toasts the error.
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
import com.cydera.rwmanila.activities.BaseActivity;
import com.cydera.rwmanila.customs.RWMApp;

import models.FeedbackMessage;

import utils.StringUtils;

public class MessageUsFragment extends BaseFragment {

    @BindView (R.id.flMainLayout)
    FrameLayout flMainLayout;
    @BindView (R.id.etName)
    EditText etName;
    @BindView (R.id.etEmployeeNumber)
    EditText etEmployeeNumber;
    @BindView (R.id.etEmailAddress)
    EditText etEmailAddress;
    @BindView (R.id.etMobileNumber)
    EditText etMobileNumber;
    @BindView (R.id.etSubject)
    EditText etSubject;
    @BindView(R.id.tvLabelName)
    TextView tvLabelName;
    @BindView(R.id.tvUserId)
    TextView tvUserId;
    @BindView(R.id.tvLabelEmailAddress)
    TextView tvLabelEmailAddress;
    @BindView(R.id.tvMobileNumber)
    TextView tvMobileNumber;
    @BindView(R.id.tvLabelSubject)
    TextView tvLabelSubject;
    @BindView(R.id.tvLabelMessage)
    TextView tvLabelMessage;

    @BindView (R.id.etMessage)
    EditText etMessage;
    @BindView (R.id.tvSendMessage)
    TextView tvSendMessage;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;


    /**
     * Sets the regular face on the six text inputs only; the label views keep whatever font the
     * layout gives them.
     */
    private void applyFont() {
        RWMApp.applyFont("Roboto-Regular.ttf", etName, etEmployeeNumber, etEmailAddress, etMobileNumber,
                etSubject, etMessage);
    }

    /**
     * Called only when ThemeUtils reports night mode, so the day colors are whatever the layout
     * defines. The SRC_ATOP filter paints the color over the existing background drawable's
     * visible pixels, so each edit text's underline is recolored but keeps its shape.
     */
    private void applyNightTheme() {

        etEmailAddress.getBackground().setColorFilter(ContextCompat.getColor(getActivity(), R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
        etMobileNumber.getBackground().setColorFilter(ContextCompat.getColor(getActivity(), R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
        etSubject.getBackground().setColorFilter(ContextCompat.getColor(getActivity(), R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
        etMessage.getBackground().setColorFilter(ContextCompat.getColor(getActivity(), R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
        etEmployeeNumber.getBackground().setColorFilter(ContextCompat.getColor(getActivity(), R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);


        etEmailAddress.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        etMobileNumber.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        etSubject.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        etMessage.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        etEmployeeNumber.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

        flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
        tvLabelName.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        tvUserId.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        tvLabelEmailAddress.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        tvMobileNumber.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        tvLabelSubject.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        tvLabelMessage.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));


    }

    /**
     * Switches only email, mobile, subject and message; enableInputs reverses exactly these four
     * once the save callback runs.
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
     * INVISIBLE rather than GONE keeps the label's space, so the layout does not shift while the
     * save runs.
     */
    private void hideSendButton() {
        tvSendMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * Takes no arguments; all initial data is read from ThemeUtils in onActivityCreated.
     */
    public static MessageUsFragment newInstance() {
        MessageUsFragment fragment = new MessageUsFragment();
        return fragment;
    }

    /**
     * Runs after a successful save. Name and employee number are kept as filled, and focus moves
     * to the email field, the first one cleared.
     */
    private void clearFields() {

        etEmailAddress.requestFocus();
        etEmailAddress.setText("");
        etMobileNumber.setText("");
        etSubject.setText("");
        etMessage.setText("");
    }

    /**
     * Reads the same six fields validateInput checked, so it must only run after that returned
     * true, as trySend ensures.
     */
    private void sendMessage() {
        String name = etName.getText().toString();
        String employeeNumber = etEmployeeNumber.getText().toString();
        String emailAddress = etEmailAddress.getText().toString();
        String mobileNumber = etMobileNumber.getText().toString();
        String subject = etSubject.getText().toString();
        String message = etMessage.getText().toString();

        FeedbackMessage feedbackMessage = new FeedbackMessage();
        feedbackMessage.setName(name);
        feedbackMessage.setEmployeeNumber(employeeNumber);
        feedbackMessage.setEmailAddress(emailAddress);
        feedbackMessage.setMobileNumber(mobileNumber);
        feedbackMessage.setSubject(subject);
        feedbackMessage.setMessage(message);

        // The UI is locked before the save starts and unlocked in the callback whatever the
        // result.
        showProgress();
        disableInputs();
        hideSendButton();

        // saveInBackground returns at once; done runs later with a null exception on success.
        feedbackMessage.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {

                // The callback can arrive after the user has left the screen, and once
                // onDestroyView has unbound the views they are null. When the fragment is no
                // longer active or its activity is gone, nothing is touched.
                if (!isFragmentActive(MessageUsFragment.this)
                        || BaseActivity.isActivityGone(getActivity())) {
                    return;
                }
                hideProgress();
                enableInputs();
                showSendButton();

                // On failure the form keeps what the user typed so they can retry, and the toast
                // shows the Parse exception's localized text.
                if (e == null) {
                    clearFields();
                    showSentDialog();
                } else {
                    e.printStackTrace();
                    Toast.makeText(context, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void fillEmployeeNumber() {
        String employeeNumber = ThemeUtils.getEmployeeNumber();
        etEmployeeNumber.setText(employeeNumber);
    }

    private void showSendButton() {
        tvSendMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a title-less dialog from layout_alert_from_rwmcares. The window background is made
     * transparent so only the layout's card is visible. The width is set to 90% of the screen and
     * the height fits the content: a 1080 px wide screen gives (int)(1080 * 0.90) = 972 px.
     */
    private void showSentDialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(true);

        dialog.setContentView(R.layout.layout_alert_from_rwmcares);

        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvAlertMessage1 = dialog.findViewById(R.id.tvAlertMessage1);
        TextView tvAlertMessage2 = dialog.findViewById(R.id.tvAlertMessage2);
        TextView tvRegards = dialog.findViewById(R.id.tvRegards);
        TextView tvRWMCares = dialog.findViewById(R.id.tvRWMCares);

        tvRWMCares.setText(getString(R.string.rwmcares));

        RWMApp.applyFont("Roboto-Regular.ttf", tvAlertMessage1, tvAlertMessage2, tvRegards);
        RWMApp.applyFont("Roboto-Bold.ttf", tvRWMCares);

        CardView cardview = dialog.findViewById(R.id.cardview);
        LinearLayout lvLayout1 = dialog.findViewById(R.id.llLayout1);

        // In night mode the texts and card switch to the dark palette and the corner radius is set
        // from card_radius; otherwise the layout's colors stay.
        if (ThemeUtils.isNightModeEnabled()) {

            tvAlertMessage1.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvAlertMessage2.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvRegards.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvRWMCares.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            cardview.setCardBackgroundColor(ContextCompat.getColor(context, R.color.night_light_black));
            cardview.setRadius(getResources().getDimension(R.dimen.card_radius));
        }

        dialog.show();
    }


    private void trySend() {

        if (validateInput())
            sendMessage();
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, so only one error shows at a
     * time: with name and email both empty, only the name field gets an error. Email must also
     * pass StringUtils.isValidEmail; the other fields only need to be non-empty, so a single space
     * passes.
     */
    private boolean validateInput() {
        boolean valid = false;

        String name = etName.getText().toString();
        String employeeNumber = etEmployeeNumber.getText().toString();
        String emailAddress = etEmailAddress.getText().toString();
        String mobileNumber = etMobileNumber.getText().toString();
        String subject = etSubject.getText().toString();
        String message = etMessage.getText().toString();

        if (TextUtils.isEmpty(name))
            etName.setError(getString(R.string.name_is_required));
        else if (TextUtils.isEmpty(employeeNumber))
            etEmployeeNumber.setError(getString(R.string.employee_number_is_required));
        else if (TextUtils.isEmpty(emailAddress) || !StringUtils.isValidEmail(emailAddress))
            etEmailAddress.setError(getString(R.string.signup_prompt_email));
        else if (TextUtils.isEmpty(mobileNumber))
            etMobileNumber.setError(getString(R.string.signup_prompt_mobile));
        else if (TextUtils.isEmpty(subject))
            etSubject.setError(getString(R.string.subject_is_required));
        else if (TextUtils.isEmpty(message))
            etMessage.setError(getString(R.string.message_is_required));
        else
            valid = true;

        return valid;
    }

    /**
     * Overwrites whatever etName holds with ThemeUtils' full name.
     */
    public void fillName() {

        String fullname = ThemeUtils.getFullName();
        etName.setText(fullname);
    }

    /**
     * Runs after onCreateView, so the bound views exist when the theme and prefills are applied.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (ThemeUtils.isNightModeEnabled()) {
            applyNightTheme();
        }
        fillName();
        fillEmployeeNumber();
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself. Binding must come before applyFont, which uses the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_message_us, container, false);
        unbinder = ButterKnife.bind(this, root);
        applyFont();
        return root;
    }

    /**
     * Nulls the bound fields so the destroyed view hierarchy is not held; any code that touches
     * them afterwards, such as a late save callback, must check first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The annotation lists no ids; MessageUsFragment_ViewBinding wires this method to
     * flSendFeedback through a debouncing listener.
     */
    @OnClick
    public void onSendFeedbackClicked() {
        trySend();
    }
}
