/*
 * Measures its pages at their natural height and then fixes its own height to the tallest page, so
 * the pager can size itself to its content inside a wrap_content parent.
 */
package com.sinch.chat.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class WrapContentViewPager extends ViewPager {
    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sizes the pager to the height of its tallest child.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = 0;
        // This is the width left for pages after horizontal padding, clamped at 0. For example, a
        // width of 1080 px with 16 px padding on each side gives pages 1048 px.
        int w = Math.max(0, MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight());
        int ws = MeasureSpec.makeMeasureSpec(w, MeasureSpec.getMode(widthMeasureSpec));
        // Runs the pager's own measure pass first, so the loop below sees the pages the pager has
        // set up.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A height spec of 0 means UNSPECIFIED with size 0, so each page reports its full
            // natural height.
            child.measure(ws, 0);
            int measuredHeight = child.getMeasuredHeight();
            if(measuredHeight > h) h = measuredHeight;
        }
        // With no children, or only zero-height ones, the incoming spec is kept. Otherwise, pages
        // of 120 and 300 px give EXACTLY 300.
        heightMeasureSpec = h == 0 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
        // Measures again so the pager's own dimensions and its pages use the new fixed height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
