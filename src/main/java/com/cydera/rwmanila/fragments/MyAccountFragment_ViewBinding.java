/*
 * Binds the inflated My Account layout into MyAccountFragment's view fields and connects nine
 * clickable views to the fragment's click handlers. The constructor first lets
 * BaseFragment_ViewBinding bind the base fields, then looks up each id in source and assigns the
 * matching field. unbind clears every field and listener and then defers to the base class. The
 * view* fields hold the clickable views so that unbind can still detach their listeners after the
 * target's own fields are nulled. A binding serves one bind/unbind cycle: after unbind, target is
 * null and a second call throws.
 */
package com.cydera.rwmanila.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyAccountFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyAccountFragment target;

  /**
   * Holds the same View object as target.mrlOverView; the other view* fields do the same for their
   * controls.
   */
  private View viewOverView;

  private View viewHRCares;

  private View viewMessageUs;

  private View viewLinks;

  private View viewPoints;

  private View viewCasino;

  private View viewAnnouncement;

  private View viewMemberQRGen;

  private View viewVouchers;

  /**
   * The findRequired* and castView calls throw IllegalStateException when an id is missing from
   * source or has an unexpected type, and the quoted description names the field in the message.
   * Because binding stops at the first failure, fields assigned before it stay set.
   */
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    super(target, source);

    this.target = target;

    // Reused for each clickable view, so that one lookup serves both the field cast and the
    // listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMemberId = Utils.findRequiredViewAsType(source, R.id.tvMemberId, "field 'tvMemberId'", TextView.class);
    target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tvEmailAddress, "field 'tvEmailAddress'", TextView.class);
    // Clickable views are looked up as a plain View first, which lets the same reference be kept
    // in viewOverView and given a listener before it is cast.
    view = Utils.findRequiredView(source, R.id.mrlOverView, "field 'mrlOverView' and method 'onOverviewClick'");
    target.mrlOverView = Utils.castView(view, R.id.mrlOverView, "field 'mrlOverView'", MaterialRippleLayout.class);
    viewOverView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The anonymous listener calls the handler through the final constructor parameter, so it
        // keeps its own reference to the fragment, separate from this.target.
        target.onOverviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mrlHRCares, "field 'mrlHRCares' and method 'onHRCaresClick'");
    target.mrlHRCares = Utils.castView(view, R.id.mrlHRCares, "field 'mrlHRCares'", MaterialRippleLayout.class);
    viewHRCares = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHRCaresClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.mrlMessageUs, "field 'mrlMessageUs' and method 'onMessageUsClick'");
    target.mrlMessageUs = Utils.castView(view, R.id.mrlMessageUs, "field 'mrlMessageUs'", MaterialRippleLayout.class);
    viewMessageUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onMessageUsClick();
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.tvMenuDashBoardWhatsNewTag = Utils.findRequiredViewAsType(source, R.id.tvMenuDashBoardWhatsNewTag, "field 'tvMenuDashBoardWhatsNewTag'", TextView.class);
    target.tvMenuDashBoardSeeLatestTag = Utils.findRequiredViewAsType(source, R.id.tvMenuDashBoardSeeLatestTag, "field 'tvMenuDashBoardSeeLatestTag'", TextView.class);
    target.rvWhatsNew = Utils.findRequiredViewAsType(source, R.id.rvWhatsNew, "field 'rvWhatsNew'", RecyclerView.class);
    target.civProfilePicture = Utils.findRequiredViewAsType(source, R.id.civProfilePicture, "field 'civProfilePicture'", CircleImageView.class);
    target.tvCardTypeLabel = Utils.findRequiredViewAsType(source, R.id.tvCardTypeLabel, "field 'tvCardTypeLabel'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tvCardType, "field 'tvCardType'", TextView.class);
    target.tvMemberIdLabel = Utils.findRequiredViewAsType(source, R.id.tvMemberIdLabel, "field 'tvMemberIdLabel'", TextView.class);
    target.tvEmailAddressLabel = Utils.findRequiredViewAsType(source, R.id.tvEmailAddressLabel, "field 'tvEmailAddressLabel'", TextView.class);
    target.tvOverView = Utils.findRequiredViewAsType(source, R.id.tvOverView, "field 'tvOverView'", TextView.class);
    target.tvMessageUs = Utils.findRequiredViewAsType(source, R.id.tvMessageUs, "field 'tvMessageUs'", TextView.class);
    target.tvLinks = Utils.findRequiredViewAsType(source, R.id.tvLinks, "field 'tvLinks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mrlLinks, "field 'mrlLinks' and method 'onLinksClicked'");
    target.mrlLinks = Utils.castView(view, R.id.mrlLinks, "field 'mrlLinks'", MaterialRippleLayout.class);
    viewLinks = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLinksClicked();
      }
    });
    // flTopCustomBlock and flBottomCustomBlock are bound as FrameLayout; the class given here must
    // match the view class in the layout or castView throws.
    target.flTopCustomBlock = Utils.findRequiredViewAsType(source, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);
    target.imgTrophy = Utils.findRequiredViewAsType(source, R.id.imgTrophy, "field 'imgTrophy'", AppCompatImageView.class);
    target.imgLink = Utils.findRequiredViewAsType(source, R.id.imgLink, "field 'imgLink'", AppCompatImageView.class);
    target.imgMessageUs = Utils.findRequiredViewAsType(source, R.id.imgMessageUs, "field 'imgMessageUs'", AppCompatImageView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llOverView = Utils.findRequiredViewAsType(source, R.id.llOverView, "field 'llOverView'", LinearLayout.class);
    target.llRWMCares = Utils.findRequiredViewAsType(source, R.id.llRWMCares, "field 'llRWMCares'", LinearLayout.class);
    target.llLinks = Utils.findRequiredViewAsType(source, R.id.llLinks, "field 'llLinks'", LinearLayout.class);
    target.llMessageUs = Utils.findRequiredViewAsType(source, R.id.llMessageUs, "field 'llMessageUs'", LinearLayout.class);
    target.imgPoints = Utils.findRequiredViewAsType(source, R.id.imgPoints, "field 'imgPoints'", AppCompatImageView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.llPoints = Utils.findRequiredViewAsType(source, R.id.llPoints, "field 'llPoints'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mrlPoints, "field 'mrlPoints' and method 'onPointsClick'");
    target.mrlPoints = Utils.castView(view, R.id.mrlPoints, "field 'mrlPoints'", MaterialRippleLayout.class);
    viewPoints = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPointsClick();
      }
    });
    target.imgCasino = Utils.findRequiredViewAsType(source, R.id.imgCasino, "field 'imgCasino'", AppCompatImageView.class);
    target.tvCasino = Utils.findRequiredViewAsType(source, R.id.tvCasino, "field 'tvCasino'", TextView.class);
    target.llCasino = Utils.findRequiredViewAsType(source, R.id.llCasino, "field 'llCasino'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mrlCasino, "field 'mrlCasino' and method 'onCasinoClick'");
    target.mrlCasino = Utils.castView(view, R.id.mrlCasino, "field 'mrlCasino'", MaterialRippleLayout.class);
    viewCasino = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCasinoClick();
      }
    });
    target.imgVoucher = Utils.findRequiredViewAsType(source, R.id.imgVoucher, "field 'imgVoucher'", AppCompatImageView.class);
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tvVoucher, "field 'tvVoucher'", TextView.class);
    // Unlike the other ll* rows, llVouchers is cast to FrameLayout, so the field type in
    // MyAccountFragment and the layout element must both stay FrameLayout.
    target.llVouchers = Utils.findRequiredViewAsType(source, R.id.llVouchers, "field 'llVouchers'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mrlVouchers, "field 'mrlVouchers' and method 'onVoucherClick'");
    target.mrlVouchers = Utils.castView(view, R.id.mrlVouchers, "field 'mrlVouchers'", MaterialRippleLayout.class);
    viewVouchers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onVoucherClick();
      }
    });
    target.imgAnnouncement = Utils.findRequiredViewAsType(source, R.id.imgAnnouncement, "field 'imgAnnouncement'", AppCompatImageView.class);
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tvAnnouncement, "field 'tvAnnouncement'", TextView.class);
    target.llAnnouncement = Utils.findRequiredViewAsType(source, R.id.llAnnouncement, "field 'llAnnouncement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mrlAnnouncement, "field 'mrlAnnouncement' and method 'onAnnouncementClick'");
    target.mrlAnnouncement = Utils.castView(view, R.id.mrlAnnouncement, "field 'mrlAnnouncement'", MaterialRippleLayout.class);
    viewAnnouncement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onAnnouncementClick();
      }
    });
    target.flBottomCustomBlock = Utils.findRequiredViewAsType(source, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);
    // The QR image is the only clickable view bound as a plain ImageView, and its handler is the
    // generically named onViewClicked.
    view = Utils.findRequiredView(source, R.id.imgMemberQRGen, "field 'imgMemberQRGen' and method 'onViewClicked'");
    target.imgMemberQRGen = Utils.castView(view, R.id.imgMemberQRGen, "field 'imgMemberQRGen'", ImageView.class);
    viewMemberQRGen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.llHrTabs = Utils.findRequiredViewAsType(source, R.id.llHrTabs, "field 'llHrTabs'", LinearLayout.class);
    target.llMemberTabs = Utils.findRequiredViewAsType(source, R.id.llMemberTabs, "field 'llMemberTabs'", LinearLayout.class);
    target.tvViewPointsHistory = Utils.findRequiredViewAsType(source, R.id.tvViewPointsHistory, "field 'tvViewPointsHistory'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvEVoucherBadge = Utils.findRequiredViewAsType(source, R.id.tvEVoucherBadge, "field 'tvEVoucherBadge'", TextView.class);
    target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.flLayout2 = Utils.findRequiredViewAsType(source, R.id.flLayout2, "field 'flLayout2'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing this.target, so the field resets below still
    // reach the fragment.
    MyAccountFragment target = this.target;
    // Guards the one-time rule: a second unbind finds target already null and fails here, before
    // any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes any later unbind fail at the check above.
    this.target = null;

    // After these assignments the fragment's view fields are null, so fragment code that runs
    // after unbind and reads them gets null.
    target.tvName = null;
    target.tvMemberId = null;
    target.tvEmailAddress = null;
    target.mrlOverView = null;
    target.mrlHRCares = null;
    target.mrlMessageUs = null;
    target.flContainer = null;
    target.tvMenuDashBoardWhatsNewTag = null;
    target.tvMenuDashBoardSeeLatestTag = null;
    target.rvWhatsNew = null;
    target.civProfilePicture = null;
    target.tvCardTypeLabel = null;
    target.tvCardType = null;
    target.tvMemberIdLabel = null;
    target.tvEmailAddressLabel = null;
    target.tvOverView = null;
    target.tvMessageUs = null;
    target.tvLinks = null;
    target.mrlLinks = null;
    target.flTopCustomBlock = null;
    target.imgTrophy = null;
    target.imgLink = null;
    target.imgMessageUs = null;
    target.llHeader = null;
    target.swipeRefresh = null;
    target.llOverView = null;
    target.llRWMCares = null;
    target.llLinks = null;
    target.llMessageUs = null;
    target.imgPoints = null;
    target.tvPoints = null;
    target.llPoints = null;
    target.mrlPoints = null;
    target.imgCasino = null;
    target.tvCasino = null;
    target.llCasino = null;
    target.mrlCasino = null;
    target.imgVoucher = null;
    target.tvVoucher = null;
    target.llVouchers = null;
    target.mrlVouchers = null;
    target.imgAnnouncement = null;
    target.tvAnnouncement = null;
    target.llAnnouncement = null;
    target.mrlAnnouncement = null;
    target.flBottomCustomBlock = null;
    target.imgMemberQRGen = null;
    target.llHrTabs = null;
    target.llMemberTabs = null;
    target.tvViewPointsHistory = null;
    target.progressBar = null;
    target.tvEVoucherBadge = null;
    target.flMainLayout = null;
    target.llLayout1 = null;
    target.flLayout2 = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds a reference to the
    // fragment.
    viewOverView.setOnClickListener(null);
    viewOverView = null;
    viewHRCares.setOnClickListener(null);
    viewHRCares = null;
    viewMessageUs.setOnClickListener(null);
    viewMessageUs = null;
    viewLinks.setOnClickListener(null);
    viewLinks = null;
    viewPoints.setOnClickListener(null);
    viewPoints = null;
    viewCasino.setOnClickListener(null);
    viewCasino = null;
    viewVouchers.setOnClickListener(null);
    viewVouchers = null;
    viewAnnouncement.setOnClickListener(null);
    viewAnnouncement = null;
    viewMemberQRGen.setOnClickListener(null);
    viewMemberQRGen = null;

    // Called last so that the base binding clears its own fields after this subclass has finished
    // with the shared target.
    super.unbind();
  }
}
