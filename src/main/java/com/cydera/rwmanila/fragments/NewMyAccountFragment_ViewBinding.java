/*
 * Finds the views of the account screen layout by id, stores them in the fields of a
 * NewMyAccountFragment, and attaches click handlers to the QR image and the sign-out row. unbind
 * undoes all of it. The superclass binding runs first in the constructor and last in unbind, so
 * its views are set before these and released after. Every lookup is required, so a layout missing
 * any listed id fails when the binding is built. unbind works once: it clears target before
 * anything else, so a second call finds it null and throws.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.PageIndicatorView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewMyAccountFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Fragment that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private NewMyAccountFragment target;

  /**
   * Kept only so unbind can remove the click listener that calls showPayWithPoints.
   */
  private View imgQrCodeView;

  /**
   * Same role as imgQrCodeView, for the listener that calls signOut.
   */
  private View llSignOutView;

  public NewMyAccountFragment_ViewBinding(final NewMyAccountFragment target, View view) {
    super(target, view);
    this.target = target;

    target.flMainLayout = Utils.findRequiredViewAsType(view, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.flTopCustomBlock = Utils.findRequiredViewAsType(view, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);
    target.img_card_type = Utils.findRequiredViewAsType(view, R.id.img_card_type, "field 'img_card_type'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(view, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMemberId = Utils.findRequiredViewAsType(view, R.id.tvMemberId, "field 'tvMemberId'", TextView.class);
    target.civProfilePicture = Utils.findRequiredViewAsType(view, R.id.civProfilePicture, "field 'civProfilePicture'", ImageView.class);
    // Looked up as a plain View first because it serves two bindings: the cast field and the click
    // listener. The description names both, so the error raised for a missing id identifies each
    // use.
    View view1 = Utils.findRequiredView(view, R.id.img_qr_code, "field 'img_qr_code' and method 'showPayWithPoints'");
    // castView reuses the view already found instead of searching the layout a second time.
    target.img_qr_code = Utils.castView(view1, R.id.img_qr_code, "field 'img_qr_code'", ImageView.class);
    imgQrCodeView = view1;
    // DebouncingOnClickListener ignores a click that arrives before it has reset from the previous
    // one, so a quick double tap calls showPayWithPoints once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showPayWithPoints();
      }
    });
    target.flBottomCustomBlock = Utils.findRequiredViewAsType(view, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);
    View view2 = Utils.findRequiredView(view, R.id.llSignOut, "field 'llSignOut' and method 'signOut'");
    target.llSignOut = Utils.castView(view2, R.id.llSignOut, "field 'llSignOut'", LinearLayout.class);
    llSignOutView = view2;
    // Same debounced wiring as the QR image, here calling signOut.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signOut();
      }
    });
    target.tvSignOut = Utils.findRequiredViewAsType(view, R.id.tvSignOut, "field 'tvSignOut'", TextView.class);
    target.llMemberDetails = Utils.findRequiredViewAsType(view, R.id.llMemberDetails, "field 'llMemberDetails'", LinearLayout.class);
    target.flCardInfo = Utils.findRequiredViewAsType(view, R.id.flCardInfo, "field 'flCardInfo'", FrameLayout.class);
    target.tvMemberIdBlackCard = Utils.findRequiredViewAsType(view, R.id.tvMemberIdBlackCard, "field 'tvMemberIdBlackCard'", TextView.class);
    target.llLayoutProgress = Utils.findRequiredViewAsType(view, R.id.llLayoutProgress, "field 'llLayoutProgress'", LinearLayout.class);
    target.llAppBlockMessage = Utils.findRequiredViewAsType(view, R.id.llAppBlockMessage, "field 'llAppBlockMessage'", LinearLayout.class);
    target.tvLabelCustomMessageForUsers = Utils.findRequiredViewAsType(view, R.id.tvLabelCustomMessageForUsers, "field 'tvLabelCustomMessageForUsers'", TextView.class);
    target.llMkioskBanner = Utils.findRequiredViewAsType(view, R.id.llMkioskBanner, "field 'llMkioskBanner'", LinearLayout.class);
    target.rvProfileMenu = Utils.findRequiredViewAsType(view, R.id.rvProfileMenu, "field 'rvProfileMenu'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.bannerPageIndicator = Utils.findRequiredViewAsType(view, R.id.bannerPageIndicator, "field 'bannerPageIndicator'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    NewMyAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even an unbind that fails partway cannot be run again.
    this.target = null;

    target.flMainLayout = null;
    target.flTopCustomBlock = null;
    target.img_card_type = null;
    target.tvName = null;
    target.tvMemberId = null;
    target.civProfilePicture = null;
    target.img_qr_code = null;
    target.flBottomCustomBlock = null;
    target.llSignOut = null;
    target.tvSignOut = null;
    target.llMemberDetails = null;
    target.flCardInfo = null;
    target.tvMemberIdBlackCard = null;
    target.llLayoutProgress = null;
    target.llAppBlockMessage = null;
    target.tvLabelCustomMessageForUsers = null;
    target.llMkioskBanner = null;
    target.rvProfileMenu = null;
    target.viewPager = null;
    target.bannerPageIndicator = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer keep it reachable.
    imgQrCodeView.setOnClickListener(null);
    imgQrCodeView = null;
    llSignOutView.setOnClickListener(null);
    llSignOutView = null;

    // The superclass releases its own bindings only after this class has cleared its own.
    super.unbind();
  }
}
