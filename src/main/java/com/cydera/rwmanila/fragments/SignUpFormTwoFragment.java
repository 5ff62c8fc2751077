/*
 * Second sign-up step: collects nationality, email, a mobile number with its country code, a
 * permanent address and a present address. It validates them in a fixed order, stopping at the
 * first gap, and hands them as a string map to the parent fragment's SignUpCallback. onCreateView
 * binds the views through ButterKnife and onDestroyView releases them. In between,
 * onActivityCreated picks up the parent listener, applies night-mode colours and fills the three
 * spinners. The permanent-address checkbox both hides the present-address block and makes
 * submission reuse the permanent values for it.
 */
package com.cydera.rwmanila.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import com.hbb20.CountryCodePicker;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;

import java.util.ArrayList;
import java.util.HashMap;

import callbacks.SignUpCallback;
import utils.StringUtils;

public class SignUpFormTwoFragment extends BaseFragment {
    @BindView(R.id.llPresentAddress)
    LinearLayout llPresentAddress;
    @BindView(R.id.flTopCustomBlock)
    FrameLayout flTopCustomBlock;
    @BindView(R.id.cbPermanentAddress)
    CheckBox cbPermanentAddress;
    @BindView(R.id.et_etPresentPostalZipCode)
    EditText etPresentPostalZipCode;
    @BindView(R.id.spPresentCountryName)
    SearchableSpinner spPresentCountryName;
    @BindView(R.id.etPresentMunicipalityCity)
    EditText etPresentMunicipalityCity;
    @BindView(R.id.etPresentProvinceState)
    EditText etPresentProvinceState;
    @BindView(R.id.etPresentHouseNoBldgSt)
    EditText etPresentHouseNoBldgSt;
    @BindView(R.id.et_etPostalZipCode)
    EditText etPostalZipCode;
    @BindView(R.id.spCountryName)
    SearchableSpinner spCountryName;
    @BindView(R.id.etMunicipalityCity)
    EditText etMunicipalityCity;
    @BindView(R.id.etProvinceState)
    EditText etProvinceState;
    @BindView(R.id.etHouseNoBldgSt)
    EditText etHouseNoBldgSt;
    @BindView(R.id.etMobileNumber)
    EditText etMobileNumber;
    @BindView(R.id.ccpCountryCode)
    CountryCodePicker ccpCountryCode;
    @BindView(R.id.etEmailAddress)
    EditText etEmailAddress;
    @BindView(R.id.spNationality)
    SearchableSpinner spNationality;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.btnBack)
    Button btnBack;
    @BindView(R.id.flBottomCustomBlock)
    FrameLayout flBottomCustomBlock;
    @BindView(R.id.tv_tvLabelPresentPostalZipCode)
    TextView tvLabelPresentPostalZipCode;
    @BindView(R.id.tv_tvLabelPresentCountryName)
    TextView tvLabelPresentCountryName;
    @BindView(R.id.tvLabelPresentMunicipalityCity)
    TextView tvLabelPresentMunicipalityCity;
    @BindView(R.id.tvLabelPresentProvinceState)
    TextView tvLabelPresentProvinceState;
    @BindView(R.id.tvLabelPresentAddress)
    TextView tvLabelPresentAddress;
    @BindView(R.id.tv_tvLabelPermanentAddress)
    TextView tvLabelPermanentAddress;
    @BindView(R.id.tv_tvLabelPostalZipCode)
    TextView tvLabelPostalZipCode;
    @BindView(R.id.tv_tvLabelCountryName)
    TextView tvLabelCountryName;
    @BindView(R.id.tvLabelMunicipalityCity)
    TextView tvLabelMunicipalityCity;
    @BindView(R.id.tv_tvLabelProvinceState)
    TextView tvLabelProvinceState;
    @BindView(R.id.tvLabelMobileNumber)
    TextView tvLabelMobileNumber;
    @BindView(R.id.tvLabelEmailAddress)
    TextView tvLabelEmailAddress;
    @BindView(R.id.tvLabelNationality)
    TextView tvLabelNationality;
    @BindView(R.id.tvPersonalInfo)
    TextView tvPersonalInfo;
    @BindView(R.id.tvLabelCountry)
    TextView tvLabelCountry;
    /**
     * Root layout, recoloured only when night mode is on.
     */
    @BindView(R.id.mainLayout)
    FrameLayout MainLayout;

    /**
     * Set only when the parent fragment implements SignUpCallback; otherwise it stays null.
     */
    private SignUpCallback listener12;
    /**
     * Handle returned by ButterKnife.bind in onCreateView, released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * One list of names, read from each RWMApp.countries entry under "CountryName", backs all three
     * spinners, so nationality and both country pickers offer the same entries in the same order.
     */
    private void populateSpinners() {
        ArrayList<String> nationalities = new ArrayList<>();
        // Each entry of RWMApp.countries must hold a "CountryName" value, since toString is called
        // on it directly; the list order becomes the spinner order.
        for (int i = 0; i < RWMApp.countries.size(); i++) {
            nationalities.add(RWMApp.countries.get(i).get("CountryName").toString());
        }
        ArrayAdapter<String> nationalityAdapter = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_item,
                nationalities);
        nationalityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spNationality.setAdapter(nationalityAdapter);
        spNationality.setTitle(getString(R.string.select_nationality));

        ArrayAdapter<String> countriesAdapter = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_item,
                nationalities);
        countriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCountryName.setAdapter(countriesAdapter);
        spCountryName.setTitle(getString(R.string.select_country));

        ArrayAdapter<String> presentCountriesAdapter = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_item,
                nationalities);
        presentCountriesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPresentCountryName.setAdapter(presentCountriesAdapter);
        spPresentCountryName.setTitle(getString(R.string.select_country));
    }

    public static SignUpFormTwoFragment newInstance() {
        return new SignUpFormTwoFragment();
    }

    /**
     * Every field is read before any check runs, so the checkbox copy below can overwrite the
     * present values ahead of validation.
     */
    private void submitForm() {
        // A spinner with no selection returns null; mapping it to "" lets the TextUtils.isEmpty
        // check below catch it.
        String nationality = spNationality.getSelectedItem() != null ? spNationality.getSelectedItem().toString() : "";
        String email = etEmailAddress.getText().toString();
        // Code and typed number are joined with no separator, e.g. "63" and "9171234567" give
        // "639171234567"; only this joined value is sent.
        String mobileNumber = ccpCountryCode.getSelectedCountryCode().concat(etMobileNumber.getText().toString());

        String permaAddr = etHouseNoBldgSt.getText().toString();
        String permaCity = etMunicipalityCity.getText().toString();
        String permaState = etProvinceState.getText().toString();
        String permaCountry = spCountryName.getSelectedItem() != null ? spCountryName.getSelectedItem().toString() : "";
        String permaZip = etPostalZipCode.getText().toString();

        String presentAddr = etPresentHouseNoBldgSt.getText().toString();
        String presentCity = etPresentMunicipalityCity.getText().toString();
        String presentState = etPresentProvinceState.getText().toString();
        String presentCountry = spPresentCountryName.getSelectedItem() != null ? spPresentCountryName.getSelectedItem().toString() : "";
        String presentZip = etPresentPostalZipCode.getText().toString();

        // Present address is taken from the permanent address when the box is checked
        if (cbPermanentAddress.isChecked()) {
            presentAddr = permaAddr;
            presentCity = permaCity;
            presentState = permaState;
            presentCountry = permaCountry;
            presentZip = permaZip;
        }

        // Checks run top to bottom and return at the first failure, so one problem is reported per
        // tap. Text fields get focus plus an inline error; spinners have no error text, so they
        // get a snackbar instead.
        if (TextUtils.isEmpty(nationality)) {
            StringUtils.showSnackbar(getView(),getString(R.string.signup_prompt_nationality),true);
            return;
        }
        if (TextUtils.isEmpty(email)) {
            etEmailAddress.requestFocus();
            etEmailAddress.setError(getString(R.string.signup_prompt_email));
            return;
        }
        if (!StringUtils.isValidEmail(email)) {
            etEmailAddress.requestFocus();
            etEmailAddress.setError(getString(R.string.signup_prompt_email_invalid));
            return;
        }
        if (TextUtils.isEmpty(etMobileNumber.getText().toString())) {
            etMobileNumber.requestFocus();
            etMobileNumber.setError(getString(R.string.signup_prompt_mobile));
            return;
        }
        // Counts only the typed digits, not the country code: "917123456" (9 chars) fails,
        // "9171234567" (10) passes. There is no upper bound or digit-only check here.
        if (etMobileNumber.getText().toString().length() < 10) {
            etMobileNumber.requestFocus();
            etMobileNumber.setError(getString(R.string.signup_prompt_mobile_invalid));
            return;
        }
        // Reads the field again rather than permaAddr; both hold the same text.
        if (TextUtils.isEmpty(etHouseNoBldgSt.getText().toString())) {
            etHouseNoBldgSt.requestFocus();
            etHouseNoBldgSt.setError(getString(R.string.signup_prompt_addr1));
            return;
        }
        if (TextUtils.isEmpty(permaCity)) {
            etMunicipalityCity.requestFocus();
            etMunicipalityCity.setError(getString(R.string.signup_prompt_city));
            return;
        }
        if (TextUtils.isEmpty(permaState)) {
            etProvinceState.requestFocus();
            etProvinceState.setError(getString(R.string.signup_prompt_state));
            return;
        }
        if (TextUtils.isEmpty(permaCountry)) {
            StringUtils.showSnackbar(getView(),getString(R.string.signup_prompt_country),true);
            return;
        }
        if (TextUtils.isEmpty(permaZip)) {
            etPostalZipCode.requestFocus();
            etPostalZipCode.setError(getString(R.string.signup_prompt_zipcode));
            return;
        }

        // When the box is checked, the present values were copied from permanent ones that just
        // passed, so this block is skipped.
        if (!cbPermanentAddress.isChecked()) {
            if (TextUtils.isEmpty(etPresentHouseNoBldgSt.getText().toString())) {
                etPresentHouseNoBldgSt.requestFocus();
                etPresentHouseNoBldgSt.setError(getString(R.string.signup_prompt_addr1));
                return;
            }
            if (TextUtils.isEmpty(presentCity)) {
                etPresentMunicipalityCity.requestFocus();
                etPresentMunicipalityCity.setError(getString(R.string.signup_prompt_city));
                return;
            }
            if (TextUtils.isEmpty(presentState)) {
                etPresentProvinceState.requestFocus();
                etPresentProvinceState.setError(getString(R.string.signup_prompt_state));
                return;
            }
            if (TextUtils.isEmpty(presentCountry)) {
                StringUtils.showSnackbar(getView(),getString(R.string.signup_prompt_country),true);
                return;
            }
            if (TextUtils.isEmpty(presentZip)) {
                etPresentPostalZipCode.requestFocus();
                etPresentPostalZipCode.setError(getString(R.string.signup_prompt_zipcode));
                return;
            }
        }

        // Present address goes under the unprefixed keys city, state, country and zip, next to
        // presentAddr; renaming any key changes what onSubmit receives.
        HashMap<String, String> signupStep2Params = new HashMap<>();
        signupStep2Params.put("nationality", nationality);
        signupStep2Params.put("emailAdd", email);
        signupStep2Params.put("mobileNo", mobileNumber);

        signupStep2Params.put("permanentAddr", permaAddr);
        signupStep2Params.put("permanentCity", permaCity);
        signupStep2Params.put("permanentState", permaState);
        signupStep2Params.put("permanentCountry", permaCountry);
        signupStep2Params.put("permanentZip", permaZip);

        signupStep2Params.put("presentAddr", presentAddr);
        signupStep2Params.put("city", presentCity);
        signupStep2Params.put("state", presentState);
        signupStep2Params.put("country", presentCountry);
        signupStep2Params.put("zip", presentZip);

        // With no parent listener the validated map is built and then dropped without any message.
        if (listener12 != null) {
            listener12.onSubmit(signupStep2Params);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener comes from the parent fragment, not the hosting activity, so this fragment
        // must be nested in a SignUpCallback fragment to submit.
        if (getParentFragment() instanceof SignUpCallback) {
            listener12 = (SignUpCallback) getParentFragment();
        }

        // Keeps the soft keyboard closed when the step first appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Night mode recolours only the root and the header; every other view keeps its layout
        // colours.
        if(ThemeUtils.isNightModeEnabled()){
            MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            tvPersonalInfo.setTextColor(ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            tvPersonalInfo.setBackgroundColor(getResources().getColor(R.color.gray_dark_color));
        }

        // Runs after onCreateView has bound the spinners; calling it earlier would hit unbound
        // fields.
        populateSpinners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 is handled; any result other than RESULT_OK, including a cancel,
        // shows "CANCEL".
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(getActivity(), "OK", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), "CANCEL", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick
    public void onBackClicked() {
        // Leaves navigation back to the parent listener; nothing entered here is saved first.
        listener12.onBack();
    }

    @OnClick
    void onCheckPermanentAddress() {
        // Reads the state after the click has toggled it. Hiding the block does not clear its
        // fields; submitForm ignores them because it checks the same box.
        if (cbPermanentAddress.isChecked()) {
            llPresentAddress.setVisibility(View.GONE);
        } else {
            llPresentAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: the container only supplies layout params and the fragment
        // manager attaches the view itself.
        View view = inflater.inflate(R.layout.fragment_signup_form_step_two, container, false);

        // Binds every @BindView field to this view; they are usable only until onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the view is gone, since the fragment instance can outlive
        // its view.
        unbinder.unbind();
    }

    @OnClick
    public void onNextClicked() {
        // Next runs the full validation; nothing reaches the listener unless every check passes.
        submitForm();
    }
}
