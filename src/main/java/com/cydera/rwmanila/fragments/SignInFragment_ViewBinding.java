package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import s4.b_2;
import s4.c_2;

/**
 * Binds the sign-in layout's views to SignInFragment fields and routes five clicks to its
 * handlers. Unbinding is allowed only once.
 */
public class SignInFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SignInFragment target;

  private View viewSignIn;

  private View viewFacebookSignIn;

  private View viewSignUp;

  private View viewFbLogin;

  private View viewFbLogout;

  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.flTopCustomBlock = c_2.d(source, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);
    target.etMemberID = c_2.d(source, R.id.etMemberID, "field 'etMemberID'", EditText.class);
    target.etPINSplash = c_2.d(source, R.id.etMemberPIN, "field 'etPINSplash'", EditText.class);
    // Each clickable view is also kept in its own field. This lets unbind clear its listener after
    // the target's fields have been nulled.
    view = c_2.c(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onClickSignInAccount'");
    target.btnSignIn = c_2.a(view, R.id.btnSignIn, "field 'btnSignIn'", Button.class);
    viewSignIn = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onClickSignInAccount();
      }
    });
    view = c_2.c(source, R.id.llSignInFacebookAccount, "field 'llSignInFacebookAccount' and method 'onFbSignIn'");
    target.llSignInFacebookAccount = c_2.a(view, R.id.llSignInFacebookAccount, "field 'llSignInFacebookAccount'", LinearLayout.class);
    viewFacebookSignIn = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onFbSignIn();
      }
    });
    target.tvForgotPin = c_2.d(source, R.id.tvForgotPin, "field 'tvForgotPin'", TextView.class);
    target.tvOr = c_2.d(source, R.id.tvOr, "field 'tvOr'", TextView.class);
    target.tvNoPIN = c_2.d(source, R.id.tvNoPIN, "field 'tvNoPIN'", TextView.class);
    view = c_2.c(source, R.id.btnSignUp, "field 'btnSignUp' and method 'onSignUp'");
    target.btnSignUp = c_2.a(view, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    viewSignUp = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onSignUp();
      }
    });
    target.flBottomCustomBlock = c_2.d(source, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);
    view = c_2.c(source, R.id.btnFbLogin, "field 'btnFbLogin' and method 'onFbLogin'");
    target.btnFbLogin = c_2.a(view, R.id.btnFbLogin, "field 'btnFbLogin'", Button.class);
    viewFbLogin = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onFbLogin();
      }
    });
    view = c_2.c(source, R.id.btnFbLogout, "field 'btnFbLogout' and method 'onFbLogout'");
    target.btnFbLogout = c_2.a(view, R.id.btnFbLogout, "field 'btnFbLogout'", Button.class);
    viewFbLogout = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        target.onFbLogout();
      }
    });
    target.tvLabelEnjoyAGreatRewards = c_2.d(source, R.id.tvLabelEnjoyAGreatRewards, "field 'tvLabelEnjoyAGreatRewards'", TextView.class);
    target.tvLabelNotYetAMember = c_2.d(source, R.id.tvLabelNotYetAMember, "field 'tvLabelNotYetAMember'", TextView.class);
    // The dividers are bound as plain View, with no cast.
    target.divider2 = c_2.c(source, R.id.divider2, "field 'divider2'");
    target.tvLabelMemberPIN = c_2.d(source, R.id.tvLabelMemberPIN, "field 'tvLabelMemberPIN'", TextView.class);
    target.tvLabelMemberId = c_2.d(source, R.id.tvLabelMemberId, "field 'tvLabelMemberId'", TextView.class);
    target.divider1 = c_2.c(source, R.id.divider1, "field 'divider1'");
    target.tvLabelSignInYourRWMID = c_2.d(source, R.id.tvLabelSignInYourRWMID, "field 'tvLabelSignInYourRWMID'", TextView.class);
    target.tvLabelSignInYourAccount = c_2.d(source, R.id.tvLabelSignInYourAccount, "field 'tvLabelSignInYourAccount'", TextView.class);
    target.parentView = c_2.d(source, R.id.parentView, "field 'parentView'", FrameLayout.class);
    target.progressBarSignIn = c_2.d(source, R.id.progressBarSignIn, "field 'progressBarSignIn'", ProgressBar.class);
    target.tvYour10Digit = c_2.d(source, R.id.tvYour10Digit, "field 'tvYour10Digit'", TextView.class);
    target.tvYour6Digit = c_2.d(source, R.id.tvYour6Digit, "field 'tvYour6Digit'", TextView.class);
  }

  /**
   * target is cleared first, so a second call fails with IllegalStateException instead of running
   * again.
   */
  @Override
  public void unbind() {
    SignInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTopCustomBlock = null;
    target.etMemberID = null;
    target.etPINSplash = null;
    target.btnSignIn = null;
    target.llSignInFacebookAccount = null;
    target.tvForgotPin = null;
    target.tvOr = null;
    target.tvNoPIN = null;
    target.btnSignUp = null;
    target.flBottomCustomBlock = null;
    target.btnFbLogin = null;
    target.btnFbLogout = null;
    target.tvLabelEnjoyAGreatRewards = null;
    target.tvLabelNotYetAMember = null;
    target.divider2 = null;
    target.tvLabelMemberPIN = null;
    target.tvLabelMemberId = null;
    target.divider1 = null;
    target.tvLabelSignInYourRWMID = null;
    target.tvLabelSignInYourAccount = null;
    target.parentView = null;
    target.progressBarSignIn = null;
    target.tvYour10Digit = null;
    target.tvYour6Digit = null;

    // Removing the listeners drops the anonymous handlers' hold on the fragment. A click arriving
    // after unbind then cannot reach it.
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewFacebookSignIn.setOnClickListener(null);
    viewFacebookSignIn = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewFbLogin.setOnClickListener(null);
    viewFbLogin = null;
    viewFbLogout.setOnClickListener(null);
    viewFbLogout = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
