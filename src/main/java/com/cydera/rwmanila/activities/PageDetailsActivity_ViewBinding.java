/*
 * Binds PageDetailsActivity's fields to views in its inflated layout, including a sticky scroll
 * view, a WebView, a RecyclerView, a swipe-refresh layout and three linear layouts. It also wires
 * two clickable areas to clickTakeMeThere and clickOptionMenu. The constructor resolves every id
 * immediately and throws an IllegalStateException on a missing id or a wrong type, so the layout
 * must contain all of them. unbind nulls the fields, detaches both listeners, and can run only
 * once per instance.
 */
package com.cydera.rwmanila.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydera.rwmanila.R;
import com.cydera.rwmanila.widgets.StickyScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PageDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value makes any later unbind throw.
     */
    private PageDetailsActivity target;

    /**
     * Only the two views with click listeners are kept here, because unbind needs them to remove
     * those listeners after the activity fields are cleared.
     */
    private View takeMeThereView;
    private View optionMenuView;

    public PageDetailsActivity_ViewBinding(PageDetailsActivity target, View source) {
        this.target = target;

        // StickyScrollView comes from the app's widgets package. The lookup fails if the layout
        // has a different view type under this id.
        target.svMenu = Utils.findRequiredViewAsType(source, R.id.svMenu, "field 'svMenu'", StickyScrollView.class);
        target.wvPageDetail = Utils.findRequiredViewAsType(source, R.id.wvPageDetail, "field 'wvPageDetail'", WebView.class);
        target.rvMenuBottomList = Utils.findRequiredViewAsType(source, R.id.rvMenuBottomList, "field 'rvMenuBottomList'", RecyclerView.class);
        target.tvMenuTitleTag = Utils.findRequiredViewAsType(source, R.id.tvMenuTitleTag, "field 'tvMenuTitleTag'", TextView.class);
        target.tvMenuSubTitleTag = Utils.findRequiredViewAsType(source, R.id.tvMenuSubTitleTag, "field 'tvMenuSubTitleTag'", TextView.class);
        // Both the flTakeMeThere field and the click method depend on this id, and the message
        // names both if the lookup fails.
        View view = Utils.findRequiredView(source, R.id.flTakeMeThere, "field 'flTakeMeThere' and method 'clickTakeMeThere'");
        target.flTakeMeThere = Utils.castView(view, R.id.flTakeMeThere, "field 'flTakeMeThere'", FrameLayout.class);
        takeMeThereView = view;
        // The debouncing listener collapses repeated taps in quick succession into one
        // clickTakeMeThere call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTakeMeThere();
            }
        });
        target.tvTakeMeThere = Utils.findRequiredViewAsType(source, R.id.tvTakeMeThere, "field 'tvTakeMeThere'", TextView.class);
        // The mrlOptionMenu id is resolved within this activity's own source view. Here it routes
        // to clickOptionMenu rather than to any other screen's handler.
        view = Utils.findRequiredView(source, R.id.mrlOptionMenu, "field 'mrlOptionMenu' and method 'clickOptionMenu'");
        target.mrlOptionMenu = Utils.castView(view, R.id.mrlOptionMenu, "field 'mrlOptionMenu'", MaterialRippleLayout.class);
        optionMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickOptionMenu();
            }
        });
        target.llBottomSlider = Utils.findRequiredViewAsType(source, R.id.llBottomSlider, "field 'llBottomSlider'", LinearLayout.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.flMainLayout = Utils.findRequiredViewAsType(source, R.id.flMainLayout, "field 'flMainLayout'", FrameLayout.class);
        target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.llLayout1, "field 'llLayout1'", LinearLayout.class);
        target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.llLayout2, "field 'llLayout2'", LinearLayout.class);
        target.llLayout3 = Utils.findRequiredViewAsType(source, R.id.llLayout3, "field 'llLayout3'", LinearLayout.class);
        target.tvBuild = Utils.findRequiredViewAsType(source, R.id.tvBuild, "field 'tvBuild'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets the method check and clear the field before touching anything else,
        // so a second call fails fast.
        PageDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svMenu = null;
        target.wvPageDetail = null;
        target.rvMenuBottomList = null;
        target.tvMenuTitleTag = null;
        target.tvMenuSubTitleTag = null;
        target.flTakeMeThere = null;
        target.tvTakeMeThere = null;
        target.mrlOptionMenu = null;
        target.llBottomSlider = null;
        target.swipeRefresh = null;
        target.flMainLayout = null;
        target.llLayout1 = null;
        target.llLayout2 = null;
        target.llLayout3 = null;
        target.tvBuild = null;

        // The listeners were created around the constructor's target argument, so they keep the
        // activity reachable until they are set to null here.
        takeMeThereView.setOnClickListener(null);
        takeMeThereView = null;
        optionMenuView.setOnClickListener(null);
        optionMenuView = null;
    }
}
