/*
 * Final step of a sign-up flow: it collects an ID type and number, front and back ID photos, a
 * selfie, a signature and consent choices, then hands them to a parent SignUpCallback. Each image
 * comes back from a camera or signature activity through an ActivityResultLauncher, is decoded and
 * scaled, and is uploaded as a "RegisterFile" Parse object. The object ID stored after a
 * successful save is what the form submits, not the image. Replacing or clearing an image deletes
 * the earlier RegisterFile by that stored ID. The two slots in idImagePaths decide which ID side
 * the capture button asks for next and when it is disabled.
 */
package com.cydera.rwmanila.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseFile;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.CameraIdentificationActivity;
import com.cydera.rwmanila.activities.CameraSelfieActivity;
import com.cydera.rwmanila.activities.PrivacyPolicyNewActivity;
import com.cydera.rwmanila.activities.SignatureActivity;
import com.cydera.rwmanila.customs.RWMApp;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import callbacks.SignUpCallback;
import utils.BitmapUtils;
import utils.StringUtils;

/**
 * Lifecycle order matters here: the launchers are registered while the fragment is being
 * constructed, views are bound in onCreateView, and the callback, ID slots, privacy text and
 * spinner are set up in onActivityCreated.
 */
public class SignUpFormFourFragment extends BaseFragment{

    /**
     * Holds the ButterKnife binding from onCreateView so onDestroyView can release the bound
     * views.
     */
    Unbinder binding;

    @BindView(R.id.btnBack)
    Button btnBack;
    @BindView(R.id.cbPrivacyPolicy)
    CheckBox cbPrivacyPolicy;
    @BindView(R.id.btnTakeIdPhoto)
    Button btnTakeIdPhoto;
    @BindView(R.id.btnSelfie)
    Button btnSelfie;
    @BindView(R.id.cbReceiveSMS)
    CheckBox cbReceiveSMS;
    @BindView(R.id.cbReceiveEmail)
    CheckBox cbReceiveEmail;
    @BindView(R.id.btnFinish)
    Button btnFinish;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;
    @BindView(R.id.tv_label_id_no)
    TextView tvLabelIDNo;
    @BindView(R.id.et_sId_no)
    EditText etSIDNo;
    @BindView(R.id.sp_id_card)
    SearchableSpinner spIDCard;
    @BindView(R.id.tv_label_id_card)
    TextView tvLabelIDCard;
    @BindView(R.id.MainLayout)
    FrameLayout MainLayout;
    @BindView(R.id.tv_personal_info)
    TextView tvPersonalInfo;
    @BindView(R.id.fl_top_custom_block)
    FrameLayout flTopCustomBlock;
    @BindView(R.id.fl_bottom_custom_block)
    FrameLayout flBottomCustomBlock;
    @BindView(R.id.fl_image1)
    FrameLayout flImage1;
    @BindView(R.id.imgIdImage1)
    ImageView imgIdImage1;
    @BindView(R.id.fl_image2)
    FrameLayout flImage2;
    @BindView(R.id.imgIdImage2)
    ImageView imgIdImage2;
    @BindView(R.id.fl_selfie)
    FrameLayout flSelfie;
    @BindView(R.id.imgSelfie)
    ImageView imgSelfie;
    @BindView(R.id.imgSignature)
    ImageView imgSignature;

    /**
     * Set in onActivityCreated only when the parent fragment implements SignUpCallback; otherwise
     * it stays null.
     */
    private SignUpCallback callback;

    /**
     * Always two entries once onActivityCreated has run: index 0 is the front of the ID and index
     * 1 the back. A null entry means that side has no successful upload yet.
     */
    private ArrayList<String> idImagePaths = new ArrayList<>();
    /**
     * Path of the most recent ID capture, front or back. It is copied into the matching
     * idImagePaths slot only when that upload succeeds.
     */
    private String idImagePath = null;
    private String selfieImagePath = null;
    private String signatureImagePath = null;
    /**
     * These four IDs start empty and are filled only after a successful upload. An empty value
     * both blocks submission, where required, and means there is no earlier file to delete on
     * replace.
     */
    private String selfieId="";
    private String signatureId="";
    private String idBaseId="";
    private String idBase2Id="";

