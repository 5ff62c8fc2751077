/*
 * Runs the signed-in member dashboard. It fetches app settings from Parse Cloud and re-syncs the
 * account, then fills the card header, QR code, profile menu, custom blocks and banners. Member
 * data comes from ThemeUtils and feature flags from RWMApp statics. The work runs as a chain:
 * fetchAppConfig always ends in loginUser. When online, loginUser's last UI-thread step calls
 * refreshDashboard and then fetchBlockMessage; that calls fetchMobileAppConfig, which calls
 * fetchAppMenu and, on success, fetchMkioskBanner. refreshDashboard must run first because it
 * rebuilds menuItems and menuAdapter, which later steps insert into using the shared menuIndex
 * field.
 */
package com.cydera.rwmanila.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import theme.ThemeUtils;

import com.braze.Braze;
import com.bumptech.glide.Glide;
import com.parse.FunctionCallback;
import com.parse.ParseCloud;
import com.parse.ParseException;
import bolts.CancellationTokenSource;
import bolts.Continuation;
import bolts.Task;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.activities.BaseActivity;
import com.cydera.rwmanila.activities.FragmentContainerActivity;
import com.cydera.rwmanila.activities.MainActivity;
import com.cydera.rwmanila.activities.MemberPointsActivity;
import com.cydera.rwmanila.activities.QRClockInScannerActivity;
import com.cydera.rwmanila.activities.QRGenerateClockInActivity;
import com.cydera.rwmanila.activities.TierPointsActivity;
import com.cydera.rwmanila.activities.newevoucherlist.GetCampaignActivity;
import com.cydera.rwmanila.activities.newevoucherlist.GetGVCampaignActivity;
import com.cydera.rwmanila.activities.raffledraw.RaffleDrawActivity;
import com.cydera.rwmanila.adapters.ProfileMenuAdapter;
import com.cydera.rwmanila.customs.PageIndicatorView;
import com.cydera.rwmanila.customs.RWMApp;

import models.Banner;
import models.MemberCardInfo;
import models.PageType;
import models.ProfileMenuItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import utils.BitmapUtils;
import utils.StringUtils;

import listeners.LoginCallback;
import models.MemberLoginResult;
import sync.AccountSyncer;
import helpers.BannerAutoScroller;
import dialogs.LoadingDialog;
import adapters.BannerPagerAdapter;
import qrcode.QrCodeBuilder;

/**
 * Holds a static reference to its newest instance, because banner callbacks test that reference
 * rather than the object they were created in.
 */
public class NewMyAccountFragment extends BaseFragment{

    @BindView(R.id.civProfilePicture)
    ImageView civProfilePicture;

    @BindView(R.id.img_card_type)
    ImageView img_card_type;

