package com.cydera.rwmanila.parallaxscrollview;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height from what it is when the animation starts to the target height (the
 * parallax header settling back after a pull). With fillAfter the last frame is kept.
 */
public class ResizeAnimation extends Animation {

    private final View view;
    private final int targetHeight;
    private int startHeight;

    public ResizeAnimation(View view, int targetHeight, boolean fillAfter) {
        this.view = view;
        this.targetHeight = targetHeight;
        setFillAfter(fillAfter);
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        startHeight = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        view.getLayoutParams().height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
