package listeners;

/**
 * Told of each over-scroll of a scrolling view (ParallaxScrollView's overScrollBy); true takes the scroll.
 */
public interface OverScrollListener {
    boolean onOverScroll(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                         int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
}
