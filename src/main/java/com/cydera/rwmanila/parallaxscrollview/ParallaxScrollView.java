/*
 * Runs a ScrollView with a header ImageView that moves at a slower rate than the content. The
 * header also stretches when the user drags past the top and shrinks back when the finger is
 * lifted. setImageViewToParallax registers one overscroll handler and one touch handler.
 * overScrollBy and onTouchEvent pass events to these before the ScrollView's own handling. A
 * posted setViewsBounds records the header's laid-out height as the minimum and derives a maximum
 * from the drawable's aspect ratio. Every scroll change sets the header's Y translation as a
 * fraction of the scroll offset.
 */
package com.cydera.rwmanila.parallaxscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.util.ArrayList;

import listeners.OverScrollListener;
import listeners.TouchListener;

public class ParallaxScrollView extends ScrollView {

    /**
     * When true, translation is applied through ParallaxTranslationAnimation instead of
     * setTranslationY.
     */
    private static final boolean USE_ANIMATED_TRANSLATION = false;

    private double parallaxFactor = 1.3;
    private ArrayList<OverScrollListener> overScrollListeners = new ArrayList<>();
    private ArrayList<TouchListener> touchListeners      = new ArrayList<>();

    private ImageView image;

    /**
     * Both heights stay -1 until setViewsBounds measures the image, and the guard in
     * setViewsBounds uses -1 to run only once.
     */
    private int imageMaxHeight = -1;
    private int imageMinHeight = -1;

    public ParallaxScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scheduleBoundsUpdate();
    }

    /**
     * Acts only on touch-driven overscroll while the header is no taller than imageMaxHeight.
     */
    private OverScrollListener overScrollHandler = new OverScrollListener() {
        @Override
        public boolean onOverScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
            if(image != null && image.getHeight() <= imageMaxHeight && isTouchEvent) {
                // Negative deltaY means dragging down past the top. The header grows by half the
                // drag, capped at the maximum. For example, height 300, max 400 and deltaY -40
                // give 320. It returns false so the ScrollView still handles the overscroll.
                if(deltaY < 0) {
                    if (image.getHeight() - (deltaY / 2) >= imageMinHeight) {
                        image.getLayoutParams().height = (image.getHeight() - (deltaY / 2)) < imageMaxHeight ? image.getHeight() - (deltaY / 2) : imageMaxHeight;
                        image.requestLayout();
                    }
                } else {
                    // Positive deltaY shrinks a stretched header by the full delta, down to
                    // imageMinHeight. Returning true makes overScrollBy skip the ScrollView's
                    // scroll for that step.
                    if (image.getHeight() > imageMinHeight) {
                        image.getLayoutParams().height = (image.getHeight() - deltaY) > imageMinHeight ? image.getHeight() - deltaY : imageMinHeight;
                        image.requestLayout();
                        return true;
                    }
                }
            }
            return false;
        }
    };

    private TouchListener touchHandler = new TouchListener() {
        @Override
        public void onTouch(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                    // On lift, a header at or above its minimum height starts a 300 ms
                    // ResizeAnimation built with imageMinHeight.
                    if (image != null && (imageMinHeight - 1) < image.getHeight()) {
                        Animation mAnimation = new ResizeAnimation(image,
                                imageMinHeight, false);
                        mAnimation.setDuration(300);
                        image.startAnimation(mAnimation);
                    }
            }
        }
    };

    private void addOverScrollListener(OverScrollListener listener) {
        overScrollListeners.add(listener);
    }

    private void addTouchListener(TouchListener listener) {
        touchListeners.add(listener);
    }

    /**
     * Posted to the message queue so the bounds are computed after layout, when the view sizes are
     * known.
     */
    private void scheduleBoundsUpdate() {
        post(new Runnable() {

            @Override
            public void run() {
                setViewsBounds(parallaxFactor);
            }
        });
    }

    private void applyParallax(int translation) {
        if (image != null) {
            // Starting from 1.3, the first call lowers the factor to 0.7. It stays below 1 after
            // that, so the header moves at 70% of the scroll. For example, scrollY 100 gives a
            // translation of 70.
            if(parallaxFactor >= 1)
                parallaxFactor -= 0.6;
            translation = (int) (translation * parallaxFactor);
            if (USE_ANIMATED_TRANSLATION) {
                ParallaxTranslationAnimation.obtain(image).setTranslationY(translation);
            } else {
                image.setTranslationY(translation);
            }
        }
    }

    @Override protected void onDetachedFromWindow() {
        if (USE_ANIMATED_TRANSLATION) {
            if (image != null) {
                image.clearAnimation();
            }
        }
        // Dropping the image makes later scroll, overscroll and touch handling skip the header.
        image = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        applyParallax(y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (touchListeners != null && touchListeners.size() != 0)
            for(int i = 0; i < touchListeners.size(); i++) {
                touchListeners.get(i).onTouch(ev);
            }
        return super.onTouchEvent(ev);
    }

    @Override
    protected boolean overScrollBy(
            int deltaX,
            int deltaY,
            int scrollX,
            int scrollY,
            int scrollRangeX,
            int scrollRangeY,
            int maxOverScrollX,
            int maxOverScrollY,
            boolean isTouchEvent
    ) {
        boolean handlersResult = false;
        for(int i=0; i < overScrollListeners.size(); i++) {
            // Every listener is called, even after one has returned true. Any true result consumes
            // the overscroll.
            if(overScrollListeners.get(i).onOverScroll(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent) || handlersResult) {
                handlersResult = true;
            }
        }
        if (!handlersResult)
            return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        else return true;
    }

    public void setImageViewToParallax(ImageView imageView) {
        // CENTER_CROP keeps the header filled while its height changes.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.image = imageView;
        addOverScrollListener(overScrollHandler);
        addTouchListener(touchHandler);
    }

    /**
     * Runs once, when the image and its drawable exist. The maximum is the height at which the
     * drawable fills the view width, times factor (or 1 if factor is 1 or less). For example, a
     * 1000x600 drawable in a 500 px wide view gives ratio 2, so 300 px, and factor 1.3 gives 390.
     */
    public void setViewsBounds(double factor) {
        if (image != null && image.getDrawable() != null && imageMinHeight == -1) {
            imageMinHeight = image.getHeight();
            double imageViewRatio = ((double) image.getDrawable().getIntrinsicWidth()) / image.getWidth();
            imageMaxHeight = (int) ((image.getDrawable().getIntrinsicHeight() / imageViewRatio) * (factor > 1.0 ? factor : 1));
        }
    }

    /**
     * A zero-length animation with fill-after, attached to the view, that keeps applying a
     * vertical translation. obtain reuses the one already on the view.
     */
    private static final class ParallaxTranslationAnimation extends Animation {

        private View targetView;
        private float translationY;

        private ParallaxTranslationAnimation(View view) {
            if (view != null) {
                setDuration(0);
                setFillAfter(true);
                view.setAnimation(this);
                this.targetView = view;
            }
        }

        public static ParallaxTranslationAnimation obtain(View view) {
            final Animation animation = view.getAnimation();
            return (animation instanceof ParallaxTranslationAnimation) ?
                    (ParallaxTranslationAnimation) animation :
                    new ParallaxTranslationAnimation(view);
        }

        /**
         * Set the vertical translation of the view
         */
        public void setTranslationY(float translationY) {
            this.translationY = translationY;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            if (targetView != null) {
                transformation.getMatrix().postTranslate(0, translationY);
            }
        }
    }
}
