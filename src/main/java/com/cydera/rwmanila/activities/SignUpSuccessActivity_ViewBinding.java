/*
 * Connects SignUpSuccessActivity's twenty bound fields to views in its layout and wires two of
 * them to click handlers. The constructor looks up each view as required, so a missing id or a
 * wrong view type fails at bind time with the field name in the message. mrlBack forwards taps to
 * onBack and llSignInAccount forwards them to onSignUp, both through debouncing listeners. unbind
 * may run once: it clears every field and removes both listeners, using the views it kept for that
 * purpose.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

public class SignUpSuccessActivity_ViewBinding implements Unbinder {

  private SignUpSuccessActivity target;

  /**
   * Kept so unbind can detach the listeners after the activity's fields have been set to null.
   */
  private View viewMrlBack;
  private View viewLlSignInAccount;

  public SignUpSuccessActivity_ViewBinding(final SignUpSuccessActivity mainActivity, View view) {
    this.target = mainActivity;

    // imgLeftControl is bound as a field only; no listener is attached to it here.
    mainActivity.imgLeftControl = Utils.findRequiredViewAsType(view, R.id.imgLeftControl, "field 'imgLeftControl'", ImageView.class);

    // A view that backs both a field and a handler is found once, cast for the field, then given
    // the listener, so both refer to the same view.
    View backView = Utils.findRequiredView(view, R.id.mrlBack, "field 'mrlBack' and method 'onBack'");
    mainActivity.mrlBack = Utils.castView(backView, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
    viewMrlBack = backView;
    // Debouncing drops a repeated tap that arrives before the first has been handled, so a double
    // tap cannot run onBack twice.
    backView.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {

        mainActivity.onBack();
      }
    });

    mainActivity.tvToolbarTitle = Utils.findRequiredViewAsType(view, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);

    mainActivity.etMainSearch = Utils.findRequiredViewAsType(view, R.id.etMainSearch, "field 'etMainSearch'", EditText.class);

    mainActivity.llSearchLayout = Utils.findRequiredViewAsType(view, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);

    mainActivity.mrlMenuSearch = Utils.findRequiredViewAsType(view, R.id.mrlMenuSearch, "field 'mrlMenuSearch'", MaterialRippleLayout.class);

    mainActivity.imgOptionMenu = Utils.findRequiredViewAsType(view, R.id.imgOptionMenu, "field 'imgOptionMenu'", ImageView.class);

    mainActivity.mrlOptionMenu = Utils.findRequiredViewAsType(view, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);

    mainActivity.llToolbar = Utils.findRequiredViewAsType(view, R.id.llToolbar, "field 'llToolbar'", FrameLayout.class);

    mainActivity.flTopCustomBlock = Utils.findRequiredViewAsType(view, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);

    mainActivity.tvSignInSplash = Utils.findRequiredViewAsType(view, R.id.tvSignInSplash, "field 'tvSignInSplash'", TextView.class);

    // Taps on the sign-in row reach onSignUp, which starts two activities, so debouncing keeps a
    // double tap from launching them twice.
    View signInAccountView = Utils.findRequiredView(view, R.id.llSignInAccount, "field 'llSignInAccount' and method 'onSignUp'");
    mainActivity.llSignInAccount = Utils.castView(signInAccountView, R.id.llSignInAccount, "field 'llSignInAccount'", LinearLayout.class);
    viewLlSignInAccount = signInAccountView;
    signInAccountView.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View v) {

        mainActivity.onSignUp();
      }
    });

    mainActivity.flBottomCustomBlock = Utils.findRequiredViewAsType(view, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);

    // The remaining views are needed only as fields, mostly for the night-theme colours and the
    // version label.
    mainActivity.llMainLayout = Utils.findRequiredViewAsType(view, R.id.llMainLayout, "field 'llMainLayout'", LinearLayout.class);

    mainActivity.tvMessage1 = Utils.findRequiredViewAsType(view, R.id.tvMessage1, "field 'tvMessage1'", TextView.class);

    mainActivity.tvMessage2 = Utils.findRequiredViewAsType(view, R.id.tvMessage2, "field 'tvMessage2'", TextView.class);

    mainActivity.tvMessage3 = Utils.findRequiredViewAsType(view, R.id.tvMessage3, "field 'tvMessage3'", TextView.class);

    mainActivity.tvMessage4 = Utils.findRequiredViewAsType(view, R.id.tvMessage4, "field 'tvMessage4'", TextView.class);

    mainActivity.tvMessage5 = Utils.findRequiredViewAsType(view, R.id.tvMessage5, "field 'tvMessage5'", TextView.class);

    mainActivity.tvBuild = Utils.findRequiredViewAsType(view, R.id.tvBuild, "field 'tvBuild'", TextView.class);
  }

  @Override
  public void unbind() {

    SignUpSuccessActivity mainActivity = this.target;
    // target is set to null below, so a second call reaches this check and throws.
    if(mainActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    // Every field bound in the constructor is cleared, so the activity holds no view references
    // after unbinding.
    mainActivity.imgLeftControl = null;
    mainActivity.mrlBack = null;
    mainActivity.tvToolbarTitle = null;
    mainActivity.etMainSearch = null;
    mainActivity.llSearchLayout = null;
    mainActivity.mrlMenuSearch = null;
    mainActivity.imgOptionMenu = null;
    mainActivity.mrlOptionMenu = null;
    mainActivity.llToolbar = null;
    mainActivity.flTopCustomBlock = null;
    mainActivity.tvSignInSplash = null;
    mainActivity.llSignInAccount = null;
    mainActivity.flBottomCustomBlock = null;
    mainActivity.llMainLayout = null;
    mainActivity.tvMessage1 = null;
    mainActivity.tvMessage2 = null;
    mainActivity.tvMessage3 = null;
    mainActivity.tvMessage4 = null;
    mainActivity.tvMessage5 = null;
    mainActivity.tvBuild = null;

    // Listeners are removed through the kept views, because the activity's matching fields are
    // already null at this point.
    viewMrlBack.setOnClickListener(null);
    viewMrlBack = null;

    viewLlSignInAccount.setOnClickListener(null);
    viewLlSignInAccount = null;
  }
}
