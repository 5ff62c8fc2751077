/*
 * Connects a MainActivity's view fields to the views found by id under a given root view, and
 * gives three of them click handlers. The constructor looks up each id, checks its type and stores
 * it on the target. The search, log-out and cancel-search views get debounced listeners that call
 * the target's search, logOut and cancelSearch. Those three views are also kept in this object's
 * own fields so that unbind can still reach them after it has nulled the target's fields. The
 * target field is the shared state: it is set by the constructor and cleared by unbind, so unbind
 * succeeds only once.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.DisabledNavigationTabBar;
import com.cydera.rwmanila.widgets.NavigationTabBarWithNightOwl;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Once it is null the bindings are cleared, and unbind
   * uses this as its guard against a second call.
   */
  private MainActivity target;

  /**
   * A separate reference to the search ripple view. unbind nulls target.mrlMenuSearch before it
   * detaches the listener, so this field is how it still reaches the view.
   */
  private View menuSearchView;

  private View logOutView;

  private View cancelSearchView;

  /**
   * Each required lookup needs the id to exist under view with a matching type. A missing or
   * mismatched view fails with an exception that includes the quoted description, so the layout
   * must contain every id listed here. Fields assigned before such a failure stay set on the
   * target.
   */
  public MainActivity_ViewBinding(MainActivity target, View view) {
    this.target = target;

    target.flMainLayout = Utils.findRequiredViewAsType(view, R.id.flMainLayout, "field 'flMainLayout'", CoordinatorLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(view, R.id.tvMainTitle, "field 'tvMainTitle'", TextView.class);
    target.imgLeftToolbar = Utils.findRequiredViewAsType(view, R.id.imgLeftToolbar, "field 'imgLeftToolbar'", ImageView.class);
    View view1;
    // The view is fetched as a plain View first so that the same instance can be cast into the
    // target field and also given a listener. The description names both the field and the method,
    // so a missing id reports both.
    view1 = Utils.findRequiredView(view, R.id.mrlMenuSearch, "field 'mrlMenuSearch' and method 'search'");
    target.mrlMenuSearch = Utils.castView(view1, R.id.mrlMenuSearch, "field 'mrlMenuSearch'", MaterialRippleLayout.class);
    menuSearchView = view1;
    // Debouncing means repeated clicks that arrive before the main thread's next pass are ignored,
    // so a quick double tap calls search once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The target here is the constructor parameter, captured by the anonymous listener, not
        // this.target. Clicks therefore keep working until unbind removes the listener, even
        // though the field is nulled first.
        target.search();
      }
    });
    target.llSearchLayout = Utils.findRequiredViewAsType(view, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
    target.etMainSearch = Utils.findRequiredViewAsType(view, R.id.etMainSearch, "field 'etMainSearch'", EditText.class);
    // This ripple view is bound as a field only and gets no listener here, unlike the search,
    // log-out and cancel-search ripples.
    target.mrlRightControl = Utils.findRequiredViewAsType(view, R.id.mrlRightControl, "field 'mrlRightControl'", MaterialRippleLayout.class);
    View view2;
    // Uses the same pattern as the search view: one lookup serves both the field and the logOut
    // click handler.
    view2 = Utils.findRequiredView(view, R.id.mrlMenuLogOut, "field 'mrlMenuLogOut' and method 'logOut'");
    target.mrlMenuLogOut = Utils.castView(view2, R.id.mrlMenuLogOut, "field 'mrlMenuLogOut'", MaterialRippleLayout.class);
    logOutView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logOut();
      }
    });
    View view3;
    // Same pattern again: the cancel-search view is stored in the target, kept in
    // cancelSearchView, and its clicks are routed to cancelSearch.
    view3 = Utils.findRequiredView(view, R.id.mrlCancelSearch, "field 'mrlCancelSearch' and method 'cancelSearch'");
    target.mrlCancelSearch = Utils.castView(view3, R.id.mrlCancelSearch, "field 'mrlCancelSearch'", MaterialRippleLayout.class);
    cancelSearchView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelSearch();
      }
    });
    target.imgRightControl = Utils.findRequiredViewAsType(view, R.id.imgRightControl, "field 'imgRightControl'", ImageView.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(view, R.id.recyclerViewSearch, "field 'recyclerViewSearch'", RecyclerView.class);
    target.progressBarPage = Utils.findRequiredViewAsType(view, R.id.progressBarPage, "field 'progressBarPage'", ProgressBar.class);
    target.flToolbar = Utils.findRequiredViewAsType(view, R.id.flToolbar, "field 'flToolbar'", FrameLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(view, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
    // The classes differ: ntbMenu must be a NavigationTabBarWithNightOwl, while tutMenu further
    // down must be a DisabledNavigationTabBar. A layout that swaps them fails the type check.
    target.ntbMenu = Utils.findRequiredViewAsType(view, R.id.ntbMenu, "field 'ntbMenu'", NavigationTabBarWithNightOwl.class);
    target.flTutMain = Utils.findRequiredViewAsType(view, R.id.flTutMain, "field 'flTutMain'", FrameLayout.class);
    target.llTutLayout = Utils.findRequiredViewAsType(view, R.id.llTutLayout, "field 'llTutLayout'", LinearLayout.class);
    target.llTutSettings = Utils.findRequiredViewAsType(view, R.id.llTutSettings, "field 'llTutSettings'", LinearLayout.class);
    target.llTutHighlights = Utils.findRequiredViewAsType(view, R.id.llTutHighlights, "field 'llTutHighlights'", LinearLayout.class);
    target.llTutLifeStyleTab = Utils.findRequiredViewAsType(view, R.id.llTutLifeStyleTab, "field 'llTutLifeStyleTab'", LinearLayout.class);
    target.llTutGamingTab = Utils.findRequiredViewAsType(view, R.id.llTutGamingTab, "field 'llTutGamingTab'", LinearLayout.class);
    target.llTutLiveChatTab = Utils.findRequiredViewAsType(view, R.id.llTutLiveChatTab, "field 'llTutLiveChatTab'", LinearLayout.class);
    target.llTutShuttleTab = Utils.findRequiredViewAsType(view, R.id.llTutShuttleTab, "field 'llTutShuttleTab'", LinearLayout.class);
    target.llTutDirectoryTab = Utils.findRequiredViewAsType(view, R.id.llTutDirectoryTab, "field 'llTutDirectoryTab'", LinearLayout.class);
    target.llWelcomeMessage = Utils.findRequiredViewAsType(view, R.id.llWelcomeMessage, "field 'llWelcomeMessage'", LinearLayout.class);
    target.llTutSearchShuttle = Utils.findRequiredViewAsType(view, R.id.llTutSearchShuttle, "field 'llTutSearchShuttle'", LinearLayout.class);
    target.llTutShuttleMap = Utils.findRequiredViewAsType(view, R.id.llTutShuttleMap, "field 'llTutShuttleMap'", LinearLayout.class);
    target.llTutShuttleSched = Utils.findRequiredViewAsType(view, R.id.llTutShuttleSched, "field 'llTutShuttleSched'", LinearLayout.class);
    target.llTutShuttleArrow = Utils.findRequiredViewAsType(view, R.id.llTutShuttleArrow, "field 'llTutShuttleArrow'", LinearLayout.class);
    target.tutMenuLogOut = Utils.findRequiredViewAsType(view, R.id.tutMenuLogOut, "field 'tutMenuLogOut'", FrameLayout.class);
    target.tutMenuSearch = Utils.findRequiredViewAsType(view, R.id.tutMenuSearch, "field 'tutMenuSearch'", FrameLayout.class);
    target.tutMenu = Utils.findRequiredViewAsType(view, R.id.tutMenu, "field 'tutMenu'", DisabledNavigationTabBar.class);
    target.tvWelcome = Utils.findRequiredViewAsType(view, R.id.tvWelcome, "field 'tvWelcome'", TextView.class);
    target.tvTutSettings = Utils.findRequiredViewAsType(view, R.id.tvTutSettings, "field 'tvTutSettings'", TextView.class);
    target.tvTutGaming = Utils.findRequiredViewAsType(view, R.id.tvTutGaming, "field 'tvTutGaming'", TextView.class);
    target.tvTutLifeStyle = Utils.findRequiredViewAsType(view, R.id.tvTutLifeStyle, "field 'tvTutLifeStyle'", TextView.class);
    target.tvTutLiveChat = Utils.findRequiredViewAsType(view, R.id.tvTutLiveChat, "field 'tvTutLiveChat'", TextView.class);
    target.tvTutShuttle = Utils.findRequiredViewAsType(view, R.id.tvTutShuttle, "field 'tvTutShuttle'", TextView.class);
    target.tvTutDirectory = Utils.findRequiredViewAsType(view, R.id.tvTutDirectory, "field 'tvTutDirectory'", TextView.class);
    target.tvWelcomeOne = Utils.findRequiredViewAsType(view, R.id.tvWelcomeOne, "field 'tvWelcomeOne'", TextView.class);
    target.tvWelcomeTwo = Utils.findRequiredViewAsType(view, R.id.tvWelcomeTwo, "field 'tvWelcomeTwo'", TextView.class);
    target.tvTutSettingsMessage = Utils.findRequiredViewAsType(view, R.id.tvTutSettingsMessage, "field 'tvTutSettingsMessage'", TextView.class);
    target.tvTutGamingMessage = Utils.findRequiredViewAsType(view, R.id.tvTutGamingMessage, "field 'tvTutGamingMessage'", TextView.class);
    target.tvTutLifeStyleMessage = Utils.findRequiredViewAsType(view, R.id.tvTutLifeStyleMessage, "field 'tvTutLifeStyleMessage'", TextView.class);
    target.tvTutLiveChatMessage = Utils.findRequiredViewAsType(view, R.id.tvTutLiveChatMessage, "field 'tvTutLiveChatMessage'", TextView.class);
    target.tvTutShuttleMessage = Utils.findRequiredViewAsType(view, R.id.tvTutShuttleMessage, "field 'tvTutShuttleMessage'", TextView.class);
    target.tvTutDirectoryMessage = Utils.findRequiredViewAsType(view, R.id.tvTutDirectoryMessage, "field 'tvTutDirectoryMessage'", TextView.class);
    target.tvTutSearchShuttle = Utils.findRequiredViewAsType(view, R.id.tvTutSearchShuttle, "field 'tvTutSearchShuttle'", TextView.class);
    target.tvTutSearchShuttleMessage = Utils.findRequiredViewAsType(view, R.id.tvTutSearchShuttleMessage, "field 'tvTutSearchShuttleMessage'", TextView.class);
    target.tvTutShuttleMap = Utils.findRequiredViewAsType(view, R.id.tvTutShuttleMap, "field 'tvTutShuttleMap'", TextView.class);
    target.tvTutShuttleMapMessage = Utils.findRequiredViewAsType(view, R.id.tvTutShuttleMapMessage, "field 'tvTutShuttleMapMessage'", TextView.class);
    target.tvTutShuttleSched = Utils.findRequiredViewAsType(view, R.id.tvTutShuttleSched, "field 'tvTutShuttleSched'", TextView.class);
    target.tvTutShuttleSchedMessage = Utils.findRequiredViewAsType(view, R.id.tvTutShuttleSchedMessage, "field 'tvTutShuttleSchedMessage'", TextView.class);
    target.tvShuttleTitle = Utils.findRequiredViewAsType(view, R.id.tvShuttleTitle, "field 'tvShuttleTitle'", TextView.class);
    target.tvShuttleSubtitle = Utils.findRequiredViewAsType(view, R.id.tvShuttleSubtitle, "field 'tvShuttleSubtitle'", TextView.class);
    target.btnSkip = Utils.findRequiredViewAsType(view, R.id.btnSkip, "field 'btnSkip'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(view, R.id.btnNext, "field 'btnNext'", Button.class);
    target.btnGotIt = Utils.findRequiredViewAsType(view, R.id.btnGotIt, "field 'btnGotIt'", Button.class);
    target.btnGotItCasino = Utils.findRequiredViewAsType(view, R.id.btnGotItCasino, "field 'btnGotItCasino'", Button.class);
    target.btnGotItPoints = Utils.findRequiredViewAsType(view, R.id.btnGotItPoints, "field 'btnGotItPoints'", Button.class);
    target.btnGotItShuttle = Utils.findRequiredViewAsType(view, R.id.btnGotItShuttle, "field 'btnGotItShuttle'", Button.class);
    target.flTutHeaderSpace = Utils.findRequiredViewAsType(view, R.id.flTutHeaderSpace, "field 'flTutHeaderSpace'", FrameLayout.class);
    target.llTutPointsIndicator = Utils.findRequiredViewAsType(view, R.id.llTutPointsIndicator, "field 'llTutPointsIndicator'", LinearLayout.class);
    target.llTutCasinoIndicator = Utils.findRequiredViewAsType(view, R.id.llTutCasinoIndicator, "field 'llTutCasinoIndicator'", LinearLayout.class);
    target.llTutPointsOverview = Utils.findRequiredViewAsType(view, R.id.llTutPointsOverview, "field 'llTutPointsOverview'", LinearLayout.class);
    target.llTutCasino = Utils.findRequiredViewAsType(view, R.id.llTutCasino, "field 'llTutCasino'", LinearLayout.class);
    target.llTutViewPoints = Utils.findRequiredViewAsType(view, R.id.llTutViewPoints, "field 'llTutViewPoints'", LinearLayout.class);
    target.tvTutViewPoints = Utils.findRequiredViewAsType(view, R.id.tvTutViewPoints, "field 'tvTutViewPoints'", TextView.class);
    target.tvTutViewPointsMessage = Utils.findRequiredViewAsType(view, R.id.tvTutViewPointsMessage, "field 'tvTutViewPointsMessage'", TextView.class);
    target.tvTutCasino = Utils.findRequiredViewAsType(view, R.id.tvTutCasino, "field 'tvTutCasino'", TextView.class);
    target.tvTutCasinoMessage = Utils.findRequiredViewAsType(view, R.id.tvTutCasinoMessage, "field 'tvTutCasinoMessage'", TextView.class);
    target.llTutSwipeDown = Utils.findRequiredViewAsType(view, R.id.llTutSwipeDown, "field 'llTutSwipeDown'", LinearLayout.class);
    target.tvBuild = Utils.findRequiredViewAsType(view, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    target.flLayout1 = Utils.findRequiredViewAsType(view, R.id.flLayout1, "field 'flLayout1'", FrameLayout.class);
    // This lookup has no type cast, so any view with this id is accepted. target.view1 is the
    // activity's field and is unrelated to the local view1 used for the search view above.
    target.view1 = Utils.findRequiredView(view, R.id.view1, "field 'view1'");
  }

  /**
   * Reverses the constructor: it empties every bound field on the target, then detaches the three
   * click listeners.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds the field already null and throws, instead of silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks this binding as spent before any field is touched, so the guard above trips on any
    // later call.
    this.target = null;

    // Nulling each field drops the activity's references to its views so that the view tree can be
    // released. Code in MainActivity that reads these fields after unbind sees null.
    target.flMainLayout = null;
    target.tvMainTitle = null;
    target.imgLeftToolbar = null;
    target.mrlMenuSearch = null;
    target.llSearchLayout = null;
    target.etMainSearch = null;
    target.mrlRightControl = null;
    target.mrlMenuLogOut = null;
    target.mrlCancelSearch = null;
    target.imgRightControl = null;
    target.recyclerViewSearch = null;
    target.progressBarPage = null;
    target.flToolbar = null;
    target.flContainer = null;
    target.ntbMenu = null;
    target.flTutMain = null;
    target.llTutLayout = null;
    target.llTutSettings = null;
    target.llTutHighlights = null;
    target.llTutLifeStyleTab = null;
    target.llTutGamingTab = null;
    target.llTutLiveChatTab = null;
    target.llTutShuttleTab = null;
    target.llTutDirectoryTab = null;
    target.llWelcomeMessage = null;
    target.llTutSearchShuttle = null;
    target.llTutShuttleMap = null;
    target.llTutShuttleSched = null;
    target.llTutShuttleArrow = null;
    target.tutMenuLogOut = null;
    target.tutMenuSearch = null;
    target.tutMenu = null;
    target.tvWelcome = null;
    target.tvTutSettings = null;
    target.tvTutGaming = null;
    target.tvTutLifeStyle = null;
    target.tvTutLiveChat = null;
    target.tvTutShuttle = null;
    target.tvTutDirectory = null;
    target.tvWelcomeOne = null;
    target.tvWelcomeTwo = null;
    target.tvTutSettingsMessage = null;
    target.tvTutGamingMessage = null;
    target.tvTutLifeStyleMessage = null;
    target.tvTutLiveChatMessage = null;
    target.tvTutShuttleMessage = null;
    target.tvTutDirectoryMessage = null;
    target.tvTutSearchShuttle = null;
    target.tvTutSearchShuttleMessage = null;
    target.tvTutShuttleMap = null;
    target.tvTutShuttleMapMessage = null;
    target.tvTutShuttleSched = null;
    target.tvTutShuttleSchedMessage = null;
    target.tvShuttleTitle = null;
    target.tvShuttleSubtitle = null;
    target.btnSkip = null;
    target.btnNext = null;
    target.btnGotIt = null;
    target.btnGotItCasino = null;
    target.btnGotItPoints = null;
    target.btnGotItShuttle = null;
    target.flTutHeaderSpace = null;
    target.llTutPointsIndicator = null;
    target.llTutCasinoIndicator = null;
    target.llTutPointsOverview = null;
    target.llTutCasino = null;
    target.llTutViewPoints = null;
    target.tvTutViewPoints = null;
    target.tvTutViewPointsMessage = null;
    target.tvTutCasino = null;
    target.tvTutCasinoMessage = null;
    target.llTutSwipeDown = null;
    target.tvBuild = null;
    target.flLayout1 = null;
    target.view1 = null;

    // The listeners are removed through the references saved in this object, because the matching
    // target fields are already null. If they stayed attached, each view would keep a listener
    // that captures the activity.
    menuSearchView.setOnClickListener(null);
    menuSearchView = null;

    logOutView.setOnClickListener(null);
    logOutView = null;

    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
