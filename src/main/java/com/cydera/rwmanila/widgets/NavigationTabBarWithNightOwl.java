/*
 * A horizontal bar of tabs, each an icon over a title, built from a list of Model. Each tab takes
 * an equal share of the width. The selected index and the nightMode flag together decide every
 * tab's colour in applyColors, which runs after every change to either. A tap goes through
 * setModelIndex, which recolours the tabs and notifies the listener.
 */
package com.cydera.rwmanila.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The main screen's bottom tab bar: one tab (icon over title) per model, one of them selected; a
 * tap selects a tab and tells the listener. Day and night colours (setNightMode).
 */
public class NavigationTabBarWithNightOwl extends LinearLayout {
    /**
     * Background, selected and inactive colours, each as a day and night pair chosen by nightMode.
     */
    private static final int DAY_BACKGROUND = Color.WHITE;
    private static final int NIGHT_BACKGROUND = Color.rgb(0x21, 0x21, 0x21);
    private static final int DAY_SELECTED = Color.rgb(0xB7, 0x1C, 0x1C);
    private static final int NIGHT_SELECTED = Color.rgb(0xFF, 0xC1, 0x07);
    private static final int DAY_INACTIVE = Color.rgb(0x61, 0x61, 0x61);
    private static final int NIGHT_INACTIVE = Color.rgb(0xBD, 0xBD, 0xBD);

    /**
     * Child view i is always the tab for models.get(i); applyColors relies on this order.
     */
    private final List<Model> models = new ArrayList<>();
    /**
     * -1 means no tab is selected, which is only the case while there are no models.
     */
    private int modelIndex = -1;
    private boolean nightMode;
    private OnTabBarSelectedIndexListener listener;

    public NavigationTabBarWithNightOwl(Context context) {
        super(context);
        init();
    }

    public NavigationTabBarWithNightOwl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        applyColors();
    }

    public void setModels(List<Model> newModels) {
        models.clear();
        models.addAll(newModels);
        removeAllViews();
        for (int i = 0; i < models.size(); i++) {
            addView(tabView(models.get(i), i), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps the selection within range. With 3 models, index 5 becomes 2, -1 becomes 0, and no
        // models gives -1. The listener is not told about this change.
        modelIndex = models.isEmpty() ? -1 : Math.max(0, Math.min(modelIndex, models.size() - 1));
        applyColors();
    }

    public List<Model> getModels() {
        return Collections.unmodifiableList(models);
    }

    public int getModelIndex() {
        return modelIndex;
    }

    /** Selects the tab at index and tells the listener, as a tap on it does. */
    public void setModelIndex(int index) {
        // An out-of-range index is ignored. Selecting the current tab again still notifies the
        // listener.
        if (index < 0 || index >= models.size()) return;
        modelIndex = index;
        applyColors();
        if (listener != null) listener.onTabSelected(models.get(index), index);
    }

    public void setOnTabBarSelectedIndexListener(OnTabBarSelectedIndexListener listener) {
        this.listener = listener;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        applyColors();
    }

    /**
     * The icon must be child 0 and the title child 1, because applyColors casts them by position.
     */
    private LinearLayout tabView(Model model, int index) {
        Context context = getContext();
        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        int pad = dp(4);
        tab.setPadding(pad, pad, pad, pad);
        ImageView icon = new ImageView(context);
        if (model.getIcon() != 0) icon.setImageResource(model.getIcon());
        tab.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(context);
        title.setText(model.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Each tab captures its own index, so a tap selects the same tab as setModelIndex(index).
        tab.setOnClickListener(v -> setModelIndex(index));
        return tab;
    }

    private void applyColors() {
        setBackgroundColor(nightMode ? NIGHT_BACKGROUND : DAY_BACKGROUND);
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            // For example, in night mode the selected tab gets NIGHT_SELECTED and every other tab
            // NIGHT_INACTIVE, on both the icon tint and the title text.
            int color = i == modelIndex ? (nightMode ? NIGHT_SELECTED : DAY_SELECTED) : (nightMode ? NIGHT_INACTIVE : DAY_INACTIVE);
            tab.setSelected(i == modelIndex);
            ((ImageView) tab.getChildAt(0)).setImageTintList(ColorStateList.valueOf(color));
            ((TextView) tab.getChildAt(1)).setTextColor(color);
        }
    }

    /**
     * Rounds to whole pixels; at a density of 2.75, dp(24) gives 66.
     */
    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** One tab: its icon (a drawable resource, or 0 for none) and title. */
    public static class Model {
        private final int icon;
        private final String title;

        /**
         * An icon of 0 leaves the ImageView empty, but it still takes its 24dp square.
         */
        public Model(int icon, String title) {
            this.icon = icon;
            this.title = title;
        }

        public int getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Called only through setModelIndex, after the colours have been updated.
     */
    public interface OnTabBarSelectedIndexListener {
        void onTabSelected(Model model, int index);
    }
}
