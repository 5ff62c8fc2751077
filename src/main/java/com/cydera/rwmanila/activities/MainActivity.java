/*
 * onCreate builds five tab models that both the real tab bar and the tutorial's copy of it use,
 * then lets handleIntent choose the first tab, falling back to the home tab. showTab is the one
 * place a tab's page is chosen: it closes the search, resets the search list and clears the
 * fragment back stack through replaceContent. Back presses run through the tutorial overlay, the
 * open search, the page's own child pages, the stacked pages, and then the home tab. Static fields
 * in RWMApp (isSignInClicked, justLoggedIn, deepLinkUri) carry requests between this screen and
 * the sign-in. The tutorial overlays share one container, and each tutorial is recorded in
 * TutorialPrefs when it ends.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.SearchAdapter;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.customs.push.PushData;
import com.cydera.rwmanila.fragments.AgeVerifyFragment;
import com.cydera.rwmanila.fragments.BaseFragment;
import com.cydera.rwmanila.fragments.InternalWebFragment;
import com.cydera.rwmanila.fragments.MenuHomeFragment;
import com.cydera.rwmanila.fragments.MenuPageFragment;
import com.cydera.rwmanila.fragments.MenuShuttleListFragment;
import com.cydera.rwmanila.fragments.MenuShuttleListWithoutMapFragment;
import com.cydera.rwmanila.fragments.MenuSubPageFragment;
import com.cydera.rwmanila.fragments.MyAccountFragment;
import com.cydera.rwmanila.fragments.NewMyAccountFragment;
import com.cydera.rwmanila.fragments.SettingsFragment;
import com.cydera.rwmanila.widgets.DisabledNavigationTabBar;
import com.cydera.rwmanila.widgets.NavigationTabBarWithNightOwl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import listeners.LoginCallback;
import models.MenuItem2;
import prefs.TutorialPrefs;
import theme.ThemeUtils;

/**
 * The View-based version's hub: a bottom tab bar (Lifestyle, mKiosk, Live chat, Shuttle,
 * Directory) whose tab shows its fragment in flContainer, a toolbar with the screen's title, the
 * search box the list fragments fill, settings and sign-out, and the tutorial overlays. It hosts
 * the fragments' callbacks (titles, member dashboard actions, sign-out, search data) and the
 * starts the other screens call: start2, startWithUri (a deep link for the member dashboard),
 * startWithPinChange (sign in again) and startWithPush (a push's message and link).
 */
