/*
 * Collects the second sign-up step (address, contact details, country and state, a business or
 * occupation choice, a yes/no answer and privacy consent) and hands it to a parent callback as a
 * string map. onCreateView inflates the layout and binds the views. onActivityCreated then fills
 * the country and state spinners from LocationData, wires listeners that record the chosen codes
 * and hide error labels, and applies night-mode colours. The register button runs submitForm,
 * which checks the fields in a fixed order, stops at the first failure with an inline error, label
 * or snackbar, and only then builds the map. The spinner listeners and submitForm share the
 * selected codes through two fields.
 */
package com.cydera.rwmanila.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.PrivacyPolicyActivity;

import theme.ThemeUtils;

import models.Country;
import models.State;

import java.util.ArrayList;
import java.util.HashMap;

import utils.LocationData;
import utils.StringUtils;

/**
 * Must be hosted as a child fragment whose parent implements SignUpCallback for submitted forms to
 * go anywhere; with any other parent, listener stays null and a valid submit is dropped.
 */
public class SignUpFormTwoFragmentBak extends BaseFragment {

    /**
     * Bound by ButterKnife in onCreateView from the step-two layout; they are usable only between
     * that bind and the unbind in onDestroyView.
     */
    @BindView(R.id.txtAddress) EditText etAddress;
    @BindView(R.id.txtAddress2) EditText etAddress2;
    @BindView(R.id.txtEmail) EditText etEmail;
    @BindView(R.id.txtMobileNumber) EditText etMobileNumber;
    @BindView(R.id.spinnerCountry) Spinner spCountry;
    @BindView(R.id.spinnerState) Spinner spState;
    @BindView(R.id.viewLineCountry) View viewLineCountry;
    @BindView(R.id.viewLineState) View viewLineState;

    /**
     * The occupation radio group; submitForm reads each button's check state in turn rather than
     * the group's checked id.
     */
    @BindView(R.id.rgBusinessOrOccupation) RadioGroup rgBusinessOccupation;
    /**
     * Shown by submitForm when no occupation or no yes/no answer is checked, and hidden again by
     * the group listeners on any change.
     */
    @BindView(R.id.tvErrorOccupation) TextView tvErrorOccupation;
    @BindView(R.id.tvErrorYesNo) TextView tvErrorYesNo;
    @BindView(R.id.rbIndustryBank) AppCompatRadioButton rbBank;
    @BindView(R.id.rbIndustryRestaurant) AppCompatRadioButton rbRestaurant;
    @BindView(R.id.rbIndustryMoney) AppCompatRadioButton rbMoney;
    @BindView(R.id.rbIndustryLawyer) AppCompatRadioButton rbLawyer;
    @BindView(R.id.rbIndustryNGO) AppCompatRadioButton rbNGO;
    @BindView(R.id.rbIndustryBusiness) AppCompatRadioButton rbBusiness;
    @BindView(R.id.rbIndustrySecurity) AppCompatRadioButton rbSecurity;
    @BindView(R.id.rbIndustryJewel) AppCompatRadioButton rbJewel;
    @BindView(R.id.rbIndustryTravel) AppCompatRadioButton rbTravel;
    @BindView(R.id.rbIndustryInsurance) AppCompatRadioButton rbInsurance;
    @BindView(R.id.rbIndustryCarDealer) AppCompatRadioButton rbCarDealer;
    @BindView(R.id.rbIndustryConstruction) AppCompatRadioButton rbConstruction;
    @BindView(R.id.rbIndustryEntertainmentCenter) AppCompatRadioButton rbEntertainmentCenter;
    @BindView(R.id.rbIndustryManpowerAgencies) AppCompatRadioButton rbManpowerAgencies;
    @BindView(R.id.rbIndustryOthers) AppCompatRadioButton rbOthers;
    /**
     * Free-text occupation, read only when rbOthers is checked; its value goes to
     * occupation_other, not occupation.
     */
    @BindView(R.id.txtOthers) EditText etOthers;
    @BindView(R.id.rbYes) AppCompatRadioButton rbYes;
    @BindView(R.id.rbNo) AppCompatRadioButton rbNo;
    @BindView(R.id.rgYesNo) RadioGroup rgYesNo;
    /**
     * Must be checked for submitForm to build the form; otherwise a snackbar prompt is shown.
     */
    @BindView(R.id.checkBoxSignUpAgree) CheckBox checkBoxSignUpAgree;

