/*
 * Connects SignInFragment to its inflated layout. The constructor looks up each required view by
 * ID, assigns it to the fragment's matching field with a type check, and attaches debounced click
 * listeners that call onClickSignInAccount, onFbSignIn, onSignUp, onFbLogin and onFbLogout. It
 * keeps those five clickable views so unbind can detach their listeners, then clear every fragment
 * field and hand over to the base binding. This object is the Unbinder the fragment receives from
 * ButterKnife.bind, and unbind may run only once.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignInFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SignInFragment target;

  /**
   * This and the next four view fields are kept only so unbind can remove their click listeners.
   */
  private View viewSignIn;

  private View viewFacebookSignIn;

  private View viewSignUp;

  private View viewFbLogin;

  private View viewFbLogout;

  /**
   * Each findRequired call throws when the ID is missing from source, naming the field and any
   * bound method in the message. A layout without one of these views therefore fails at bind time
   * rather than with a later NullPointerException.
   */
  public SignInFragment_ViewBinding(final SignInFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.flTopCustomBlock = Utils.findRequiredViewAsType(source, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);
    target.etMemberID = Utils.findRequiredViewAsType(source, R.id.etMemberID, "field 'etMemberID'", EditText.class);
    // The layout ID etMemberPIN is bound to the field named etPINSplash.
    target.etPINSplash = Utils.findRequiredViewAsType(source, R.id.etMemberPIN, "field 'etPINSplash'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSignIn, "field 'btnSignIn' and method 'onClickSignInAccount'");
    target.btnSignIn = Utils.castView(view, R.id.btnSignIn, "field 'btnSignIn'", Button.class);
    viewSignIn = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run a reset it
    // posts, so a quick double tap calls onClickSignInAccount only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSignInAccount();
      }
    });
    // The Facebook row is a LinearLayout, so a tap anywhere in the row starts the Facebook login.
    view = Utils.findRequiredView(source, R.id.llSignInFacebookAccount, "field 'llSignInFacebookAccount' and method 'onFbSignIn'");
    target.llSignInFacebookAccount = Utils.castView(view, R.id.llSignInFacebookAccount, "field 'llSignInFacebookAccount'", LinearLayout.class);
    viewFacebookSignIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFbSignIn();
      }
    });
    target.tvForgotPin = Utils.findRequiredViewAsType(source, R.id.tvForgotPin, "field 'tvForgotPin'", TextView.class);
    target.tvOr = Utils.findRequiredViewAsType(source, R.id.tvOr, "field 'tvOr'", TextView.class);
    target.tvNoPIN = Utils.findRequiredViewAsType(source, R.id.tvNoPIN, "field 'tvNoPIN'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSignUp, "field 'btnSignUp' and method 'onSignUp'");
    target.btnSignUp = Utils.castView(view, R.id.btnSignUp, "field 'btnSignUp'", Button.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUp();
      }
    });
    target.flBottomCustomBlock = Utils.findRequiredViewAsType(source, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFbLogin, "field 'btnFbLogin' and method 'onFbLogin'");
    target.btnFbLogin = Utils.castView(view, R.id.btnFbLogin, "field 'btnFbLogin'", Button.class);
    viewFbLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFbLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFbLogout, "field 'btnFbLogout' and method 'onFbLogout'");
    target.btnFbLogout = Utils.castView(view, R.id.btnFbLogout, "field 'btnFbLogout'", Button.class);
    viewFbLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFbLogout();
      }
    });
    target.tvLabelEnjoyAGreatRewards = Utils.findRequiredViewAsType(source, R.id.tvLabelEnjoyAGreatRewards, "field 'tvLabelEnjoyAGreatRewards'", TextView.class);
    target.tvLabelNotYetAMember = Utils.findRequiredViewAsType(source, R.id.tvLabelNotYetAMember, "field 'tvLabelNotYetAMember'", TextView.class);
    // Dividers are bound as plain View, with no cast.
    target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
    target.tvLabelMemberPIN = Utils.findRequiredViewAsType(source, R.id.tvLabelMemberPIN, "field 'tvLabelMemberPIN'", TextView.class);
    target.tvLabelMemberId = Utils.findRequiredViewAsType(source, R.id.tvLabelMemberId, "field 'tvLabelMemberId'", TextView.class);
    target.divider1 = Utils.findRequiredView(source, R.id.divider1, "field 'divider1'");
    target.tvLabelSignInYourRWMID = Utils.findRequiredViewAsType(source, R.id.tvLabelSignInYourRWMID, "field 'tvLabelSignInYourRWMID'", TextView.class);
    target.tvLabelSignInYourAccount = Utils.findRequiredViewAsType(source, R.id.tvLabelSignInYourAccount, "field 'tvLabelSignInYourAccount'", TextView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", FrameLayout.class);
    target.progressBarSignIn = Utils.findRequiredViewAsType(source, R.id.progressBarSignIn, "field 'progressBarSignIn'", ProgressBar.class);
    target.tvYour10Digit = Utils.findRequiredViewAsType(source, R.id.tvYour10Digit, "field 'tvYour10Digit'", TextView.class);
    target.tvYour6Digit = Utils.findRequiredViewAsType(source, R.id.tvYour6Digit, "field 'tvYour6Digit'", TextView.class);
  }

  @Override
  public void unbind() {
    SignInFragment target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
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

    // Removing the listeners drops the views' references to the fragment held through the
    // anonymous listener classes.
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

    // The parent binding releases its own bindings last.
    super.unbind();
  }
}
