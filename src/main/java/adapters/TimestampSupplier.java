/*
 * Captures a long and defers one of twelve static calls that take it. The calls span managers,
 * outgoing events, trigger managers, the internal location API and dispatch, chosen by the
 * construction index. Every invoke repeats that call and returns its result; the long itself is
 * never changed.
 */
package adapters;

import com.braze.location.BrazeInternalLocationApi;
import com.braze.managers.a0_2;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding a long value.
public final class TimestampSupplier implements Function0 {
    public final int caseIndex;
    /**
     * Passed unchanged as the only argument to whichever call the index selects.
     */
    public final long timestamp;

    public TimestampSupplier(long timestamp, int index) {
        this.caseIndex = index;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // Each branch calls an overload that takes a single long, so no conversion or cast happens
        // here.
        switch (this.caseIndex) {
            case 0:
                return a0_2.a(this.timestamp);
            case 1:
                return com.braze.managers.h.a(this.timestamp);
            case 2:
                return com.braze.managers.i.c(this.timestamp);
            case 3:
                return com.braze.managers.i.a(this.timestamp);
            case 4:
                return com.braze.managers.m.b(this.timestamp);
            case 5:
                return com.braze.managers.n.a(this.timestamp);
            case 6:
                return com.braze.managers.r.a(this.timestamp);
            case 7:
                return com.braze.models.outgoing.event.a_2.b(this.timestamp);
            case 8:
                return com.braze.triggers.managers.d_2.a(this.timestamp);
            case 9:
                return com.braze.triggers.managers.f.a(this.timestamp);
            case 10:
                return BrazeInternalLocationApi.f(this.timestamp);
            // Index 11 and every value outside 0 to 10, negative ones included, reach this call.
            default:
                return com.braze.dispatch.f.c(this.timestamp);
        }
    }
}
