package helpers;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;

/**
 * Turns a banner pager's pages by itself. The screen starts it and posts the first turn after its
 * delay; from then on each turn posts the next one after the same time, until the screen stops it,
 * its owner is destroyed or the pager is gone. The last page is followed by the first.
 */
public class BannerAutoScroller {

    private final LifecycleOwner owner;
    private final WeakReference<ViewPager> pagerRef;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            advance();
        }
    };
    private boolean running;
    private long startedAt;
    private long interval;

    public BannerAutoScroller(LifecycleOwner owner, WeakReference<ViewPager> pagerRef) {
        this.owner = owner;
        this.pagerRef = pagerRef;
    }

    public void start() {
        running = true;
        startedAt = SystemClock.uptimeMillis();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(next);
    }

    /** Shows the next banner now and posts the turn after it. */
    public void advance() {
        ViewPager pager = pagerRef.get();
        if (!running || pager == null || pager.getAdapter() == null
                || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            stop();
            return;
        }
        int count = pager.getAdapter().getCount();
        if (count > 1) {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
        }
        if (interval == 0) {
            interval = Math.max(1, SystemClock.uptimeMillis() - startedAt);
        }
        handler.removeCallbacks(next);
        handler.postDelayed(next, interval);
    }

    public void showNextBanner() {
        advance();
    }
}
