/*
 * Wires UpdateProfileFragment's layout views into its fields and routes clicks on five
 * LinearLayout rows to the fragment's handler methods, then undoes all of it in unbind. The
 * constructor first lets BaseFragment_ViewBinding bind the inherited fields, then looks up each
 * view by id in source. For each clickable row it also keeps the View in a private field, so
 * unbind can later detach that row's listener. unbind is meant to run once, after the constructor,
 * and it clears this class's bindings before calling super.unbind().
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateProfileFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private UpdateProfileFragment target;

  /**
   * Kept so unbind can remove the click listener from the llSignInAccount row. The other four View
   * fields below do the same for their rows.
   */
  private View signInAccountView;

  private View signInFbView;

  private View changePinView;

  private View updateMobileView;

  private View updateEmailView;

  public UpdateProfileFragment_ViewBinding(final UpdateProfileFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not a
    // TextView. The quoted description names the field in that error.
    target.tvSignInAccount = Utils.findRequiredViewAsType(source, R.id.tvSignInAccount, "field 'tvSignInAccount'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, so the description names both, and
    // the same View is then cast and given a listener.
    view = Utils.findRequiredView(source, R.id.llSignInAccount, "field 'llSignInAccount' and method 'onClickSignInAccount'");
    target.llSignInAccount = Utils.castView(view, R.id.llSignInAccount, "field 'llSignInAccount'", LinearLayout.class);
    signInAccountView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click before the
    // main thread's next message runs, so a fast double tap calls onClickSignInAccount once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSignInAccount();
      }
    });
    target.tvSignInFb = Utils.findRequiredViewAsType(source, R.id.tvSignInFb, "field 'tvSignInFb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llSignInFb, "field 'llSignInFb' and method 'onFbSignInAndOut'");
    target.llSignInFb = Utils.castView(view, R.id.llSignInFb, "field 'llSignInFb'", LinearLayout.class);
    signInFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFbSignInAndOut();
      }
    });
    target.flBottomCustomBlock = Utils.findRequiredViewAsType(source, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.llChangePin, "field 'llChangePin' and method 'onChangePin'");
    target.llChangePin = Utils.castView(view, R.id.llChangePin, "field 'llChangePin'", LinearLayout.class);
    changePinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePin();
      }
    });
    target.tvChangePin = Utils.findRequiredViewAsType(source, R.id.tvChangePin, "field 'tvChangePin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llUpdateMobileNumber, "field 'llUpdateMobileNumber' and method 'onUpdateMobileNumber'");
    target.llUpdateMobileNumber = Utils.castView(view, R.id.llUpdateMobileNumber, "field 'llUpdateMobileNumber'", LinearLayout.class);
    updateMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateMobileNumber();
      }
    });
    target.tvUpdateMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvUpdateMobileNumber, "field 'tvUpdateMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llUpdateEmailAddress, "field 'llUpdateEmailAddress' and method 'onUpdateEmailAddress'");
    target.llUpdateEmailAddress = Utils.castView(view, R.id.llUpdateEmailAddress, "field 'llUpdateEmailAddress'", LinearLayout.class);
    updateEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateEmailAddress();
      }
    });
    target.tvUpdateEmailAddress = Utils.findRequiredViewAsType(source, R.id.tvUpdateEmailAddress, "field 'tvUpdateEmailAddress'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.tvSignInFbLabel = Utils.findRequiredViewAsType(source, R.id.tvSignInFbLabel, "field 'tvSignInFbLabel'", TextView.class);
    target.tvUpdateTitle = Utils.findRequiredViewAsType(source, R.id.tvUpdateTitle, "field 'tvUpdateTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateProfileFragment target = this.target;
    // A second call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without holding on
    // to it.
    target.tvSignInAccount = null;
    target.llSignInAccount = null;
    target.tvSignInFb = null;
    target.llSignInFb = null;
    target.flBottomCustomBlock = null;
    target.llChangePin = null;
    target.tvChangePin = null;
    target.llUpdateMobileNumber = null;
    target.tvUpdateMobileNumber = null;
    target.llUpdateEmailAddress = null;
    target.tvUpdateEmailAddress = null;
    target.flMainLayout = null;
    target.llLayout1 = null;
    target.tvSignInFbLabel = null;
    target.tvUpdateTitle = null;

    // Removing the listener drops the anonymous listener, and with it its reference to target, so
    // the row no longer calls into the fragment after unbinding.
    this.signInAccountView.setOnClickListener(null);
    this.signInAccountView = null;
    this.signInFbView.setOnClickListener(null);
    this.signInFbView = null;
    this.changePinView.setOnClickListener(null);
    this.changePinView = null;
    this.updateMobileView.setOnClickListener(null);
    this.updateMobileView = null;
    this.updateEmailView.setOnClickListener(null);
    this.updateEmailView = null;

    // Base bindings are released last, after this class's own fields, which mirrors the
    // constructor binding the base first.
    super.unbind();
  }
}
