/*
 * Runs the first sign-up step: it collects title, first, middle and last name, suffix, birth date,
 * birth place and gender, checks them when Next is pressed and hands a map of values to a parent
 * fragment that implements SignUpCallback. onCreateView inflates the layout and binds views with
 * ButterKnife; onActivityCreated then picks the listener, hides the keyboard, fills both spinners
 * with position 0 acting as a disabled hint and sets night or day colors. Tapping the birthday
 * field opens a date picker whose result comes back through onDateSet as MM/dd/yyyy text.
 * onDestroyView releases the bindings.
 */
package com.cydera.rwmanila.fragments;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import callbacks.SignUpCallback;
import dialogs.DatePickerFragment;
import utils.DateUtils;
import utils.StringUtils;

/**
 * Implements OnDateSetListener so the date picker created with this fragment can report the chosen
 * date back to onDateSet.
 */
public class SignUpFormOneFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {

    public static SignUpFormOneFragment newInstance() {
        return new SignUpFormOneFragment();
    }

    /**
     * Set only when the parent fragment implements SignUpCallback; if it stays null, a valid form
     * is checked but its values are not sent anywhere.
     */
    private SignUpCallback listener;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so bound views
     * are valid only between those two calls.
     */
    Unbinder unbinder;

    @BindView(R.id.spTitle)
    Spinner spTitle;
    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etMiddleName)
    EditText etMiddleName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.etSuffix)
    EditText etSuffix;
    @BindView(R.id.spGender)
    Spinner spGender;
    @BindView(R.id.etBirthday)
    EditText etBirthday;
    @BindView(R.id.etBirthPlace)
    EditText etBirthPlace;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.tvLabelYouMustBe)
    TextView tvLabelYouMustBe;
    @BindView(R.id.tvLabelBirthday)
    TextView tvLabelBirthday;
    @BindView(R.id.tvLabelGender)
    TextView tvLabelGender;
    @BindView(R.id.tvLabelLastName)
    TextView tvLabelLastName;
    @BindView(R.id.tvLabelFirstName)
    TextView tvLabelFirstName;
    @BindView(R.id.tvLabelTitle)
    TextView tvLabelTitle;
    @BindView(R.id.MainLayout)
    FrameLayout MainLayout;
    @BindView(R.id.tvPersonalInfo)
    TextView tvPersonalInfo;
    @BindView(R.id.tvLabelNA)
    TextView tvLabelNA;
    @BindView(R.id.tvLabelMiddleName)
    TextView tvLabelMiddleName;

    @OnClick(R.id.btnNext)
    public void onNextClicked() {
        submitForm();
    }

    /**
     * Reads every field, then checks them in a fixed order and stops at the first failure with
     * either a snackbar (spinners) or a focused field error (text boxes); the suffix is never
     * checked, so it may be empty.
     */
    private void submitForm() {
        String title = spTitle.getSelectedItem().toString();
        // Position 0 is the gray hint entry, so it is treated as no title chosen and triggers the
        // title prompt below.
        if (spTitle.getSelectedItemPosition() == 0) {
            title = "";
        }
        String first_name = etFirstName.getText().toString();
        String middle_name = etMiddleName.getText().toString();
        String last_name = etLastName.getText().toString();
        String suffix = etSuffix.getText().toString();
        String birthday = etBirthday.getText().toString();
        String birthplace = etBirthPlace.getText().toString();
        String gender = spGender.getSelectedItem().toString();
        if (spGender.getSelectedItemPosition() == 0) {
            gender = "";
        }

        // Spinners cannot show an inline error the way EditText can, so missing spinner choices
        // are reported in a snackbar on the fragment's root view.
        if (TextUtils.isEmpty(title)) {
            StringUtils.showSnackbar(this.getView(), getString(R.string.signup_prompt_title), true);
            return;
        }

        if (TextUtils.isEmpty(first_name)) {
            etFirstName.requestFocus();
            etFirstName.setError(getString(R.string.signup_prompt_firstname));
            return;
        }

        if (TextUtils.isEmpty(middle_name)) {
            etMiddleName.requestFocus();
            etMiddleName.setError(getString(R.string.signup_prompt_middlename));
            return;
        }

        if (TextUtils.isEmpty(last_name)) {
            etLastName.requestFocus();
            etLastName.setError(getString(R.string.signup_prompt_lastname));
            return;
        }

        if (TextUtils.isEmpty(birthday)) {
            etBirthday.requestFocus();
            etBirthday.setError(getString(R.string.signup_prompt_birthday));
            return;
        }

        if (TextUtils.isEmpty(birthplace)) {
            etBirthPlace.requestFocus();
            etBirthPlace.setError(getString(R.string.signup_prompt_birthplace));
            return;
        }

        // Gender is checked last, so with both a blank first name and no gender only the
        // first-name error is shown.
        if (TextUtils.isEmpty(gender)) {
            StringUtils.showSnackbar(this.getView(), getString(R.string.signup_prompt_gender), true);
            return;
        }

        // Maps the chosen label to a code: the entry at index 1 of gender_arr becomes "M" and any
        // other entry becomes "F"; for example, choosing the item at position 2 yields "F".
        // Position 0 never reaches here because it was turned into "" and rejected above.
        if(gender.equals(getResources().getStringArray(R.array.gender_arr)[1]))
            gender = "M";
        else
            gender = "F";


        // The map keys are the parameter names the callback receives; birthday is passed as the
        // MM/dd/yyyy text written by onDateSet.
        HashMap<String, String> params = new HashMap<>();
        params.put("title", TextUtils.isEmpty(title) ? "" : title);
        params.put("nameFirst", first_name);
        params.put("nameMiddle", middle_name);
        params.put("nameLast", last_name);
        params.put("suffix", suffix);
        params.put("dateOfBirth", birthday);
        params.put("placeOfBirth", birthplace);
        params.put("gender", !TextUtils.isEmpty(gender) ? gender : "");

        if (listener!=null)listener.onSubmitForm(params);
    }

    public void showDatePicker() {
        // The picker is shown through the child fragment manager under the tag "datePicker", with
        // this fragment as the receiver of the chosen date.
        DatePickerFragment.newInstance(this).show(getChildFragmentManager(), "datePicker");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup_form_step_one, container, false);
        // Binding here, before onActivityCreated, ensures the spinners and layout fields are set
        // when the adapters and colors are applied.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keep the parent as listener if it implements the callback
        if (getParentFragment() instanceof SignUpCallback) {
            listener = (SignUpCallback) getParentFragment();
        }

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        String[] title_arr = getResources().getStringArray(R.array.title_arr);
        ArrayList<String> title_list = new ArrayList<>(Arrays.asList(title_arr));
        // create an array adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_spinner_dropdown_item, title_list) {
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Dropdown rows can be reused views, so the color is set in both branches; without
                // the else branch, a reused hint row could leave a real entry gray.
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTitle.setAdapter(adapter);
        // Empty selection handlers; the chosen title is read only when Next is pressed.
        spTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        String[] gender_arr = getResources().getStringArray(R.array.gender_arr);
        ArrayList<String> gender_list = new ArrayList<>(Arrays.asList(gender_arr));
        // create an array adapter
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(activity,
                android.R.layout.simple_spinner_dropdown_item, gender_list) {
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color gray
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spGender.setAdapter(adapter1);
        spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Night mode darkens the root layout and the section header; day mode only sets the root
        // background, leaving the header as set in the layout.
        if(ThemeUtils.isNightModeEnabled()){
            MainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            tvPersonalInfo.setTextColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            tvPersonalInfo.setBackgroundColor(getResources().getColor(R.color.gray_dark_color));
        }else{
            MainLayout.setBackgroundColor(getResources().getColor(R.color.background_light));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the view is torn down so the fragment holds no
        // stale view references.
        unbinder.unbind();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Calendar.getInstance starts from the current time, and only year, month and day are
        // replaced; month is zero-based as the picker delivers it, so year 1990, month 0, day 5 is
        // formatted as "01/05/1990".
        Calendar c = Calendar.getInstance();
        c.set(year, month, dayOfMonth);
        String formatted_date = DateUtils.format("MM/dd/yyyy", c.getTime());
        etBirthday.setText(formatted_date);
    }

    @OnClick(R.id.etBirthday)
    public void onBirthdayClicked() {
        // Clicking the birthday box opens the picker, so the date text is normally filled from
        // onDateSet.
        showDatePicker();
    }
}
