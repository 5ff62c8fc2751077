/*
 * Shows the event calendar screen: an EventListFragment fills flContainer, and the toolbar
 * switches between a title and a search field. openSearch and closeSearch move between these two
 * states with fade animations. The searchOpen flag, set as each one begins, decides what the back
 * control, the search button and window focus changes do. Each time the fragment reports a list
 * update through ListUpdateListener, a two-step tutorial overlay appears unless it has been marked
 * seen, and its second step marks it. onCreate must bind the views and create the fragment before
 * these handlers run, since they all use them.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.adapters.EventListSearchAdapter;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.fragments.EventListFragment;

import utils.StringUtils;
import prefs.TutorialPrefs;
import theme.ThemeUtils;

public class EventsListActivity extends BaseActivity implements EventListFragment.ListUpdateListener {
    @BindView(R.id.etMainSearch)
    public EditText etMainSearch;
    @BindView(R.id.mrlMenuSearch)
    MaterialRippleLayout mrlMenuSearch;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.llSearchLayout)
    LinearLayout llSearchLayout;
    @BindView(R.id.llMainLayout)
    LinearLayout llMainLayout;
    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;
    @BindView(R.id.imgLeftControl)
    ImageView imgLeftControl;
    @BindView(R.id.mrlOptionMenu)
    MaterialRippleLayout mrlOptionMenu;
    @BindView(R.id.flContainer)
    FrameLayout flContainer;
    @BindView(R.id.llTutLayout)
    LinearLayout llTutLayout;
    @BindView(R.id.llTutSearchEvents)
    LinearLayout llTutSearchEvents;
    @BindView(R.id.flTutSearch)
    FrameLayout flTutSearch;
    @BindView(R.id.flTutEventsCalendar)
    FrameLayout flTutEventsCalendar;
    @BindView(R.id.tvTutEventsCalendar)
    TextView tvTutEventsCalendar;
    @BindView(R.id.tvTutEventsCalendarMessage)
    TextView tvTutEventsCalendarMessage;
    @BindView(R.id.tvTutSearchEvent)
    TextView tvTutSearchEvent;
    @BindView(R.id.tvTutSearchEventMessage)
    TextView tvTutSearchEventMessage;
    @BindView(R.id.btnGotIt)
    Button btnGotIt;
    @BindView(R.id.tvBuild)
    TextView tvBuild;

    public EventListSearchAdapter searchAdapter;
    /**
     * Search results list. onCreate gives it a LinearLayoutManager, and closeSearch hides it again
     * each time.
     */
    @BindView(R.id.recyclerViewSearch)
    public RecyclerView recyclerViewSearch;

    /**
     * Toolbar title restored whenever the search closes or focus returns. onCreate reads it from
     * resources before showDefaultToolbar uses it.
     */
    private String screenTitle;
    private EventListFragment eventListFragment;
    /**
     * The window's content view, passed to hideKeyboard in closeSearch. It is null until onCreate
     * sets it.
     */
    private View decorView;

    /**
     * Holds true from the start of openSearch until closeSearch begins. It flips before the
     * animations end, so taps made while a fade runs already see the new state.
     */
    private boolean searchOpen = false;

    /**
     * Puts a fixed build string, prefixed with "v", into tvBuild.
     */
    private void showBuildVersion() {
        String version = "v" + "4.4.8";
        tvBuild.setText(version);
    }

    private void configureEmpty() {
    }

    private void applyTutorialFonts() {
        RWMApp.setFont("Roboto-Bold.ttf", tvTutEventsCalendar, tvTutSearchEvent);
        RWMApp.setFont("Roboto-Regular.ttf", tvTutEventsCalendarMessage, tvTutSearchEventMessage);
    }

    /**
     * The resting toolbar shows the back arrow and the title. The search field is INVISIBLE, so it
     * keeps its place in the layout, while the option menu is GONE and takes no space.
     */
    private void showDefaultToolbar() {
        mrlBack.setVisibility(View.VISIBLE);
        imgLeftControl.setImageResource(R.drawable.ic_back_white);
        tvToolbarTitle.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(screenTitle);
        llSearchLayout.setVisibility(View.INVISIBLE);
        mrlMenuSearch.setVisibility(View.VISIBLE);
        mrlOptionMenu.setVisibility(View.GONE);
    }

    // Second tutorial step: swaps the search hint for the calendar hint.
    private void dismissTutorial() {
        StringUtils.fadeOut(flTutSearch, 300);
        StringUtils.fadeOut(llTutSearchEvents, 300);
        StringUtils.fadeIn(flTutEventsCalendar, 300);
        // Clearing the overlay's listener stops further taps from replaying this step. Only
        // btnGotIt moves on from here, and it gets no listener anywhere before this point.
        llTutLayout.setOnClickListener(null);
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's top block was hidden when the tutorial began, so it is shown
                // again before the overlay fades. markSeen keeps onListUpdated from reopening the
                // overlay.
                eventListFragment.showTopBlock();
                StringUtils.fadeOut(llTutLayout, 300);
                TutorialPrefs.markSeen("TUT_EVENTS");
            }
        });
    }

    /**
     * Launches this screen from any context. The slide transition is applied only when the context
     * is an Activity, because overridePendingTransition exists only there.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EventsListActivity.class);
        context.startActivity(starter);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
        }
    }

    /**
     * In night mode the three main surfaces get the night background. Otherwise the layout's own
     * colours stay.
     */
    private void init() {
        if (ThemeUtils.isNightModeEnabled()) {
            llMainLayout.setBackgroundColor(getResources().getColor(R.color.night_light_black));
            flContainer.setBackgroundColor(getResources().getColor(R.color.night_light_black));
            recyclerViewSearch.setBackgroundColor(getResources().getColor(R.color.night_light_black));
        }
    }

    /**
     * The title fades out first. The search field appears, takes focus and raises the keyboard
     * only when that fade ends, so title and field are never shown together.
     */
    private void openSearch() {
        Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        final Animation animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

        animFadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                tvToolbarTitle.setVisibility(View.GONE);
                llSearchLayout.setVisibility(View.VISIBLE);
                llSearchLayout.startAnimation(animFadeIn);
                // The left icon becomes a clear icon, and back() now closes the search instead of
                // finishing.
                imgLeftControl.setImageResource(R.drawable.ic_delete_white);
                etMainSearch.setEnabled(true);
                etMainSearch.requestFocus();
                StringUtils.showKeyboard(EventsListActivity.this);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        tvToolbarTitle.startAnimation(animFadeOut);

        // Set at once rather than in onAnimationEnd, so search() ignores a second tap made while
        // the fade is still running.
        searchOpen = true;

    }

    /**
     * Does nothing unless a search is open. The query is cleared, the fragment's adapter refreshed
     * and the results list hidden at once. Only the toolbar swap and hiding the keyboard wait for
     * the fade-out to end.
     */
    private void closeSearch() {
        if (searchOpen) {
            Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            final Animation animFadeOut = AnimationUtils.loadAnimation(this, R.anim.fade_out);

            animFadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    llSearchLayout.setVisibility(View.INVISIBLE);
                    tvToolbarTitle.setVisibility(View.VISIBLE);
                    tvToolbarTitle.setText(screenTitle);
                    tvToolbarTitle.startAnimation(animFadeIn);
                    imgLeftControl.setImageResource(R.drawable.ic_back_white);
                    etMainSearch.setEnabled(false);
                    StringUtils.hideKeyboard(EventsListActivity.this, decorView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            llSearchLayout.startAnimation(animFadeOut);
            etMainSearch.setText("");
            searchOpen = false;

            eventListFragment.refreshAdapter();
            recyclerViewSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Toolbar back: it closes an open search first, so leaving the screen from a search takes a
     * second tap.
     */
    @OnClick(R.id.mrlBack)
    void back() {
        if (searchOpen) {
            closeSearch();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_list);

        // Before binding, so the toolbar's plain back (finish) gives way to back(), which first
        // closes an open search.
        configureWindow(true);

        ButterKnife.bind(this);

        // The content view, not the decor view itself, is what hideKeyboard receives later.
        decorView = getWindow().getDecorView().findViewById(android.R.id.content);

        eventListFragment = EventListFragment.newInstance();
        // replace removes any fragment already in flContainer. The commit is asynchronous, so the
        // fragment attaches after this point in onCreate.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, eventListFragment).commit();

        // This must be set before showDefaultToolbar, which writes it into the title.
        screenTitle = getString(R.string.menu_event_calendar);

        showBuildVersion();
        init();
        configureEmpty();
        applyTutorialFonts();
        showDefaultToolbar();
        mrlMenuSearch.setVisibility(View.VISIBLE);

        recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        setScreenName("Shows and Events");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On regaining focus the title text is reset: empty while a search is open, the screen
        // title otherwise.
        if (hasFocus) {
            if (searchOpen) {
                tvToolbarTitle.setText("");
            } else {
                tvToolbarTitle.setText(screenTitle);
            }
        }
    }

    @OnClick(R.id.mrlMenuSearch)
    void search() {
        // Ignored while a search is open, so the opening fade is never restarted.
        if (!searchOpen) {
            openSearch();
        }
    }

    // Shows the events tutorial overlay once, until it has been dismissed.
    @Override
    public void onListUpdated() {
        if (!TutorialPrefs.hasSeen("TUT_EVENTS")) {
            // Returns early while the overlay is visible, so repeated list updates neither restart
            // the fades nor reset the listener. For example, a second update during step two would
            // otherwise re-attach the listener that dismissTutorial cleared and send the user back
            // through step two.
            if (llTutLayout.getVisibility() == View.VISIBLE) {
                return;
            }

            // The top block stays hidden while the overlay is up. The Got it handler shows it
            // again.
            eventListFragment.hideTopBlock();

            StringUtils.fadeIn(flTutSearch, 300);
            StringUtils.fadeIn(llTutSearchEvents, 300);
            StringUtils.fadeIn(llTutLayout, 300);
            llTutLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissTutorial();
                }
            });
        }
    }
}
