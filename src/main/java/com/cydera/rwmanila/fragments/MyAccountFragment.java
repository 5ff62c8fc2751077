/*
 * Shows the signed-in member's dashboard: a header filled from values stored through ThemeUtils, a
 * row of tabs whose clicks swap a child fragment into flContainer, and pull-to-refresh that
 * fetches account data again. The stored card type code decides whether the member or HR tab row
 * shows, and the same choice selects the custom blocks and the argument passed to the links
 * fragment. A refresh chains an account sync, a getTotalPoints cloud call and a
 * getNewEVoucherCount cloud call, writes the results back into ThemeUtils, and then rebuilds the
 * header on the UI thread with populateDashboard. Finished refreshes are counted, and once the
 * count passes six the next pull goes through a one-minute throttle. The host activity must
 * implement MyAccountListener, and a static reference to the live instance is kept from
 * onCreateView until onDestroyView.
 */
package com.cydera.rwmanila.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.balysv.materialripple.MaterialRippleLayout;
import com.parse.GetCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import bolts.CancellationTokenSource;
import bolts.Continuation;
import bolts.Task;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.fragments.memberlinks.MemberLinksFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import models.PageType;
import models.MenuItem2;
import models.MemberRecord;
import models.MemberAccount;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import utils.DateUtils;
import utils.StringUtils;

import sync.AccountSyncer;

import models.MemberLoginResult;

import qrcode.QrCodeBuilder;

/**
 * Implements OverviewListener so the overview child can report that a membership was found, and
 * LoadingListener so the e-voucher child can report loading changes.
 */
