/*
 * Binds the views of the first sign-up form's layout into fields of SignUpFormOneFragment and
 * connects two click targets, the birthday box and the Next button, to fragment methods. The base
 * class binding runs first; each view is then looked up by id with ButterKnife's Utils, which
 * throws if an id is missing or has the wrong type. unbind clears the fragment's fields, removes
 * both listeners and then unbinds the base class, and it may run only once.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignUpFormOneFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The bound fragment; nulled by unbind so a second call throws IllegalStateException.
   */
  private SignUpFormOneFragment target;

  /**
   * Kept here so unbind can remove the birthday listener after the fragment's etBirthday field has
   * been cleared.
   */
  private View birthdayView;

  private View nextView;

  public SignUpFormOneFragment_ViewBinding(final SignUpFormOneFragment fragment, View view) {
    super(fragment, view);
    this.target = fragment;

    fragment.spTitle = Utils.findRequiredViewAsType(view, R.id.spTitle, "field 'spTitle'", Spinner.class);
    fragment.etFirstName = Utils.findRequiredViewAsType(view, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    fragment.etMiddleName = Utils.findRequiredViewAsType(view, R.id.etMiddleName, "field 'etMiddleName'", EditText.class);
    fragment.etLastName = Utils.findRequiredViewAsType(view, R.id.etLastName, "field 'etLastName'", EditText.class);
    fragment.etSuffix = Utils.findRequiredViewAsType(view, R.id.etSuffix, "field 'etSuffix'", EditText.class);
    fragment.spGender = Utils.findRequiredViewAsType(view, R.id.spGender, "field 'spGender'", Spinner.class);
    // The birthday EditText is both a field and a click target, so one lookup feeds the cast and
    // the listener.
    View view1 = Utils.findRequiredView(view, R.id.etBirthday, "field 'etBirthday' and method 'onBirthdayClicked'");
    fragment.etBirthday = Utils.castView(view1, R.id.etBirthday, "field 'etBirthday'", EditText.class);
    birthdayView = view1;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap does not open the date picker twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onBirthdayClicked();
      }
    });
    fragment.etBirthPlace = Utils.findRequiredViewAsType(view, R.id.etBirthPlace, "field 'etBirthPlace'", EditText.class);
    // The Next button is bound the same way; its click runs onNextClicked, which validates and
    // submits the form.
    View view2 = Utils.findRequiredView(view, R.id.btnNext, "field 'btnNext' and method 'onNextClicked'");
    fragment.btnNext = Utils.castView(view2, R.id.btnNext, "field 'btnNext'", Button.class);
    nextView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.onNextClicked();
      }
    });
    fragment.tvLabelYouMustBe = Utils.findRequiredViewAsType(view, R.id.tvLabelYouMustBe, "field 'tvLabelYouMustBe'", TextView.class);
    fragment.tvLabelBirthday = Utils.findRequiredViewAsType(view, R.id.tvLabelBirthday, "field 'tvLabelBirthday'", TextView.class);
    fragment.tvLabelGender = Utils.findRequiredViewAsType(view, R.id.tvLabelGender, "field 'tvLabelGender'", TextView.class);
    fragment.tvLabelLastName = Utils.findRequiredViewAsType(view, R.id.tvLabelLastName, "field 'tvLabelLastName'", TextView.class);
    fragment.tvLabelFirstName = Utils.findRequiredViewAsType(view, R.id.tvLabelFirstName, "field 'tvLabelFirstName'", TextView.class);
    fragment.tvLabelTitle = Utils.findRequiredViewAsType(view, R.id.tvLabelTitle, "field 'tvLabelTitle'", TextView.class);
    fragment.MainLayout = Utils.findRequiredViewAsType(view, R.id.MainLayout, "field 'MainLayout'", FrameLayout.class);
    fragment.tvPersonalInfo = Utils.findRequiredViewAsType(view, R.id.tvPersonalInfo, "field 'tvPersonalInfo'", TextView.class);
    fragment.tvLabelNA = Utils.findRequiredViewAsType(view, R.id.tvLabelNA, "field 'tvLabelNA'", TextView.class);
    fragment.tvLabelMiddleName = Utils.findRequiredViewAsType(view, R.id.tvLabelMiddleName, "field 'tvLabelMiddleName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The fragment is taken into a local and the field nulled before cleanup, so the null check
    // above catches a repeated call.
    SignUpFormOneFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.spTitle = null;
    target.etFirstName = null;
    target.etMiddleName = null;
    target.etLastName = null;
    target.etSuffix = null;
    target.spGender = null;
    target.etBirthday = null;
    target.etBirthPlace = null;
    target.btnNext = null;
    target.tvLabelYouMustBe = null;
    target.tvLabelBirthday = null;
    target.tvLabelGender = null;
    target.tvLabelLastName = null;
    target.tvLabelFirstName = null;
    target.tvLabelTitle = null;
    target.MainLayout = null;
    target.tvPersonalInfo = null;
    target.tvLabelNA = null;
    target.tvLabelMiddleName = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment from views
    // that may outlive the binding.
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    nextView.setOnClickListener(null);
    nextView = null;

    // The base class unbinds last, the reverse of the constructor's order.
    super.unbind();
  }
}
