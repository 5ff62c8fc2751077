package com.cydera.rwmanila.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The tab bar as shown under the tutorial overlay: it looks like the main tab bar, but taps on it
 * select nothing (they go to the views behind it).
 */
public class DisabledNavigationTabBar extends NavigationTabBarWithNightOwl {
    public DisabledNavigationTabBar(Context context) {
        super(context);
    }

    public DisabledNavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
