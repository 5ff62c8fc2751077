/*
 * Collects one step of a sign-up form: a source-of-funds choice and a nature-of-business choice,
 * each picked in a multi-choice dialog from a list in RWMApp with an "Others" entry added at the
 * end, plus a checkbox. Each choice has a free-text field that is enabled only while the chosen
 * text contains "Others". The dialogs keep their tick flags and a sorted index list in fields, so
 * selections carry over between openings. OK writes the comma-joined names into a text view. Next
 * reads those views, validates them and hands three string values to the parent fragment's
 * SignUpCallback.
 */
package com.cydera.rwmanila.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import callbacks.SignUpCallback;

import theme.ThemeUtils;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.PrivacyPolicyNewActivity;
import com.cydera.rwmanila.customs.RWMApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import utils.StringUtils;

public class SignUpFormThreeFragment extends BaseFragment {

    @BindView(R.id.MainLayout) FrameLayout MainLayout;
    @BindView(R.id.flTopCustomBlock) FrameLayout flTopCustomBlock;
    @BindView(R.id.flBottomCustomBlock) FrameLayout flBottomCustomBlock;
    @BindView(R.id.tvSOFandNOB) TextView tvSOFandNOB;
    @BindView(R.id.tvLabelSourceOfFunds) TextView tvLabelSourceOfFunds;
    @BindView(R.id.tvSourceOfFunds) TextView tvSourceOfFunds;
    @BindView(R.id.tvLabelSOFOthers) TextView tvLabelSOFOthers;
    @BindView(R.id.etSOFOther) EditText etSOFOther;
    @BindView(R.id.tvLabelNatureOfBusiness) TextView tvLabelNatureOfBusiness;
    @BindView(R.id.tvNatureOfBusiness) TextView tvNatureOfBusiness;
    @BindView(R.id.tvLabelNOBOthers) TextView tvLabelNOBOthers;
    @BindView(R.id.etNOBOther) EditText etNOBOther;
    @BindView(R.id.cbPolitically) CheckBox cbPolitically;
    @BindView(R.id.tvPolitically) TextView tvPolitically;
    @BindView(R.id.btnBack) Button btnBack;
    @BindView(R.id.btnNext) Button btnNext;

    /**
     * Checked flags and display names for the source-of-funds dialog are sized from
     * RWMApp.sourceOfFunds when the fragment is constructed, plus one slot at the end for
     * "Others". The flag array is handed to the dialog and the index list mirrors which entries
     * are ticked, so both persist between openings.
     */
    boolean[] sourceOfFundsChecked = new boolean[RWMApp.sourceOfFunds.size()+1];
    String[] sourceOfFundsNames = new String[RWMApp.sourceOfFunds.size()+1];
    ArrayList<Integer> selectedSourceOfFundsIndices = new ArrayList<>();

    /**
     * Same layout for the nature-of-business dialog, sized from RWMApp.natureOfBusiness with a
     * trailing "Others" slot.
     */
    boolean[] natureOfWorkChecked = new boolean[RWMApp.natureOfBusiness.size()+1];
    String[] natureOfWorkNames = new String[RWMApp.natureOfBusiness.size()+1];
    ArrayList<Integer> selectedNatureOfWorkIndices = new ArrayList<>();

    /**
     * Set in onActivityCreated only when the parent fragment implements SignUpCallback; while it
     * is null, Next still validates but sends nothing.
     */
    private SignUpCallback callback;

    public SignUpFormThreeFragment() {
        // Required empty public constructor
    }

    /**
     * Copies each map's "Name" value into the same index of natureOfWorkNames and puts "Others" in
     * the last slot, so dialog index i matches entry i of RWMApp.natureOfBusiness. A map without
     * "Name" throws NullPointerException on toString.
     */
    private void loadNatureOfWorkNames(){
        for(int i=0; i<RWMApp.natureOfBusiness.size(); i++){
            HashMap map = RWMApp.natureOfBusiness.get(i);
            natureOfWorkNames[i] = map.get("Name").toString();
        }
        natureOfWorkNames[RWMApp.natureOfBusiness.size()] = "Others";
    }

    /**
     * Same as loadNatureOfWorkNames, applied to the source-of-funds list.
     */
    private void loadSourceOfFundsNames(){
        for(int i=0; i<RWMApp.sourceOfFunds.size(); i++){
            HashMap map = RWMApp.sourceOfFunds.get(i);
            sourceOfFundsNames[i] = map.get("Name").toString();
        }
        sourceOfFundsNames[RWMApp.sourceOfFunds.size()] = "Others";
    }

