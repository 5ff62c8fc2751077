/*
 * Adapts Braze's IEventSubscriber interface to a set of static handlers on com.braze.events.a_2.
 * The constructor fixes a target and a kind, and each trigger() call casts the incoming event to
 * the type for that kind and passes it with the target to the matching a() overload. The cast
 * decides at compile time which overload runs, so the kind, the cast and the event type actually
 * published must agree.
 */
package app.braze.bridge;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.e0;
import com.braze.events.internal.f0;
import com.braze.events.internal.g0;
import com.braze.events.internal.h0_2;
import com.braze.events.internal.l_2;
import com.braze.events.internal.m;
import com.braze.events.internal.n;
import com.braze.events.internal.w;
import com.braze.events.internal.y_2;
import com.braze.events.internal.z;

/** Forwards a received event to the matching static handler, chosen by kind. */
public final class BrazeEventTrigger implements IEventSubscriber {
    /**
     * Kinds 0 to 17 have their own case; any other value, 18 included, uses the
     * com.braze.events.internal.f handler.
     */
    public final int kind;
    /**
     * Passed as the first argument to every handler; apart from the kind, the trigger keeps no
     * other state.
     */
    public final com.braze.events.a_2 target;

    public BrazeEventTrigger(com.braze.events.a_2 target, int i2) {
        this.kind = i2;
        this.target = target;
    }

    @Override
    public final void trigger(Object object) {
        // An event of the wrong type for this kind throws ClassCastException from the cast before
        // any handler runs.
        switch (this.kind) {
            case 0:
                com.braze.events.a_2.a(this.target, (com.braze.events.internal.d_2) object);
                return;
            case 1:
                com.braze.events.a_2.a(this.target, (com.braze.events.internal.e) object);
                return;
            case 2:
                com.braze.events.a_2.a(this.target, (z) object);
                return;
            case 3:
                com.braze.events.a_2.a(this.target, (h0_2) object);
                return;
            case 4:
                com.braze.events.a_2.a(this.target, (g0) object);
                return;
            case 5:
                com.braze.events.a_2.a(this.target, (com.braze.events.internal.a_2) object);
                return;
            case 6:
                com.braze.events.a_2.a(this.target, (com.braze.events.internal.i) object);
                return;
            case 7:
                com.braze.events.a_2.a(this.target, (com.braze.events.internal.g_2) object);
                return;
            case 8:
                // Unlike the other kinds, this one passes null as the second argument and treats
                // the event as a Throwable in the third.
                com.braze.events.a_2.a(this.target, null, (Throwable) object);
                return;
            case 9:
                com.braze.events.a_2.a(this.target, (a0_2) object);
                return;
            case 10:
                com.braze.events.a_2.a(this.target, (n) object);
                return;
            case 11:
                com.braze.events.a_2.a(this.target, (f0) object);
                return;
            case 12:
                com.braze.events.a_2.a(this.target, (l_2) object);
                return;
            case 13:
                com.braze.events.a_2.a(this.target, (e0) object);
                return;
            case 14:
                com.braze.events.a_2.a(this.target, (y_2) object);
                return;
            case 15:
                com.braze.events.a_2.a(this.target, (m) object);
                return;
            case 16:
                com.braze.events.a_2.a(this.target, (w) object);
                return;
            case 17:
                com.braze.events.a_2.a(this.target, (com.braze.exceptions.b_2) object);
                return;
            default:
                com.braze.events.a_2.a(this.target, (com.braze.events.internal.f) object);
                return;
        }
    }
}
