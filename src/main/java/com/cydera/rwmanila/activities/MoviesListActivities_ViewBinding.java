/*
 * Looks up every view MoviesListActivities needs from an inflated layout, stores each one in the
 * activity's fields, and attaches click handlers for back, the option menu, the cinemas tutorial
 * layout and the got-it button. The constructor does all the binding at once and throws an
 * IllegalStateException if an id is missing or has the wrong type. unbind reverses that work. The
 * four stored View fields exist only so unbind can detach those listeners, and each constructor
 * call pairs with at most one unbind.
 */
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoviesListActivities_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks the binding as released.
     */
    private MoviesListActivities target;

    /**
     * These are the raw views whose click listeners unbind must remove. The activity fields are
     * nulled first, so these fields are the only handles left for that step.
     */
    private View backView;
    private View optionMenuView;
    private View tutCinemasView;
    private View gotItView;

    public MoviesListActivities_ViewBinding(MoviesListActivities target, View source) {
        this.target = target;

        target.imgLeftControl = Utils.findRequiredViewAsType(source, R.id.imgLeftControl, "field 'imgLeftControl'", ImageView.class);
        // ButterKnife puts this description string in the exception message when the id is absent.
        // It names both the field and the method that rely on the view.
        View view = Utils.findRequiredView(source, R.id.mrlBack, "field 'mrlBack' and method 'back'");
        // castView checks the found view against MaterialRippleLayout and throws if the layout
        // declares another type under this id.
        target.mrlBack = Utils.castView(view, R.id.mrlBack, "field 'mrlBack'", MaterialRippleLayout.class);
        backView = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // calls back() once. The anonymous listener captures the constructor's target parameter,
        // not the field, so it keeps reaching the activity until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.etMainSearch = Utils.findRequiredViewAsType(source, R.id.etMainSearch, "field 'etMainSearch'", EditText.class);
        target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.llSearchLayout, "field 'llSearchLayout'", LinearLayout.class);
        target.mrlMenuSearch = Utils.findRequiredViewAsType(source, R.id.mrlMenuSearch, "field 'mrlMenuSearch'", MaterialRippleLayout.class);
        target.imgOptionMenu = Utils.findRequiredViewAsType(source, R.id.imgOptionMenu, "field 'imgOptionMenu'", ImageView.class);
        // This reuses the local view variable, so each clickable view is saved in its own field
        // before the variable is overwritten.
        view = Utils.findRequiredView(source, R.id.mrlOptionMenu, "field 'mrlOptionMenu' and method 'optionmenu'");
        target.mrlOptionMenu = Utils.castView(view, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
        optionMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.optionmenu();
            }
        });
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
        target.llToolbar = Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolbar'", FrameLayout.class);
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'flContainer'", FrameLayout.class);
        // A tap on the tutorial layout container is routed to onTutorialLayoutClick, separately
        // from the got-it handler below.
        view = Utils.findRequiredView(source, R.id.llTutCinemas, "field 'llTutCinemas' and method 'onTutorialLayoutClick'");
        target.llTutCinemas = Utils.castView(view, R.id.llTutCinemas, "field 'llTutCinemas'", LinearLayout.class);
        tutCinemasView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTutorialLayoutClick();
            }
        });
        target.tvSkipLongLines = Utils.findRequiredViewAsType(source, R.id.tvSkipLongLines, "field 'tvSkipLongLines'", TextView.class);
        target.tvTutCinemaMessageOne = Utils.findRequiredViewAsType(source, R.id.tvTutCinemaMessageOne, "field 'tvTutCinemaMessageOne'", TextView.class);
        target.tvTutCinemaMessageTwo = Utils.findRequiredViewAsType(source, R.id.tvTutCinemaMessageTwo, "field 'tvTutCinemaMessageTwo'", TextView.class);
        // btnGotIt is cast to TextView, so the layout may declare a TextView or any subclass of
        // it.
        view = Utils.findRequiredView(source, R.id.btnGotIt, "field 'btnGotIt' and method 'gotIt'");
        target.btnGotIt = Utils.castView(view, R.id.btnGotIt, "field 'btnGotIt'", TextView.class);
        gotItView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotIt();
            }
        });
        target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local before it is cleared, so a second call sees null and
        // throws instead of clearing everything again.
        MoviesListActivities target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's references to its views lets the view hierarchy be released
        // independently of the activity.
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

        // The listeners hold the activity through their captured target, so they must be removed
        // explicitly. Clearing this.target alone would not cut that link.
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
