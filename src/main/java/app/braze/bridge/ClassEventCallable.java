package app.braze.bridge;

import kotlin.jvm.functions.Function0;

/** Calls one of the static suppliers taking a class and an event source, chosen by kind. */
public final class ClassEventCallable implements Function0 {
    public final int kind;
    public final Class type;
    public final com.braze.events.d_2 source;

    public ClassEventCallable(Class cls, com.braze.events.d_2 source, int i2) {
        this.kind = i2;
        this.type = cls;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 calls a. Every other value calls b with the same class and source, so all
        // nonzero kinds behave alike.
        switch (this.kind) {
            case 0:
                return com.braze.events.d_2.a(this.type, this.source);
            default:
                return com.braze.events.d_2.b(this.type, this.source);
        }
    }
}
