/*
 * Holds a Set and a number as a Kotlin Function0; invoke() passes that same Set to one of two
 * static BrazeActivityLifecycleCallbackListener methods and returns the result.
 */
package app.braze.thunks;

import com.braze.BrazeActivityLifecycleCallbackListener;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class BrazeSetCall implements Function0 {
    // selects which Braze call invoke() makes
    public final int index;
    public final Set set;

    public BrazeSetCall(Set set, int i) {
        this.index = i;
        this.set = set;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 calls d and any other value calls k; the Set goes over as stored.
        switch (this.index) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.d(this.set);
            default:
                return BrazeActivityLifecycleCallbackListener.k(this.set);
        }
    }
}