public class MainActivity extends BaseActivity implements BaseFragment.FragmentCallback, LoginCallback,
        MenuHomeFragment.OnHighlightsLoadedListener, MyAccountFragment.MyAccountListener,
        SettingsFragment.SettingsFragmentListener, MenuSubPageFragment.SearchDataCallback,
        InternalWebFragment.OnWebPageLoadedListener, MenuShuttleListFragment.ShuttleSelectListener,
        MenuShuttleListWithoutMapFragment.ShuttleSelectionListener {

    /**
     * handleIntent reads these extras, and the two flags are removed from the intent once they are
     * handled.
     */
    static final String EXTRA_PIN_CHANGED = "ARG_PIN_CHANGED";
    static final String EXTRA_FOR_PUSH = "ARG_FOR_PUSH";
    static final String EXTRA_PUSH_DATA = "SER_KEY_PUSH_DATA";

    /**
     * These indices match the order in which onCreate adds the tabs, and the main tutorial's steps
     * 2 to 6 map onto them as step − 2.
     */
    static final int TAB_LIFESTYLE = 0;
    static final int TAB_MKIOSK = 1;
    static final int TAB_LIVE_CHAT = 2;
    static final int TAB_SHUTTLE = 3;
    static final int TAB_DIRECTORY = 4;

    /**
     * These are the TutorialPrefs keys, one for each tutorial.
     */
    static final String TUT_MAIN = "TUT_MAIN";
    static final String TUT_POINTS = "TUT_POINTS";
    static final String TUT_CASINO = "TUT_CASINO";
    static final String TUT_SHUTTLE = "TUT_SHUTTLE";

    /** Sections the home dashboard opens from a push or a link (MenuHomeFragment). */
    private static final List<String> PROMO_CATEGORIES = Arrays.asList(
            "promotions", "casino", "events", "movies", "coupons", "qr code scanner", "directory");

    /** Sections a menu page opens (MenuPageFragment). */
    private static final List<String> ALLOWED_CATEGORIES = Arrays.asList(
            "specials", "exclusives", "indulge", "thrills", "promotions", "vip", "tournaments", "gaming guide",
            "restaurants", "banking", "entertainment", "health & wellness", "hotels", "shopping");

    CoordinatorLayout flMainLayout;
    TextView tvMainTitle;
    ImageView imgLeftToolbar;
    MaterialRippleLayout mrlMenuSearch;
    LinearLayout llSearchLayout;
    public EditText etMainSearch;
    MaterialRippleLayout mrlRightControl;
    MaterialRippleLayout mrlMenuLogOut;
    MaterialRippleLayout mrlCancelSearch;
    ImageView imgRightControl;
    public RecyclerView recyclerViewSearch;
    ProgressBar progressBarPage;
    FrameLayout flToolbar;
    FrameLayout flContainer;
    NavigationTabBarWithNightOwl ntbMenu;
    FrameLayout flTutMain;
    LinearLayout llTutLayout;
    LinearLayout llTutSettings;
    LinearLayout llTutHighlights;
    LinearLayout llTutLifeStyleTab;
    LinearLayout llTutGamingTab;
    LinearLayout llTutLiveChatTab;
    LinearLayout llTutShuttleTab;
    LinearLayout llTutDirectoryTab;
    LinearLayout llWelcomeMessage;
    LinearLayout llTutSearchShuttle;
    LinearLayout llTutShuttleMap;
    LinearLayout llTutShuttleSched;
    LinearLayout llTutShuttleArrow;
    FrameLayout tutMenuLogOut;
    FrameLayout tutMenuSearch;
    DisabledNavigationTabBar tutMenu;
    TextView tvWelcome;
    TextView tvTutSettings;
    TextView tvTutGaming;
    TextView tvTutLifeStyle;
    TextView tvTutLiveChat;
    TextView tvTutShuttle;
    TextView tvTutDirectory;
    TextView tvWelcomeOne;
    TextView tvWelcomeTwo;
    TextView tvTutSettingsMessage;
    TextView tvTutGamingMessage;
    TextView tvTutLifeStyleMessage;
    TextView tvTutLiveChatMessage;
    TextView tvTutShuttleMessage;
    TextView tvTutDirectoryMessage;
    TextView tvTutSearchShuttle;
    TextView tvTutSearchShuttleMessage;
    TextView tvTutShuttleMap;
    TextView tvTutShuttleMapMessage;
    TextView tvTutShuttleSched;
    TextView tvTutShuttleSchedMessage;
    TextView tvShuttleTitle;
    TextView tvShuttleSubtitle;
    Button btnSkip;
    Button btnNext;
    Button btnGotIt;
    Button btnGotItCasino;
    Button btnGotItPoints;
    Button btnGotItShuttle;
    FrameLayout flTutHeaderSpace;
    LinearLayout llTutPointsIndicator;
    LinearLayout llTutCasinoIndicator;
    LinearLayout llTutPointsOverview;
    LinearLayout llTutCasino;
    LinearLayout llTutViewPoints;
    TextView tvTutViewPoints;
    TextView tvTutViewPointsMessage;
    TextView tvTutCasino;
    TextView tvTutCasinoMessage;
    LinearLayout llTutSwipeDown;
    TextView tvBuild;
    FrameLayout flLayout1;
    View view1;

    /** The list the search box filters; the fragment on screen puts its own here. */
    public SearchAdapter searchAdapter;

    /**
     * The same list feeds both bars, and each index is one of the TAB_ constants.
     */
    private final List<NavigationTabBarWithNightOwl.Model> tabs = new ArrayList<>();
    /**
     * The value is -1 until the first tab is shown, and onTabSelected skips restoring the
     * selection while it is -1.
     */
    private int currentTab = -1;
    /**
     * This is set while the code itself moves the bar's selection, so any listener call that move
     * triggers returns at once instead of rebuilding the page.
     */
    private boolean restoringTab;
    /**
     * The text watcher is added only once, even when setSearchData runs again. Because it reads
     * the searchAdapter field, it always filters the latest list.
     */
    private boolean searchWatcherAdded;
    /**
     * These rows line up with the search items, and the index of the tapped item picks its "nid".
     */
    private ArrayList<HashMap<String, String>> searchRows = new ArrayList<>();
    private List<View> mainTutorialSteps;
    private int tutorialStep;

    public static void start2(Context context) {
        context.startActivity(hubIntent(context));
    }

    /** The link is handed to the member dashboard (RWMApp.deepLinkUri), which opens its screen. */
    public static void startWithUri(Context context, Uri uri) {
        Intent intent = hubIntent(context);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /** After a PIN change the member was signed out: the hub opens with the sign-in. */
    public static void startWithPinChange(Context context) {
        Intent intent = hubIntent(context);
        intent.putExtra(EXTRA_PIN_CHANGED, true);
        context.startActivity(intent);
    }

    /** A push that was opened: the hub shows its message, opens its link and goes to its screen. */
    public static void startWithPush(Context context, PushData pushData) {
        Intent intent = hubIntent(context);
        intent.putExtra(EXTRA_FOR_PUSH, true);
        intent.putExtra(EXTRA_PUSH_DATA, pushData);
        context.startActivity(intent);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings a running hub to the top and delivers onNewIntent instead
     * of stacking a second copy. NEW_TASK is required when the caller is not an activity.
     */
    private static Intent hubIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The section is lower-cased first, so "Casino" matches, while null never matches.
     */
    public static boolean isPromoCategory(String section) {
        return section != null && PROMO_CATEGORIES.contains(section.toLowerCase());
    }

    public static boolean isAllowedCategory(String section) {
        return section != null && ALLOWED_CATEGORIES.contains(section.toLowerCase());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        tvBuild.setText("v" + "4.4.8");
        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        // A clickable overlay keeps taps from reaching the views beneath it.
        flTutMain.setClickable(true);
        mrlRightControl.setOnClickListener(v -> openSettings());
        btnSkip.setOnClickListener(v -> endTutorial(TUT_MAIN));
        // Next never moves past the last step, because showTutorialStep shows Got it in its place
        // on that step.
        btnNext.setOnClickListener(v -> showTutorialStep(tutorialStep + 1));
        btnGotIt.setOnClickListener(v -> endTutorial(TUT_MAIN));
        btnGotItPoints.setOnClickListener(v -> endTutorial(TUT_POINTS));
        btnGotItCasino.setOnClickListener(v -> endTutorial(TUT_CASINO));
        btnGotItShuttle.setOnClickListener(v -> endTutorial(TUT_SHUTTLE));
        // There are seven steps: 0 is the welcome, 1 the highlights, and 2 to 6 the five tabs.
        mainTutorialSteps = Arrays.asList(llWelcomeMessage, llTutHighlights, llTutLifeStyleTab, llTutGamingTab,
                llTutLiveChatTab, llTutShuttleTab, llTutDirectoryTab);

        tabs.add(new NavigationTabBarWithNightOwl.Model(R.drawable.ic_lifestyle, getString(R.string.menu_lifestyle)));
        tabs.add(new NavigationTabBarWithNightOwl.Model(R.drawable.ic_kiosk, getString(R.string.menu_mkiosk)));
        tabs.add(new NavigationTabBarWithNightOwl.Model(R.drawable.ic_livechat, getString(R.string.label_live_chat)));
        tabs.add(new NavigationTabBarWithNightOwl.Model(R.drawable.ic_shuttle, getString(R.string.menu_shuttle_services)));
        tabs.add(new NavigationTabBarWithNightOwl.Model(R.drawable.ic_directory, getString(R.string.dashboard_menu_directory)));
        ntbMenu.setModels(tabs);
        tutMenu.setModels(tabs);
        ntbMenu.setOnTabBarSelectedIndexListener((model, index) -> onTabSelected(index));
        refreshTabBar();

        // The home tab opens only when the intent chose no tab, which includes the case where the
        // sign-in opens over it.
        if (!handleIntent(getIntent())) {
            ntbMenu.setModelIndex(TAB_LIFESTYLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Calling setIntent first means later getIntent() calls see the latest request.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshTabBar();
        // Back from the sign-in: the member dashboard shows the new member (and a waiting link).
        if (RWMApp.justLoggedIn) {
            RWMApp.justLoggedIn = false;
            showTab(TAB_MKIOSK);
        }
    }

    @Override
    public void trackScreen() {
        trackScreen("Main");
    }

    /**
     * Reads what the hub was started for; true when that chose the tab. The sign-in asked on the
     * login gate (RWMApp.isSignInClicked) opens the sign-in over the home tab.
     */
    private boolean handleIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        // Either source asks for the sign-in, and both are cleared at once so a later intent does
        // not open it again.
        boolean signIn = RWMApp.isSignInClicked || intent.getBooleanExtra(EXTRA_PIN_CHANGED, false);
        RWMApp.isSignInClicked = false;
        intent.removeExtra(EXTRA_PIN_CHANGED);
        boolean tabChosen = false;
        Uri data = intent.getData();
        if (data != null) {
            // The link is taken off the intent and kept in RWMApp.deepLinkUri, so reading this
            // intent again does not repeat it.
            intent.setData(null);
            RWMApp.deepLinkUri = data;
            // A signed-in member gets the mKiosk tab, which shows the member dashboard that reads
            // the link.
            if (ThemeUtils.isLoggedIn()) {
                showTab(TAB_MKIOSK);
                tabChosen = true;
            } else {
                // The link waits for the member: after the sign-in the dashboard opens it.
                signIn = true;
            }
        } else if (intent.getBooleanExtra(EXTRA_FOR_PUSH, false)) {
            intent.removeExtra(EXTRA_FOR_PUSH);
            tabChosen = showPush((PushData) intent.getSerializableExtra(EXTRA_PUSH_DATA));
        }
        // The sign-in starts after the tab is chosen, so it opens over whichever page is now
        // showing.
        if (signIn) {
            SignInActivity.start(this);
        }
        return tabChosen;
    }

    private void onTabSelected(int index) {
        if (restoringTab) {
            return;
        }
        if (index == TAB_LIVE_CHAT) {
            showHotlines();
            // Live chat is a choice of hotlines, not a page: the tab shown stays selected.
            if (currentTab >= 0) {
                restoringTab = true;
                ntbMenu.setModelIndex(currentTab);
                restoringTab = false;
            }
            return;
        }
        showTab(index);
    }

    /** Shows the tab's page; a guest's mKiosk tab is the casino page behind the age check. */
    private void showTab(int index) {
        // The bar moves only when it differs, and restoringTab keeps the listener from calling
        // showTab a second time.
        if (ntbMenu.getModelIndex() != index) {
            restoringTab = true;
            ntbMenu.setModelIndex(index);
            restoringTab = false;
        }
        currentTab = index;
        // The search is closed and its list reset, so the last tab's results never filter on the
        // new page.
        cancelSearch();
        // An empty search list until the tab gives its own.
        searchAdapter = new SearchAdapter(this, new ArrayList<>());
        String title = tabs.get(index).getTitle();
        tvMainTitle.setText(title);
        // Only the shuttle and directory tabs offer search.
        mrlMenuSearch.setVisibility(index == TAB_SHUTTLE || index == TAB_DIRECTORY ? View.VISIBLE : View.GONE);

        Fragment fragment;
        switch (index) {
            case TAB_MKIOSK:
                // For mKiosk, a member sees the dashboard and a verified guest sees the casino
                // page. Otherwise the age check is shown: "yes" puts the casino page in its place,
                // "no" goes home, and any other answer leaves the age check on screen.
                if (ThemeUtils.isLoggedIn()) {
                    fragment = NewMyAccountFragment.newInstance();
                } else if (ThemeUtils.isAgeVerified()) {
                    fragment = casinoPage(title);
                } else {
                    AgeVerifyFragment ageVerify = AgeVerifyFragment.newInstance();
                    ageVerify.setSource(title);
                    ageVerify.setListener(choice -> {
                        if (choice.equals("yes")) {
                            replaceContent(casinoPage(title), false);
                        } else if (choice.equals("no")) {
                            selectHomeTab();
                        }
                    });
                    fragment = ageVerify;
                }
                break;
            case TAB_SHUTTLE:
                // The map needs the device's location; without it the list comes alone.
                fragment = ThemeUtils.isLocationEnabled() ? new MenuShuttleListFragment()
                        : new MenuShuttleListWithoutMapFragment();
                break;
            case TAB_DIRECTORY:
                MenuPageFragment directory = MenuPageFragment.newInstance(MenuItem2.MainMenuType.DIRECTORY);
                directory.setSource(title);
                fragment = directory;
                break;
            default:
                fragment = MenuHomeFragment.newInstance();
        }
        // A tab's page is never stacked, so it replaces everything that was shown before it.
        replaceContent(fragment, false);
    }

    private MenuPageFragment casinoPage(String title) {
        MenuPageFragment casino = MenuPageFragment.newInstance(MenuItem2.MainMenuType.CASINO);
        casino.setSource(title);
        return casino;
    }

    /** The tab's page, or (stacked) a page over it that back returns from. */
    private void replaceContent(Fragment fragment, boolean stacked) {
        FragmentManager manager = getSupportFragmentManager();
        if (!stacked) {
            // Popping with a null name and INCLUSIVE empties the whole back stack, so a tab never
            // sits over another tab's stacked pages.
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction()
                .replace(R.id.flContainer, fragment);
        if (stacked) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        // Committing while allowing state loss avoids an exception when this runs after the state
        // has been saved, and executing the pending transactions at once lets currentFragment()
        // and showOnAccountPage see the new page straight away.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    private Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.flContainer);
    }

    public String getTabTitle() {
        int index = ntbMenu.getModelIndex();
        // The index is -1 before any selection, which gives an empty title.
        return index < 0 ? "" : tabs.get(index).getTitle();
    }

    public void selectHomeTab() {
        showTab(TAB_LIFESTYLE);
    }

    /** Day or night colours, and the sign-out button while a member is signed in. */
    public void refreshTabBar() {
        boolean night = ThemeUtils.isNightModeEnabled();
        ntbMenu.setNightMode(night);
        tutMenu.setNightMode(night);
        flMainLayout.setBackgroundResource(night ? R.color.night_dark_black : R.color.views_background);
        // The sign-out button shows only while a member is signed in.
        mrlMenuLogOut.setVisibility(ThemeUtils.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgress() {
        progressBarPage.setVisibility(View.GONE);
        super.hideProgress();
    }

    // Toolbar

    public void search() {
        tvMainTitle.setVisibility(View.INVISIBLE);
        llSearchLayout.setVisibility(View.VISIBLE);
        mrlMenuSearch.setVisibility(View.GONE);
        mrlCancelSearch.setVisibility(View.VISIBLE);
        etMainSearch.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(etMainSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void cancelSearch() {
        // Returning early when the search is closed lets showTab and openSettings call this
        // freely.
        if (llSearchLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        // Clearing the text fires afterTextChanged with an empty string, which the watcher
        // ignores, so the results are not shown again.
        etMainSearch.setText("");
        hideSearchResults();
        llSearchLayout.setVisibility(View.INVISIBLE);
        mrlCancelSearch.setVisibility(View.GONE);
        mrlMenuSearch.setVisibility(View.VISIBLE);
        tvMainTitle.setVisibility(View.VISIBLE);
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(etMainSearch.getWindowToken(), 0);
        }
    }

    public void showSearchResults() {
        recyclerViewSearch.setVisibility(View.VISIBLE);
    }

    public void hideSearchResults() {
        recyclerViewSearch.setVisibility(View.GONE);
    }

    public void logOut() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.do_you_really_want_to_sign_out))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> {
                    // After the session is cleared, onSignOutComplete refreshes the bar and shows
                    // the home tab.
                    RWMApp.clearSession();
                    onSignOutComplete();
                })
                .setNegativeButton(getString(R.string.no), null)
                .show();
    }

    private void openSettings() {
        cancelSearch();
        SettingsFragment settings = SettingsFragment.newInstance();
        settings.setTitle(getString(R.string.label_settings));
        // Settings is stacked, so back returns to the tab's page.
        replaceContent(settings, true);
    }

    /** Live chat: the hotlines of the app's configuration, each dialled on a tap. */
    private void showHotlines() {
        final String[] hotlines = {RWMApp.nwrHotline, RWMApp.winfordHotline};
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.nwr_cares_message_3))
                .setItems(hotlines, (dialog, which) -> {
                    // An empty hotline does nothing when tapped.
                    if (!TextUtils.isEmpty(hotlines[which])) {
                        // ACTION_DIAL only fills in the dialler and does not place the call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotlines[which])));
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // While a tutorial is showing, back is ignored and only its buttons close it.
        if (flTutMain.getVisibility() == View.VISIBLE) {
            return;
        }
        if (llSearchLayout.getVisibility() == View.VISIBLE) {
            cancelSearch();
            return;
        }
        // Back handling goes from the page's own child pages, to the stacked pages, to the home
        // tab; back leaves the hub only from the home tab.
        if (popChildPage(currentFragment())) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
            // A stacked page may have set its own title, so the tab's title is restored after it
            // is popped.
            tvMainTitle.setText(getTabTitle());
            return;
        }
        if (currentTab != TAB_LIFESTYLE) {
            selectHomeTab();
            return;
        }
        super.onBackPressed();
    }

    /** The page's own stacked pages go first: each page pops its top one. */
    private boolean popChildPage(Fragment fragment) {
        // The first page type that has a child page pops one, and true tells onBackPressed that
        // back has been handled.
        if (fragment instanceof MenuHomeFragment && ((MenuHomeFragment) fragment).hasChildFragments()) {
            ((MenuHomeFragment) fragment).popChildFragments();
        } else if (fragment instanceof NewMyAccountFragment && ((NewMyAccountFragment) fragment).hasBackStack()) {
            ((NewMyAccountFragment) fragment).popChildFragment();
        } else if (fragment instanceof MenuPageFragment && ((MenuPageFragment) fragment).hasChildFragments()) {
            ((MenuPageFragment) fragment).popChildFragment();
        } else if (fragment instanceof MenuShuttleListWithoutMapFragment
                && ((MenuShuttleListWithoutMapFragment) fragment).hasBackStack()) {
            ((MenuShuttleListWithoutMapFragment) fragment).popChildFragment();
        } else if (fragment instanceof SettingsFragment && ((SettingsFragment) fragment).hasChildBackStack()) {
            ((SettingsFragment) fragment).backToHome();
        } else if (fragment instanceof AgeVerifyFragment && ((AgeVerifyFragment) fragment).hasChildFragments()) {
            ((AgeVerifyFragment) fragment).popChildFragment();
        } else if (fragment instanceof InternalWebFragment && ((InternalWebFragment) fragment).hasChildFragments()) {
            ((InternalWebFragment) fragment).popChildFragment();
        } else {
            return false;
        }
        return true;
    }

    // Push

    /** The push's message; OK opens its link (an external browser for type -3). True when it chose a tab. */
    private boolean showPush(PushData push) {
        // With no push data, nothing is shown and the caller falls back to the home tab.
        if (push == null) {
            return false;
        }
        new AlertDialog.Builder(this)
                .setTitle(push.getTitle())
                .setMessage(push.getMessage())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (push.hasLink()) {
                        // Link type -3 opens an external browser, and any other type opens in
                        // FragmentContainerActivity with the source "PUSH".
                        if (push.getLinkType() == -3) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(push.getLink())));
                        } else {
                            openContainer("PUSH", push.getLink());
                        }
                    }
                })
                .show();
        // The dialog shows either way, and the tab only changes when the push names a screen.
        if (push.getScreen1() == null) {
            return false;
        }
        // "Home-Promotions": the first part names the tab, the next the section it opens.
        if (push.getScreen2() != null) {
            // The section is stored before the tab opens, for the page that the tab shows.
            ThemeUtils.setPendingSection(push.getScreen2());
        }
        showTab(tabFor(push.getScreen1()));
        return true;
    }

    private int tabFor(String screen) {
        String name = screen.toLowerCase();
        // Matching is by lower-cased substring in this order: "MyAccount" gives mKiosk, "Shuttle
        // Services" gives shuttle, and any unmatched name gives the home tab.
        if (name.contains("kiosk") || name.contains("gaming") || name.contains("account")) return TAB_MKIOSK;
        if (name.contains("shuttle")) return TAB_SHUTTLE;
        if (name.contains("directory")) return TAB_DIRECTORY;
        return TAB_LIFESTYLE;
    }

    private void openContainer(String source, String url) {
        Intent intent = new Intent(this, FragmentContainerActivity.class);
        intent.putExtra("fragment_source", source);
        intent.putExtra("param1", url);
        startActivity(intent);
    }

    // Tutorials: each is shown once (TutorialPrefs), until Settings turns them on again.

    private void showTutorial(View... parts) {
        // Everything is hidden first, so each call shows exactly the parts it is given, and the
        // overlay itself is shown last.
        for (View step : mainTutorialSteps) step.setVisibility(View.GONE);
        View[] others = {llTutPointsIndicator, llTutViewPoints, llTutSwipeDown, llTutCasinoIndicator,
                llTutSearchShuttle, llTutShuttleMap, llTutShuttleSched, llTutShuttleArrow,
                btnSkip, btnNext, btnGotIt, btnGotItPoints, btnGotItCasino, btnGotItShuttle, tutMenuSearch,
                tutMenuLogOut, tutMenu};
        for (View view : others) view.setVisibility(View.GONE);
        for (View part : parts) part.setVisibility(View.VISIBLE);
        flTutMain.setVisibility(View.VISIBLE);
    }

    private void showTutorialStep(int step) {
        tutorialStep = step;
        boolean last = step == mainTutorialSteps.size() - 1;
        showTutorial(mainTutorialSteps.get(step), last ? btnGotIt : btnNext, btnSkip);
        // The sign-out button's highlight appears only on step 1.
        tutMenuLogOut.setVisibility(step == 1 ? View.VISIBLE : View.GONE);
        // The tab steps show the tab bar with their tab selected.
        if (step >= 2) {
            tutMenu.setVisibility(View.VISIBLE);
            // Step 2 selects tab 0 (Lifestyle) and step 6 selects tab 4 (Directory).
            tutMenu.setModelIndex(step - 2);
        }
    }

    private void endTutorial(String key) {
        // Skip and Got it both mark the tutorial as shown.
        TutorialPrefs.markShown(key);
        flTutMain.setVisibility(View.GONE);
    }

    private void setHeaderSpace(int height) {
        ViewGroup.LayoutParams params = flTutHeaderSpace.getLayoutParams();
        // The spacer covers the toolbar plus the measured header: a 56 px toolbar and a 200 px
        // header give 256 px, so the overlay's content starts below both.
        params.height = flToolbar.getHeight() + height;
        flTutHeaderSpace.setLayoutParams(params);
    }

    // MenuHomeFragment.OnHighlightsLoadedListener

    @Override
    public void onDataLoaded() {
        // The main tutorial starts when the highlights load, provided it has not been shown yet
        // and no overlay is already up.
        if (!TutorialPrefs.isShown(TUT_MAIN) && flTutMain.getVisibility() != View.VISIBLE) {
            showTutorialStep(0);
        }
    }

    // BaseFragment.FragmentCallback: the page on screen names itself and its title.

    @Override
    public void onResult(String key, String value) {
        // A null value leaves the current title unchanged, and the key is not read.
        if (value != null) {
            tvMainTitle.setText(value);
        }
    }

    // MyAccountFragment.MyAccountListener

    @Override
    public void onHeaderHeightChanged(int height) {
        if (!TutorialPrefs.isShown(TUT_POINTS)) {
            setHeaderSpace(height);
            showTutorial(llTutPointsIndicator, llTutViewPoints, llTutSwipeDown, btnGotItPoints);
        }
    }

    @Override
    public void onCasinoHeaderMeasured(int height) {
        if (!TutorialPrefs.isShown(TUT_CASINO)) {
            setHeaderSpace(height);
            showTutorial(llTutCasinoIndicator, btnGotItCasino);
        }
    }

    @Override
    public void onViewPointsHistory() {
        startActivity(new Intent(this, PointsHistoryActivity.class));
    }

    @Override
    public void onSessionExpired() {
        // The session is cleared and the home tab is shown before the sign-in opens over it.
        RWMApp.clearSession();
        onSignOutComplete();
        SignInActivity.start(this);
    }

    // SettingsFragment.SettingsFragmentListener

    @Override
    public void onAccountReset() {
        onSignOutComplete();
    }

    /** The member's id is the code a friend is referred with: it is shared as text. */
    @Override
    public void onReferralRequested() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, ThemeUtils.getMemberId());
        startActivity(Intent.createChooser(share, getString(R.string.label_referral_code)));
    }

    // MenuSubPageFragment.SearchDataCallback: restaurants in the search box, each opening its page.

    @Override
    public void setSearchData(List<SearchAdapter.SearchItem> items, ArrayList<HashMap<String, String>> data) {
        // The rows are replaced together with the items, since the tap listener indexes the rows
        // with the item's index.
        searchRows = data;
        searchAdapter = new SearchAdapter(this, items);
        recyclerViewSearch.setAdapter(searchAdapter);
        searchAdapter.setListener((item, position, index) -> {
            Bundle extras = new Bundle();
            extras.putString("EXTRAS_NID", searchRows.get(index).get("nid"));
            extras.putSerializable("EXTRAS_MAIN_MENU_TYPE", MenuItem2.MainMenuType.DIRECTORY);
            extras.putSerializable("EXTRAS_SUB_MENU_TYPE", MenuItem2.SubMenuType.RESTAURANTS);
            extras.putSerializable("EXTRAS_TITLE_DETAILS", item.getTitle());
            extras.putString("EXTRAS_MENU_LIST_ITEM_SELECTED", getString(R.string.directory_menu_resto_tag));
            // The search is closed before the details page starts, so returning finds the title
            // bar as it was.
            cancelSearch();
            PageDetailsActivity.start(this, extras);
        });
        if (!searchWatcherAdded) {
            searchWatcherAdded = true;
            etMainSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only non-empty text filters; clearing the box leaves the list as it was, and
                    // cancelSearch hides it.
                    if (searchAdapter != null && s.length() > 0) {
                        showSearchResults();
                        searchAdapter.filter(s.toString());
                    }
                }
            });
        }
    }

    // InternalWebFragment.OnWebPageLoadedListener

    @Override
    public void onWebPageLoaded() {
        progressBarPage.setVisibility(View.GONE);
    }

    // MenuShuttleList(WithoutMap)Fragment: the first shuttle names the shuttle tutorial's example.

    @Override
    public void onShuttleSelected(String title, String address) {
        tvShuttleTitle.setText(title);
        tvShuttleSubtitle.setText(address);
        if (!TutorialPrefs.isShown(TUT_SHUTTLE)) {
            // The map step applies only to the map version of the list, and the list without a map
            // uses the schedule step instead.
            View map = currentFragment() instanceof MenuShuttleListFragment ? llTutShuttleMap : llTutShuttleSched;
            showTutorial(llTutSearchShuttle, map, llTutShuttleSched, llTutShuttleArrow, tutMenuSearch, btnGotItShuttle);
        }
    }

    // LoginCallback: the member dashboard's and the banners' requests.

    /** A code the QR scanner read for a partner's promo page: it opens in the app's browser. */
    @Override
    public void onLoginResult(String result) {
        openContainer("QR", result);
    }

    @Override
    public void onLoginRequired(String promoId) {
        SignInActivity.start(this);
    }

    @Override
    public void onSignOutComplete() {
        refreshTabBar();
        selectHomeTab();
    }

    @Override
    public void showInbox() {
        // Each show method hands one of the account page's tab actions to showOnAccountPage as an
        // AccountTab.
        showOnAccountPage(MyAccountFragment::onAnnouncementClick);
    }

    @Override
    public void showHrAnnouncements() {
        showOnAccountPage(MyAccountFragment::onHRCaresClick);
    }

    @Override
    public void showLinks() {
        showOnAccountPage(MyAccountFragment::onLinksClicked);
    }

    @Override
    public void showMessageUs() {
        showOnAccountPage(MyAccountFragment::onMessageUsClick);
    }

    @Override
    public void showCasinoPromotions() {
        openContainer("CASINO_PROMOTIONS", RWMApp.casinoPromotionsUrl);
    }

    @Override
    public void showEpicMillions() {
        openContainer("EPIC_MILLIONS", RWMApp.epicMillionsUrl);
    }

    @Override
    public void showAccountSettings() {
        Intent intent = new Intent(this, FragmentContainerActivity.class);
        intent.putExtra("fragment_source", "update_profile");
        startActivity(intent);
    }

    /**
     * This interface lets the show methods choose which of the account page's actions runs once
     * that page is in place.
     */
    private interface AccountTab {
        void open(MyAccountFragment page);
    }

    /** The account page (its tabs: mail box, HR posts, links, message us) over the dashboard, on one tab. */
    private void showOnAccountPage(AccountTab tab) {
        MyAccountFragment page = new MyAccountFragment();
        // replaceContent executes the transaction at once, so the page is attached before its tab
        // is opened, and back returns to the dashboard beneath it.
        replaceContent(page, true);
        tab.open(page);
    }
}
