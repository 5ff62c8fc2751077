/*
 * Routes each event from IEventSubscriber.trigger to one of two static f.a overloads, together
 * with the stored dispatcher. The index fixed at construction picks the overload.
 */
package app.deferred.dispatch;

import com.braze.dispatch.f;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0;

public final class DispatchSubscriber implements IEventSubscriber<Object> {
    public final f dispatcher;
    public final int index;

    public DispatchSubscriber(f dispatcher, int index) {
        this.index = index;
        this.dispatcher = dispatcher;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        // Index 0 casts the event to b0, and any other index casts it to a0_2. An event of the
        // wrong type throws ClassCastException here, before f.a is reached.
        switch (index) {
            case 0:
                f.a(this.dispatcher, (b0) obj);
                return;
            default:
                f.a(this.dispatcher, (a0_2) obj);
                return;
        }
    }
}
