/*
 * Defers one of eight static calls that each take the same trigger action, chosen by the kind
 * given at construction, and returns that call's result from invoke().
 */
package app.braze.bridge;

import kotlin.jvm.functions.Function0;

/** Calls one of the static suppliers taking the triggered action, chosen by kind. */
public final class TriggerActionCallable implements Function0 {
    public final int kind;
    public final com.braze.triggers.actions.a_2 action;

    public TriggerActionCallable(com.braze.triggers.actions.a_2 action, int i2) {
        this.kind = i2;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        int i2 = this.kind;
        com.braze.triggers.actions.a_2 action = this.action;
        // Kind 0 goes to com.braze.events.a_2 and kinds 1 to 7 to the trigger manager classes; any
        // kind above 6 or below 0 uses f.c().
        switch (i2) {
            case 0:
                return com.braze.events.a_2.a(action);
            case 1:
                return com.braze.triggers.managers.a_2.a(action);
            case 2:
                return com.braze.triggers.managers.b_2.b(action);
            case 3:
                return com.braze.triggers.managers.b_2.c(action);
            case 4:
                return com.braze.triggers.managers.f.d(action);
            case 5:
                return com.braze.triggers.managers.f.g(action);
            case 6:
                return com.braze.triggers.managers.f.f(action);
            default:
                return com.braze.triggers.managers.f.c(action);
        }
    }
}
