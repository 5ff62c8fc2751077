/*
 * Wires UpdateMobileNumberActivity to its layout: the constructor finds each required view by id,
 * casts it into the activity's field and attaches debounced click listeners that call
 * changeMobileNumber and back. The clickable views are kept so unbind can detach their listeners,
 * and unbind also nulls each bound field, failing if called a second time.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.cydera.rwmanila.R;

public class UpdateMobileNumberActivity_ViewBinding implements Unbinder {
  private UpdateMobileNumberActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View bChangeMobileNumberView;

  private View mrlBackView;

  public UpdateMobileNumberActivity_ViewBinding(final UpdateMobileNumberActivity target, View source) {
    this.target = target;

    View view;
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMobileNumber, "field 'tvMobileNumber'", TextView.class);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    // Looked up as a plain view first because it serves as both a field and a click target; the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.bChangeMobileNumber, "field 'bChangeMobileNumber' and method 'changeMobileNumber'");
    target.bChangeMobileNumber = Utils.castView(view, R.id.bChangeMobileNumber, "field 'bChangeMobileNumber'", Button.class);
    bChangeMobileNumberView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach changeMobileNumber.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeMobileNumber();
      }
    });
    target.llMainLayout = Utils.findRequiredViewAsType(source, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    target.tvLabelCountry = Utils.findRequiredViewAsType(source, R.id.tvLabelCountry, "field 'tvLabelCountry'", TextView.class);
    target.tvUpdateTitle = Utils.findRequiredViewAsType(source, R.id.tvUpdateTitle, "field 'tvUpdateTitle'", TextView.class);
    target.tvEg917label = Utils.findRequiredViewAsType(source, R.id.tvEg917label, "field 'tvEg917label'", TextView.class);
    // The back control has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.mrlBack, "method 'back'");
    mrlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateMobileNumberActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobileNumber = null;
    target.etMobileNumber = null;
    target.bChangeMobileNumber = null;
    target.llMainLayout = null;
    target.ccp = null;
    target.tvBuild = null;
    target.tvLabelCountry = null;
    target.tvUpdateTitle = null;
    target.tvEg917label = null;

    bChangeMobileNumberView.setOnClickListener(null);
    bChangeMobileNumberView = null;
    mrlBackView.setOnClickListener(null);
    mrlBackView = null;
  }
}
