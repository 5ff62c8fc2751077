/*
 * Shows the movies page inside an embedded web fragment, with a close button in place of the back
 * arrow and a one-time cinema tutorial overlay. The overlay appears once the fragment reports a
 * loaded page, unless the tutorial was marked seen. The "got it" button hides the overlay and
 * records that flag. A static launcher starts the screen with a slide-up transition, and a static
 * helper builds the dashboard menu entry for movies, choosing its background by night mode.
 */
package com.cydera.rwmanila.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.customs.RWMApp;
import com.cydera.rwmanila.fragments.InternalWebFragment;

import theme.ThemeUtils;

import models.MenuItem;

import utils.StringUtils;

import prefs.TutorialPrefs;

public class MoviesListActivities extends BaseActivity implements InternalWebFragment.OnWebPageLoadedListener {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.mrlBack)
    MaterialRippleLayout mrlBack;
    @BindView(R.id.mrlOptionMenu)
    MaterialRippleLayout mrlOptionMenu;
    @BindView(R.id.llToolbar)
    FrameLayout llToolbar;
    @BindView(R.id.flContainer)
    FrameLayout flContainer;


    //Tutorial
    @BindView(R.id.llTutCinemas)
    LinearLayout llTutCinemas;
    @BindView(R.id.tvSkipLongLines)
    TextView tvSkipLongLines;
    @BindView(R.id.tvTutCinemaMessageOne)
    TextView tvTutCinemaMessageOne;
    @BindView(R.id.tvTutCinemaMessageTwo)
    TextView tvTutCinemaMessageTwo;
    @BindView(R.id.btnGotIt)
    TextView btnGotIt;

    //Search layout
    @BindView(R.id.etMainSearch)
    EditText etMainSearch;
    @BindView(R.id.imgLeftControl)
    ImageView imgLeftControl;
    @BindView(R.id.llSearchLayout)
    LinearLayout llSearchLayout;

    @BindView(R.id.mrlMenuSearch)
    MaterialRippleLayout mrlMenuSearch;
    @BindView(R.id.imgOptionMenu)
    ImageView imgOptionMenu;

    @BindView(R.id.tvBuild)
    TextView tvBuild;


    private void setBuildVersion(){
        String buildVersion = "v" + "4.4.8";
        tvBuild.setText(buildVersion);
    }

    /**
     * Both branches use the same icon, title and MOVIES type; only the background drawable depends
     * on night mode.
     */
    public static MenuItem buildMoviesMenuItem(Context context){

        if(ThemeUtils.isNightModeEnabled()){
            return new MenuItem(R.drawable.night_home_movies, R.drawable.ic_entertainment, context.getResources().getString(R.string.dashboard_menu_movies), MenuItem.MainMenuType.MOVIES);
        }else{
            return new MenuItem(R.drawable.menu_bg_home_movies, R.drawable.ic_entertainment, context.getResources().getString(R.string.dashboard_menu_movies), MenuItem.MainMenuType.MOVIES);
        }
    }

    /**
     * The close icon on the right takes the place of the back arrow, which is removed from the
     * layout.
     */
    private void configureOptionMenu() {
        mrlOptionMenu.setVisibility(View.VISIBLE);
        imgOptionMenu.setImageResource(R.drawable.ic_close);
        mrlBack.setVisibility(View.GONE);
    }

    private void initTutorial() {
    }

    private void applyFonts() {
        RWMApp.setFont("Roboto-Bold.ttf", tvSkipLongLines);

        RWMApp.setFont("Roboto-Regular.ttf",
                tvTutCinemaMessageOne,
                tvTutCinemaMessageTwo
        );
    }

    /**
     * The slide transition is applied only when the context is an Activity; from any other context
     * the screen starts with the default animation.
     */
    public static void launch(Context context) {
        Intent i = new Intent(context, MoviesListActivities.class);
        context.startActivity(i);

        if (context instanceof Activity)
            ((Activity) context).overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }


    /**
     * Called when the web fragment finishes loading, which may happen more than once; the
     * visibility check keeps an overlay that is already shown from animating in again.
     */
    @Override
    public void onWebPageLoaded() {
        if(!TutorialPrefs.isTutorialSeen("TUT_CINEMAS")) {
            if(llTutCinemas.getVisibility() == View.VISIBLE)
                return;
            StringUtils.showAnimated(llTutCinemas, 300);
        }
    }

    @OnClick
    void back() {
        finish();
    }

    @OnClick
    void gotIt() {
        StringUtils.hideAnimated(llTutCinemas, 300);
        // Marking the tutorial seen stops onWebPageLoaded from showing it on later loads.
        TutorialPrefs.markSeen("TUT_CINEMAS");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies_list_activities);
        ButterKnife.bind(this);

        setBuildVersion();

        setToolbarEnabled(true);
        configureOptionMenu();

        String url = "https://www.venue.example/app/movies";

        // The fragment gets the page URL and the "MOVIES" tag, and it replaces whatever
        // flContainer holds.
        InternalWebFragment fragment = InternalWebFragment.newInstance(url, "MOVIES", false);
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();

        tvToolbarTitle.setText(getString(R.string.dashboard_menu_movies));
        initTutorial();
        applyFonts();

        // Records the screen name and a "Movies" event; trackScreen below reports the same name.
        setScreenName("Movies");
        RWMApp.trackEvent("Movies");
    }

    @Override
    public void trackScreen() {
        RWMApp.trackScreen("Movies");
    }

    @OnClick
    void optionmenu() {
        finish();
    }

    @OnClick
    void onTutorialLayoutClick(){

    }

}
