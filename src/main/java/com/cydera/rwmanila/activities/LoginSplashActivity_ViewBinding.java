/*
 * Connects LoginSplashActivity's annotated fields to views found under a root view and routes
 * clicks on the sign-in, become-member and skip views to the activity's handler methods. The
 * constructor fills every field and listener. unbind nulls the fields and removes the listeners,
 * and it may run only once per instance.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.MutableVideoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginSplashActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what detects a second unbind.
   */
  private LoginSplashActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewSignIn;

  private View viewBecomeMember;

  private View viewSkip;

  public LoginSplashActivity_ViewBinding(final LoginSplashActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, with the quoted description in the message.
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tvSignIn, "field 'tvSignIn'", TextView.class);
    // Found once as a plain View so the same instance is cast into the field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.llSignIn, "field 'llSignIn' and method 'onClickSignIn'");
    target.llSignIn = Utils.castView(view, R.id.llSignIn, "field 'llSignIn'", LinearLayout.class);
    viewSignIn = view;
    // DebouncingOnClickListener ignores a click that follows one it has just handled, so a double
    // tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSignIn();
      }
    });
    target.tvNotMember = Utils.findRequiredViewAsType(source, R.id.tvNotMember, "field 'tvNotMember'", TextView.class);
    target.tvBecomeMember = Utils.findRequiredViewAsType(source, R.id.tvBecomeMember, "field 'tvBecomeMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBecomeMember, "field 'llBecomeMember' and method 'onClickBecomeMember'");
    target.llBecomeMember = Utils.castView(view, R.id.llBecomeMember, "field 'llBecomeMember'", FrameLayout.class);
    viewBecomeMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBecomeMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onClickSkip'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
    target.mvvSplash = Utils.findRequiredViewAsType(source, R.id.mvvSplash, "field 'mvvSplash'", MutableVideoView.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parentView, "field 'parentView'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvSignInWith = Utils.findRequiredViewAsType(source, R.id.tvSignInWith, "field 'tvSignInWith'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginSplashActivity target = this.target;
    // Calling unbind a second time throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignIn = null;
    target.llSignIn = null;
    target.tvNotMember = null;
    target.tvBecomeMember = null;
    target.llBecomeMember = null;
    target.tvSkip = null;
    target.mvvSplash = null;
    target.parentView = null;
    target.ivLogo = null;
    target.tvSignInWith = null;

    // Removing the listeners means the views no longer reach the activity through them.
    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewBecomeMember.setOnClickListener(null);
    viewBecomeMember = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
