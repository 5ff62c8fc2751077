/*
 * Captures the long delayMillis and an f instance so that a later invoke can pass both, in that
 * order, to a static f method. Index 0 selects f.a, and any other index selects f.b.
 */
package app.deferred.dispatch;

import com.braze.dispatch.f;

import kotlin.jvm.functions.Function0;

public final class TimedDispatchSupplier implements Function0<Object> {
    public final long delayMillis;
    public final f dispatcher;
    public final int index;

    public TimedDispatchSupplier(long delayMillis, f dispatcher, int index) {
        this.index = index;
        this.delayMillis = delayMillis;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return f.a(this.delayMillis, this.dispatcher);
            default:
                return f.b(this.delayMillis, this.dispatcher);
        }
    }
}
