/*
 * Gates both touch paths on one flag: while it is false the pager neither intercepts touches from
 * its pages nor handles them itself, so gestures reach the pages unchanged.
 */
package com.cydera.rwmanila.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose swiping can be switched off, so that only setCurrentItem turns the page. */
public class NonPagingViewPager extends ViewPager {
    /**
     * Starts true, so the pager swipes normally until setPagingEnable(false) is called.
     */
    private boolean pagingEnabled = true;

    public NonPagingViewPager(Context context) {
        super(context);
    }

    public NonPagingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnable(boolean enabled) {
        pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && short-circuits, so ViewPager's own handling is skipped entirely while paging is
        // off.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
