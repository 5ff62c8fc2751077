/*
 * Binds a BrazeActivityLifecycleCallbackListener and a number into a Kotlin Function0, so that one
 * of two static listener calls on that instance is deferred until invoke() runs.
 */
package app.braze.thunks;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class BrazeListenerCall implements Function0 {
    // selects which Braze call invoke() makes
    public final int index;
    public final BrazeActivityLifecycleCallbackListener listener;

    public BrazeListenerCall(BrazeActivityLifecycleCallbackListener brazeActivityLifecycleCallbackListener, int i) {
        this.index = i;
        this.listener = brazeActivityLifecycleCallbackListener;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects j; every other value, negative ones included, selects h, so each invoke()
        // makes exactly one of the two calls.
        switch (this.index) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.j(this.listener);
            default:
                return BrazeActivityLifecycleCallbackListener.h(this.listener);
        }
    }
}
