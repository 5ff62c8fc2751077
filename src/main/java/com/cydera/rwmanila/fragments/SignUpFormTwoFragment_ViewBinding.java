/*
 * Connects the views of the second sign-up form layout to fields of SignUpFormTwoFragment and
 * wires three clicks to fragment methods: the permanent-address checkbox, back and next. The
 * layout holds nationality, email, country code, mobile number and a permanent address block, plus
 * a present-address block under llPresentAddress. The constructor runs the base binding, then
 * finds each view by ID. For the three clickable views it keeps the uncast View on this object so
 * unbind can detach the listener later. unbind nulls the fragment fields, removes those listeners,
 * then clears the base binding, and may be called only once.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;
import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignUpFormTwoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields are set; null after unbind, which is how a repeat call is detected.
   */
  private SignUpFormTwoFragment target;

  /**
   * Held so unbind can remove the checkbox listener once cbPermanentAddress on the fragment is
   * already null.
   */
  private View permanentAddressView;

  /**
   * Same role for the back button; nextView below does the same for the next button.
   */
  private View backView;

  private View nextView;

  /**
   * Every lookup searches under view and throws IllegalStateException if an ID is missing or the
   * class does not match. A layout that lacks any of these views fails at bind time.
   */
  public SignUpFormTwoFragment_ViewBinding(final SignUpFormTwoFragment fragment, View view) {
    // The base class binds its own fields first, before any lookup here can throw.
    super(fragment, view);

    this.target = fragment;

    fragment.MainLayout = Utils.findRequiredViewAsType(view, R.id.MainLayout, "field 'MainLayout'", FrameLayout.class);
    fragment.flTopCustomBlock = Utils.findRequiredViewAsType(view, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);
    fragment.flBottomCustomBlock = Utils.findRequiredViewAsType(view, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);
    fragment.tvPersonalInfo = Utils.findRequiredViewAsType(view, R.id.tvPersonalInfo, "field 'tvPersonalInfo'", TextView.class);
    fragment.tvLabelNationality = Utils.findRequiredViewAsType(view, R.id.tvLabelNationality, "field 'tvLabelNationality'", TextView.class);
    // SearchableSpinner comes from a third-party library and must be that exact type in the
    // layout, or the cast check throws.
    fragment.spNationality = Utils.findRequiredViewAsType(view, R.id.spNationality, "field 'spNationality'", SearchableSpinner.class);
    fragment.tvLabelEmailAddress = Utils.findRequiredViewAsType(view, R.id.tvLabelEmailAddress, "field 'tvLabelEmailAddress'", TextView.class);
    fragment.etEmailAddress = Utils.findRequiredViewAsType(view, R.id.etEmailAddress, "field 'etEmailAddress'", EditText.class);
    fragment.tvLabelCountry = Utils.findRequiredViewAsType(view, R.id.tvLabelCountry, "field 'tvLabelCountry'", TextView.class);
    // CountryCodePicker is likewise a library view, so the layout must declare that class for this
    // ID.
    fragment.ccpCountryCode = Utils.findRequiredViewAsType(view, R.id.ccpCountryCode, "field 'ccpCountryCode'", CountryCodePicker.class);
    fragment.tvLabelMobileNumber = Utils.findRequiredViewAsType(view, R.id.tvLabelMobileNumber, "field 'tvLabelMobileNumber'", TextView.class);
    fragment.etMobileNumber = Utils.findRequiredViewAsType(view, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    fragment.tvLabelPermanentAddress = Utils.findRequiredViewAsType(view, R.id.tvLabelPermanentAddress, "field 'tvLabelPermanentAddress'", TextView.class);
    fragment.etHouseNoBldgSt = Utils.findRequiredViewAsType(view, R.id.etHouseNoBldgSt, "field 'etHouseNoBldgSt'", EditText.class);
    fragment.tvLabelMunicipalityCity = Utils.findRequiredViewAsType(view, R.id.tvLabelMunicipalityCity, "field 'tvLabelMunicipalityCity'", TextView.class);
    fragment.etMunicipalityCity = Utils.findRequiredViewAsType(view, R.id.etMunicipalityCity, "field 'etMunicipalityCity'", EditText.class);
    fragment.tvLabelProvinceState = Utils.findRequiredViewAsType(view, R.id.tvLabelProvinceState, "field 'tvLabelProvinceState'", TextView.class);
    fragment.etProvinceState = Utils.findRequiredViewAsType(view, R.id.etProvinceState, "field 'etProvinceState'", EditText.class);
    fragment.tvLabelCountryName = Utils.findRequiredViewAsType(view, R.id.tvLabelCountryName, "field 'tvLabelCountryName'", TextView.class);
    fragment.spCountryName = Utils.findRequiredViewAsType(view, R.id.spCountryName, "field 'spCountryName'", SearchableSpinner.class);
    fragment.tvLabelPostalZipCode = Utils.findRequiredViewAsType(view, R.id.tvLabelPostalZipCode, "field 'tvLabelPostalZipCode'", TextView.class);
    fragment.etPostalZipCode = Utils.findRequiredViewAsType(view, R.id.etPostalZipCode, "field 'etPostalZipCode'", EditText.class);
    // The checkbox gets a click listener, not a checked-change listener. onCheckPermanentAddress
    // therefore runs on user taps, and setChecked from code does not trigger it.
    View permanentAddress = Utils.findRequiredView(view, R.id.cbPermanentAddress, "field 'cbPermanentAddress' and method 'onCheckPermanentAddress'");
    fragment.cbPermanentAddress = Utils.castView(permanentAddress, R.id.cbPermanentAddress, "field 'cbPermanentAddress'", CheckBox.class);
    this.permanentAddressView = permanentAddress;
    // The listener is debounced, so rapid repeat taps are dropped instead of toggling the handler
    // several times.
    permanentAddress.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onCheckPermanentAddress();
      }
    });
    // The present-address fields mirror the permanent ones with a Present prefix and sit inside
    // llPresentAddress.
    fragment.llPresentAddress = Utils.findRequiredViewAsType(view, R.id.llPresentAddress, "field 'llPresentAddress'", LinearLayout.class);
    fragment.tvLabelPresentAddress = Utils.findRequiredViewAsType(view, R.id.tvLabelPresentAddress, "field 'tvLabelPresentAddress'", TextView.class);
    fragment.etPresentHouseNoBldgSt = Utils.findRequiredViewAsType(view, R.id.etPresentHouseNoBldgSt, "field 'etPresentHouseNoBldgSt'", EditText.class);
    fragment.tvLabelPresentMunicipalityCity = Utils.findRequiredViewAsType(view, R.id.tvLabelPresentMunicipalityCity, "field 'tvLabelPresentMunicipalityCity'", TextView.class);
    fragment.etPresentMunicipalityCity = Utils.findRequiredViewAsType(view, R.id.etPresentMunicipalityCity, "field 'etPresentMunicipalityCity'", EditText.class);
    fragment.tvLabelPresentProvinceState = Utils.findRequiredViewAsType(view, R.id.tvLabelPresentProvinceState, "field 'tvLabelPresentProvinceState'", TextView.class);
    fragment.etPresentProvinceState = Utils.findRequiredViewAsType(view, R.id.etPresentProvinceState, "field 'etPresentProvinceState'", EditText.class);
    fragment.tvLabelPresentCountryName = Utils.findRequiredViewAsType(view, R.id.tvLabelPresentCountryName, "field 'tvLabelPresentCountryName'", TextView.class);
    fragment.spPresentCountryName = Utils.findRequiredViewAsType(view, R.id.spPresentCountryName, "field 'spPresentCountryName'", SearchableSpinner.class);
    fragment.tvLabelPresentPostalZipCode = Utils.findRequiredViewAsType(view, R.id.tvLabelPresentPostalZipCode, "field 'tvLabelPresentPostalZipCode'", TextView.class);
    fragment.etPresentPostalZipCode = Utils.findRequiredViewAsType(view, R.id.etPresentPostalZipCode, "field 'etPresentPostalZipCode'", EditText.class);
    // Found uncast first because the same View both receives the listener and is stored for
    // unbind.
    View back = Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack' and method 'onBackClicked'");
    fragment.btnBack = Utils.castView(back, R.id.btnBack, "field 'btnBack'", Button.class);
    this.backView = back;
    // Forwards to onBackClicked. The listener holds the fragment until unbind removes it.
    back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onBackClicked();
      }
    });
    View next = Utils.findRequiredView(view, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
    fragment.btnNext = Utils.castView(next, R.id.btnNext, "field 'btnNext'", Button.class);
    this.nextView = next;
    // Forwards to onNextClicked through the same debounced pattern.
    next.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onNextClicked();
      }
    });
  }

  /**
   * Undoes the constructor in reverse order; fragment code must not read these fields afterwards.
   */
  @Override
  public void unbind() {
    SignUpFormTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second call is rejected even if this one stops partway.
    this.target = null;

    // Nulling drops the fragment's references to the destroyed view tree so it can be collected
    // while the fragment instance is kept.
    target.MainLayout = null;
    target.flTopCustomBlock = null;
    target.flBottomCustomBlock = null;
    target.tvPersonalInfo = null;
    target.tvLabelNationality = null;
    target.spNationality = null;
    target.tvLabelEmailAddress = null;
    target.etEmailAddress = null;
    target.tvLabelCountry = null;
    target.ccpCountryCode = null;
    target.tvLabelMobileNumber = null;
    target.etMobileNumber = null;
    target.tvLabelPermanentAddress = null;
    target.etHouseNoBldgSt = null;
    target.tvLabelMunicipalityCity = null;
    target.etMunicipalityCity = null;
    target.tvLabelProvinceState = null;
    target.etProvinceState = null;
    target.tvLabelCountryName = null;
    target.spCountryName = null;
    target.tvLabelPostalZipCode = null;
    target.etPostalZipCode = null;
    target.cbPermanentAddress = null;
    target.llPresentAddress = null;
    target.tvLabelPresentAddress = null;
    target.etPresentHouseNoBldgSt = null;
    target.tvLabelPresentMunicipalityCity = null;
    target.etPresentMunicipalityCity = null;
    target.tvLabelPresentProvinceState = null;
    target.etPresentProvinceState = null;
    target.tvLabelPresentCountryName = null;
    target.spPresentCountryName = null;
    target.tvLabelPresentPostalZipCode = null;
    target.etPresentPostalZipCode = null;
    target.btnBack = null;
    target.btnNext = null;

    // Listeners are removed through the stored View references, since the fragment fields were
    // just nulled.
    this.permanentAddressView.setOnClickListener(null);
    this.permanentAddressView = null;
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.nextView.setOnClickListener(null);
    this.nextView = null;

    // The base binding is released last.
    super.unbind();
  }
}
