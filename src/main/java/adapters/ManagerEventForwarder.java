/*
 * Forwards Braze events to one stored manager. The construction index fixes which of five event
 * types trigger expects; each event is cast to it and passed, with the manager, to the overload
 * for that type.
 */
package adapters;

import com.braze.events.IEventSubscriber;
import com.braze.managers.a0_2;

// Event subscriber that passes each received Braze internal event on to its manager.
public final class ManagerEventForwarder implements IEventSubscriber {
    public final int caseIndex;
    /**
     * The same manager receives every event this subscriber forwards, whatever the index.
     */
    public final a0_2 manager;

    public ManagerEventForwarder(a0_2 manager, int index) {
        this.caseIndex = index;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        // The cast in each branch picks which overload is called, so a delivered event of another
        // type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                a0_2.a(this.manager, (com.braze.events.internal.r) event);
                return;
            case 1:
                a0_2.a(this.manager, (com.braze.events.internal.q) event);
                return;
            case 2:
                a0_2.a(this.manager, (com.braze.events.internal.k) event);
                return;
            case 3:
                a0_2.a(this.manager, (com.braze.events.internal.j_2) event);
                return;
            // Index 4 and every value outside 0 to 3 take this branch.
            default:
                a0_2.a(this.manager, (com.braze.events.internal.d_2) event);
                return;
        }
    }
}
