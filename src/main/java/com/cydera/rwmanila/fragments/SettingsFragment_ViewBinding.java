/*
 * Finds the settings screen views by id and stores them in SettingsFragment's fields. It also
 * wires five clickable rows to onClickSignInAccount, onFbSignInAndOut, onChangePin, onReferralCode
 * and onAllowAppLocation. Each clickable row is kept in its own field so unbind can detach its
 * listener. The superclass binding runs first on construction and last on unbind. Any id absent
 * from the layout makes the constructor fail, and unbind throws if the binding was already
 * cleared.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cydera.rwmanila.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment being filled; null once unbind has run.
   */
  private SettingsFragment target;

  /**
   * Holds the sign-in row so unbind can remove the listener that calls onClickSignInAccount.
   */
  private View signInAccountView;

  /**
   * Listener holder for the row that calls onFbSignInAndOut.
   */
  private View signInFbView;

  /**
   * Listener holder for the row that calls onChangePin.
   */
  private View changePinView;

  /**
   * Listener holder for the llRefferalCode row, which calls onReferralCode.
   */
  private View referralCodeView;

  /**
   * Listener holder for the llAllowAppLocation row.
   */
  private View allowAppLocationView;

  public SettingsFragment_ViewBinding(final SettingsFragment target, View view) {
    super(target, view);
    this.target = target;

    // Plain fields are found and cast in one call. The class argument makes a view of another type
    // fail at bind time rather than later at first use.
    target.swAppNotifications = Utils.findRequiredViewAsType(view, R.id.swAppNotifications, "field 'swAppNotifications'", SwitchCompat.class);
    target.swLocation = Utils.findRequiredViewAsType(view, R.id.swLocation, "field 'swLocation'", SwitchCompat.class);
    target.swWhisper = Utils.findRequiredViewAsType(view, R.id.swWhisper, "field 'swWhisper'", SwitchCompat.class);
    target.swIntoTutorial = Utils.findRequiredViewAsType(view, R.id.swIntoTutorial, "field 'swIntoTutorial'", SwitchCompat.class);
    target.tvSignInAccount = Utils.findRequiredViewAsType(view, R.id.tvSignInAccount, "field 'tvSignInAccount'", TextView.class);
    // Clickable rows are found uncast first, so the same view can be both cast into the field and
    // given a listener.
    View view1 = Utils.findRequiredView(view, R.id.llSignInAccount, "field 'llSignInAccount' and method 'onClickSignInAccount'");
    target.llSignInAccount = Utils.castView(view1, R.id.llSignInAccount, "field 'llSignInAccount'", LinearLayout.class);
    signInAccountView = view1;
    // The debouncing listener lets one click through and ignores others that arrive before it
    // resets, so a quick double tap runs onClickSignInAccount once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickSignInAccount();
      }
    });
    target.tvSignInFb = Utils.findRequiredViewAsType(view, R.id.tvSignInFb, "field 'tvSignInFb'", TextView.class);
    // Same pattern as the sign-in row, calling onFbSignInAndOut.
    View view2 = Utils.findRequiredView(view, R.id.llSignInFb, "field 'llSignInFb' and method 'onFbSignInAndOut'");
    target.llSignInFb = Utils.castView(view2, R.id.llSignInFb, "field 'llSignInFb'", LinearLayout.class);
    signInFbView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFbSignInAndOut();
      }
    });
    target.llSignInOptions = Utils.findRequiredViewAsType(view, R.id.llSignInOptions, "field 'llSignInOptions'", LinearLayout.class);
    target.tvSignInAccoountLabel = Utils.findRequiredViewAsType(view, R.id.tvSignInAccoountLabel, "field 'tvSignInAccoountLabel'", TextView.class);
    target.tvSignInFbLabel = Utils.findRequiredViewAsType(view, R.id.tvSignInFbLabel, "field 'tvSignInFbLabel'", TextView.class);
    target.swDarkTheme = Utils.findRequiredViewAsType(view, R.id.swDarkTheme, "field 'swDarkTheme'", SwitchCompat.class);
    target.flBottomCustomBlock = Utils.findRequiredViewAsType(view, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);
    // Change pin row, handled by onChangePin with the same debounced wiring.
    View view3 = Utils.findRequiredView(view, R.id.llChangePin, "field 'llChangePin' and method 'onChangePin'");
    target.llChangePin = Utils.castView(view3, R.id.llChangePin, "field 'llChangePin'", LinearLayout.class);
    changePinView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChangePin();
      }
    });
    // The field and id are llRefferalCode while the handler is onReferralCode. A rename has to
    // keep the fragment field, the R.id entry and this description in step.
    View view4 = Utils.findRequiredView(view, R.id.llRefferalCode, "field 'llRefferalCode' and method 'onReferralCode'");
    target.llRefferalCode = Utils.castView(view4, R.id.llRefferalCode, "field 'llRefferalCode'", LinearLayout.class);
    referralCodeView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReferralCode();
      }
    });
    // The language dropdown is bound as a Spinner. Only the view is stored here; any selection
    // listener is left to the fragment.
    target.dropDownLang = Utils.findRequiredViewAsType(view, R.id.dropDownLang, "field 'dropDownLang'", Spinner.class);
    target.tvChangePin = Utils.findRequiredViewAsType(view, R.id.tvChangePin, "field 'tvChangePin'", TextView.class);
    target.tvReferralCode = Utils.findRequiredViewAsType(view, R.id.tvReferralCode, "field 'tvReferralCode'", TextView.class);
    target.tvSelectedLang = Utils.findRequiredViewAsType(view, R.id.tvSelectedLang, "field 'tvSelectedLang'", TextView.class);
    target.tvLabelSelectLanguage = Utils.findRequiredViewAsType(view, R.id.tvLabelSelectLanguage, "field 'tvLabelSelectLanguage'", TextView.class);
    target.tvLabelAllowAppNotif = Utils.findRequiredViewAsType(view, R.id.tvLabelAllowAppNotif, "field 'tvLabelAllowAppNotif'", TextView.class);
    target.tvLabelAllowAppNotifSubtitle = Utils.findRequiredViewAsType(view, R.id.tvLabelAllowAppNotifSubtitle, "field 'tvLabelAllowAppNotifSubtitle'", TextView.class);
    target.tvLabelAllowAppLocation = Utils.findRequiredViewAsType(view, R.id.tvLabelAllowAppLocation, "field 'tvLabelAllowAppLocation'", TextView.class);
    target.tvLabelAllowAppLocationSubtitle = Utils.findRequiredViewAsType(view, R.id.tvLabelAllowAppLocationSubtitle, "field 'tvLabelAllowAppLocationSubtitle'", TextView.class);
    target.tvLabelNightMode = Utils.findRequiredViewAsType(view, R.id.tvLabelNightMode, "field 'tvLabelNightMode'", TextView.class);
    // Dividers are bound as plain Views with no cast, so any view type under these ids is
    // accepted.
    target.divider5 = Utils.findRequiredView(view, R.id.divider5, "field 'divider5'");
    target.divider4 = Utils.findRequiredView(view, R.id.divider4, "field 'divider4'");
    target.divider3 = Utils.findRequiredView(view, R.id.divider3, "field 'divider3'");
    target.divider2 = Utils.findRequiredView(view, R.id.divider2, "field 'divider2'");
    target.divider1 = Utils.findRequiredView(view, R.id.divider1, "field 'divider1'");
    target.tvLabelShowIntroTutorial = Utils.findRequiredViewAsType(view, R.id.tvLabelShowIntroTutorial, "field 'tvLabelShowIntroTutorial'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(view, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(view, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.imageArrow = Utils.findRequiredViewAsType(view, R.id.imageArrow, "field 'imageArrow'", ImageView.class);
    target.tvWhisperIntro = Utils.findRequiredViewAsType(view, R.id.tvWhisperIntro, "field 'tvWhisperIntro'", TextView.class);
    target.divider6 = Utils.findRequiredView(view, R.id.divider6, "field 'divider6'");
    // The field name, its R.id entry and the description string are spelled identically.
    // Changing one means changing all three.
    target.swFingerprintAuthenticaion = Utils.findRequiredViewAsType(view, R.id.swFingerprintAuthenticaion, "field 'swFingerprintAuthenticaion'", SwitchCompat.class);
    target.tvLabelEnableBiometricSecurity = Utils.findRequiredViewAsType(view, R.id.tvLabelEnableBiometricSecurity, "field 'tvLabelEnableBiometricSecurity'", TextView.class);
    target.llEnableFingerprint = Utils.findRequiredViewAsType(view, R.id.llEnableFingerprint, "field 'llEnableFingerprint'", LinearLayout.class);
    // The location row is bound last, and unbind still removes its listener like the other four.
    View view5 = Utils.findRequiredView(view, R.id.llAllowAppLocation, "field 'llAllowAppLocation' and method 'onAllowAppLocation'");
    target.llAllowAppLocation = Utils.castView(view5, R.id.llAllowAppLocation, "field 'llAllowAppLocation'", LinearLayout.class);
    allowAppLocationView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAllowAppLocation();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // Reached only on a second unbind, because the line after it clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call stops at the null check above.
    this.target = null;

    // Nulling every field lets the fragment outlive its views without holding them.
    target.swAppNotifications = null;
    target.swLocation = null;
    target.swWhisper = null;
    target.swIntoTutorial = null;
    target.tvSignInAccount = null;
    target.llSignInAccount = null;
    target.tvSignInFb = null;
    target.llSignInFb = null;
    target.llSignInOptions = null;
    target.tvSignInAccoountLabel = null;
    target.tvSignInFbLabel = null;
    target.swDarkTheme = null;
    target.flBottomCustomBlock = null;
    target.llChangePin = null;
    target.llRefferalCode = null;
    target.dropDownLang = null;
    target.tvChangePin = null;
    target.tvReferralCode = null;
    target.tvSelectedLang = null;
    target.tvLabelSelectLanguage = null;
    target.tvLabelAllowAppNotif = null;
    target.tvLabelAllowAppNotifSubtitle = null;
    target.tvLabelAllowAppLocation = null;
    target.tvLabelAllowAppLocationSubtitle = null;
    target.tvLabelNightMode = null;
    target.divider5 = null;
    target.divider4 = null;
    target.divider3 = null;
    target.divider2 = null;
    target.divider1 = null;
    target.tvLabelShowIntroTutorial = null;
    target.flMainLayout = null;
    target.llLayout1 = null;
    target.imageArrow = null;
    target.tvWhisperIntro = null;
    target.divider6 = null;
    target.swFingerprintAuthenticaion = null;
    target.tvLabelEnableBiometricSecurity = null;
    target.llEnableFingerprint = null;
    target.llAllowAppLocation = null;

    // Each stored row drops its listener, which would otherwise keep the fragment reachable
    // through the view.
    signInAccountView.setOnClickListener(null);
    signInAccountView = null;
    signInFbView.setOnClickListener(null);
    signInFbView = null;
    changePinView.setOnClickListener(null);
    changePinView = null;
    referralCodeView.setOnClickListener(null);
    referralCodeView = null;
    allowAppLocationView.setOnClickListener(null);
    allowAppLocationView = null;

    // The superclass releases its own bindings after this class's have been cleared.
    super.unbind();
  }
}
