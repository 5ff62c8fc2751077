/*
 * Binds the views of the fourth sign-up form's inflated layout into fields of
 * SignUpFormFourFragment and sends clicks on eight views to fragment methods, then undoes all of
 * it in unbind. The constructor runs the base class binding first, then looks up each view by id
 * with ButterKnife's Utils, which throws if a required id is missing or the view has the wrong
 * type. Each clickable view is also kept in a field of this class so unbind can later remove its
 * listener. unbind works once: it clears the fragment's fields, detaches the eight listeners and
 * then lets the base class unbind.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignUpFormFourFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound; set to null by unbind, and a null value is how a second unbind call
   * is detected.
   */
  private SignUpFormFourFragment target;

  /**
   * Held here rather than read back from the fragment so unbind can still reach the view after the
   * fragment's own field has been set to null.
   */
  private View takeIdPhotoView;

  private View selfieView;

  private View backView;

  private View finishView;

  /**
   * The signature button and the three clear-image views below are bound to methods only, so these
   * fields are the only references this class keeps for removing their listeners.
   */
  private View signatureView;

  private View clearIdImage1View;

  private View clearIdImage2View;

  private View clearSelfieView;

  public SignUpFormFourFragment_ViewBinding(final SignUpFormFourFragment fragment, View view) {
    // The base class binds first, so its views are in place before this subclass adds its own.
    super(fragment, view);
    this.target = fragment;

    fragment.MainLayout = Utils.findRequiredViewAsType(view, R.id.MainLayout, "field 'MainLayout'", FrameLayout.class);
    fragment.tvPersonalInfo = Utils.findRequiredViewAsType(view, R.id.tvPersonalInfo, "field 'tvPersonalInfo'", TextView.class);
    fragment.flTopCustomBlock = Utils.findRequiredViewAsType(view, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);
    fragment.flBottomCustomBlock = Utils.findRequiredViewAsType(view, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);
    fragment.tvLabelIDCard = Utils.findRequiredViewAsType(view, R.id.tvLabelIDCard, "field 'tvLabelIDCard'", TextView.class);
    fragment.spIDCard = Utils.findRequiredViewAsType(view, R.id.spIDCard, "field 'spIDCard'", SearchableSpinner.class);
    fragment.tvLabelIDNo = Utils.findRequiredViewAsType(view, R.id.tvLabelIDNo, "field 'tvLabelIDNo'", TextView.class);
    fragment.etSIDNo = Utils.findRequiredViewAsType(view, R.id.etSIDNo, "field 'etSIDNo'", EditText.class);
    fragment.flImage1 = Utils.findRequiredViewAsType(view, R.id.flImage1, "field 'flImage1'", FrameLayout.class);
    fragment.flImage2 = Utils.findRequiredViewAsType(view, R.id.flImage2, "field 'flImage2'", FrameLayout.class);
    fragment.flSelfie = Utils.findRequiredViewAsType(view, R.id.flSelfie, "field 'flSelfie'", FrameLayout.class);
    fragment.imgIdImage1 = Utils.findRequiredViewAsType(view, R.id.imgIdImage1, "field 'imgIdImage1'", ImageView.class);
    fragment.imgIdImage2 = Utils.findRequiredViewAsType(view, R.id.imgIdImage2, "field 'imgIdImage2'", ImageView.class);
    fragment.imgSelfie = Utils.findRequiredViewAsType(view, R.id.imgSelfie, "field 'imgSelfie'", ImageView.class);
    fragment.imgSignature = Utils.findRequiredViewAsType(view, R.id.imgSignature, "field 'imgSignature'", ImageView.class);
    // One lookup serves both the field and the click handler; the description string names both so
    // a missing-view error says what needed it.
    View view1 = Utils.findRequiredView(view, R.id.btnTakeIdPhoto, "field 'btnTakeIdPhoto' and method 'takeIdPhoto'");
    fragment.btnTakeIdPhoto = Utils.castView(view1, R.id.btnTakeIdPhoto, "field 'btnTakeIdPhoto'", Button.class);
    takeIdPhotoView = view1;
    // ButterKnife's debouncing listener drops further clicks on debounced views until the current
    // click has been handled and the main thread has re-enabled clicks, so a quick double tap does
    // not call takeIdPhoto twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.takeIdPhoto();
      }
    });
    View view2 = Utils.findRequiredView(view, R.id.btnSelfie, "field 'btnSelfie' and method 'takeSelfiePhoto'");
    fragment.btnSelfie = Utils.castView(view2, R.id.btnSelfie, "field 'btnSelfie'", Button.class);
    selfieView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.takeSelfiePhoto();
      }
    });
    fragment.cbReceiveSMS = Utils.findRequiredViewAsType(view, R.id.cbReceiveSMS, "field 'cbReceiveSMS'", CheckBox.class);
    fragment.cbReceiveEmail = Utils.findRequiredViewAsType(view, R.id.cbReceiveEmail, "field 'cbReceiveEmail'", CheckBox.class);
    fragment.cbPrivacyPolicy = Utils.findRequiredViewAsType(view, R.id.cbPrivacyPolicy, "field 'cbPrivacyPolicy'", CheckBox.class);
    fragment.tvPrivacyPolicy = Utils.findRequiredViewAsType(view, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
    View view3 = Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack' and method 'onBackClicked'");
    fragment.btnBack = Utils.castView(view3, R.id.btnBack, "field 'btnBack'", Button.class);
    backView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onBackClicked();
      }
    });
    View view4 = Utils.findRequiredView(view, R.id.btnFinish, "field 'btnFinish' and method 'finish'");
    fragment.btnFinish = Utils.castView(view4, R.id.btnFinish, "field 'btnFinish'", Button.class);
    finishView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.finish();
      }
    });
    // No fragment field gets this view, so it is looked up without a cast and only its listener
    // and the local field are kept.
    View view5 = Utils.findRequiredView(view, R.id.btnSignature, "method 'addEditSignature'");
    signatureView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.addEditSignature();
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.imgClearIdImage1, "method 'clearIdImage1'");
    clearIdImage1View = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.clearIdImage1();
      }
    });
    View view7 = Utils.findRequiredView(view, R.id.imgClearIdImage2, "method 'clearIdImage2'");
    clearIdImage2View = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.clearIdImage2();
      }
    });
    // The selfie clear view uses the id imgSelfieClear and calls clearSelfieImage, so the field
    // name here does not match the id.
    View view8 = Utils.findRequiredView(view, R.id.imgSelfieClear, "method 'clearSelfieImage'");
    clearSelfieView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.clearSelfieImage();
      }
    });
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local and the field is nulled before any cleanup, so a repeated
    // unbind fails at the check instead of clearing twice.
    SignUpFormFourFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.MainLayout = null;
    target.tvPersonalInfo = null;
    target.flTopCustomBlock = null;
    target.flBottomCustomBlock = null;
    target.tvLabelIDCard = null;
    target.spIDCard = null;
    target.tvLabelIDNo = null;
    target.etSIDNo = null;
    target.flImage1 = null;
    target.flImage2 = null;
    target.flSelfie = null;
    target.imgIdImage1 = null;
    target.imgIdImage2 = null;
    target.imgSelfie = null;
    target.imgSignature = null;
    target.btnTakeIdPhoto = null;
    target.btnSelfie = null;
    target.cbReceiveSMS = null;
    target.cbReceiveEmail = null;
    target.cbPrivacyPolicy = null;
    target.tvPrivacyPolicy = null;
    target.btnBack = null;
    target.btnFinish = null;

    // Listeners are removed because each anonymous listener holds the fragment; leaving them
    // attached would keep the fragment reachable from views that may outlive this binding.
    takeIdPhotoView.setOnClickListener(null);
    takeIdPhotoView = null;
    selfieView.setOnClickListener(null);
    selfieView = null;
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    signatureView.setOnClickListener(null);
    signatureView = null;
    clearIdImage1View.setOnClickListener(null);
    clearIdImage1View = null;
    clearIdImage2View.setOnClickListener(null);
    clearIdImage2View = null;
    clearSelfieView.setOnClickListener(null);
    clearSelfieView = null;

    // The base class unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
