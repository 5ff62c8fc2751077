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

import binding.ClickListener;
import binding.ViewFinder;

/**
 * Binds the views of MyAccountFragment's layout into its fields and wires its click handlers. The
 * clickable views are kept here so unbind() can detach their listeners.
 */
public class MyAccountFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyAccountFragment target;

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
   * `target` is final because each anonymous listener below captures it. Any id missing from
   * `source`, or of the wrong class, fails here at bind time rather than later.
   */
  public MyAccountFragment_ViewBinding(final MyAccountFragment target, View source) {
    // The base binding runs first so it binds its own views before this class assigns the
    // fragment's fields.
    super(target, source);

    this.target = target;

    // Reused for each clickable view. It is held long enough to set the field, remember the view
    // and attach its listener.
    View view;
    target.tvName = ViewFinder.findTypedView(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvMemberId = ViewFinder.findTypedView(source, R.id.tvMemberId, "field 'tvMemberId'", TextView.class);
    target.tvEmailAddress = ViewFinder.findTypedView(source, R.id.tvEmailAddress, "field 'tvEmailAddress'", TextView.class);
    // Clickable views are looked up untyped first, so a missing id is reported against both the
    // field and the click method. They are cast afterwards for the field.
    view = ViewFinder.findView(source, R.id.mrlOverView, "field 'mrlOverView' and method 'onOverviewClick'");
    target.mrlOverView = ViewFinder.castView(view, R.id.mrlOverView, "field 'mrlOverView'", MaterialRippleLayout.class);
    // Kept so unbind() can clear this view's listener even after the fragment field is nulled.
    viewOverView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onOverviewClick();
      }
    });
    view = ViewFinder.findView(source, R.id.mrlHRCares, "field 'mrlHRCares' and method 'onHRCaresClick'");
    target.mrlHRCares = ViewFinder.castView(view, R.id.mrlHRCares, "field 'mrlHRCares'", MaterialRippleLayout.class);
    viewHRCares = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onHRCaresClick();
      }
    });
    view = ViewFinder.findView(source, R.id.mrlMessageUs, "field 'mrlMessageUs' and method 'onMessageUsClick'");
    target.mrlMessageUs = ViewFinder.castView(view, R.id.mrlMessageUs, "field 'mrlMessageUs'", MaterialRippleLayout.class);
    viewMessageUs = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onMessageUsClick();
      }
    });
    target.flContainer = ViewFinder.findTypedView(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    target.tvMenuDashBoardWhatsNewTag = ViewFinder.findTypedView(source, R.id.tvMenuDashBoardWhatsNewTag, "field 'tvMenuDashBoardWhatsNewTag'", TextView.class);
    target.tvMenuDashBoardSeeLatestTag = ViewFinder.findTypedView(source, R.id.tvMenuDashBoardSeeLatestTag, "field 'tvMenuDashBoardSeeLatestTag'", TextView.class);
    target.rvWhatsNew = ViewFinder.findTypedView(source, R.id.rvWhatsNew, "field 'rvWhatsNew'", RecyclerView.class);
    target.civProfilePicture = ViewFinder.findTypedView(source, R.id.civProfilePicture, "field 'civProfilePicture'", CircleImageView.class);
    target.tvCardTypeLabel = ViewFinder.findTypedView(source, R.id.tvCardTypeLabel, "field 'tvCardTypeLabel'", TextView.class);
    target.tvCardType = ViewFinder.findTypedView(source, R.id.tvCardType, "field 'tvCardType'", TextView.class);
    target.tvMemberIdLabel = ViewFinder.findTypedView(source, R.id.tvMemberIdLabel, "field 'tvMemberIdLabel'", TextView.class);
    target.tvEmailAddressLabel = ViewFinder.findTypedView(source, R.id.tvEmailAddressLabel, "field 'tvEmailAddressLabel'", TextView.class);
    target.tvOverView = ViewFinder.findTypedView(source, R.id.tvOverView, "field 'tvOverView'", TextView.class);
    target.tvMessageUs = ViewFinder.findTypedView(source, R.id.tvMessageUs, "field 'tvMessageUs'", TextView.class);
    target.tvLinks = ViewFinder.findTypedView(source, R.id.tvLinks, "field 'tvLinks'", TextView.class);
    view = ViewFinder.findView(source, R.id.mrlLinks, "field 'mrlLinks' and method 'onLinksClicked'");
    target.mrlLinks = ViewFinder.castView(view, R.id.mrlLinks, "field 'mrlLinks'", MaterialRippleLayout.class);
    viewLinks = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onLinksClicked();
      }
    });
    target.flTopCustomBlock = ViewFinder.findTypedView(source, R.id.flTopCustomBlock, "field 'flTopCustomBlock'", FrameLayout.class);
    target.imgTrophy = ViewFinder.findTypedView(source, R.id.imgTrophy, "field 'imgTrophy'", AppCompatImageView.class);
    target.imgLink = ViewFinder.findTypedView(source, R.id.imgLink, "field 'imgLink'", AppCompatImageView.class);
    target.imgMessageUs = ViewFinder.findTypedView(source, R.id.imgMessageUs, "field 'imgMessageUs'", AppCompatImageView.class);
    target.llHeader = ViewFinder.findTypedView(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.swipeRefresh = ViewFinder.findTypedView(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.llOverView = ViewFinder.findTypedView(source, R.id.llOverView, "field 'llOverView'", LinearLayout.class);
    target.llRWMCares = ViewFinder.findTypedView(source, R.id.llRWMCares, "field 'llRWMCares'", LinearLayout.class);
    target.llLinks = ViewFinder.findTypedView(source, R.id.llLinks, "field 'llLinks'", LinearLayout.class);
    target.llMessageUs = ViewFinder.findTypedView(source, R.id.llMessageUs, "field 'llMessageUs'", LinearLayout.class);
    target.imgPoints = ViewFinder.findTypedView(source, R.id.imgPoints, "field 'imgPoints'", AppCompatImageView.class);
    target.tvPoints = ViewFinder.findTypedView(source, R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.llPoints = ViewFinder.findTypedView(source, R.id.llPoints, "field 'llPoints'", LinearLayout.class);
    view = ViewFinder.findView(source, R.id.mrlPoints, "field 'mrlPoints' and method 'onPointsClick'");
    target.mrlPoints = ViewFinder.castView(view, R.id.mrlPoints, "field 'mrlPoints'", MaterialRippleLayout.class);
    viewPoints = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onPointsClick();
      }
    });
    target.imgCasino = ViewFinder.findTypedView(source, R.id.imgCasino, "field 'imgCasino'", AppCompatImageView.class);
    target.tvCasino = ViewFinder.findTypedView(source, R.id.tvCasino, "field 'tvCasino'", TextView.class);
    target.llCasino = ViewFinder.findTypedView(source, R.id.llCasino, "field 'llCasino'", LinearLayout.class);
    view = ViewFinder.findView(source, R.id.mrlCasino, "field 'mrlCasino' and method 'onCasinoClick'");
    target.mrlCasino = ViewFinder.castView(view, R.id.mrlCasino, "field 'mrlCasino'", MaterialRippleLayout.class);
    viewCasino = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onCasinoClick();
      }
    });
    target.imgVoucher = ViewFinder.findTypedView(source, R.id.imgVoucher, "field 'imgVoucher'", AppCompatImageView.class);
    target.tvVoucher = ViewFinder.findTypedView(source, R.id.tvVoucher, "field 'tvVoucher'", TextView.class);
    // llVouchers is bound as a FrameLayout. The layout must declare this id as a FrameLayout, or
    // the cast fails when the fragment binds.
    target.llVouchers = ViewFinder.findTypedView(source, R.id.llVouchers, "field 'llVouchers'", FrameLayout.class);
    view = ViewFinder.findView(source, R.id.mrlVouchers, "field 'mrlVouchers' and method 'onVoucherClick'");
    target.mrlVouchers = ViewFinder.castView(view, R.id.mrlVouchers, "field 'mrlVouchers'", MaterialRippleLayout.class);
    viewVouchers = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onVoucherClick();
      }
    });
    target.imgAnnouncement = ViewFinder.findTypedView(source, R.id.imgAnnouncement, "field 'imgAnnouncement'", AppCompatImageView.class);
    target.tvAnnouncement = ViewFinder.findTypedView(source, R.id.tvAnnouncement, "field 'tvAnnouncement'", TextView.class);
    target.llAnnouncement = ViewFinder.findTypedView(source, R.id.llAnnouncement, "field 'llAnnouncement'", LinearLayout.class);
    view = ViewFinder.findView(source, R.id.mrlAnnouncement, "field 'mrlAnnouncement' and method 'onAnnouncementClick'");
    target.mrlAnnouncement = ViewFinder.castView(view, R.id.mrlAnnouncement, "field 'mrlAnnouncement'", MaterialRippleLayout.class);
    viewAnnouncement = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onAnnouncementClick();
      }
    });
    target.flBottomCustomBlock = ViewFinder.findTypedView(source, R.id.flBottomCustomBlock, "field 'flBottomCustomBlock'", FrameLayout.class);
    // A tap on the QR image goes to onViewClicked, the only handler here not named after its view.
    view = ViewFinder.findView(source, R.id.imgMemberQRGen, "field 'imgMemberQRGen' and method 'onViewClicked'");
    target.imgMemberQRGen = ViewFinder.castView(view, R.id.imgMemberQRGen, "field 'imgMemberQRGen'", ImageView.class);
    viewMemberQRGen = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
    target.llHrTabs = ViewFinder.findTypedView(source, R.id.llHrTabs, "field 'llHrTabs'", LinearLayout.class);
    target.llMemberTabs = ViewFinder.findTypedView(source, R.id.llMemberTabs, "field 'llMemberTabs'", LinearLayout.class);
    target.tvViewPointsHistory = ViewFinder.findTypedView(source, R.id.tvViewPointsHistory, "field 'tvViewPointsHistory'", TextView.class);
    target.progressBar = ViewFinder.findTypedView(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvEVoucherBadge = ViewFinder.findTypedView(source, R.id.tvEVoucherBadge, "field 'tvEVoucherBadge'", TextView.class);
    target.flMainLayout = ViewFinder.findTypedView(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
    target.llLayout1 = ViewFinder.findTypedView(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
    target.flLayout2 = ViewFinder.findTypedView(source, R.id.flLayout2, "field 'flLayout2'", FrameLayout.class);
  }

  /**
   * Can be called only once per binding. A second call throws because `target` is already null.
   */
  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a re-entrant or repeated unbind hits the check above instead of
    // touching a half-cleared fragment.
    this.target = null;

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

    // Removing each listener drops the anonymous ClickListener, which holds a reference to the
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

    // The base class is unbound last, after this class has cleared everything it set.
    super.unbind();
  }
}
