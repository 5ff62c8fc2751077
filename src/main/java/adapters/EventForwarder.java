/*
 * Adapts one Braze event subscription to a stored owner. The index set at construction fixes which
 * event type trigger expects. Each delivered event is cast to that type and handed, together with
 * the owner, to the matching overload.
 */
package adapters;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0;

// Event subscriber that passes each received Braze internal event on to its manager.
public final class EventForwarder implements IEventSubscriber {
    public final int caseIndex;
    public final com.braze.managers.y_2 owner;

    public EventForwarder(com.braze.managers.y_2 owner, int index) {
        this.caseIndex = index;
        this.owner = owner;
    }

    /**
     * The cast happens before any call, so an event of a different type throws ClassCastException
     * and the owner is never reached.
     */
    @Override
    public final void trigger(Object event) {
        switch (this.caseIndex) {
            case 0:
                com.braze.managers.y_2.a(this.owner, (a0_2) event);
                return;
            case 1:
                com.braze.managers.y_2.a(this.owner, (b0) event);
                return;
            case 2:
                com.braze.managers.y_2.a(this.owner, (com.braze.events.internal.o) event);
                return;
            // Index 3 and any value outside 0 to 2 take this branch.
            default:
                com.braze.managers.y_2.a(this.owner, (com.braze.events.internal.h) event);
                return;
        }
    }
}