    @BindView(R.id.btnSignUpRegister) Button btnSignUpRegister;
    /**
     * Wraps the state picker; the country listener shows it only for the Philippines.
     */
    @BindView(R.id.llState) LinearLayout llState;

    /**
     * Labels that are recoloured only in night mode.
     */
    @BindView(R.id.tvLabelAddress1) TextView tvLabelAddress1;
    @BindView(R.id.tvLabelAddress2) TextView tvLabelAddress2;
    @BindView(R.id.tvHowCanWeGetInTouch) TextView tvHowCanWeGetInTouch;
    @BindView(R.id.tvLabelBusinessIndustry) TextView tvLabelBusinessIndustry;
    @BindView(R.id.tvLabelCountry) TextView tvLabelCountry;
    @BindView(R.id.tvLabelEmail) TextView tvLabelEmail;
    @BindView(R.id.tvLabelHaveYouOrYourSpouse) TextView tvLabelHaveYouOrYourSpouse;
    @BindView(R.id.tvLabelLastStep) TextView tvLabelLastStep;
    @BindView(R.id.tvLabelMobileNumber) TextView tvLabelMobileNumber;
    @BindView(R.id.tvLabelState) TextView tvLabelState;
    @BindView(R.id.tvLabelYourMemberIdAndPin) TextView tvLabelYourMemberIdAndPin;
    @BindView(R.id.tvLabelthismobilenumber) TextView tvLabelthismobilenumber;
    @BindView(R.id.drawLine) View drawLine;

    /**
     * Root layout, given the dark background in night mode.
     */
    @BindView(R.id.MainLayout) FrameLayout MainLayout;
    @BindView(R.id.tvDataPrivacy) TextView tvDataPrivacy;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder binder;
    /**
     * Set in onActivityCreated only when the parent fragment implements SignUpCallback; while
     * null, submitForm still validates but sends nothing.
     */
    private SignUpCallback listener;

    /**
     * Lists backing the two spinner adapters, loaded in onActivityCreated; the index helpers
     * search them by display name.
     */
    private ArrayList<Country> countries;
    private ArrayList<State> states;

    /**
     * Codes (not names) of the current spinner items, written by the selection listeners and read
     * by submitForm; null until a listener first fires.
     */
    private String selectedCountry;
    private String selectedState;

    /**
     * Linear search by exact, case-sensitive name that returns the first match. If nothing
     * matches, the loop runs out and the result is countries.size(), one past the last index; for
     * an empty list that is 0.
     */
    private int indexOfCountry(String name) {
        int index = 0;
        // index is declared outside the loop so its value survives the break.
        for (index = 0; index < countries.size(); ++index) {
            if (countries.get(index).getName().equals(name)) {
                break;
            }
        }

        return index;
    }