public class MyAccountFragment extends BaseFragment implements MemberOverviewFragment.OverviewListener, EVouchersFragment.LoadingListener
{
    /**
     * Set to the most recent instance in onCreateView and cleared in onDestroyView, so getInstance
     * returns null before the first view exists and after it is destroyed.
     */
    private static MyAccountFragment instance;
    private View rootView;
    /**
     * Holds the ButterKnife binding made in onCreateView. Unbinding in onDestroyView sets the
     * bound view fields to null, which is why later async callbacks check isFragmentActive or test
     * views for null.
     */
    Unbinder unbinder;
    @BindView(R.id.ivTopBanner) AppCompatImageView imgTrophy;
    @BindView(R.id.ivMyLinks) AppCompatImageView imgLink;
    @BindView(R.id.ivHelpDesk) AppCompatImageView imgMessageUs;
    @BindView(R.id.ivPoints) AppCompatImageView imgPoints;
    @BindView(R.id.ivCasino) AppCompatImageView imgCasino;
    @BindView(R.id.ivVoucher) AppCompatImageView imgVoucher;
    @BindView(R.id.ivAnnouncement) AppCompatImageView imgAnnouncement;
    @BindView(R.id.ivMemberQRGen) ImageView imgMemberQRGen;
    @BindView(R.id.swipeRefresh) public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.mrlOverView) MaterialRippleLayout mrlOverView;
    @BindView(R.id.mrlMessageUs) MaterialRippleLayout mrlMessageUs;
    @BindView(R.id.mrlLinks) MaterialRippleLayout mrlLinks;
    @BindView(R.id.mrlHRCares) MaterialRippleLayout mrlHRCares;
    @BindView(R.id.mrlPoints) MaterialRippleLayout mrlPoints;
    @BindView(R.id.mrlCasino) MaterialRippleLayout mrlCasino;
    @BindView(R.id.mrlVouchers) MaterialRippleLayout mrlVouchers;
    @BindView(R.id.mrlAnnouncements) MaterialRippleLayout mrlAnnouncement;
    @BindView(R.id.flContainer) FrameLayout flContainer;
    @BindView(R.id.flTopCustomBlock) FrameLayout flTopCustomBlock;
    @BindView(R.id.flBottomCustomBlock) FrameLayout flBottomCustomBlock;

    @BindView(R.id.rvWhatsNew) RecyclerView rvWhatsNew;
    @BindView(R.id.civProfilePicture) CircleImageView civProfilePicture;

    @BindView(R.id.llMemberTabs) LinearLayout llMemberTabs;
    @BindView(R.id.llHRTabs) LinearLayout llHrTabs;

    @BindView(R.id.tvMemberName) TextView tvName;
    @BindView(R.id.tvMemberIdLabel) TextView tvMemberIdLabel;
    @BindView(R.id.tvMemberId) TextView tvMemberId;
    @BindView(R.id.tvMemberCardTypeLabel) TextView tvCardTypeLabel;
    @BindView(R.id.tvMemberCardType) TextView tvCardType;
    @BindView(R.id.tvEmailAddressLabel) TextView tvEmailAddressLabel;
    @BindView(R.id.tvEmailAddress) TextView tvEmailAddress;

    @BindView(R.id.tvOverView) TextView tvOverView;
    @BindView(R.id.tvMessageUs) TextView tvMessageUs;
    @BindView(R.id.tvLinks) TextView tvLinks;
    @BindView(R.id.tvPoints) TextView tvPoints;
    @BindView(R.id.tvCasino) TextView tvCasino;
    @BindView(R.id.tvVoucher) TextView tvVoucher;
    @BindView(R.id.tvAnnouncement) TextView tvAnnouncement;
    @BindView(R.id.tvViewPointsHistory) TextView tvViewPointsHistory;
    @BindView(R.id.tvWhatsNew) TextView tvMenuDashBoardWhatsNewTag;
    @BindView(R.id.tvSeeLatest) TextView tvMenuDashBoardSeeLatestTag;

    @BindView(R.id.llPoints) LinearLayout llPoints;
    @BindView(R.id.llCasino) LinearLayout llCasino;
    @BindView(R.id.llMessageUs) LinearLayout llMessageUs;
    @BindView(R.id.llHRCares) LinearLayout llRWMCares;
    @BindView(R.id.llVoucher) FrameLayout llVouchers;
    @BindView(R.id.llAnnouncements) LinearLayout llAnnouncement;
    @BindView(R.id.llOverView) LinearLayout llOverView;
    @BindView(R.id.llLinks) LinearLayout llLinks;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    @BindView(R.id.llLayout1) LinearLayout llLayout1;
    @BindView(R.id.llHeader) LinearLayout llHeader;
    @BindView(R.id.flLayout2) FrameLayout flLayout2;
    @BindView(R.id.flMainLayout) FrameLayout flMainLayout;
    @BindView(R.id.tvVoucherBadge) TextView tvEVoucherBadge;

    /**
     * Either FOR_EMPLOYEE or FOR_MEMBER, set by populateDashboard from the card type code. It is
     * null until populateDashboard first runs, and onActivityCreated calls populateDashboard
     * before any tab can be clicked.
     */
    private String accountType;

    /**
     * The host activity, cast in onAttach. It receives header heights, requests to open the points
     * history, and the expired-session signal.
     */
    private MyAccountListener listener8;
    /**
     * True until the first dashboard load that has a network connection, and that load is the only
     * one that shows the progress bar. It also gates initDefaults in onActivityCreated.
     */
    private boolean firstLoad = true;
    /**
     * Its token is passed to the account sync, and onDestroyView cancels it. It is created again
     * each time the view is created.
     */
    CancellationTokenSource cancellationSource = new CancellationTokenSource();
    /**
     * Callbacks to the host activity. onAttach rejects any context that does not implement this
     * interface.
     */
    public interface MyAccountListener
    {
        /**
         * Receives the header's measured height after the overview child reports a membership.
         */
        void onHeaderHeightChanged(int height);
        /**
         * Receives the header's measured height when the casino tab opens.
         */
        void onCasinoHeaderMeasured(int height);
        void onViewPointsHistory();
        /**
         * Called when the member record query fails with error code 101.
         */
        void onSessionExpired();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Sets the Roboto-Regular face on the header and tab labels. It needs the bound views, so it
     * runs from onActivityCreated, after binding.
     */
    private void applyFont(){
        RWMApp.setFont("Roboto-Regular.ttf", tvName,tvMemberIdLabel, tvMemberId, tvCardTypeLabel, tvCardType,tvEmailAddressLabel,tvEmailAddress,tvOverView,tvMessageUs,tvLinks,tvPoints,tvCasino,tvVoucher,tvAnnouncement);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.fragment_my_account, container, false);
        // Binding has to happen before any annotated view field is used, and onActivityCreated
        // relies on these fields being set.
        unbinder= ButterKnife.bind(this,v);
        rootView = v;
        instance = this;
        // A new source is created because onDestroyView cancelled the previous one, and a token
        // from a cancelled source is already cancelled.
        cancellationSource = new CancellationTokenSource();

        return rootView;
    }

    /**
     * Fetches the first member record for the stored member key. The record itself is not used.
     * The call drives the refresh spinner and detects error code 101, which is passed to the host
     * as an expired session. Other errors are printed.
     */
    private void loadMemberData(){
        swipeRefresh.setRefreshing(true);
        MemberRecord.forAccount(MemberAccount.fromKey(ThemeUtils.getMemberKey())).getFirstInBackground(new GetCallback<MemberRecord>() {
            @Override
            public void done(MemberRecord voucher, ParseException e) {
                // The callback can arrive after the view is gone, and returning early keeps it
                // from touching unbound views.
                if (!isFragmentActive(MyAccountFragment.this)) return;
                swipeRefresh.setRefreshing(false);

                if (e != null) {
                    // Code 101 goes to the host through listener8, which onAttach guarantees is
                    // set for an attached fragment.
                    if (e.getCode() == 101) {
                        listener8.onSessionExpired();
                    } else e.printStackTrace();
                }
            }
        });
    }

    /**
     * Blanks the stored point and balance values so that a refresh starts from empty. Any value
     * the server leaves out of its reply stays blank afterwards.
     */
    private void clearCachedValues() {
        ThemeUtils.setTierToday("");
        ThemeUtils.setTierTotal("");

        ThemeUtils.setEligibleGamingToday("");
        ThemeUtils.setBalanceGaming("");
        ThemeUtils.setNextExpiringDate("");

        ThemeUtils.setEligibleLoyaltyInternalToday("");
        ThemeUtils.setBalanceLoyalty("");
        ThemeUtils.setBalanceLoyaltySnapshot("");
    }

    /**
     * Gives every tab its night inactive look so the caller can then highlight one. It is called
     * only from night-mode branches, so applyThemeColors takes its night path and first re-tints
     * every icon, including any icon a previous active tab had tinted.
     */
    private void resetTabColors(){
        applyThemeColors();
        llPoints.setBackgroundResource(R.color.night_dashboard_tab_normal_background);
        llCasino.setBackgroundResource(R.color.night_dashboard_tab_normal_background);
        llVouchers.setBackgroundResource(R.color.night_dashboard_tab_normal_background);
        llAnnouncement.setBackgroundResource(R.color.night_dashboard_tab_normal_background);
        llOverView.setBackgroundResource(R.color.night_dashboard_tab_normal_background);
        llLinks.setBackgroundResource(R.color.night_dashboard_tab_normal_background);
        llMessageUs.setBackgroundResource(R.color.night_dashboard_tab_normal_background);
        llRWMCares.setBackgroundResource(R.color.night_dashboard_tab_normal_background);

        // The tab labels get the normal night text colour here. The HR cares tab has no label
        // field, so only its background is reset.
        tvPoints.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_normal_icon_text));
        tvCasino.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_normal_icon_text));
        tvVoucher.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_normal_icon_text));
        tvAnnouncement.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_normal_icon_text));
        tvOverView.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_normal_icon_text));
        tvLinks.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_normal_icon_text));
        tvMessageUs.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_normal_icon_text));
    }


    /**
     * Swaps the given fragment into flContainer, replacing whatever the current tab shows, and
     * ignores null. It uses commit, which throws if the activity state has already been saved,
     * unlike the commitAllowingStateLoss calls in populateDashboard.
     */
    private void replaceChildFragment(Fragment voucherFragment) {
        if (voucherFragment == null){
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.flContainer, voucherFragment)
                .commit();
    }

    /**
     * Returns the live instance or null, as described at the instance field.
     */
    public static MyAccountFragment getInstance(){
        return instance;
    }

    /**
     * Rebuilds the header and tab row from values stored through ThemeUtils and makes no network
     * call of its own. It runs once in onActivityCreated and again each time a refresh chain
     * finishes while the fragment is active.
     */
    private void populateDashboard() {
        String encodedPhoto = ThemeUtils.getProfilePicture();
        // The photo is stored as Base64, and an empty value leaves the current picture in place.
        // If the decoded bytes do not form an image, decodeByteArray returns null and the picture
        // is cleared.
        if (!StringUtils.isNullOrEmpty(encodedPhoto)) {
            byte[] decodedString = Base64.decode(encodedPhoto, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            civProfilePicture.setImageBitmap(decodedByte);
        }

        tvName.setText(ThemeUtils.getMemberName());
        tvMemberId.setText(ThemeUtils.getMemberId());
        tvEmailAddress.setText(ThemeUtils.getEmailAddress());

        // A card type equal to the invalid_card string is shown as the special string instead.
        if (ThemeUtils.getCardType().equals(context.getResources().getString(R.string.invalid_card))) {
            tvCardType.setText(context.getResources().getString(R.string.special));
        } else {
            tvCardType.setText(ThemeUtils.getCardType());
        }

        // Card type code H1E marks an employee account. It selects the HR tab row and the HR
        // Dashboard custom blocks and is tracked as the HR screen. Any other code, including an
        // empty one, is treated as a member.
        if (ThemeUtils.getCardTypeCode().equals("H1E")) {
            accountType = "FOR_EMPLOYEE";
            RWMApp.trackScreen("Dashboard HR");
        } else {
            accountType = "FOR_MEMBER";
            RWMApp.trackScreen("Dashboard Member");
        }

        if (accountType.equals("FOR_MEMBER")) {
            // Custom blocks fill the top and bottom slots for the Dashboard page. A null block
            // leaves its slot unchanged.
            CustomBlockFragment blockFragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Dashboard", "Top");
            if (blockFragment != null) {
                FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
                fragmentManager.replace(R.id.flTopCustomBlock, blockFragment);
                // commitAllowingStateLoss means this does not throw if the state is already saved.
                // That matters because populateDashboard also runs at the end of the async
                // refresh.
                fragmentManager.commitAllowingStateLoss();
            }
            CustomBlockFragment bottomBlockFragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Dashboard", "Bottom");
            if (bottomBlockFragment != null) {
                FragmentTransaction fragmentManagerBottom = getChildFragmentManager().beginTransaction();
                fragmentManagerBottom.replace(R.id.flBottomCustomBlock, bottomBlockFragment);
                fragmentManagerBottom.commitAllowingStateLoss();
            }

            llHrTabs.setVisibility(View.GONE);
            llMemberTabs.setVisibility(View.VISIBLE);
        } else {
            // Fills the same two slots, this time for the HR Dashboard page.
            CustomBlockFragment blockFragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "HR Dashboard", "Top");
            if (blockFragment != null) {
                FragmentTransaction fragmentManager = getChildFragmentManager().beginTransaction();
                fragmentManager.replace(R.id.flTopCustomBlock, blockFragment);
                fragmentManager.commitAllowingStateLoss();
            }
            CustomBlockFragment bottomBlockFragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "HR Dashboard", "Bottom");
            if (bottomBlockFragment != null) {
                FragmentTransaction fragmentManagerBottom = getChildFragmentManager().beginTransaction();
                fragmentManagerBottom.replace(R.id.flBottomCustomBlock, bottomBlockFragment);
                fragmentManagerBottom.commitAllowingStateLoss();
            }

            llHrTabs.setVisibility(View.VISIBLE);
            llMemberTabs.setVisibility(View.GONE);
        }
        // Shows the points tab as pressed by default, which matches the overview content loaded
        // below because the points tab also opens the overview.
        mrlPoints.setBackgroundResource(R.drawable.gray_pressed_state);
        mrlCasino.setBackgroundResource(R.drawable.gray_normal_state);
        mrlVouchers.setBackgroundResource(R.drawable.gray_normal_state);
        mrlAnnouncement.setBackgroundResource(R.drawable.gray_normal_state);



        // In night mode the default active tab is points for members and overview for HR, matching
        // whichever tab row is visible.
        if (ThemeUtils.isNightModeEnabled()){
            resetTabColors();
            if(accountType.equals("FOR_MEMBER")){
                llPoints.setBackgroundResource(R.color.night_dashboard_tab_active_background);
                DrawableCompat.setTint(imgPoints.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_dashboard_tab_active_icon_text));
                tvPoints.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_active_icon_text));
            }else{
                llOverView.setBackgroundResource(R.color.night_dashboard_tab_active_background);
                DrawableCompat.setTint(imgTrophy.getDrawable(),ContextCompat.getColor(getActivity(), R.color.night_dashboard_tab_active_icon_text));
                tvOverView.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_active_icon_text));;
            }
        }

        // The QR code encodes the member id at a size of 87 by 87. With no id, the image keeps its
        // current content.
        if (!StringUtils.isNullOrEmpty(ThemeUtils.getMemberId())) {
            Bitmap qrCode = QrCodeBuilder.from(ThemeUtils.getMemberId()).withSize(87, 87).toBitmap();
            imgMemberQRGen.setImageBitmap(qrCode);
        }

        // The overview child calls back onMembershipFound, which reports the header height to the
        // host.
        MemberOverviewFragment overviewFragment = MemberOverviewFragment.newInstance();
        overviewFragment.setListener(MyAccountFragment.this);
        replaceChildFragment(overviewFragment);
        // Stops the spinner even when no refresh is in progress.
        swipeRefresh.setRefreshing(false);
    }

    /**
     * In night mode, tints each tab icon with the night description colour and darkens the three
     * main layouts. In day mode, sets the tab backgrounds to transparent and leaves icons and
     * layouts as they are.
     */
    private void applyThemeColors(){
        if (ThemeUtils.isNightModeEnabled()){
            DrawableCompat.setTint(imgTrophy.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            DrawableCompat.setTint(imgLink.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            DrawableCompat.setTint(imgMessageUs.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            DrawableCompat.setTint(imgPoints.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            DrawableCompat.setTint(imgCasino.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            DrawableCompat.setTint(imgVoucher.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            DrawableCompat.setTint(imgAnnouncement.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            DrawableCompat.setTint(imgAnnouncement.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_white_descriptions));
            // getResources is used here instead of getActivity, which gives the same colour while
            // the fragment is attached.
            flMainLayout.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            llLayout1.setBackgroundColor(getResources().getColor(R.color.night_dark_black));
            flLayout2.setBackgroundColor(getResources().getColor(R.color.night_dark_black));

        }else{
            llLinks.setBackgroundResource(R.color.transparent);
            llOverView.setBackgroundResource(R.color.transparent);
            llRWMCares.setBackgroundResource(R.color.transparent);
            llMessageUs.setBackgroundResource(R.color.transparent);
            llPoints.setBackgroundResource(R.color.transparent);
            llCasino.setBackgroundResource(R.color.transparent);
            llVouchers.setBackgroundResource(R.color.transparent);
            llAnnouncement.setBackgroundResource(R.color.transparent);
        }
    }

    /**
     * Runs the whole refresh when the network is available: it saves the old point values, clears
     * the stored values, then runs a chain in which each onSuccess stage runs only if the previous
     * stage succeeded. A final continueWith runs on the UI thread whatever the outcome. Without a
     * network connection it stops the spinner and shows a snackbar, and nothing is cleared or
     * counted.
     */
    private void loadDashboardData() {
        if (RWMApp.isNetworkAvailable()) {
            // Only the first networked load shows the progress bar. Later refreshes rely on the
            // swipe spinner.
            if (firstLoad) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                firstLoad = false;
            }

            // The old values are read before clearCachedValues blanks them, so the points stage
            // can tell whether anything changed.
            final String previousTierToday = ThemeUtils.getTierToday();
            final String previousTierTotal = ThemeUtils.getTierTotal();
            final String previousEligibleGamingToday = ThemeUtils.getEarnedTodayGamingPoints();
            clearCachedValues();

            // The sync receives this fragment's cancellation token, so onDestroyView can cancel
            // it.
            AccountSyncer.INSTANCE.syncAccount(context, cancellationSource.getToken()).onSuccess(new Continuation<Map<String, String>, Task<Void>>() {
                @Override
                public Task<Void> then(Task<Map<String, String>> task) throws Exception {
                    // A null result, or a login result that has an error, throws. That fails the
                    // task and skips every onSuccess stage until the final continueWith.
                    if (task.getResult() != null) {
                        Map<String, String> jsonData = task.getResult();
                        MemberLoginResult loginResult = new MemberLoginResult(activity, jsonData, ThemeUtils.getMemberId(), ThemeUtils.getPassword(), "1");

                        loginResult.setMainMember(false);
                        if (loginResult.hasError()) {
                            throw new Exception(loginResult.getErrorMessage());
                        }

                        // These flags are set only after a successful sync and before the points
                        // call starts.
                        ThemeUtils.setAccountSynced(true);
                        ThemeUtils.setMemberDataLoaded(true);
                        ThemeUtils.setCasinoSelected(false);

                        Log.d("OK", "Success");

                        return null;
                    }

                    throw new Exception(getResources().getString(R.string.error_occured));
                }
            }).onSuccessTask(new Continuation<Task<Void>, Task<Map<String, Object>>>() {
                @Override
                public Task<Map<String, Object>> then(Task<Task<Void>> task) throws Exception {

                    // The credentials are read from ThemeUtils when this stage runs, not when the
                    // chain was built.
                    Map<String, Object> params = new HashMap();
                    params.put("memberId", ThemeUtils.getMemberId());
                    params.put("password", ThemeUtils.getPassword());
                    params.put("isDev", String.valueOf(RWMApp.isDev));

                    return ParseCloud.callFunctionInBackground("getTotalPoints", params);
                }
            }).onSuccess(new Continuation<Map<String, Object>, Object>() {
                @Override
                public Object then(Task<Map<String, Object>> task) throws Exception {
                    // Holds the cloud function's reply. Each key below is applied only when
                    // present, so a missing key leaves the value that clearCachedValues blanked.
                    Map<String, Object> result = task.getResult();

                    // pointsChanged never goes back to false: once any field differs from its
                    // saved value, later matching fields write true again. Example: tierToday
                    // differs, so true is stored; tierTotal then matches, but
                    // setPointsChanged(pointsChanged) still writes true. If every present field
                    // matches, false is stored. If none of the three keys is present, the flag is
                    // not written.
                    boolean pointsChanged = false;
                    if (result.get("tierToday") != null) {
                        // equals compares the raw reply object with the saved string, so a value
                        // that is not a String never matches and counts as a change.
                        if (result.get("tierToday").equals(previousTierToday)) {
                            ThemeUtils.setPointsChanged(pointsChanged);
                        } else {
                            pointsChanged = true;
                            ThemeUtils.setPointsChanged(true);
                        }

                        ThemeUtils.setTierToday(result.get("tierToday").toString());
                    }

                    if (result.get("tierTotal") != null) {
                        if (result.get("tierTotal").equals(previousTierTotal)) {
                            ThemeUtils.setPointsChanged(pointsChanged);
                        } else {
                            pointsChanged = true;
                            ThemeUtils.setPointsChanged(true);
                        }

                        ThemeUtils.setTierTotal(result.get("tierTotal").toString());
                    }

                    // Today is formatted and parsed back through yyyy-MM-dd so that it and the
                    // stored tdd date are compared as whole days.
                    Date today = DateUtils.parseDate("yyyy-MM-dd", DateUtils.formatDate("yyyy-MM-dd", Calendar.getInstance().getTime()));
                    Date tokenDate = DateUtils.parseDate("yyyy-MM-dd", ThemeUtils.getTdd());
                    Object eligibleGamingToday = result.get("eligibleGamingToday");
                    if (eligibleGamingToday != null) {
                        // The value passes through Double, so a server value of 150 becomes 150.0
                        // and is compared and stored as the string 150.0. A value that is not
                        // numeric throws NumberFormatException and fails the chain.
                        Double eligbleGamingDouble = Double.parseDouble(eligibleGamingToday.toString());
                        if (String.valueOf(eligbleGamingDouble).equals(previousEligibleGamingToday)) {
                            ThemeUtils.setPointsChanged(pointsChanged);
                        } else {
                            pointsChanged = true;
                            ThemeUtils.setPointsChanged(true);
                        }

                        //Check if there is a date stored
                        if (tokenDate == null) {
                            ThemeUtils.setEligibleGamingToday(String.valueOf(eligbleGamingDouble));
                            ThemeUtils.setTdd((String) result.get("tdd"));
                        } else {
                            // With no stored date, or a stored date other than today, the new
                            // value and its tdd are stored. On the same day a value of zero or
                            // below is not written. Example: the stored tdd is today and the
                            // server returns 0, so neither the value nor tdd is written in this
                            // pass.
                            if (tokenDate.compareTo(today) != 0) {
                                ThemeUtils.setEligibleGamingToday(String.valueOf(eligbleGamingDouble));
                                ThemeUtils.setTdd((String) result.get("tdd"));
                            } else {
                                if (eligbleGamingDouble > 0) {

                                    ThemeUtils.setEligibleGamingToday(String.valueOf(eligbleGamingDouble));
                                    ThemeUtils.setTdd((String) result.get("tdd"));
                                }
                            }
                        }
                    }

                    if (result.get("balanceGaming") != null) {
                        ThemeUtils.setBalanceGaming(result.get("balanceGaming").toString());
                    }

                    if (result.get("nextExpiringDate") != null) {
                        ThemeUtils.setNextExpiringDate(result.get("nextExpiringDate").toString());
                    }

                    if (result.get("eligibleLoyaltyInternalToday") != null) {
                        ThemeUtils.setEligibleLoyaltyInternalToday(result.get("eligibleLoyaltyInternalToday").toString());
                    }

                    // The loyalty balance is written both as the current value and as a snapshot.
                    if (result.get("balanceLoyalty") != null) {
                        ThemeUtils.setBalanceLoyalty(result.get("balanceLoyalty").toString());
                        ThemeUtils.setBalanceLoyaltySnapshot(result.get("balanceLoyalty").toString());
                    }


                    // onSuccess runs only after a successful task, so this returns null, and the
                    // next stage ignores its input.
                    return task.getError();
                }
            }).onSuccessTask(new Continuation<Object, Task<Map<String, Object>>>() {
                @Override
                public Task<Map<String, Object>> then(Task<Object> task) throws Exception {
                    // Requests the count of new e-vouchers for the stored member id and card type
                    // code.
                    Map<String, Object> params = new HashMap();
                    params.put("memberId", ThemeUtils.getMemberId());
                    params.put("cardType", ThemeUtils.getCardTypeCode());

                    return ParseCloud.callFunctionInBackground("getNewEVoucherCount", params);
                }
            }).onSuccess(new Continuation<Map<String, Object>, Object>() {
                @Override
                public Object then(Task<Map<String, Object>> task) throws Exception {
                    Map<String, Object> result = task.getResult();
                    if (result.get("total") != null) {
                        // total is parsed from its string form, so text that is not an integer
                        // throws and fails the chain.
                        int total = Integer.parseInt(String.valueOf(result.get("total")));

                        // This stage may run off the UI thread, so view updates are posted to the
                        // UI executor. The null checks cover views unbound by onDestroyView before
                        // the posted work runs.
                        Task.UI_THREAD_EXECUTOR.execute(new Runnable() {
                            public void run() {
                                // Refreshes the card type text using the same invalid_card rule as
                                // populateDashboard.
                                if (ThemeUtils.getCardType().equals(context.getResources().getString(R.string.invalid_card))) {
                                    if (tvCardType != null) {
                                        tvCardType.setText(context.getResources().getString(R.string.special));
                                    }
                                } else {
                                    if (tvCardType != null) {
                                        tvCardType.setText(ThemeUtils.getCardType());
                                    }
                                }
                                // A positive count shows the badge with that number, and zero or
                                // less hides it. A missing total leaves the badge unchanged.
                                if (total > 0) {
                                    if (tvEVoucherBadge != null) {
                                        tvEVoucherBadge.setVisibility(View.VISIBLE);
                                        tvEVoucherBadge.setText(String.valueOf(result.get("total")));
                                    }
                                } else {
                                    if (tvEVoucherBadge != null) {
                                        tvEVoucherBadge.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                    }

                    return null;
                }
            }).continueWith(new Continuation<Object, Object>() {
                @Override
                public Object then(Task<Object> task) throws Exception {
                    // Runs on the UI thread whether the chain succeeded, failed or was cancelled.
                    // If the view is already gone it stops here, and the refresh is not counted.
                    if (!isFragmentActive(MyAccountFragment.this)) return null;
                    progressBar.setVisibility(View.GONE);
                    // The header is rebuilt from whatever ThemeUtils now holds, including values
                    // left blank by a stage that failed or was skipped.
                    populateDashboard();
                    swipeRefresh.setRefreshing(false);

                    // Each finished refresh raises the count. Once the count passes 6, both
                    // refresh handlers go through onThrottledRefresh.
                    ThemeUtils.setRefreshCount(ThemeUtils.getRefreshCount() + 1);

                    if (task.getError() != null) {
                        task.getError().printStackTrace();
                    }

                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        } else {
            swipeRefresh.setRefreshing(false);
            StringUtils.showSnackbar(rootView, this.getResources().getString(R.string.no_internet), true);
        }
    }

    /**
     * refreshThrottled is set while a throttle window is open. nextRefreshTime holds the
     * wall-clock millisecond when the window ends, or 0 when no window is open.
     */
    boolean refreshThrottled = false;
    long nextRefreshTime = 0;
    /**
     * Handles refreshes once the count passes 6. The first call opens a one-minute window, and
     * because the end time it just set is in the future, that call is refused with a toast. A call
     * after the window ends closes it, resets the count to 0 and loads. Example: a window opened
     * at time t ends at t plus 60000 ms, so a pull at t plus 30 s is refused and a pull at t plus
     * 65 s loads.
     */
    private void onThrottledRefresh() {
        Calendar calendar = Calendar.getInstance();

        if (!refreshThrottled) {
            refreshThrottled = true;
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.add(Calendar.MINUTE, 1);
            nextRefreshTime = calendar.getTimeInMillis();
        }

        if (nextRefreshTime != 0) {
            if (System.currentTimeMillis() >= nextRefreshTime) {
                refreshThrottled = false;
                ThemeUtils.setRefreshCount(0);
                nextRefreshTime = 0;
                loadDashboardData();
            } else {
                // A refused pull stops the spinner so it does not keep turning.
                swipeRefresh.setRefreshing(false);
                Toast.makeText(context, "Please wait for a few minutes.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sends the header's height to the host. While the height is still 0 it waits for the first
     * layout pass, and it does nothing when there is no host listener.
     */
    @Override
    public void onMembershipFound()
    {
        if (listener8 != null)
        {
            if (llHeader.getHeight() == 0)
            {
                //if height is not yet computed, the initial height will be 0. Pass the height once the layout has been drawn
                llHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        if (llHeader != null)
                        {
                            // The listener removes itself before reporting, so each registration
                            // sends the height once.
                            llHeader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            listener8.onHeaderHeightChanged(llHeader.getHeight());
                        }
                    }
                });
            } else listener8.onHeaderHeightChanged(llHeader.getHeight());
        }
    }

    /**
     * isLoading is ignored. Each call sets a click listener on the vouchers ripple layout that
     * opens the e-voucher tab through onVoucherClick.
     */
    @Override
    public void onLoadingChanged(Boolean isLoading) {
        mrlVouchers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onVoucherClick();
            }
        });
    }

    /**
     * Sets up the view in order: fonts, theme colours, the header from stored values, the refresh
     * listener, the title report, then the member record check. The refresh count and retry count
     * are reset to 0 so that a newly created view starts below the throttle.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        applyFont();
        applyThemeColors();
        if(firstLoad)
        {
            initDefaults();
        }

        ThemeUtils.setRefreshCount(0);
        ThemeUtils.setRefreshRetryCount(0);
        // loadDashboardData is not called here, so the header shows stored values until a refresh
        // runs.
        populateDashboard();

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Counts above 6 go through the one-minute throttle, and counts of 6 or fewer load
                // at once. Together the two conditions cover every count.
                if (ThemeUtils.getRefreshCount() > 6) {
                    onThrottledRefresh();
                } else if (ThemeUtils.getRefreshCount() <= 6) {
                    loadDashboardData();
                }
            }
        });
        // The distance is in pixels, so the physical pull needed to trigger a refresh depends on
        // screen density.
        swipeRefresh.setDistanceToTriggerSync(50);
        swipeRefresh.setSize(SwipeRefreshLayout.DEFAULT);

        // getListener comes from the base class. The host receives this class's simple name and
        // the menu title string.
        if(getListener() != null)
        {
            getListener().onResult(MyAccountFragment.class.getSimpleName(), getString(R.string.menu_mkiosk));
        }

        // Runs after populateDashboard, so its spinner shows over values that are already on
        // screen.
        loadMemberData();

        RWMApp.logSection("Gaming");
        RWMApp.logSection("Member Dashboard");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.llAnnouncements)
    public void onAnnouncementClick(){
        // Tab clicks follow one pattern: hide the progress bar, mark their own ripple layout as
        // pressed and the others as normal, in night mode reset every tab and highlight their own,
        // then swap the child fragment.
        progressBar.setVisibility(View.GONE);
        mrlCasino.setBackgroundResource(R.drawable.gray_normal_state);
        mrlPoints.setBackgroundResource(R.drawable.gray_normal_state);
        mrlVouchers.setBackgroundResource(R.drawable.gray_normal_state);
        mrlAnnouncement.setBackgroundResource(R.drawable.gray_pressed_state);

        if (ThemeUtils.isNightModeEnabled()){
            resetTabColors();
            llAnnouncement.setBackgroundResource(R.color.night_dashboard_tab_active_background);
            DrawableCompat.setTint(imgAnnouncement.getDrawable(),ContextCompat.getColor(getActivity(), R.color.night_dashboard_tab_active_icon_text));
            tvAnnouncement.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_active_icon_text));

        }
        // Sets the vouchers click listener again; see onLoadingChanged.
        onLoadingChanged(true);
        // Shows the mailbox placeholder fragment.
        replaceChildFragment(MailBoxComingSoonFragment.newInstance());

    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // Throws IllegalStateException when the host does not implement MyAccountListener, so
        // listener8 is non-null for any attached instance.
        if (context instanceof MyAccountListener)
        {
            listener8 = (MyAccountListener) context;
        } else throw new IllegalStateException("Context should implement MyAccountListener");
    }

    @OnClick(R.id.llCasino)
    public void onCasinoClick(){
        progressBar.setVisibility(View.GONE);
        // Casino, points, vouchers and announcements share one ripple group, and only those four
        // are reset here.
        mrlCasino.setBackgroundResource(R.drawable.gray_pressed_state);
        mrlPoints.setBackgroundResource(R.drawable.gray_normal_state);
        mrlVouchers.setBackgroundResource(R.drawable.gray_normal_state);
        mrlAnnouncement.setBackgroundResource(R.drawable.gray_normal_state);

        if (ThemeUtils.isNightModeEnabled()){
            resetTabColors();
            llCasino.setBackgroundResource(R.color.night_dashboard_tab_active_background);
            DrawableCompat.setTint(imgCasino.getDrawable(),ContextCompat.getColor(getActivity(), R.color.night_dashboard_tab_active_icon_text));
            tvCasino.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_active_icon_text));
        }
        // Opens the casino menu page with its source marked as mKiosk.
        MenuPageFragment mkioskFragment = MenuPageFragment.newInstance(MenuItem2.MainMenuType.CASINO);
        mkioskFragment.setSource("mKiosk");

        onLoadingChanged(true);
        replaceChildFragment(mkioskFragment);

        // Reports the header height to the host as the casino header height, waiting for layout if
        // the height is still 0.
        if (listener8 != null)
        {
            if (llHeader.getHeight() == 0)
            {
                //if height is not yet computed, the initial height will be 0. Pass the height once the layout has been drawn
                llHeader.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed first so the height is reported once.
                        llHeader.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        listener8.onCasinoHeaderMeasured(llHeader.getHeight());
                    }
                });
            } else listener8.onCasinoHeaderMeasured(llHeader.getHeight());
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super and unbind stops the sync for a view that is going away. The
        // continueWith stage also checks isFragmentActive.
        cancellationSource.cancel();
        super.onDestroyView();
        unbinder.unbind();
        // Cleared so that getInstance no longer returns a fragment without a view.
        instance = null;

        try {
            // Also removes this fragment from the activity's fragment manager. Failures, such as
            // committing after the state was saved, are printed and ignored.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.llHRCares)
    public void onHRCaresClick(){
        // HR tabs form their own ripple group: links, overview, HR cares and message us. In night
        // mode only this tab's background is highlighted, because it has no icon or label field.
        progressBar.setVisibility(View.GONE);
        mrlLinks.setBackgroundResource(R.drawable.gray_normal_state);
        mrlOverView.setBackgroundResource(R.drawable.gray_normal_state);
        mrlHRCares.setBackgroundResource(R.drawable.gray_pressed_state);
        mrlMessageUs.setBackgroundResource(R.drawable.gray_normal_state);

        if (ThemeUtils.isNightModeEnabled()){
            resetTabColors();
            llRWMCares.setBackgroundResource(R.color.night_dashboard_tab_active_background);
        }

        // Opens the HR care posts fragment.
        replaceChildFragment(HRCarePostsFragment.newInstance());
    }

    @OnClick(R.id.llLinks)
    public void onLinksClicked(){
        progressBar.setVisibility(View.GONE);
        mrlOverView.setBackgroundResource(R.drawable.gray_normal_state);
        mrlHRCares.setBackgroundResource(R.drawable.gray_normal_state);
        mrlMessageUs.setBackgroundResource(R.drawable.gray_normal_state);
        mrlLinks.setBackgroundResource(R.drawable.gray_pressed_state);

        if (ThemeUtils.isNightModeEnabled()){
            resetTabColors();
            llLinks.setBackgroundResource(R.color.night_dashboard_tab_active_background);
            DrawableCompat.setTint(imgLink.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_dashboard_tab_active_icon_text));
            tvLinks.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_active_icon_text));
        }

        // The links fragment receives 1 for employee accounts and 0 for members, read from
        // accountType as set by the last populateDashboard.
        replaceChildFragment(MemberLinksFragment.newInstance(accountType.equals("FOR_EMPLOYEE") ? 1 : 0));
    }

    @OnClick(R.id.llMessageUs)
    public void onMessageUsClick(){
        progressBar.setVisibility(View.GONE);
        mrlLinks.setBackgroundResource(R.drawable.gray_normal_state);
        mrlOverView.setBackgroundResource(R.drawable.gray_normal_state);
        mrlHRCares.setBackgroundResource(R.drawable.gray_normal_state);
        mrlMessageUs.setBackgroundResource(R.drawable.gray_pressed_state);

        if (ThemeUtils.isNightModeEnabled()){
            resetTabColors();
            llMessageUs.setBackgroundResource(R.color.night_dashboard_tab_active_background);
            DrawableCompat.setTint(imgMessageUs.getDrawable(), ContextCompat.getColor(getActivity(), R.color.night_dashboard_tab_active_icon_text));
            tvMessageUs.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_active_icon_text));
        }

        replaceChildFragment(MessageUsFragment.newInstance());
    }

    @OnClick(R.id.llOverView)
    public void onOverviewClick(){
        progressBar.setVisibility(View.GONE);
        mrlLinks.setBackgroundResource(R.drawable.gray_normal_state);
        mrlOverView.setBackgroundResource(R.drawable.gray_pressed_state);
        mrlHRCares.setBackgroundResource(R.drawable.gray_normal_state);
        mrlMessageUs.setBackgroundResource(R.drawable.gray_normal_state);

        if (ThemeUtils.isNightModeEnabled()){
            resetTabColors();
            llOverView.setBackgroundResource(R.color.night_dashboard_tab_active_background);
            DrawableCompat.setTint(imgTrophy.getDrawable(),ContextCompat.getColor(getActivity(), R.color.night_dashboard_tab_active_icon_text));
            tvOverView.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_active_icon_text));

        }
        // Each click creates a new overview fragment with this as its listener, so the header
        // height is reported again.
        MemberOverviewFragment memberOverviewFragment = MemberOverviewFragment.newInstance();
        memberOverviewFragment.setListener(MyAccountFragment.this);
        replaceChildFragment(memberOverviewFragment);
    }

    @OnClick(R.id.llPoints)
    public void onPointsClick(){
        // Unlike the other tabs, points leaves the progress bar as it is.
        mrlCasino.setBackgroundResource(R.drawable.gray_normal_state);
        mrlPoints.setBackgroundResource(R.drawable.gray_pressed_state);
        mrlVouchers.setBackgroundResource(R.drawable.gray_normal_state);
        mrlAnnouncement.setBackgroundResource(R.drawable.gray_normal_state);
        if (ThemeUtils.isNightModeEnabled()){

            resetTabColors();
            llPoints.setBackgroundResource(R.color.night_dashboard_tab_active_background);
            DrawableCompat.setTint(imgPoints.getDrawable(),ContextCompat.getColor(getActivity(), R.color.night_dashboard_tab_active_icon_text));
            tvPoints.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_active_icon_text));

        }
        MemberOverviewFragment memberOverviewFragment = MemberOverviewFragment.newInstance();
        memberOverviewFragment.setListener(MyAccountFragment.this);
        // Sets the vouchers click listener again before swapping in the overview.
        onLoadingChanged(true);
        replaceChildFragment(memberOverviewFragment);
    }

    @Override
    public void onRefresh() {
        // Shows the spinner first, then applies the same count rule as the swipe listener.
        swipeRefresh.setRefreshing(true);

        if (ThemeUtils.getRefreshCount() > 6) {
            onThrottledRefresh();
        } else if (ThemeUtils.getRefreshCount() <= 6) {
            loadDashboardData();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @OnClick(R.id.tvViewPointsHistory)
    public void onViewClicked() {
        // Forwards to the host. listener8 is set in onAttach.
        listener8.onViewPointsHistory();
    }

    @OnClick(R.id.llVoucher)
    public void onVoucherClick(){
        progressBar.setVisibility(View.GONE);
        mrlCasino.setBackgroundResource(R.drawable.gray_normal_state);
        mrlPoints.setBackgroundResource(R.drawable.gray_normal_state);
        mrlVouchers.setBackgroundResource(R.drawable.gray_pressed_state);
        mrlAnnouncement.setBackgroundResource(R.drawable.gray_normal_state);

        if (ThemeUtils.isNightModeEnabled()){

            resetTabColors();
            llVouchers.setBackgroundResource(R.color.night_dashboard_tab_active_background);
            DrawableCompat.setTint(imgVoucher.getDrawable(),ContextCompat.getColor(getActivity(), R.color.night_dashboard_tab_active_icon_text));
            tvVoucher.setTextColor(getActivity().getResources().getColor(R.color.night_dashboard_tab_active_icon_text));

        }
        // The e-voucher fragment reports loading changes through onLoadingChanged, which keeps the
        // vouchers click listener set.
        EVouchersFragment eVouchersFragment = EVouchersFragment.newInstance();
        eVouchersFragment.setLoadingListener(this);
        replaceChildFragment(eVouchersFragment);
    }

    private void initDefaults()
    {
    }
}
