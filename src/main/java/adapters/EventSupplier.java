/*
 * Defers one of two calls on a stored event until invoke runs. Index 0 picks the first call and
 * any other index picks the second.
 */
package adapters;

import kotlin.jvm.functions.Function0;

// Parameterless callback holding one Braze internal event.
public final class EventSupplier implements Function0 {
    public final int caseIndex;
    public final com.braze.events.internal.o event;

    public EventSupplier(com.braze.events.internal.o event, int index) {
        this.caseIndex = index;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return com.braze.managers.y_2.a(event);
            // Every index other than 0, negative ones included, takes this branch.
            default:
                return com.braze.requests.framework.g_2.a(event);
        }
    }
}