    @BindView(R.id.flCardInfo)
    FrameLayout flCardInfo;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvMemberId)
    TextView tvMemberId;

    @BindView(R.id.tvSignOut)
    TextView tvSignOut;

    @BindView(R.id.rvProfileMenu)
    RecyclerView rvProfileMenu;

    /**
     * Host activity, captured in onAttach; inbox, promotions, account settings, links, HR
     * announcements, Epic Millions and sign-out completion are all delegated to it.
     */
    private LoginCallback accountListener;

    /**
     * Holds only the most recently created dialog; showProgressDialog and showLoadingDialog both
     * overwrite it, so dismissProgressDialog reaches the latest one.
     */
    private LoadingDialog progressDialog;

    /**
     * Set by newInstance and createInstance and cleared in onDestroyView; the banner page listener
     * and rotation runnable pass it to isFragmentActive.
     */
    private static NewMyAccountFragment instance;

    @BindView(R.id.llMemberDetails)
    LinearLayout llMemberDetails;

    /**
     * Shown instead of llMemberDetails for card types 71 and 72 and card name BLACK, with the
     * member id spaced out.
     */
    @BindView(R.id.tvMemberIdBlackCard)
    TextView tvMemberIdBlackCard;

    /**
     * Made visible or hidden from the GENERATE_QR_CLOCK_IN setting in fetchMobileAppConfig.
     */
    @BindView(R.id.img_qr_code)
    ImageView img_qr_code;

    @BindView(R.id.llLayoutProgress)
    LinearLayout llLayoutProgress;

    @BindView(R.id.llMkioskBanner)
    LinearLayout llMkioskBanner;

    @BindView(R.id.llAppBlockMessage)
    LinearLayout llAppBlockMessage;

    @BindView(R.id.tvLabelCustomMessageForUsers)
    TextView tvLabelCustomMessageForUsers;

    @BindView(R.id.llSignOut)
    LinearLayout llSignOut;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.flTopCustomBlock)
    FrameLayout flTopCustomBlock;

    @BindView(R.id.flBottomCustomBlock)
    FrameLayout flBottomCustomBlock;

    @BindView(R.id.flMainLayout)
    FrameLayout flMainLayout;

    @BindView(R.id.bannerPageIndicator)
    PageIndicatorView bannerPageIndicator;

    /**
     * Replaced with a fresh list by each setup*Menu call, so items added earlier by addMenuItem or
     * the QR clock-in step are lost until those fetches run again.
     */
    private ArrayList<ProfileMenuItem> menuItems;

    /**
     * Either FOR_EMPLOYEE (card type H1E) or FOR_MEMBER; onMenuItemClicked uses it to choose which
     * label table to match.
     */
    private String menuType;

    private ProfileMenuAdapter menuAdapter;

    /**
     * Shared insertion position. The member menus leave it equal to the item count,
     * fetchMobileAppConfig inserts at one less, and addMenuItem overwrites it with size minus two.
     */
    private Integer menuIndex = 0;

    private View rootView;

    private boolean isFirstLoad = true;

    /**
     * Cancelled in onDestroyView; loginUser builds its own local source for the sync call.
     */
    CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();

    Unbinder unbinder;

    private BannerPagerAdapter bannerAdapter;

    boolean isBannerLoaded = false;

    /**
     * Created lazily on the first multi-banner display and stopped in onDestroy; a second pager
     * display reuses it.
     */
    private BannerAutoScroller bannerRotator = null;
    long lastUpdateTime = 0;

    /**
     * Both flags are read from the getMobileAppConfig response on each run of
     * fetchMobileAppConfig.
     */
    boolean isQrClockInActive = false;
    boolean isGenerateQrActive = false;

    /**
     * Storing the new fragment in the static field is what makes isFragmentActive(instance) in
     * banner callbacks refer to this object.
     */
    public static NewMyAccountFragment newInstance() {
        instance = new NewMyAccountFragment();
        return instance;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fonts and theme colours are applied to the bound views here, after onCreateView has
        // bound them.
        applyFonts();
        applyThemeColors();
        // Zeroes the promo and session counters in ThemeUtils every time the hosting activity is
        // created.
        ThemeUtils.setPromoCount(0);
        ThemeUtils.setSessionCount(0);
        // Starts the load chain; the configuration call always ends in loginUser, whether or not
        // it fails.
        fetchAppConfig();
        if (getListener() != null) {
            // Tells the host which screen is active and gives it the mKiosk title string.
            getListener().onResult(NewMyAccountFragment.class.getSimpleName(), getString(R.string.menu_mkiosk));
        }
        RWMApp.trackEvent("Gaming");
        RWMApp.trackEvent("Member Dashboard");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every navigation and sign-out path calls accountListener without a null check, so a host
        // that is not a LoginCallback is rejected here with IllegalStateException.
        if (context instanceof LoginCallback) {
            accountListener = (LoginCallback) context;
        } else {
            throw new IllegalStateException("Context should implement NewAccountListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_new_my_account_layout_2019, container, false);
        // Binding must happen before any @BindView field is used; the Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Used when exactly one banner arrives: the pager and indicator are hidden and a
     * BannerFragment replaces whatever llMkioskBanner held.
     */
    private void showSingleBanner(Banner banner) {
        llMkioskBanner.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);

        bannerPageIndicator.setVisibility(View.GONE);

        BannerFragment fragment = BannerFragment.newInstance(banner);
        if (fragment != null) {
            // The child fragment manager ties the banner fragment to this fragment's lifecycle
            // rather than the activity's.
            FragmentTransaction trx = this.getChildFragmentManager().beginTransaction();
            trx.replace(R.id.llMkioskBanner, fragment);
            trx.commit();
        }
    }

    /**
     * Used for two or more banners: shows the pager with a page indicator and starts auto-rotation
     * with the delay handed over from handleBannerData.
     */
    private void showBannerPager(ArrayList<Banner> banners, long autoScrollDelayMillis) {
        llMkioskBanner.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        bannerPageIndicator.setVisibility(View.VISIBLE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }
            @Override
            public void onPageSelected(final int position) {
                if (isFragmentActive(instance)) {
                    // The modulo maps any page position back into the banner range, so with three
                    // banners position 7 lights indicator 1.
                    int indexPosition = position % banners.size();
                    bannerPageIndicator.setCurrentIndex(indexPosition);
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Pages are owned by the child fragment manager, so they go away with this fragment.
        bannerAdapter = new BannerPagerAdapter(getChildFragmentManager(), banners);
        viewPager.setAdapter(bannerAdapter);
        // Keeps up to three pages on each side of the current one alive, so swiping between nearby
        // banners does not rebuild them.
        viewPager.setOffscreenPageLimit(3);

        bannerPageIndicator.setMaxSize(banners.size());
        bannerPageIndicator.setCurrentIndex(0);

        bannerAdapter.notifyDataSetChanged();

        if (!banners.isEmpty()) {
            bannerPageIndicator.setMaxSize(banners.size());
            bannerPageIndicator.setCurrentIndex(0);
            // A single banner gets no rotation; only lists longer than one start the
            // auto-scroller.
            if (banners.size() > 1) {
                startBannerRotation(autoScrollDelayMillis);
            }
        }
    }

    /**
     * Employee (H1E) menu with five fixed entries and no feature flags. menuIndex is left alone
     * here, since the QR clock-in insertion skips H1E cards and addMenuItem computes its own
     * index.
     */
    private void setupEmployeeMenu() {
        menuItems = new ArrayList<>();

        //Check Your Points
        menuItems.add(new ProfileMenuItem("Check Your Points", R.drawable.ic_cp));
        //HR Announcements
        menuItems.add(new ProfileMenuItem("HR Announcements", R.drawable.img_rwm_cares_2));
        //Links
        menuItems.add(new ProfileMenuItem("Links", R.drawable.ic_link));
        //Message Us
        menuItems.add(new ProfileMenuItem("Message Us", R.drawable.ic_messageus));
        //My Account
        menuItems.add(new ProfileMenuItem(getString(R.string.mkiosk_menu_my_account), R.drawable.profile_icon_white));

        setupMenuAdapter();
    }

    /**
     * Full member menu. Inbox comes first; offers, gift vouchers, status points and raffle draw
     * are included only when their flags are on; eWallet, casino promotions and My Account always
     * follow. Each add-then-increment appends, so menuIndex ends equal to the item count: 4 with
     * every flag off, 8 with all on.
     */
    private void setupMemberMenu() {
        menuItems = new ArrayList<>();
        menuIndex = 0;
        menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_inbox), R.drawable.ic_mail));
        menuIndex++;
        if (RWMApp.isCalypsoEnabled) {
            menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_my_offers), R.drawable.ic_voucher));
            menuIndex++;
        }
        if(RWMApp.isGVEnabled) {
            menuItems.add(menuIndex, new ProfileMenuItem("Gift Vouchers", R.drawable.ic_voucher));
            menuIndex++;
        }
        if (RWMApp.isTierPointsEnabled) {
            menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_status_points), R.drawable.ic_tier_points_icon));
            menuIndex++;
        }
        if(RWMApp.isRaffleDrawEnabled) {
            // fetchAppConfig sets isRaffleDrawEnabled to false on every successful response, so
            // after such a response this entry is skipped.
            menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_raffle_draw), R.drawable.ic_raffle_draw));
            menuIndex++;
        }
        menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_ewallet), R.drawable.ic_points));
        menuIndex++;
        menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_casino_promotions), R.drawable.ic_casino));
        menuIndex++;
        menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_my_account), R.drawable.profile_icon_white));
        menuIndex++;
        setupMenuAdapter();
    }

    /**
     * Builds a new adapter over the current menuItems on every call and routes all taps to
     * onMenuItemClicked; later insertions reuse this adapter through notifyDataSetChanged.
     */
    private void setupMenuAdapter() {
        menuAdapter = new ProfileMenuAdapter(menuItems, context);
        rvProfileMenu.setAdapter(menuAdapter);
        rvProfileMenu.setLayoutManager(new LinearLayoutManager(context));
        menuAdapter.setOnItemClickListener(new ProfileMenuAdapter.OnMenuItemClickListener() {
            @Override
            public void onItemClick(ProfileMenuItem item) {
                onMenuItemClicked(item);
            }
        });
        menuAdapter.notifyDataSetChanged();
    }

    /**
     * Reduced menu for card types 4 and W4: inbox, optional offers, eWallet and My Account,
     * leaving menuIndex at 3 or 4.
     */
    private void setupBasicMemberMenu() {
        menuItems = new ArrayList<>();
        menuIndex = 0;
        menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_inbox), R.drawable.ic_mail));
        menuIndex++;
        if (RWMApp.isCalypsoEnabled) {
            menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_my_offers), R.drawable.ic_voucher));
            menuIndex++;
        }
        menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_ewallet), R.drawable.ic_points));
        menuIndex++;
        menuItems.add(menuIndex, new ProfileMenuItem(getString(R.string.mkiosk_menu_my_account), R.drawable.profile_icon_white));
        menuIndex++;
        setupMenuAdapter();
    }

    /**
     * Alert shown when the account sync fails with the declined-request error. It cannot be
     * cancelled, so the only way out is OK, which signs the user out.
     */
    private Dialog createPinChangedDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Width is 90 percent of the screen, e.g. 972 px on a 1080 px wide display.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the card view in layout_alert_message give the
        // visible shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_alert_message);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvAlertTitle = (TextView) dialog.findViewById(R.id.tvAlertTitle);
        tvAlertTitle.setText(getString(R.string.change_pin));
        TextView tvAlertMessage = (TextView) dialog.findViewById(R.id.tvAlertMessage);
        tvAlertMessage.setText(getString(R.string.you_have_changed_your_pin_you_must_sign_out_of_your_account_then_sign_back_in));
        Button btnOK = (Button) dialog.findViewById(R.id.btnAlertOK);

        RWMApp.applyFont("Roboto-Regular.ttf", btnOK, tvAlertMessage);

        RWMApp.applyFont("Roboto-Bold.ttf", tvAlertTitle);

        btnOK.setVisibility(View.VISIBLE);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-out runs before dismissal, so the dialog stays visible while the session is
                // cleared and the dashboard rebuilt.
                signOutUser();
                dialog.dismiss();
            }
        });
        FrameLayout mainLayout = (FrameLayout)dialog.findViewById(R.id.flMainLayout);
        LinearLayout llLayout1 = (LinearLayout)dialog.findViewById(R.id.llLayout1);
        CardView cardview = (CardView)dialog.findViewById(R.id.cardview);
        LinearLayout llLayout2 = (LinearLayout)dialog.findViewById(R.id.llLayout2);

        // Night mode recolours the text and card; in day mode the layout's own colours are used.
        if(ThemeUtils.isNightModeEnabled()) {
            tvAlertTitle.setTextColor(ContextCompat.getColor(this.context, R.color.night_white_descriptions));
            tvAlertMessage.setTextColor(ContextCompat.getColor(this.context, R.color.night_white_descriptions));

            cardview.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.night_light_black));
            cardview.setRadius(getResources().getDimension(R.dimen.card_radius));
        }
        dialog.show();
        return dialog;
    }

    /**
     * Server menu item insertion. With the member menu Inbox, eWallet, Casino Promotions, QR
     * clock-in, My Account (size 5), the index is 3. Because each new item lands just before the
     * same last two entries, server items keep the order in which they arrive.
     */
    private void addMenuItem(ProfileMenuItem item) {
        // insert before the last two entries of the menu
        menuIndex = menuItems.size() - 2;

        // Labels are matched in lower case, so "Epic Millions" and "EPIC MILLIONS" both get the
        // localized string.
        if (item.getLabel().toLowerCase().equals("progressive jackpot")) {
            item.setLabel(getString(R.string.mkiosk_menu_progressive_jackpot));
        }
        if (item.getLabel().toLowerCase().equals("online gaming")) {
            item.setLabel(getString(R.string.mkiosk_menu_online_gaming));
        }
        if (item.getLabel().toLowerCase().equals("epic rewards shop")) {
            item.setLabel(getString(R.string.mkiosk_menu_epic_rewards_shop));
        }
        if (item.getLabel().toLowerCase().equals("epic millions")) {
            item.setLabel(getString(R.string.mkiosk_menu_epic_millions));
        }

        // Card types 4 and W4 receive no server items at all; the adapter is still notified.
        if (ThemeUtils.getCardType().equals("4") || ThemeUtils.getCardType().equals("W4")) {
            // don't add anything
        } else {
            // A menu of fewer than two items gives a negative index, so the item is appended
            // instead.
            if (menuIndex >= 0 && menuIndex <= menuItems.size()) {
                menuItems.add(menuIndex, item);
            } else {
                menuItems.add(item);
            }
        }
        menuAdapter.notifyDataSetChanged();
    }

    private void applyFonts() {
        RWMApp.applyFont("Roboto-Regular.ttf", tvName, tvMemberId, tvSignOut);
    }

    /**
     * Non-cancellable spinner used during sign-out; showLoadingDialog builds a cancellable one for
     * data loading.
     */
    private void showProgressDialog(String string) {
        progressDialog = new LoadingDialog(getActivity());
        progressDialog.setMessage(string);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.show();
    }

    /**
     * Each call posts one delayed advance on the Handler of the calling thread's Looper. The check
     * uses the static instance, which onDestroyView clears, so a post that fires after the view is
     * gone is tested against that cleared reference.
     */
    private void scheduleBannerRotation(long delayMillis) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFragmentActive(instance)) {
                    bannerRotator.advance();
                }
            }
        }, delayMillis);
    }

    /**
     * Only the first path segment is read; a link with none is ignored. Inbox, epicmillions,
     * statuspoints and ewallet clear the stored link before opening. The other actions leave it
     * set, so it is handled again on the next refresh.
     */
    private void handleDeepLink() {
        if (RWMApp.deepLinkUri != null) {
            Uri deepLink = RWMApp.deepLinkUri;
            List<String> pathSegments = deepLink.getPathSegments();
            if (pathSegments.isEmpty()) {
                return;
            }
            String action = pathSegments.get(0);
            if (action.equals("inbox")) {
                RWMApp.deepLinkUri = null;
                openInbox();
            } else if (action.equals("epicmillions")) {
                RWMApp.deepLinkUri = null;
                openEpicMillions();
            } else if (action.equals("myoffers")) {
                openMyOffers();
            } else if (action.equals("statuspoints")) {
                RWMApp.deepLinkUri = null;
                openTierPoints();
            } else if (action.equals("ewallet")) {
                RWMApp.deepLinkUri = null;
                openEwallet();
            } else if (action.equals("myvouchers")) {
                openMyOffers();
            } else if (action.equals("changepin") || action.equals("updatemobilenumber") || action.equals("updateemail")) {
                openAccountSettings();
            }
        }
    }

    private void logMenuClick(final ProfileMenuItem item) {
        // The analytics event name is the item's label, so relabelled items are tracked under
        // their localized text.
        RWMApp.trackEvent(item.getLabel());
    }

    /**
     * Opens the QR generation activity and tags the source as MKIOSK, the same tag used for the QR
     * clock-in scanner.
     */
    @OnClick(R.id.rlPayWithPoints)
    public void showPayWithPoints() {
        Intent intent = new Intent(getContext(), QRGenerateClockInActivity.class);
        intent.putExtra("SOURCE", "MKIOSK");
        startActivity(intent);
    }

    @OnClick(R.id.llSignOut)
    public void signOut() {
        // Tapping sign-out only asks for confirmation; signOutUser runs from the dialog's Yes
        // button.
        showSignOutDialog();
    }

    private void clearAppState() {
        RWMApp.clearSession();
    }

    /**
     * Confirmation dialog; No has an empty handler and simply lets the AlertDialog dismiss itself.
     */
    private void showSignOutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.do_you_really_want_to_sign_out));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                signOutUser();
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // do nothing
            }
        });
        builder.show();
    }

    /**
     * A server card image URL always wins. Otherwise the card name, then the card type, chooses a
     * bundled drawable, with a placeholder as the last resort.
     */
    private void loadCardTypeImage() {
        if (!StringUtils.isBlank(ThemeUtils.getCardImageUrl())) {
            Log.i("GLIDEPICLOGS", "url:" + ThemeUtils.getCardImageUrl());
            if (img_card_type != null) {
                Glide.with(context).load(ThemeUtils.getCardImageUrl()).fitCenter().into(img_card_type);
            }
        } else {
            if (img_card_type != null) {
                // Only the invalid-card name is compared as stored. The level names are
                // upper-cased before comparison, so the card_* resource strings must be upper case
                // to ever match.
                if (ThemeUtils.getCardName().equals(context.getResources().getString(R.string.invalid_card))) {
                    img_card_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mkiosk_virtual_card));
                } else if (ThemeUtils.getCardName().toUpperCase().equals(context.getResources().getString(R.string.card_classic))) {
                    img_card_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mkiosk_classic_card));
                } else if (ThemeUtils.getCardName().toUpperCase().equals(context.getResources().getString(R.string.card_silver))) {
                    img_card_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mkiosk_silver_card));
                } else if (ThemeUtils.getCardName().toUpperCase().equals(context.getResources().getString(R.string.card_diamond))) {
                    img_card_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mkiosk_diamond_card));
                }else if (ThemeUtils.getCardName().toUpperCase().equals(context.getResources().getString(R.string.card_gold))) {
                    img_card_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mkiosk_gold_card));
                }else if (ThemeUtils.getCardName().toUpperCase().equals(context.getResources().getString(R.string.card_platinum))) {
                    img_card_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mkiosk_platinum_card));
                } else if (ThemeUtils.getCardName().toUpperCase().equals("BLACK")) {
                    img_card_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mkiosk_black_card));
                } else if (ThemeUtils.getCardName().toUpperCase().equals("H1E")) {
                    img_card_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mkiosk_lifestyle_card));
                } else if (ThemeUtils.getCardType().equals("71") || ThemeUtils.getCardType().equals("72")) {
                    img_card_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mkiosk_black_card));
                } else {
                    img_card_type.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mkiosk_card_placeholder));
                }
            }
        }
    }

    /**
     * The scroller is built and started once with a weak reference, so it does not keep the pager
     * reachable. Later calls reuse it and only schedule another advance.
     */
    private void startBannerRotation(long autoScrollDelayMillis) {
        if (bannerRotator == null) {
            WeakReference<ViewPager> weakPager = new WeakReference<>(viewPager);
            bannerRotator = new BannerAutoScroller(this, weakPager);
            bannerRotator.start();
        }
        scheduleBannerRotation(autoScrollDelayMillis);
    }

    /**
     * Opens a menu or banner link in an external app, optionally preferring Chrome.
     */
    private void openUrl(String url, boolean wantsGoogleChrome) {
        if (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://")) {
            String fullUrl = Uri.parse(url).normalizeScheme().toString();
            if (wantsGoogleChrome) {
                openInChrome(fullUrl);
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        } else {
            String fullUrl = "http://" + url;
            if (wantsGoogleChrome) {
                openInChrome(fullUrl);
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        }
    }

    private void fetchAppConfig() {
        // Loads global settings into RWMApp statics before the account is synced.
        ParseCloud.callFunctionInBackground("getAppConfig", new HashMap(), new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> map, ParseException e) {
                if (e == null) {
                    // A successful call with no payload skips every setting and goes straight to
                    // login.
                    if (map == null) {
                        loginUser();
                        return;
                    }
                    // Every key read here except EPIC_MILLIONS_SECRET_KEY must be present. A
                    // missing one throws NullPointerException inside this callback before
                    // loginUser is reached.
                    final Map menu = (Map) map.get("MENU");
                    RWMApp.isTierPointsEnabled = ((Boolean) menu.get("isTierPointsEnabled")).booleanValue();
                    RWMApp.isCalypsoEnabled = ((Boolean) menu.get("isCalypsoEnabled")).booleanValue();
                    RWMApp.isGVEnabled = ((Boolean) menu.get("isGVEnabled")).booleanValue();
                    RWMApp.casinoPromotionsUrl = map.get("CASINO_PROMOTIONS_URL").toString();
                    RWMApp.lifestyleUrl = map.get("LIFESTYLE_URL").toString();
                    RWMApp.directoryUrl = map.get("DIRECTORY_URL").toString();
                    RWMApp.shuttleUrl = map.get("SHUTTLE_URL").toString();
                    RWMApp.nwrHotline = map.get("NWR_HOTLINE").toString();
                    RWMApp.winfordHotline = map.get("WINFORD_HOTLINE").toString();
                    // An absent secret key is stored as an empty string rather than null.
                    String epicMillionsSecretKey = map.get("EPIC_MILLIONS_SECRET_KEY") != null ? map.get("EPIC_MILLIONS_SECRET_KEY").toString() : "";
                    RWMApp.epicMillionsSecretKey = epicMillionsSecretKey;
                    RWMApp.isRaffleDrawEnabled = false;
                } else {
                    e.printStackTrace();
                }
                // Reached after a successful parse and after a failed call, so login proceeds
                // without fresh settings when the config request fails.
                loginUser();
            }
        });
    }

    /**
     * Rebuilds everything the dashboard shows from the current ThemeUtils session: header, menu,
     * custom blocks, QR code and card image. It then handles any pending deep link. Runs after
     * sync, on resume when flagged, and during sign-out.
     */
    private void refreshDashboard() {
        String encodedPhoto = ThemeUtils.getProfilePicture();
        if (!StringUtils.isBlank(encodedPhoto)) {
            // The profile picture is stored as Base64 text and decoded to a Bitmap on each
            // refresh.
            byte[] imageBytes = Base64.decode(encodedPhoto, Base64.DEFAULT);
            Bitmap image = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            civProfilePicture.setImageBitmap(image);
        } else {
            if(civProfilePicture != null) {
            civProfilePicture.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.img_user));
        }
        }

        // Black cards show only the spaced member id; name, picture and the member details block
        // are hidden.
        if (ThemeUtils.getCardType().equals("71") || ThemeUtils.getCardType().equals("72") || ThemeUtils.getCardName().toUpperCase().equals("BLACK")) {
            civProfilePicture.setVisibility(View.GONE);
            // puts a space after every character of the member id
            tvMemberIdBlackCard.setText(ThemeUtils.getMemberId().replaceAll(".(?!$)", "$0 "));
            llMemberDetails.setVisibility(View.GONE);
            tvMemberIdBlackCard.setVisibility(View.VISIBLE);
        } else {
            tvMemberIdBlackCard.setVisibility(View.GONE);
            llMemberDetails.setVisibility(View.VISIBLE);
            tvName.setText(ThemeUtils.getMemberName());
            tvMemberId.setText(ThemeUtils.getMemberId());
        }
        String cardType = ThemeUtils.getCardType();
        // Card type picks the menu: H1E gets the employee menu, 4 and W4 the basic member menu,
        // and any other type the full member menu.
        switch (cardType) {
            case "H1E":
                menuType = "FOR_EMPLOYEE";
                RWMApp.trackScreen("Dashboard HR");
                setupEmployeeMenu();
                break;
            case "4":
            case "W4":
                menuType = "FOR_MEMBER";
                RWMApp.trackScreen("Dashboard Member");
                setupBasicMemberMenu();
                break;
            default: {
                menuType = "FOR_MEMBER";
                RWMApp.trackScreen("Dashboard Member");
                setupMemberMenu();
            }
        }
        // Members get the Dashboard custom blocks and employees the HR Dashboard ones, in the top
        // and bottom frames.
        if (menuType != null && menuType.equals("FOR_MEMBER")) {
            CustomBlockFragment topCustomBlockFragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Dashboard", "Top");
            if (topCustomBlockFragment != null) {
                FragmentTransaction trx = this.getChildFragmentManager().beginTransaction();
                trx.replace(R.id.flTopCustomBlock, topCustomBlockFragment);
                // commitAllowingStateLoss lets the swap go through even if state was already
                // saved, which matters because this method runs from async callbacks.
                trx.commitAllowingStateLoss();
            }
            CustomBlockFragment bottomCustomBlockFragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "Dashboard", "Bottom");
            if (bottomCustomBlockFragment != null) {
                FragmentTransaction trx = this.getChildFragmentManager().beginTransaction();
                trx.replace(R.id.flBottomCustomBlock, bottomCustomBlockFragment);
                trx.commitAllowingStateLoss();
            }
        } else {
            CustomBlockFragment topCustomBlockFragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "HR Dashboard", "Top");
            if (topCustomBlockFragment != null) {
                FragmentTransaction trx = this.getChildFragmentManager().beginTransaction();
                trx.replace(R.id.flTopCustomBlock, topCustomBlockFragment);
                trx.commitAllowingStateLoss();
            }
            CustomBlockFragment bottomCustomBlockFragment = CustomBlockFragment.newInstance(PageType.MAIN_PAGE, "HR Dashboard", "Bottom");
            if (bottomCustomBlockFragment != null) {
                FragmentTransaction trx = this.getChildFragmentManager().beginTransaction();
                trx.replace(R.id.flBottomCustomBlock, bottomCustomBlockFragment);
                trx.commitAllowingStateLoss();
            }
        }

        // A blank member id leaves the previous QR bitmap in place; otherwise an 87 by 87 code of
        // the id is drawn.
        if (!StringUtils.isBlank(ThemeUtils.getMemberId())) {
            if (img_qr_code != null) {
                Bitmap qrBitmap = QrCodeBuilder.create(ThemeUtils.getMemberId())
                        .size(87, 87)
                        .build();
                img_qr_code.setImageBitmap(qrBitmap);
            }
        }
        // Card art is loaded next. The following line casts the host to MainActivity to hide its
        // progress indicator, so this fragment must be hosted by a MainActivity.
        loadCardTypeImage();
        ((MainActivity) getActivity()).hideProgress();
        // Deep links are handled last, once the menu and header exist.
        handleDeepLink();
    }

    /**
     * Fetches the server-side menu entries for this member, card type and device and inserts them
     * through addTopMenuItems.
     */
    private void fetchAppMenu() {
        HashMap params = new HashMap();
        params.put("memberId", ThemeUtils.getMemberId());
        params.put("cardType", ThemeUtils.getCardType());
        params.put("deviceType", "ANDROID");
        ParseCloud.callFunctionInBackground("getAppMenuV2", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> map, ParseException e) {
                // A late response after the fragment is no longer active is dropped without
                // touching the menu.
                if (!isActive()) {
                    return;
                }
                if (e == null) {
                    // The loading dialog is closed before insertion, whatever the response holds.
                    dismissProgressDialog();
                    addTopMenuItems(map);
                } else {
                    dismissProgressDialog();
                    e.printStackTrace();
                    StringUtils.isBlank(e.getMessage());
                }
            }
        });
    }

    /**
     * Sets the banner container's height once, after its width is known from the first layout
     * pass.
     */
    private void resizeBannerLayout() {
        llMkioskBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (llMkioskBanner != null) {
                    // The listener is removed first, so the resize runs only once per call.
                    llMkioskBanner.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The height comes from BitmapUtils.calculateBannerHeight, given 500 and 150
                    // and the measured container width.
                    int height = BitmapUtils.calculateBannerHeight(500, 150,
                            llMkioskBanner.getWidth());
                    ViewGroup.LayoutParams params = llMkioskBanner.getLayoutParams();
                    params.height = height;
                    llMkioskBanner.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Night mode recolours the header texts and backgrounds; day mode only sets the custom message
     * colour.
     */
    private void applyThemeColors() {
        if (ThemeUtils.isNightModeEnabled()) {
            tvLabelCustomMessageForUsers.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            flMainLayout.setBackgroundResource(R.drawable.img_gradient_darkgray);
            flCardInfo.setBackgroundResource(R.drawable.bg_gray_dark);

            tvMemberId.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvName.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
            tvMemberIdBlackCard.setTextColor(ContextCompat.getColor(context, R.color.night_white_descriptions));
        } else {
            tvLabelCustomMessageForUsers.setTextColor(ContextCompat.getColor(context, R.color.night_dark_black));
        }
    }

    /**
     * Same effect as newInstance: a new fragment that replaces the static instance.
     */
    public static NewMyAccountFragment createInstance() {
        instance = new NewMyAccountFragment();
        return instance;
    }

    /**
     * Dispatches a tap first by label, using the member or employee table chosen by menuType. It
     * then, independently, handles any URL the item carries, so an item that matches both runs
     * both.
     */
    private void onMenuItemClicked(ProfileMenuItem item) {
        if (menuType.equals("FOR_MEMBER")) {
            if (item.getLabel().equals(getString(R.string.mkiosk_menu_ewallet))) {
                openEwallet();
            } else if (item.getLabel().equals(getString(R.string.mkiosk_menu_status_points))) {
                openTierPoints();
            } else if (item.getLabel().equals(getString(R.string.mkiosk_menu_raffle_draw))) {
                openRaffleDraw();
            } else if (item.getLabel().equals(getString(R.string.mkiosk_menu_casino_promotions))) {
                openCasinoPromotions();
            } else if (item.getLabel().equals("Gift Vouchers")) {
                openGiftVouchers();
            } else if (item.getLabel().equals(getString(R.string.mkiosk_menu_my_offers))) {
                openMyOffers();
            } else if (item.getLabel().equals(getString(R.string.mkiosk_menu_inbox))) {
                openInbox();
            } else if (item.getLabel().equals(getString(R.string.mkiosk_menu_my_account))) {
                openAccountSettings();
            } else if (item.getLabel().equals(getString(R.string.mkiosk_menu_qr_clockin))) {
                openQrClockInScanner();
            }
        } else {
            // Employee labels other than My Account are fixed English strings, matching those
            // built in setupEmployeeMenu.
            if (item.getLabel().equals("Check Your Points")) {
                openCheckPoints();
            } else if (item.getLabel().equals("HR Announcements")) {
                openHrAnnouncements();
            } else if (item.getLabel().equals("Links")) {
                openLinks();
            } else if (item.getLabel().equals("Message Us")) {
                openMessageUs();
            } else if (item.getLabel().equals(getString(R.string.mkiosk_menu_my_account))) {
                openMyAccount();
            } else if (item.getLabel().equals(getString(R.string.mkiosk_menu_qr_clockin))) {
                openQrClockInScanner();
            }

        }

        // Server menu items with a URL are logged and opened by link type; other link types do
        // nothing.
        if (!StringUtils.isBlank(item.getUrl())) {
            logMenuClick(item);
            if (item.getLinkType().toUpperCase().equals("INTERNAL")) {
                // An internal Epic Millions link is saved both in RWMApp and ThemeUtils before the
                // host opens it.
                if (item.isEpicMillions()) {
                    RWMApp.epicMillionsUrl = item.getUrl();
                    ThemeUtils.saveEpicMillionsUrl(item.getUrl());
                    openEpicMillions();
                } else {
                    openCustomBlockPage(item.getUrl());
                }
            } else if (item.getLinkType().toUpperCase().equals("EXTERNAL")) {
                openUrl(item.getUrl(), item.isUseGoogleChrome());
            }
        }
    }

    /**
     * Opens an internal link in a new FragmentContainerActivity, passing the URL as param1 with
     * CUSTOM_BLOCK as the fragment source.
     */
    private void openCustomBlockPage(String url) {
        Intent intent = new Intent(context, FragmentContainerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        intent.putExtra("fragment_source", "CUSTOM_BLOCK");
        intent.putExtra("param1", url);
        context.startActivity(intent);
    }

    private void fetchBlockMessage() {
        // The message stays hidden until a response says otherwise.
        llAppBlockMessage.setVisibility(View.GONE);
        HashMap params = new HashMap();
        params.put("cardType", ThemeUtils.getCardType());
        ParseCloud.callFunctionInBackground("getAppBlockMessage", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> result, ParseException e) {
                // Both the activity and the fragment must still be alive, or the response is
                // ignored and the chain stops here.
                if (!BaseActivity.isActivityAlive(getActivity())) {
                    return;
                }
                if (!isActive()) {
                    return;
                }
                if (e == null) {
                    // The chain continues to fetchMobileAppConfig whether the block message call
                    // succeeds or fails.
                    showBlockMessage(result);
                    fetchMobileAppConfig();
                } else {
                    fetchMobileAppConfig();
                    e.printStackTrace();
                    StringUtils.isBlank(e.getMessage());
                }
            }
        });
    }

    private void fetchMkioskBanner() {
        // The banner area stays hidden until handleBannerData decides to show it.
        llMkioskBanner.setVisibility(View.GONE);
        HashMap params = new HashMap();
        params.put("memberId", ThemeUtils.getMemberId());
        params.put("cardType", ThemeUtils.getCardType());
        params.put("deviceType", "Android");
        ParseCloud.callFunctionInBackground("getMkioskBanner", params, new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> result, ParseException e) {
                if (!isActive()) {
                    return;
                }
                if (e == null) {
                    handleBannerData(result);
                } else {
                    e.printStackTrace();
                    StringUtils.isBlank(e.getMessage());
                }
            }
        });
    }

    /**
     * Reads the QR clock-in settings, then continues to the menu and banner fetches. Its own
     * cancellable loading dialog is dismissed on every exit path of the callback.
     */
    private void fetchMobileAppConfig() {
        showLoadingDialog();
        ParseCloud.callFunctionInBackground("getMobileAppConfig", new HashMap(), new FunctionCallback<Map<String, Object>>() {
            @Override
            public void done(Map<String, Object> result, ParseException e) {
                if (!BaseActivity.isActivityAlive(getActivity())) {
                    dismissProgressDialog();
                    return;
                }
                if (!isFragmentActive(NewMyAccountFragment.this)) {
                    dismissProgressDialog();
                    return;
                }
                if (e == null) {
                    // Both keys read below hold JSON text, so each value is parsed a second time
                    // into its own object.
                    JSONObject menuConfig = new JSONObject(result);
                    try {
                        String menuQrClockInJson = menuConfig.getString("MENU_QR_CLOCK_IN");
                        JSONObject data = new JSONObject(menuQrClockInJson);
                        isQrClockInActive = data.getBoolean("isActive");

                        // The QR clock-in entry is added only for full member menus, i.e. not H1E,
                        // 4 or W4.
                        if (isQrClockInActive) {
                            if (!ThemeUtils.getCardType().equals("H1E")) {
                                if (!ThemeUtils.getCardType().equals("4") && !ThemeUtils.getCardType().equals("W4")) {
                                    // menuIndex here still equals the member menu's size, so the
                                    // entry lands just before My Account.
                                    menuItems.add(menuIndex - 1, new ProfileMenuItem(getString(R.string.mkiosk_menu_qr_clockin), R.drawable.ic_qrcode));
                                    menuAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                        String generateQrClockInJson = menuConfig.getString("GENERATE_QR_CLOCK_IN");
                        JSONObject data2 = new JSONObject(generateQrClockInJson);
                        isGenerateQrActive = data2.getBoolean("isActive");

                        if (isGenerateQrActive) {
                            img_qr_code.setVisibility(View.VISIBLE);

                            // The server delay is in milliseconds and is stored in whole seconds.
                            // 2500 becomes 2, while anything under 1000 rounds to 0 and keeps the
                            // previous value.
                            if (((data2.getInt("delay")) / 1000) != 0) {
                                RWMApp.qrClockInDelay = ((data2.getInt("delay")) / 1000);
                            }

                            // A zero timeout leaves the existing RWMApp.qrClockInTimeout
                            // unchanged.
                            if (data2.getLong("timeout") != 0) {
                                RWMApp.qrClockInTimeout = data2.getLong("timeout");
                            }
                        } else {
                            img_qr_code.setVisibility(View.GONE);
                        }
                    } catch (JSONException er) {

                        StringUtils.showSnackbar(parentView, er.getMessage(), true);
                    }
                    // Both follow-up fetches run even after a parse error caught above.
                    fetchAppMenu();
                    fetchMkioskBanner();
                    dismissProgressDialog();
                } else {
                    // On a failed call only the menu is fetched; banners are not requested.
                    fetchAppMenu();
                    dismissProgressDialog();
                    StringUtils.showSnackbar(parentView, getString(R.string.error_parsing_data), true);
                }
            }
        });
    }

    /**
     * Shows the custom message only when isActive is true and message is non-empty; every other
     * case hides the block.
     */
    private void showBlockMessage(Map<String, Object> result) {
        if (result == null) {
            return;
        }
        if (result.get("isActive") != null) {
            boolean isActive = ((Boolean) result.get("isActive"));
            if (isActive) {
                if (result.get("message") != null) {
                    String customMsg = (String) result.get("message");
                    tvLabelCustomMessageForUsers.setText(customMsg);
                    if (customMsg.isEmpty()) {
                        llAppBlockMessage.setVisibility(View.GONE);
                    } else {
                        llAppBlockMessage.setVisibility(View.VISIBLE);
                    }
                } else {
                    llAppBlockMessage.setVisibility(View.GONE);
                }
            } else {
                llAppBlockMessage.setVisibility(View.GONE);
            }
        } else {
            llAppBlockMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the banner response into sorted Banner objects and chooses single or paged display. A
     * null, inactive or empty response leaves the area hidden.
     */
    private void handleBannerData(Map<String, Object> result) {
        if (result == null) {
            return;
        }
        if (result.get("isActive") != null) {
            boolean isActive = ((Boolean) result.get("isActive")).booleanValue();
            if (isActive) {
                // The resize is registered as soon as banners are active, before the list is
                // checked.
                resizeBannerLayout();
                if (result.get("data") != null) {
                    List banners = (List) result.get("data");
                    ArrayList<Banner> bannerList = new ArrayList<>();
                    if (banners != null && !banners.isEmpty()) {
                        // Rotation defaults to 5000 ms; a server delay replaces it and must be an
                        // Integer, in milliseconds.
                        long autoScrollDelayMillis = 5000;
                        if (result.get("delay") != null) {
                            int serverProvidedDelayMillis = ((Integer)result.get("delay")).intValue();
                            autoScrollDelayMillis = Long.parseLong(String.valueOf(serverProvidedDelayMillis));
                        }
                        for (int i = 0; i < banners.size(); i++) {
                            final Map banner = (Map) banners.get(i);
                            // Every banner needs an integer sort value; unboxing a missing one
                            // throws NullPointerException.
                            int sort = (Integer) banner.get("sort");
                            String image = (String) banner.get("image");
                            String browser = (String) banner.get("browser");
                            String url = (String) banner.get("url");
                            final Boolean isEasyPromos = (Boolean) banner.get("isEasyPromos");
                            // A missing isEpicMillions counts as false, while isEasyPromos is
                            // passed on as it arrives, possibly null.
                            final Boolean isEpicMillions = banner.get("isEpicMillions") != null ? ((Boolean) banner.get("isEpicMillions")) : false;
                            Banner myBanner = new Banner();
                            myBanner.setSort(sort);
                            myBanner.setImage(image);
                            myBanner.setBrowser(browser);
                            myBanner.setUrl(url);
                            myBanner.setEasyPromos(isEasyPromos);
                            myBanner.setEpicMillions(isEpicMillions);
                            bannerList.add(myBanner);
                        }

                        // Banners are shown in ascending sort order; Collections.sort is stable,
                        // so equal values keep the server's order.
                        Collections.sort(bannerList, new Comparator<Banner>() {
                            public int compare(Banner o1, Banner o2) {
                                return Integer.valueOf(o1.getSort()).compareTo(o2.getSort());
                            }
                        });

                        if (bannerList.size() == 1) {
                            showSingleBanner(bannerList.get(0));
                        } else if (!bannerList.isEmpty()) {
                            showBannerPager(bannerList, autoScrollDelayMillis);
                        } else {
                            llMkioskBanner.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                llMkioskBanner.setVisibility(View.GONE);
            }
        } else {
            llMkioskBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Only an active response with a top list adds anything; each entry goes through
     * addTopMenuItem in list order.
     */
    private void addTopMenuItems(Map<String, Object> result) {
        if (result == null) {
            return;
        }
        if (result.get("isActive") != null) {
            boolean isActive = ((Boolean) result.get("isActive")).booleanValue();
            if (isActive) {

                if (result.get("top") != null) {
                    List topMenus = (List) result.get("top");
                    if (topMenus != null && !topMenus.isEmpty()) {
                        for (int i = 0; i < topMenus.size(); i++) {
                            final Map topMenu = (Map) topMenus.get(i);
                            addTopMenuItem(topMenu);
                        }

                    }
                }
            }
        }
    }

    /**
     * Builds one menu item from a server map. String.valueOf turns a missing field into the text
     * "null".
     */
    private void addTopMenuItem(Map<String, Object> result) {
        String label = String.valueOf(result.get("label"));
        String url = String.valueOf(result.get("url"));
        String browser = String.valueOf(result.get("browser"));
        String sort = String.valueOf(result.get("sort"));
        String icon = String.valueOf(result.get("icon"));

        final boolean wantsGoogleChrome = result.get("isUseGoogleChrome") != null ? ((Boolean) result.get("isUseGoogleChrome")).booleanValue() : false;
        final boolean isNew = result.get("new") != null ? ((Boolean) result.get("new")).booleanValue() : false;
        boolean isEpicMillions = result.get("isEpicMillions") != null ? ((Boolean) result.get("isEpicMillions")).booleanValue() : false;
        // The Epic Millions URL is stored when the menu loads, not only when the item is tapped.
        if(isEpicMillions) {
            RWMApp.epicMillionsUrl = url;
            ThemeUtils.saveEpicMillionsUrl(url);
        }

        // This local shadows the field: it is the item's sort value given to the ProfileMenuItem
        // constructor, not an insert position. sort must be numeric text or parseInt throws
        // NumberFormatException.
        int menuIndex = Integer.parseInt(sort);
        addMenuItem(new ProfileMenuItem(menuIndex, label, url, icon, browser, isNew, wantsGoogleChrome, isEpicMillions));
    }

    /**
     * Cancellable spinner for data loading; any exception while building or showing it is logged
     * and the load goes on without a dialog.
     */
    protected void showLoadingDialog() {
        try {
            progressDialog = new LoadingDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.loading));
            progressDialog.setCancelable(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the session and rebuilds the dashboard from the cleared state. The online and offline
     * paths differ only in the progress dialog and the no-internet snackbar.
     */
    private void signOutUser() {
        if (RWMApp.isNetworkAvailable()) {
            showProgressDialog(getString(R.string.processing));
            ThemeUtils.setLoginInProgress(true);

            // The session must be cleared before refreshDashboard, or the rebuilt header and menu
            // would still show the old member.
            clearAppState();

            refreshDashboard();

            // The host is told sign-out is done only after the dashboard has been rebuilt.
            accountListener.onSignOutComplete();
            Log.d("OK", "Success");
            dismissProgressDialog();

        } else {
            ThemeUtils.setLoginInProgress(true);
            clearAppState();
            refreshDashboard();
            accountListener.onSignOutComplete();
            StringUtils.showSnackbar(getView(), getResources().getString(R.string.no_internet), true);
        }
    }

    /**
     * Tries Chrome's own URL scheme first and, on ActivityNotFoundException, falls back to any app
     * that can view the URL. The outer catch swallows failures of both attempts.
     */
    public void openInChrome(String url) {

        try {
            try {
                Uri uri = Uri.parse("googlechrome://navigate?url=" + url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                // Chrome is not installed
                Uri uri = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        } catch (Exception e) {

        }

    }

    /**
     * When exactly one child entry remains, popping it returns to the home view, so the host gets
     * the MenuHomeFragment name and tab title before the pop.
     */
    public void popChildFragment() {
        try {
            if (getChildFragmentManager().getBackStackEntryCount()==1 && getListener() != null) {
                getListener().onResult(MenuHomeFragment.class.getSimpleName(), ((MainActivity) getActivity()).getTabTitle());
            }
            getChildFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openGiftVouchers() {
        Intent getCampaignGVActivity = new Intent(getContext(), GetGVCampaignActivity.class);
        startActivity(getCampaignGVActivity);
    }

    public void openCheckPoints() {
        // Employees' Check Your Points opens the same eWallet screen as members.
        openEwallet();
    }

    public void openInbox() {
        accountListener.showInbox();
    }

    public void openEwallet() {
        Intent memberPointsActivityIntent = new Intent(getContext(), MemberPointsActivity.class);
        startActivity(memberPointsActivityIntent);
    }

    public void openMyOffers() {
        Intent getCampaignActivity = new Intent(getContext(), GetCampaignActivity.class);
        startActivity(getCampaignActivity);
    }

    public void openHrAnnouncements() {
        accountListener.showHrAnnouncements();
    }

    public void openTierPoints() {
        Intent tierPointsActivityIntent = new Intent(getContext(), TierPointsActivity.class);
        startActivity(tierPointsActivityIntent);
    }

    public void openRaffleDraw() {
        Intent raffleDrawActivityIntent = new Intent(getContext(), RaffleDrawActivity.class);
        startActivity(raffleDrawActivityIntent);
    }

    public void openCasinoPromotions() {
      accountListener.showCasinoPromotions();
    }

    public void openMessageUs() {
        accountListener.showMessageUs();
    }

    public void openAccountSettings() {
        accountListener.showAccountSettings();
    }

    public void openLinks() {
        accountListener.showLinks();
    }

    /**
     * Employees' My Account goes to the same account settings screen as members'.
     */
    public void openMyAccount() {
        openAccountSettings();
    }

    public void openQrClockInScanner() {
        // Each scanner launch is tracked and tagged with source MKIOSK.
        RWMApp.trackEvent("QR Clock-in");
        Intent qrClockInScannerActivityIntent = new Intent(getContext(), QRClockInScannerActivity.class);
        qrClockInScannerActivityIntent.putExtra("SOURCE", "MKIOSK");
        startActivity(qrClockInScannerActivityIntent);
    }

    public void openEpicMillions() {
       accountListener.showEpicMillions();
    }

    /**
     * Reports whether the child fragment manager holds any entries; an exception while asking
     * counts as no back stack.
     */
    public boolean hasBackStack() {
        try {
            if (getChildFragmentManager().getBackStackEntryCount() > 0) {
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Dismisses only the dialog currently held in progressDialog; without one this does nothing.
     */
    protected void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the fragment's token source before the view is torn down.
        cancellationTokenSource.cancel();
        super.onDestroyView();
        unbinder.unbind();
        // Clearing the static instance makes later banner callbacks see no active fragment.
        instance = null;
        try {
            // Also removes this fragment from the activity's manager; failures such as
            // IllegalStateException after state was saved are only logged.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is consumed before refreshing, so each request triggers exactly one rebuild.
        if (RWMApp.shouldRefreshDashboard) {
            RWMApp.shouldRefreshDashboard = false;
            refreshDashboard();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scroller outlives the view and is stopped only when the fragment itself is
        // destroyed.
        if (bannerRotator != null) {
            bannerRotator.stop();
        }
    }

    /**
     * Re-syncs the account and then refreshes the dashboard. Offline it refreshes from the stored
     * session and shows a no-internet snackbar, without fetching the block message, settings, menu
     * or banners.
     */
    public void loginUser() {
        RWMApp.isLoginRequired = false;
        if (RWMApp.isNetworkAvailable()) {
            showLoadingDialog();
            CancellationTokenSource cts = new CancellationTokenSource();
            // Each onSuccess step runs only if the previous one succeeded; any thrown exception
            // skips to the final continueWithTask.
            AccountSyncer.instance
                    .sync(context, cts.getToken())
                    .onSuccess(new Continuation<Map<String, String>, Task<Void>>() {
                        @Override
                        public Task<Void> then(Task<Map<String, String>> task) throws Exception {
                            // A null sync result is turned into an error so the chain takes the
                            // failure path.
                            if (task.getResult() == null) {
                                throw new Exception(getResources().getString(R.string.error_occured));
                            }
                            Map<String, String> params = task.getResult();
                            MemberLoginResult login = new MemberLoginResult(activity, params, ThemeUtils.getMemberId(), ThemeUtils.getPassword(), "1");
                            login.setSilent(Boolean.FALSE);
                            // The analytics user is switched before the login result's error
                            // check, so it changes even when the login reports an error.
                            Braze.getInstance(context).changeUser(ThemeUtils.getMemberId());
                            if (login.hasError()) {
                                throw new Exception(login.getErrorMessage());
                            }

                            // These flags are set only after a login result without error.
                            ThemeUtils.setDeviceLinked(true);
                            ThemeUtils.setAccountSynced(true);
                            ThemeUtils.setLoginInProgress(false);
                            Log.d("OK", "Success");
                            return null;
                        }
                    })
                    .onSuccess(new Continuation<Task<Void>, MemberCardInfo>() {
                        @Override
                        public MemberCardInfo then(Task<Task<Void>> task) throws Exception {
                            MemberCardInfo info = MemberCardInfo.findByCardType(ThemeUtils.getCardType()).getFirst();
                            return info;
                        }
                    }).onSuccess(new Continuation<MemberCardInfo, Task<Void>>() {
                @Override
                public Task<Void> then(Task<MemberCardInfo> task) throws Exception {
                    MemberCardInfo info = task.getResult();
                    // The stored card number and level change only when a card with a non-blank
                    // number was found.
                    if (info != null && info.getCardNumber() != null && !StringUtils.isBlank(info.getCardNumber())) {
                        String cardNumber = info.getCardNumber();
                        String cardLevel = info.getCardLevel().toUpperCase();
                        ThemeUtils.setMemberCardNumber(cardNumber);
                        ThemeUtils.setMemberCardType(cardLevel);
                    }
                    return null;
                }
            }).continueWithTask(new Continuation<Task<Void>, Task<Map<String, Object>>>() {
                @Override
                public Task<Map<String, Object>> then(Task<Task<Void>> task) throws Exception {
                    // Skipped entirely once the fragment is no longer active, leaving the loading
                    // dialog as it is.
                    if (isFragmentActive(NewMyAccountFragment.this)) {
                        refreshDashboard();
                        dismissProgressDialog();
                        fetchBlockMessage();

                        if (task.getError() != null) {
                            task.getError().printStackTrace();
                            // Only this declined-request text triggers the PIN-changed dialog;
                            // other errors are just logged.
                            if (task.getError().toString().contains("Error #1169 :: Request declined")) {
                                createPinChangedDialog(context).show();
                                Toast.makeText(context, "wrong pin/password", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                    return null;
                }
            }, Task.UI_THREAD_EXECUTOR);
        } else {
            refreshDashboard();
            hideProgress();
            StringUtils.showSnackbar(rootView, getResources().getString(R.string.no_internet), true);
        }
    }
}