    /**
     * The flag is inverted relative to the button state. The upload-success path passes true,
     * which greys out and disables the selfie button. clearSelfieImage passes false, which turns
     * it back on.
     */
    private void updateSelfieButton(boolean enabled){
        if(enabled){
            btnSelfie.setEnabled(false);
            btnSelfie.setBackgroundResource(R.drawable.btn_normal_state_grey);
        }else{
            btnSelfie.setEnabled(true);
            btnSelfie.setBackgroundResource(R.drawable.app_btn_background);
        }
    }

    private void setupPrivacyPolicyText() {
        String details = getString(R.string.i_understand_agreement);
        // Both phrases must appear in R.string.i_understand_agreement. If one is missing, indexOf returns -1
        // and setSpan throws.
        int idxOfAgreement = details.indexOf("Membership Agreement");
        final int idxOfPolicy = details.indexOf("Data Privacy Policy");

        SpannableString spannableString = new SpannableString(details);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                PrivacyPolicyNewActivity.launch(getActivity(), "AGREEMENT");
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff0000"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyPolicyNewActivity.launch(getActivity(), "POLICY");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff0000"));
                ds.setUnderlineText(false);
            }
        };

        // The span ends are fixed offsets equal to the phrase lengths. "Membership Agreement" has
        // 20 characters and "Data Privacy Policy" has 19, so each link covers exactly its phrase.
        // Rewording either phrase in the string resource needs a matching change here.
        spannableString.setSpan(clickableSpan,idxOfAgreement,idxOfAgreement + 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, idxOfPolicy,idxOfPolicy + 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacyPolicy.setText(spannableString);
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans. Without it
        // the red text would not respond.
        tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupIdSpinner(){
        ArrayList<CharSequence> ids = new ArrayList<>();
        // Spinner position i matches RWMApp.identifications index i, and submitForm relies on this to read "Id"
        // for the selected entry.
        for (int i = 0; i < RWMApp.identifications.size();i++){
            ids.add(RWMApp.identifications.get(i).get("Name").toString());
        }

        // Holds only the display names. The spinner's selected position is the sole link back to
        // the matching identification map.
        ArrayAdapter<CharSequence> idAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, ids);
        idAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spIDCard.setAdapter(idAdapter);
        spIDCard.setTitle(getString(R.string.select_id));
    }

    public static SignUpFormFourFragment newInstance(){
        return new SignUpFormFourFragment();
    }

    /**
     * The launchers are field initializers so they are registered before the fragment starts,
     * which registerForActivityResult requires. EXTRA_FACING defaults to 0, so a result without it
     * is treated as the front side.
     */
    private ActivityResultLauncher<Intent> idCaptureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // There are no request codes
                Intent data = result.getData();
                int facing = data.getIntExtra(CameraIdentificationActivity.EXTRA_FACING, 0);
                String path = data.getStringExtra("PATH");
                onIdImageCaptured(facing, path);
            }
        }
    });

    private ActivityResultLauncher<Intent> selfieLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // There are no request codes
                Intent data = result.getData();
                String path = data.getStringExtra("PATH");
                onSelfieCaptured(path);
            }
        }
    });

    private ActivityResultLauncher<Intent> signatureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // There are no request codes
                Intent data = result.getData();
                // The signature screen returns its file under lowercase "path", while the camera
                // screens use "PATH".
                String path = data.getStringExtra("path");
                onSignatureCaptured(path);
            }
        }
    });

    /**
     * Type codes are fixed across the class: 1 is ID front, 2 is ID back, 3 is selfie and 4 is
     * signature. The code picks both the Parse file name and which slot and ID field the save
     * callback updates. The bitmap is re-encoded as a JPEG at quality 100 before upload.
     */
    private void uploadImage(final int type, final Bitmap bitmap){
        String name = "";
        switch (type){
            case 1:
                name = "idbase";
                break;
            case 2:
                name = "idbase2";
                break;
            case 3:
                name = "selfie";
                break;
            case 4:
                name = "signature";
                break;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteArray = stream.toByteArray();
        final ParseFile parseFile = new ParseFile(name+".jpeg", byteArray);

        final ParseObject registerFile = new ParseObject("RegisterFile");
        registerFile.put("name", name);
        registerFile.put("file", parseFile);
        registerFile.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                // The preview, slot and object ID change only on a successful save. On failure
                // the image is cleared, since the caller has already requested deletion of the
                // previous file.
                if(e==null){
                    switch (type){
                        case 1:
                            imgIdImage1.setImageBitmap(bitmap);
                            flImage1.setVisibility(View.VISIBLE);
                            // The slot takes idImagePath as it stands when the save finishes, not
                            // as it was when the upload began.
                            idImagePaths.set(0,idImagePath);

                            idBaseId=registerFile.getObjectId();

                            updateTakeIdButton();
                            break;
                        case 2:
                            imgIdImage2.setImageBitmap(bitmap);
                            flImage2.setVisibility(View.VISIBLE);
                            idImagePaths.set(1,idImagePath);

                            idBase2Id=registerFile.getObjectId();

                            updateTakeIdButton();
                            break;
                        case 3:
                            imgSelfie.setImageBitmap(bitmap);
                            flSelfie.setVisibility(View.VISIBLE);

                            selfieId=registerFile.getObjectId();

                            // Passing true here disables the selfie button, so a new selfie needs
                            // clearSelfieImage first.
                            updateSelfieButton(true);
                            break;
                        case 4:
                            imgSignature.setImageBitmap(bitmap);

                            signatureId=registerFile.getObjectId();
                            break;
                    }
                }else{
                    switch (type){
                        case 1:
                            clearIdImage1();
                            break;
                        case 2:
                            clearIdImage2();
                            break;
                        case 3:
                            clearSelfieImage();
                            break;
                        case 4:
                            imgSignature.setImageDrawable(null);
                            signatureId="";
                            break;
                    }
                }
            }
        });
    }

    /**
     * Runs the lookup by objectId and the delete in the background.
     */
    private void deleteRegisterFile(String registerFileId){
        // The lookup goes through a query on objectId instead of fetching a known object. Both the
        // lookup and the delete run asynchronously, and their outcome is not reported back to the
        // form.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("RegisterFile");
        query.whereEqualTo("objectId", registerFileId);
        query.getFirstInBackground(new GetCallback<ParseObject>() {
            @Override
            public void done(ParseObject object, ParseException e) {
                // Nothing to delete when the lookup failed or found no file
                if (object == null) {
                    return;
                }
                object.deleteInBackground();
                object.saveInBackground();
            }
        });
    }

    /**
     * If decoding fails, for example because of a bad path, nothing changes, including the stored
     * ID and the button text. Otherwise the earlier file for that side is deleted and a new upload
     * starts. The button label switches to the other side right away, before the upload finishes.
     */
    private void onIdImageCaptured(int facing, String path) {
        Bitmap bmp = BitmapUtils.decodeScaled(path, 768.0f, 768.0f);
        if (null == bmp) {
            return;
        } else {
            idImagePath = path;
            // Facing 0 is the front (upload type 1). Any other value is treated as the back (type
            // 2).
            if(facing == 0){

                if(!idBaseId.isEmpty()){
                    deleteRegisterFile(idBaseId);
                }
                uploadImage(1, bmp);
                btnTakeIdPhoto.setText(R.string.id_capture_back);
            }else{

                if(!idBase2Id.isEmpty()){
                    deleteRegisterFile(idBase2Id);
                }
                uploadImage(2,bmp);
                btnTakeIdPhoto.setText(R.string.id_capture_front);
            }
        }
    }

    /**
     * Replace-on-capture works the same way for the selfie: decode, delete any earlier selfie
     * RegisterFile, then upload as type 3.
     */
    private void onSelfieCaptured(String path) {
        Bitmap bmp = BitmapUtils.decodeScaled(path, 768.0f, 768.0f);
        if (null == bmp) {
            return;
        } else {
            selfieImagePath = path;

            if(!selfieId.isEmpty()){
                deleteRegisterFile(selfieId);
            }

            uploadImage(3, bmp);
        }
    }

    /**
     * Signature replacement follows the same steps with upload type 4. The signature has no frame
     * or button to toggle, only the preview image.
     */
    private void onSignatureCaptured(String path) {
        Bitmap bmp = BitmapUtils.decodeScaled(path, 768.0f, 768.0f);
        if (null == bmp) {
            return;
        } else {
            signatureImagePath = path;

            if(!signatureId.isEmpty()){
                deleteRegisterFile(signatureId);
            }
            uploadImage(4, bmp);
        }
    }

    /**
     * Asks for the front first, then the back. If both slots are filled, or onActivityCreated has
     * not yet created the slots, no camera is started.
     */
    private void launchIdCapture() {
        if (idImagePaths.size() != 2) {
            return;
        }
        if (idImagePaths.get(0) == null) {
            CameraIdentificationActivity.start(idCaptureLauncher, getActivity(), 0);
        } else if (idImagePaths.get(1) == null) {
            CameraIdentificationActivity.start(idCaptureLauncher, getActivity(), 1);
        }
    }

    /**
     * Each tap on the take-ID button builds a new cancelable dialog. Only Next starts the camera,
     * so dismissing the dialog any other way leaves the form as it was.
     */
    private void showPhotoInstructions(){
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.photo_instructions);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, a 1080-pixel-wide screen gives a dialog 972 pixels wide.
        int width = (int) (metrics.widthPixels * 0.90);
        dialog.getWindow().setLayout(width, ActionBar.LayoutParams.WRAP_CONTENT);

        TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        TextView tvText1 = (TextView) dialog.findViewById(R.id.tvText1);
        TextView tvText2 = (TextView) dialog.findViewById(R.id.tvText2);
        TextView tvText3 = (TextView) dialog.findViewById(R.id.tvText3);
        TextView tvText4 = (TextView) dialog.findViewById(R.id.tvText4);
        TextView tvText5 = (TextView) dialog.findViewById(R.id.tvText5);
        Button btnNext = (Button)dialog.findViewById(R.id.btnNext);
        FrameLayout mainLayout = (FrameLayout)dialog.findViewById(R.id.flMainLayout);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchIdCapture();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The checks run in this order and stop at the first failure: ID type, ID number present, ID
     * number at least 7 characters, front ID image, selfie, signature, then the privacy checkbox.
     * The back ID image is not required; idbase2Id is sent as an empty string when none was
     * uploaded.
     */
    private void submitForm(){
        String selfieId = this.selfieId;
        String signatureId = this.signatureId;
        String idImage1 = this.idBaseId;
        String idImage2 = this.idBase2Id;

        String idType = "";
        String idTypeId="";

        // The selected item is null when the identification list is empty. Both strings then stay
        // empty and the ID-type prompt is shown.
        if(spIDCard.getSelectedItem()!=null) {
            idType = spIDCard.getSelectedItem().toString();
            // Sends the identification's "Id" value rather than its display name, found by the
            // same index the spinner was filled with.
            idTypeId = RWMApp.identifications.get(spIDCard.getSelectedItemPosition()).get("Id").toString();
        }

        String idNumber = etSIDNo.getText().toString();

        if(TextUtils.isEmpty(idType)){
            StringUtils.showSnackbar(getView(), getString(R.string.signup_prompt_idtype), true);
        }
        else if(TextUtils.isEmpty(idNumber)){
            etSIDNo.requestFocus();
            etSIDNo.setError(getString(R.string.signup_prompt_idnumber));
        }
        else if(idNumber.length()<7){
            etSIDNo.requestFocus();
            etSIDNo.setError(getString(R.string.signup_prompt_invalid_idnumber));
        }
        else if(TextUtils.isEmpty(idImage1)){
            StringUtils.showSnackbar(getView(), getString(R.string.signup_prompt_idbase)+" (Front)", true);
        }
        else if(TextUtils.isEmpty(selfieId)){
            StringUtils.showSnackbar(getView(), getString(R.string.signup_prompt_selfie), true);
        }
        else if(TextUtils.isEmpty(signatureId)){
            StringUtils.showSnackbar(getView(), getString(R.string.signup_prompt_signature), true);
        }
        else{

            String commsMethod="";
            // Both boxes give "Both", SMS alone gives "SMS", Email alone gives "Email", and
            // neither keeps the long opt-out text.
            if(cbReceiveSMS.isChecked() && cbReceiveEmail.isChecked()){
                commsMethod="Both";
            }else{
                commsMethod = "No, I do not want to receive any updates";
                if(cbReceiveSMS.isChecked()){
                    commsMethod="SMS";
                }

                if(cbReceiveEmail.isChecked()){
                    commsMethod="Email";
                }
            }

            if(cbPrivacyPolicy.isChecked()){

                HashMap<String, String> params = new HashMap<>();
                params.put("idType", idTypeId);
                params.put("idNumber", idNumber);
                params.put("methodOfComms", commsMethod);
                params.put("isGRA", "true");
                params.put("selfieId", selfieId);
                params.put("signatureId", signatureId);
                params.put("idbaseId", idImage1);
                params.put("idbase2Id", idImage2);

                // The form produces no result of its own. Without a parent callback, a valid
                // submission does nothing.
                if (callback != null) {
                    callback.submitSignUp(params);
                }
            }else{
                StringUtils.showSnackbar(getView(), getString(R.string.signup_prompt_data_new_privacy), true);
            }
        }
    }

    /**
     * Reads both slots, so it must not run before onActivityCreated has added the two entries. The
     * button is disabled only when both sides have uploaded.
     */
    public void updateTakeIdButton(){
        if (idImagePaths.get(0) != null && idImagePaths.get(1) != null) {
            btnTakeIdPhoto.setEnabled(false);
            btnTakeIdPhoto.setBackgroundResource(R.drawable.btn_normal_state_grey);
        } else {
            btnTakeIdPhoto.setEnabled(true);
            btnTakeIdPhoto.setBackgroundResource(R.drawable.app_btn_background);
        }
    }


    @OnClick
    public void addEditSignature(){
        SignatureActivity.start(signatureLauncher, getActivity());
    }

    @OnClick
    public void clearIdImage1(){
        imgIdImage1.setImageDrawable(null);
        flImage1.setVisibility(View.GONE);
        if (idImagePaths.size() == 2) {
            idImagePaths.set(0, null);
        }

        deleteRegisterFile(idBaseId);
        idBaseId ="";

        updateTakeIdButton();
        btnTakeIdPhoto.setText(R.string.id_capture_front);
    }

    @OnClick
    public void clearIdImage2(){
        imgIdImage2.setImageDrawable(null);
        flImage2.setVisibility(View.GONE);
        if (idImagePaths.size() == 2) {
            idImagePaths.set(1, null);
        }

        deleteRegisterFile(idBase2Id);
        idBase2Id ="";

        updateTakeIdButton();

        if (idImagePaths.get(0) != null) {
            btnTakeIdPhoto.setText(R.string.id_capture_back);
        }
        else{
            btnTakeIdPhoto.setText(R.string.id_capture_front);
        }
    }

    @OnClick
    public void clearSelfieImage(){
        flSelfie.setVisibility(View.GONE);
        imgSelfie.setImageDrawable(null);

        deleteRegisterFile(selfieId);
        selfieImagePath = null;
        selfieId = "";
        updateSelfieButton(false);
    }

    @OnClick
    public void finish(){
        submitForm();
    }

    @OnClick
    public void takeIdPhoto(){
        showPhotoInstructions();
    }

    @OnClick
    public void takeSelfiePhoto(){
        CameraSelfieActivity.start(selfieLauncher, getActivity());
    }

    @OnClick
    public void onBackClicked(){
        callback.goBack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up_form_four, container, false);
        binding = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        binding.unbind();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(getParentFragment() instanceof SignUpCallback){
            callback = (SignUpCallback) getParentFragment();
        }

        // The check keeps the two slots from being added again if onActivityCreated runs more than
        // once on the same instance.
        if (idImagePaths.isEmpty()) {
            idImagePaths.add(null);
            idImagePaths.add(null);
        }

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // This HTML-rendered text is replaced by setupPrivacyPolicyText below, which rebuilds the
        // label from the same string with clickable spans.
        tvPrivacyPolicy.setText(Html.fromHtml(getString(R.string.i_understand_agreement)));
        if (ThemeUtils.isNightModeEnabled()) {
            MainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.night_dark_black));
            tvPersonalInfo.setTextColor(ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            tvPersonalInfo.setBackgroundColor(getResources().getColor(R.color.gray_dark_color));
        }

        // Must run after the views are bound, since both methods write to bound widgets.
        setupPrivacyPolicyText();
        setupIdSpinner();
    }
}
