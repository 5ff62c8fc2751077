/*
 * Connects the views of a sign-up form layout to fields of SignUpFormTwoFragmentBak, hooks two of
 * them to fragment methods, and undoes both on unbind. The constructor lets
 * BaseFragment_ViewBinding bind its part first. It then looks up each view by ID under the given
 * root and assigns it to the fragment. It also attaches debounced click listeners to the privacy
 * text and the register button. Those two views are also kept on this object, so unbind can detach
 * their listeners after the fragment's fields are nulled. unbind may run once per binding.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignUpFormTwoFragmentBak_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment. unbind reads it and sets it to null, and a null here is what marks the
   * bindings as already cleared.
   */
  private SignUpFormTwoFragmentBak target;

  /**
   * Kept apart from the fragment's tvDataPrivacy field so unbind can still reach this view to
   * remove its listener after that field has been nulled.
   */
  private View privacyView;

  /**
   * Same role as privacyView, for the register button.
   */
  private View registerView;

  /**
   * view is the root searched for every ID. Each Butter Knife Utils lookup throws
   * IllegalStateException, quoting the description string, when an ID is absent or the view is not
   * of the expected class. A layout edit that drops or retypes any of these views therefore fails
   * here, not later as a null field. Lookups run in order, so the first missing view is the one
   * reported.
   */
  public SignUpFormTwoFragmentBak_ViewBinding(final SignUpFormTwoFragmentBak fragment, View view) {
    // The base binding runs first, so its fields are set before any lookup below can throw.
    super(fragment, view);

    this.target = fragment;

    // findRequiredViewAsType does lookup and cast in one step; it is used for every view that
    // needs no listener.
    fragment.etAddress = Utils.findRequiredViewAsType(view, R.id.etAddress, "field 'etAddress'", EditText.class);
    fragment.etAddress2 = Utils.findRequiredViewAsType(view, R.id.etAddress2, "field 'etAddress2'", EditText.class);
    fragment.spCountry = Utils.findRequiredViewAsType(view, R.id.spCountry, "field 'spCountry'", Spinner.class);
    fragment.spState = Utils.findRequiredViewAsType(view, R.id.spState, "field 'spState'", Spinner.class);
    fragment.llState = Utils.findRequiredViewAsType(view, R.id.llState, "field 'llState'", LinearLayout.class);
    fragment.etEmail = Utils.findRequiredViewAsType(view, R.id.etEmail, "field 'etEmail'", EditText.class);
    fragment.etMobileNumber = Utils.findRequiredViewAsType(view, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    fragment.checkBoxSignUpAgree = Utils.findRequiredViewAsType(view, R.id.checkBoxSignUpAgree, "field 'checkBoxSignUpAgree'", CheckBox.class);
    // A view that also gets a listener is found and cast in two steps. The uncast View receives
    // setOnClickListener and is stored for unbind. The description names both the field and the
    // handler, so a failure points at both.
    View dataPrivacy = Utils.findRequiredView(view, R.id.tvDataPrivacy, "field 'tvDataPrivacy' and method 'onDataPrivacyClick'");
    fragment.tvDataPrivacy = Utils.castView(dataPrivacy, R.id.tvDataPrivacy, "field 'tvDataPrivacy'", TextView.class);
    this.privacyView = dataPrivacy;
    // Debouncing drops rapid repeat clicks, so a quick double tap does not run onDataPrivacyClick
    // twice. The listener holds the fragment, which is why unbind removes it.
    dataPrivacy.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onDataPrivacyClick();
      }
    });
    // The field is btnSignUpRegister but the layout ID is btnRegister; renaming either means
    // keeping this pairing in step.
    View register = Utils.findRequiredView(view, R.id.btnRegister, "field 'btnSignUpRegister' and method 'onRegisterClick'");
    fragment.btnSignUpRegister = Utils.castView(register, R.id.btnRegister, "field 'btnSignUpRegister'", Button.class);
    this.registerView = register;
    register.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onRegisterClick();
      }
    });
    // Without a type argument these stay plain View fields; only their presence is checked.
    fragment.viewLineCountry = Utils.findRequiredView(view, R.id.viewLineCountry, "field 'viewLineCountry'");
    fragment.viewLineState = Utils.findRequiredView(view, R.id.viewLineState, "field 'viewLineState'");
    // The group and each of its buttons are bound separately, so the fragment can read the group's
    // selection and also address single buttons.
    fragment.rgBusinessOccupation = Utils.findRequiredViewAsType(view, R.id.rgBusinessOccupation, "field 'rgBusinessOccupation'", RadioGroup.class);
    fragment.rbBank = Utils.findRequiredViewAsType(view, R.id.rbBank, "field 'rbBank'", AppCompatRadioButton.class);
    fragment.rbRestaurant = Utils.findRequiredViewAsType(view, R.id.rbRestaurant, "field 'rbRestaurant'", AppCompatRadioButton.class);
    fragment.rbMoney = Utils.findRequiredViewAsType(view, R.id.rbMoney, "field 'rbMoney'", AppCompatRadioButton.class);
    fragment.rbLawyer = Utils.findRequiredViewAsType(view, R.id.rbLawyer, "field 'rbLawyer'", AppCompatRadioButton.class);
    fragment.rbNGO = Utils.findRequiredViewAsType(view, R.id.rbNGO, "field 'rbNGO'", AppCompatRadioButton.class);
    fragment.rbBusiness = Utils.findRequiredViewAsType(view, R.id.rbBusiness, "field 'rbBusiness'", AppCompatRadioButton.class);
    fragment.rbSecurity = Utils.findRequiredViewAsType(view, R.id.rbSecurity, "field 'rbSecurity'", AppCompatRadioButton.class);
    fragment.rbJewel = Utils.findRequiredViewAsType(view, R.id.rbJewel, "field 'rbJewel'", AppCompatRadioButton.class);
    fragment.rbTravel = Utils.findRequiredViewAsType(view, R.id.rbTravel, "field 'rbTravel'", AppCompatRadioButton.class);
    fragment.rbInsurance = Utils.findRequiredViewAsType(view, R.id.rbInsurance, "field 'rbInsurance'", AppCompatRadioButton.class);
    fragment.rbOthers = Utils.findRequiredViewAsType(view, R.id.rbOthers, "field 'rbOthers'", AppCompatRadioButton.class);
    fragment.rgYesNo = Utils.findRequiredViewAsType(view, R.id.rgYesNo, "field 'rgYesNo'", RadioGroup.class);
    fragment.rbYes = Utils.findRequiredViewAsType(view, R.id.rbYes, "field 'rbYes'", AppCompatRadioButton.class);
    fragment.rbNo = Utils.findRequiredViewAsType(view, R.id.rbNo, "field 'rbNo'", AppCompatRadioButton.class);
    fragment.etOthers = Utils.findRequiredViewAsType(view, R.id.etOthers, "field 'etOthers'", EditText.class);
    fragment.tvErrorOccupation = Utils.findRequiredViewAsType(view, R.id.tvErrorOccupation, "field 'tvErrorOccupation'", TextView.class);
    fragment.tvErrorYesNo = Utils.findRequiredViewAsType(view, R.id.tvErrorYesNo, "field 'tvErrorYesNo'", TextView.class);
    fragment.rbCarDealer = Utils.findRequiredViewAsType(view, R.id.rbCarDealer, "field 'rbCarDealer'", AppCompatRadioButton.class);
    fragment.rbConstruction = Utils.findRequiredViewAsType(view, R.id.rbConstruction, "field 'rbConstruction'", AppCompatRadioButton.class);
    fragment.rbEntertainmentCenter = Utils.findRequiredViewAsType(view, R.id.rbEntertainmentCenter, "field 'rbEntertainmentCenter'", AppCompatRadioButton.class);
    fragment.rbManpowerAgencies = Utils.findRequiredViewAsType(view, R.id.rbManpowerAgencies, "field 'rbManpowerAgencies'", AppCompatRadioButton.class);
    fragment.tvLabelHaveYouOrYourSpouse = Utils.findRequiredViewAsType(view, R.id.tvLabelHaveYouOrYourSpouse, "field 'tvLabelHaveYouOrYourSpouse'", TextView.class);
    fragment.tvLabelthismobilenumber = Utils.findRequiredViewAsType(view, R.id.tvLabelthismobilenumber, "field 'tvLabelthismobilenumber'", TextView.class);
    fragment.tvLabelYourMemberIdAndPin = Utils.findRequiredViewAsType(view, R.id.tvLabelYourMemberIdAndPin, "field 'tvLabelYourMemberIdAndPin'", TextView.class);
    fragment.tvLabelMobileNumber = Utils.findRequiredViewAsType(view, R.id.tvLabelMobileNumber, "field 'tvLabelMobileNumber'", TextView.class);
    fragment.tvLabelEmail = Utils.findRequiredViewAsType(view, R.id.tvLabelEmail, "field 'tvLabelEmail'", TextView.class);
    fragment.tvLabelState = Utils.findRequiredViewAsType(view, R.id.tvLabelState, "field 'tvLabelState'", TextView.class);
    fragment.tvLabelCountry = Utils.findRequiredViewAsType(view, R.id.tvLabelCountry, "field 'tvLabelCountry'", TextView.class);
    fragment.tvLabelAddress2 = Utils.findRequiredViewAsType(view, R.id.tvLabelAddress2, "field 'tvLabelAddress2'", TextView.class);
    fragment.tvLabelAddress1 = Utils.findRequiredViewAsType(view, R.id.tvLabelAddress1, "field 'tvLabelAddress1'", TextView.class);
    fragment.tvHowCanWeGetInTouch = Utils.findRequiredViewAsType(view, R.id.tvHowCanWeGetInTouch, "field 'tvHowCanWeGetInTouch'", TextView.class);
    fragment.tvLabelBusinessIndustry = Utils.findRequiredViewAsType(view, R.id.tvLabelBusinessIndustry, "field 'tvLabelBusinessIndustry'", TextView.class);
    fragment.tvLabelLastStep = Utils.findRequiredViewAsType(view, R.id.tvLabelLastStep, "field 'tvLabelLastStep'", TextView.class);
    fragment.drawLine = Utils.findRequiredView(view, R.id.drawLine, "field 'drawLine'");
    fragment.MainLayout = Utils.findRequiredViewAsType(view, R.id.MainLayout, "field 'MainLayout'", FrameLayout.class);
  }

  /**
   * Releases everything the constructor set up, in reverse: fragment fields, then listeners, then
   * the base binding.
   */
  @Override
  public void unbind() {
    SignUpFormTwoFragmentBak target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a later call is rejected even if this one stops partway.
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so the tree can be
    // collected while the fragment instance lives on. Fragment code that reads these fields after
    // unbind sees null.
    target.etAddress = null;
    target.etAddress2 = null;
    target.spCountry = null;
    target.spState = null;
    target.llState = null;
    target.etEmail = null;
    target.etMobileNumber = null;
    target.checkBoxSignUpAgree = null;
    target.tvDataPrivacy = null;
    target.btnSignUpRegister = null;
    target.viewLineCountry = null;
    target.viewLineState = null;
    target.rgBusinessOccupation = null;
    target.rbBank = null;
    target.rbRestaurant = null;
    target.rbMoney = null;
    target.rbLawyer = null;
    target.rbNGO = null;
    target.rbBusiness = null;
    target.rbSecurity = null;
    target.rbJewel = null;
    target.rbTravel = null;
    target.rbInsurance = null;
    target.rbOthers = null;
    target.rgYesNo = null;
    target.rbYes = null;
    target.rbNo = null;
    target.etOthers = null;
    target.tvErrorOccupation = null;
    target.tvErrorYesNo = null;
    target.rbCarDealer = null;
    target.rbConstruction = null;
    target.rbEntertainmentCenter = null;
    target.rbManpowerAgencies = null;
    target.tvLabelHaveYouOrYourSpouse = null;
    target.tvLabelthismobilenumber = null;
    target.tvLabelYourMemberIdAndPin = null;
    target.tvLabelMobileNumber = null;
    target.tvLabelEmail = null;
    target.tvLabelState = null;
    target.tvLabelCountry = null;
    target.tvLabelAddress2 = null;
    target.tvLabelAddress1 = null;
    target.tvHowCanWeGetInTouch = null;
    target.tvLabelBusinessIndustry = null;
    target.tvLabelLastStep = null;
    target.drawLine = null;
    target.MainLayout = null;

    // The listeners hold the fragment, so they are detached before the views are let go. The
    // stored View references are used here because the fragment fields are already null.
    this.privacyView.setOnClickListener(null);
    this.privacyView = null;
    this.registerView.setOnClickListener(null);
    this.registerView = null;

    // The base binding is cleared last, the mirror of the constructor calling super first.
    super.unbind();
  }
}
