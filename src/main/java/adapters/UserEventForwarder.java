/*
 * Forwards events to one stored manager. The construction index fixes which of five event types
 * trigger expects, including the public user-change event. Each event is cast to that type and
 * passed, with the manager, to the matching overload.
 */
package adapters;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

// Event subscriber that passes each received event, including user changes, on to its manager.
public final class UserEventForwarder implements IEventSubscriber {
    public final int caseIndex;
    /**
     * Shared by every event this subscriber forwards. It is passed first in each call.
     */
    public final com.braze.managers.h userManager;

    public UserEventForwarder(com.braze.managers.h userManager, int index) {
        this.caseIndex = index;
        this.userManager = userManager;
    }

    @Override
    public final void trigger(Object event) {
        // The cast in each branch selects the overload, so an event whose type does not match the
        // index throws ClassCastException before any call is made.
        switch (this.caseIndex) {
            case 0:
                com.braze.managers.h.a(this.userManager, (com.braze.events.internal.q) event);
                return;
            case 1:
                com.braze.managers.h.a(this.userManager, (com.braze.events.internal.c_2) event);
                return;
            case 2:
                com.braze.managers.h.a(this.userManager, (com.braze.events.internal.b_2) event);
                return;
            // This is the only branch that handles a public Braze event type; the others take
            // internal event types.
            case 3:
                com.braze.managers.h.a(this.userManager, (BrazeUserChangeEvent) event);
                return;
            // Index 4 and every value outside 0 to 3 use this branch.
            default:
                com.braze.managers.h.a(this.userManager, (com.braze.events.internal.d_2) event);
                return;
        }
    }
}
