package listeners;

import android.view.MotionEvent;

/**
 * Told of each touch event a view receives (ParallaxScrollView's onTouchEvent).
 */
public interface TouchListener {
    void onTouch(MotionEvent ev);
}