    /**
     * Same search over states. For example, with states [A, METRO MANILA, B], indexOfState("METRO
     * MANILA") breaks at 1 and returns 1, while an unknown name returns 3.
     */
    private int indexOfState(String name) {
        int index = 0;
        for (index = 0; index < states.size(); ++index) {
            if (states.get(index).getName().equals(name)) {
                break;
            }
        }

        return index;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        // Ties this fragment to its parent fragment, not to the host activity.
        if (getParentFragment() instanceof SignUpCallback) {
            listener = (SignUpCallback) getParentFragment();
        }

        // Keeps the soft keyboard hidden when the form first appears.
        activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Must run before the adapters and index helpers below, which read these lists.
        countries = LocationData.getCountries();
        states = LocationData.getStates();

        ArrayAdapter<Country> countryAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_dropdown_item, countries);
        spCountry.setAdapter(countryAdapter);
        // Preselects the Philippines by name, the one country for which the listener shows the
        // state row.
        spCountry.setSelection(indexOfCountry("Philippines"));
        spCountry.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reads the item from the spinner itself; the position and id arguments are not
                // used.
                Country selectedCountry = (Country) adapterView.getSelectedItem();
                // Qualified with the outer class because the local variable of the same name
                // shadows the field.
                SignUpFormTwoFragmentBak.this.selectedCountry = selectedCountry.getCode();
                // The shown item view is child 0 and comes from the stock dropdown layout, so in
                // night mode its text is recoloured on every selection.
                if (ThemeUtils.isNightModeEnabled()) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor
                            (getResources().getColor(R.color.night_white_descriptions));
                }

                // The state picker is only shown for the Philippines
                if (selectedCountry.getName().equals("Philippines")) {
                    llState.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the row does not clear selectedState, so the form still carries the
                    // last state code picked.
                    llState.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        ArrayAdapter<State> stateAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_dropdown_item, states);
        spState.setAdapter(stateAdapter);
        // Default state, found by the same exact-name search.
        spState.setSelection(indexOfState("METRO MANILA"));
        spState.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                State selectedState = (State) adapterView.getSelectedItem();
                // Stores the state's code; submitForm sends it under "state".
                SignUpFormTwoFragmentBak.this.selectedState = selectedState.getCode();
                if (ThemeUtils.isNightModeEnabled()) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor
                            (getResources().getColor(R.color.night_white_descriptions));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Hide the validation errors once a choice is made
        rgBusinessOccupation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clears the error from a failed submit as soon as any industry is picked.
                tvErrorOccupation.setVisibility(View.GONE);
            }
        });

        rgYesNo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Likewise clears the yes/no error on any change to that group.
                tvErrorYesNo.setVisibility(View.GONE);
            }
        });

        //Dark Mode
        if (ThemeUtils.isNightModeEnabled()) {
            // Night mode tints spinner and field backgrounds, text, hints, labels and radio
            // buttons with the night palette; the same root colour is set again further down.
            MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));

            // SRC_ATOP tints the background drawables with the night colour while keeping their
            // shape.
            spCountry.getBackground().setColorFilter(getResources()
                    .getColor(R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
            spState.getBackground().setColorFilter(getResources()
                    .getColor(R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
            etAddress.getBackground().setColorFilter(ContextCompat.getColor
                    (context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
            etAddress2.getBackground().setColorFilter(ContextCompat.getColor
                    (context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
            etEmail.getBackground().setColorFilter(ContextCompat.getColor
                    (context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);
            etMobileNumber.getBackground().setColorFilter(ContextCompat.getColor
                    (context, R.color.night_white_descriptions), PorterDuff.Mode.SRC_ATOP);

            etAddress.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            etAddress2.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            etMobileNumber.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            etEmail.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            etOthers.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));

            etAddress.setHintTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            etAddress2.setHintTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            etMobileNumber.setHintTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            etEmail.setHintTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            etOthers.setHintTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));

            // The separator lines under the spinners are visible only in night mode; the else
            // branch hides them.
            viewLineState.setVisibility(View.VISIBLE);
            viewLineCountry.setVisibility(View.VISIBLE);

            // Radio button tints and highlights come from applyRadioButtonColors; their text
            // colours are set just below.
            applyRadioButtonColors();
            tvLabelHaveYouOrYourSpouse.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelthismobilenumber.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelYourMemberIdAndPin.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelMobileNumber.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelEmail.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelState.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelCountry.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelAddress2.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelAddress1.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelBusinessIndustry.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvHowCanWeGetInTouch.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            tvLabelLastStep.setTextColor(ContextCompat.getColor(context,R.color.night_gold_text));
            drawLine.setBackgroundColor(getResources().getColor(R.color.night_white_descriptions));
            MainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            rbBank.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbRestaurant.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbMoney.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbLawyer.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbNGO.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbBusiness.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbSecurity.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbJewel.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbTravel.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbInsurance.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbOthers.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbYes.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbNo.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbCarDealer.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbConstruction.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbEntertainmentCenter.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            rbManpowerAgencies.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));
            checkBoxSignUpAgree.setTextColor(ContextCompat.getColor(context,R.color.night_white_descriptions));


        }

        //End Dark Mode

        else {
            // In day mode only these two separators change, and the layout's own colours stay.
            viewLineState.setVisibility(View.GONE);
            viewLineCountry.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to parent
        // itself.
        View view = inflater.inflate(R.layout.fragment_signup_form_step_two, parent, false);
        // Binding here, before onActivityCreated runs, is what lets that method use the view
        // fields.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Opens the privacy policy screen from the data-privacy link.
     */
    @OnClick(R.id.tvDataPrivacy)
    public void onDataPrivacyClick() {
        openPrivacyPolicy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the view is torn down, so the bound view fields no longer point at the
        // destroyed views.
        binder.unbind();
    }

    /**
     * All validation and sending happen in submitForm.
     */
    @OnClick(R.id.btnSignUpRegister)
    public void onRegisterClick() {
        submitForm();
    }

    /**
     * Sets the button tint and highlight colour of every industry and yes/no radio button to the
     * night colour; it is called only from the night-mode branch.
     */
    private void applyRadioButtonColors(){
        // ColorStateList.valueOf yields one colour for every state, so checked and unchecked
        // buttons share it.
        rbBank.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbRestaurant.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbMoney.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbLawyer.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbNGO.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbBusiness.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbSecurity.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbJewel.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbTravel.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbInsurance.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbOthers.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbYes.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbNo.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbCarDealer.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbConstruction.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbEntertainmentCenter.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));
        rbManpowerAgencies.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context,R.color.night_white_descriptions)));

        rbBank.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbRestaurant.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbMoney.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbLawyer.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbNGO.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbBusiness.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbSecurity.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbJewel.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbTravel.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbInsurance.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbOthers.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbYes.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbNo.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbCarDealer.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbConstruction.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbEntertainmentCenter.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));
        rbManpowerAgencies.setHighlightColor(getResources().getColor(R.color.night_white_descriptions));

    }

    private void openPrivacyPolicy(){
        // A plain explicit intent with no extras.
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        startActivity(intent);
    }

    /**
     * Validates in this order: address, email present, mobile present, email format, occupation,
     * yes/no answer, privacy checkbox. Each failure returns at once, so only the first problem is
     * shown. For example, an empty mobile number together with a malformed email shows only the
     * mobile error. Address 2 is optional.
     */
    private void submitForm() {

        String occupation = "";
        String occupation_other = "";
        String address = etAddress.getText().toString();
        String address2 = etAddress2.getText().toString();
        // These are the codes captured by the spinner listeners, not values read from the spinners
        // here.
        String country = selectedCountry;
        String state = selectedState;
        String emailId = etEmail.getText().toString();
        String mobileNo = etMobileNumber.getText().toString();
        // Filled from the yes/no group below and sent under the same key.
        String kpep = "";

        // isEmpty treats only zero-length text as missing, so text of spaces alone passes.
        if (TextUtils.isEmpty(address)) {
            etAddress.requestFocus();
            etAddress.setError(getString(R.string.signup_prompt_addr1));
            return;
        }

        if (TextUtils.isEmpty(emailId)) {
            etEmail.requestFocus();
            etEmail.setError(getString(R.string.signup_prompt_email));
            return;
        }

        if (TextUtils.isEmpty(mobileNo)) {
            etMobileNumber.requestFocus();
            etMobileNumber.setError(getString(R.string.signup_prompt_mobile));
            return;
        }

        // The format check runs only after the mobile check and only on a non-empty email.
        if(!StringUtils.isValidEmail(emailId)) {
            etEmail.requestFocus();
            etEmail.setError(getString(R.string.signup_email_valid));
            return;
        }

        // Buttons are tested in this order and the first checked one sets occupation. These
        // strings are the values the callback receives, so editing one changes the submitted data.
        if(rbBank.isChecked()){
            occupation = "BANKS/LENDING INSTITUTION";}
        else if(rbRestaurant.isChecked()){
            occupation = "BUSINESS";}
        else if(rbMoney.isChecked()){
            occupation = "PAWNSHOPS/MONEY SERVICES";}
        else if(rbLawyer.isChecked()){
            occupation = "LAWYER/ACCOUNTANTS";}
        else if(rbNGO.isChecked()){
            occupation = "NGO/FOUNDATION";}
        else if(rbBusiness.isChecked()){
            occupation = "IMPORT/EXPORT BUSINESS";}
        else if(rbSecurity.isChecked()){
            occupation = "SECURITY BROKERAGE";}
        else if(rbJewel.isChecked()){
            occupation = "JEWELLERY AND PRECIOUS STONE DEALERS";}
        else if(rbTravel.isChecked()){
            occupation = "TRAVEL AGENCIES";}
        else if(rbInsurance.isChecked()){
            occupation = "INSURANCE COMPANIES";}
        else if (rbCarDealer.isChecked()) {
            occupation = "CAR DEALER/AUTO REPAIR SHOP";}
        else if(rbConstruction.isChecked()) {
            occupation = "CONSTRUCTION/REAL ESTATE";}
        else if(rbEntertainmentCenter.isChecked()) {
            occupation = "ENTERTAINMENT CENTER";}
        else if(rbManpowerAgencies.isChecked()){
            occupation = "MANPOWER AGENCIES";}
        else if (rbOthers.isChecked()) {
            // Others needs text. The occupation field stays empty and the typed text goes to
            // occupation_other; for example, Others with "Farmer" gives occupation "" and
            // occupation_other "Farmer". This error is set without requestFocus.
            if (etOthers.getText().toString().isEmpty()) {
                etOthers.setError("Input your Occupation");
                return;
            }
            occupation_other = etOthers.getText().toString();
        }
        else {
            // No industry is checked, so the label error is shown and the submit stops.
            tvErrorOccupation.setVisibility(View.VISIBLE);
            return;
        }

        // If neither answer is checked, tvErrorYesNo is shown and the submit stops.
        if (rbYes.isChecked()) {
            kpep = "YES";
        } else if (rbNo.isChecked()) {
            kpep = "NO";
        }else {
            tvErrorYesNo.setVisibility(View.VISIBLE);
            return;
        }

        // Privacy consent is the last gate, and its prompt is a snackbar on the fragment's root
        // view rather than an inline error.
        if (!checkBoxSignUpAgree.isChecked()) {
            StringUtils.showSnackbar(getView(), getString(R.string.signup_prompt_data_privacy), true);
            return;
        }

        // Keys are fixed names read by the callback. address2 becomes "" when empty, exactly one
        // of occupation and occupation_other is non-empty, and country and state hold whatever
        // codes the listeners last stored.
        HashMap<String, String> form = new HashMap<>();
        form.put("address", address);
        form.put("address2", TextUtils.isEmpty(address2) ? "" : address2);
        form.put("mobile_number", mobileNo);
        form.put("email_address", emailId);
        form.put("country", country);
        form.put("state", state);
        form.put("occupation", occupation);
        form.put("occupation_other", occupation_other);
        form.put("kpep", kpep);

        // Without a listener, a fully valid form is silently dropped.
        if (listener != null) {
            listener.onFormSubmit(form);
        }
    }

    /**
     * Implemented by the parent fragment; it receives the completed step-two map once every check
     * passes.
     */
    public interface SignUpCallback {

        void onFormSubmit(HashMap<String, String> hashMap);
    }
}