    public static SignUpFormThreeFragment newInstance() {
        SignUpFormThreeFragment fragment = new SignUpFormThreeFragment();
        return fragment;
    }

    /**
     * Shows a multi-choice dialog over natureOfWorkNames with natureOfWorkChecked as its ticks;
     * setCancelable(false) means it closes only through one of its three buttons.
     */
    private void showNatureOfWorkDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select Nature of Work or Business");
        builder.setCancelable(false);
        builder.setMultiChoiceItems(natureOfWorkNames, natureOfWorkChecked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                // Ticking adds the index and re-sorts, so the joined text follows list order
                // rather than tap order; for example, ticking 2 then 0 gives [0, 2].
                if (isChecked) {
                    selectedNatureOfWorkIndices.add(which);
                    Collections.sort(selectedNatureOfWorkIndices);
                } else {
                    // Unticking removes the entry equal to which; the stored Integer is unboxed
                    // for ==, so values are compared, not references.
                    for (int i = 0; i < selectedNatureOfWorkIndices.size(); i++) {
                        if (selectedNatureOfWorkIndices.get(i) == which) {
                            selectedNatureOfWorkIndices.remove(i);
                        }
                    }
                }

            }
        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Joins the chosen names in index order with ", "; no selection gives an empty
                // string, which submitForm treats as missing.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selectedNatureOfWorkIndices.size(); i++) {
                    sb.append(natureOfWorkNames[selectedNatureOfWorkIndices.get(i)]);
                    if (i != selectedNatureOfWorkIndices.size() - 1) {
                        sb.append(", ");
                    }
                }
                tvNatureOfBusiness.setText(sb.toString());
                // The Others field is enabled only while the joined text contains "Others".
                // Otherwise its text is wiped so old input is not appended on submit.
                if(tvNatureOfBusiness.getText().toString().contains("Others"))
                    etNOBOther.setEnabled(true);
                else {
                    etNOBOther.setText("");
                    etNOBOther.setEnabled(false);
                }

            }
        });
        // Cancel leaves the text view as it was, but ticks made before it stay in the index list,
        // so the list and the shown text can differ until OK or Clear All.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Clear All resets every flag, the index list, the text view and the Others field
        // together, keeping all four in step.
        builder.setNeutralButton("Clear All", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for(int i=0; i<natureOfWorkChecked.length; i++){
                    natureOfWorkChecked[i] = false;
                }
                selectedNatureOfWorkIndices.clear();
                tvNatureOfBusiness.setText("");
                etNOBOther.setText("");
                etNOBOther.setEnabled(false);
            }
        });
        builder.show();

    }

    /**
     * Mirror of showNatureOfWorkDialog for source of funds, with the same tick, join and Others
     * rules.
     */
    private void showSourceOfFundsDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Select Source of Funds");
        builder.setCancelable(false);
        builder.setMultiChoiceItems(sourceOfFundsNames, sourceOfFundsChecked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (isChecked) {
                    selectedSourceOfFundsIndices.add(which);
                    Collections.sort(selectedSourceOfFundsIndices);
                } else {
                    for (int i = 0; i < selectedSourceOfFundsIndices.size(); i++) {
                        if (selectedSourceOfFundsIndices.get(i) == which) {
                            selectedSourceOfFundsIndices.remove(i);
                        }
                    }
                }

            }
        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                StringBuilder sb = new StringBuilder();
                // With names [Salary, Business, Others] and indices [0, 2], the loop appends
                // "Salary", then ", ", then "Others", giving "Salary, Others"; the last index gets
                // no trailing separator.
                for (int i = 0; i < selectedSourceOfFundsIndices.size(); i++) {
                    sb.append(sourceOfFundsNames[selectedSourceOfFundsIndices.get(i)]);
                    if (i != selectedSourceOfFundsIndices.size() - 1) {
                        sb.append(", ");
                    }
                }
                tvSourceOfFunds.setText(sb.toString());
                if(tvSourceOfFunds.getText().toString().contains("Others"))
                    etSOFOther.setEnabled(true);
                else {
                    etSOFOther.setText("");
                    etSOFOther.setEnabled(false);
                }

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("Clear All", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                for(int i=0; i<sourceOfFundsChecked.length; i++){
                    sourceOfFundsChecked[i] = false;
                }
                selectedSourceOfFundsIndices.clear();
                tvSourceOfFunds.setText("");
                etSOFOther.setText("");
                etSOFOther.setEnabled(false);
            }
        });
        builder.show();

    }

    /**
     * Builds each answer as the selected text plus ", " and the Others text when that is
     * non-empty; for example, "Salary, Others" and "Gifts" become "Salary, Others, Gifts". Checks
     * run source of funds first, then nature of work, and the first failure shows its prompt and
     * returns.
     */
    private void submitForm(){
        String sof, nob, pep;
        sof = tvSourceOfFunds.getText().toString();
        String temp = etSOFOther.getText().toString();
        if(!TextUtils.isEmpty(temp))
            sof += ", "+ temp;
        nob = tvNatureOfBusiness.getText().toString();
        temp = etNOBOther.getText().toString();
        if(!TextUtils.isEmpty(temp))
            nob += ", "+ temp;
        // The checkbox is sent as the string "true" or "false" because the map holds only strings.
        pep = cbPolitically.isChecked()? "true" : "false";

        if(TextUtils.isEmpty(sof)){
            StringUtils.showSnackbar(getView(), getString(R.string.signup_prompt_sourceoffunds), true);
            return;
        }
        // Choosing Others requires the matching text field to be filled; the error is set on that
        // field, which also takes focus.
        if(sof.contains("Others") && TextUtils.isEmpty(etSOFOther.getText())){
            etSOFOther.requestFocus();
            etSOFOther.setError(getString(R.string.signup_prompt_othersourceoffunds));
            return;
        }

        if(TextUtils.isEmpty(nob)){
            StringUtils.showSnackbar(getView(), getString(R.string.signup_prompt_natureofwork), true);
            return;
        }
        if(nob.contains("Others") && TextUtils.isEmpty(etNOBOther.getText())){
            etNOBOther.requestFocus();
            etNOBOther.setError(getString(R.string.signup_prompt_othernatureofwork));
            return;
        }

        // The callback receives the keys sourceOfFund, natureOfWork and isPEP.
        HashMap<String, String> values = new HashMap<>();
        if(callback != null) {
            values.put("sourceOfFund", sof);
            values.put("natureOfWork", nob);
            values.put("isPEP", pep);
            callback.onFormSubmitted(values);
        }

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The callback is taken from the parent fragment, not the activity; a parent that does not
        // implement SignUpCallback leaves it null.
        if(getParentFragment() instanceof SignUpCallback)
            callback = (SignUpCallback) getParentFragment();


        // Asks the window to keep the soft keyboard hidden when this step appears.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The label resource is parsed as HTML so markup in the string is rendered.
        tvPolitically.setText(Html.fromHtml(getString(R.string.i_am_a_politically)));



        if(ThemeUtils.isNightModeEnabled()) {
            MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            tvSOFandNOB.setTextColor(ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            tvSOFandNOB.setBackgroundColor(getResources().getColor(R.color.gray_dark_color));
        }

        // Matches the Others fields to whatever text the selection views already hold, using the
        // same contains("Others") rule as the dialogs.
        if(tvSourceOfFunds.getText().toString().contains("Others"))
            etSOFOther.setEnabled(true);
        else
            etSOFOther.setEnabled(false);

        if(tvNatureOfBusiness.getText().toString().contains("Others"))
            etNOBOther.setEnabled(true);
        else
            etNOBOther.setEnabled(false);

        // The dialogs read these arrays, so they must be filled before either selection view is
        // tapped.
        loadSourceOfFundsNames();
        loadNatureOfWorkNames();
    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_signup_form_step_three, container, false);
        // Binding assigns the @BindView fields and click handlers; the Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, v);


        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views and listeners so the fragment holds no references to the
        // destroyed view hierarchy.
        unbinder.unbind();
    }

    @OnClick
    public void onBackClicked(){
        // Depends on callback having been set in onActivityCreated.
        callback.onBack();
    }

    @OnClick
    public void onNextClicked(){
        submitForm();
    }

    @OnClick
    public void onSourceOfFunds(){
        showSourceOfFundsDialog();
    }

    @OnClick
    public void onNatureOfBusiness(){
        showNatureOfWorkDialog();
    }

    /**
     * Tapping the text beside the checkbox opens PrivacyPolicyNewActivity with "PEP"; ticking is
     * done on the separate CheckBox.
     */
    @OnClick
    void onClickPolitically() {
        PrivacyPolicyNewActivity.launch(getActivity(), "PEP");
    }
}
