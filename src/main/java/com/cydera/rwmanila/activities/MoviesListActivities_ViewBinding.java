package com.cydera.rwmanila.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;

import s4.b_2;
import s4.c_2;

/**
 * Binds the movie list screen's views and its four click handlers to the activity, and clears them
 * again in unbind.
 */
public class MoviesListActivities_ViewBinding implements Unbinder {
    private MoviesListActivities target;

    /**
     * Views that carry a click listener are kept here so unbind can detach the listener after the
     * target's fields are nulled.
     */
    private View backView;
    private View optionMenuView;
    private View tutCinemasView;
    private View gotItView;

    public MoviesListActivities_ViewBinding(MoviesListActivities target, View source) {
        this.target = target;

        target.imgLeftControl = c_2.d(source, R.ViewIds.imgLeftControl, "field 'imgLeftControl'", ImageView.class);
        // The same view fills the mrlBack field and gets the back handler, so the lookup message
        // names both.
        View view = c_2.c(source, R.ViewIds.mrlBack, "field 'mrlBack' and method 'back'");
        target.mrlBack = c_2.a(view, R.ViewIds.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
        backView = view;
        // The listener reads the constructor's target parameter, not this.target, so clicks still
        // reach the activity after unbind until the listener is removed.
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.back();
            }
        });
        target.etMainSearch = c_2.d(source, R.ViewIds.etMainSearch, "field 'etMainSearch'", EditText.class);
        target.llSearchLayout = c_2.d(source, R.ViewIds.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
        target.mrlMenuSearch = c_2.d(source, R.ViewIds.mrlMenuSearch, "field 'mrlMenuSearch'", MaterialRippleLayout.class);
        target.imgOptionMenu = c_2.d(source, R.ViewIds.imgOptionMenu, "field 'imgOptionMenu'", ImageView.class);
        view = c_2.c(source, R.ViewIds.mrlOptionMenu, "field 'mrlOptionMenu' and method 'optionmenu'");
        target.mrlOptionMenu = c_2.a(view, R.ViewIds.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
        optionMenuView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.optionmenu();
            }
        });
        target.tvToolbarTitle = c_2.d(source, R.ViewIds.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.llToolbar = c_2.d(source, R.ViewIds.llToolbar, "field 'llToolbar'", FrameLayout.class);
        target.flContainer = c_2.d(source, R.ViewIds.flContainer, "field 'flContainer'", FrameLayout.class);
        view = c_2.c(source, R.ViewIds.llTutCinemas, "field 'llTutCinemas' and method 'onTutorialLayoutClick'");
        target.llTutCinemas = c_2.a(view, R.ViewIds.llTutCinemas, "field 'llTutCinemas'", LinearLayout.class);
        tutCinemasView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.onTutorialLayoutClick();
            }
        });
        target.tvSkipLongLines = c_2.d(source, R.ViewIds.tvSkipLongLines, "field 'tvSkipLongLines'", TextView.class);
        target.tvTutCinemaMessageOne = c_2.d(source, R.ViewIds.tvTutCinemaMessageOne, "field 'tvTutCinemaMessageOne'", TextView.class);
        target.tvTutCinemaMessageTwo = c_2.d(source, R.ViewIds.tvTutCinemaMessageTwo, "field 'tvTutCinemaMessageTwo'", TextView.class);
        view = c_2.c(source, R.ViewIds.btnGotIt, "field 'btnGotIt' and method 'gotIt'");
        target.btnGotIt = c_2.a(view, R.ViewIds.btnGotIt, "field 'btnGotIt'", TextView.class);
        gotItView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.gotIt();
            }
        });
        target.tvBuild = c_2.d(source, R.ViewIds.tvBuild, "field 'tvBuild'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first, because the field is nulled before the views are cleared.
        MoviesListActivities target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeftControl = null;
        target.mrlBack = null;
        target.etMainSearch = null;
        target.llSearchLayout = null;
        target.mrlMenuSearch = null;
        target.imgOptionMenu = null;
        target.mrlOptionMenu = null;
        target.tvToolbarTitle = null;
        target.llToolbar = null;
        target.flContainer = null;
        target.llTutCinemas = null;
        target.tvSkipLongLines = null;
        target.tvTutCinemaMessageOne = null;
        target.tvTutCinemaMessageTwo = null;
        target.btnGotIt = null;
        target.tvBuild = null;

        // Listeners are removed as well, so the views stop calling into the activity once the
        // bindings are gone.
        backView.setOnClickListener(null);
        backView = null;
        optionMenuView.setOnClickListener(null);
        optionMenuView = null;
        tutCinemasView.setOnClickListener(null);
        tutCinemasView = null;
        gotItView.setOnClickListener(null);
        gotItView = null;
    }
}
