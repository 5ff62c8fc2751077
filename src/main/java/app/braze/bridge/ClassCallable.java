/*
 * Defers one of five static calls that take a Class: kinds 0 to 2 go to com.braze.events.d_2, kind
 * 3 to Braze.u and every other kind to Braze.b0.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

/** Calls one of the static suppliers taking a class, chosen by kind. */
public final class ClassCallable implements Function0 {
    public final int kind;
    /**
     * Passed unchanged to whichever method the kind selects.
     */
    public final Class type;

    public ClassCallable(Class cls, int i2) {
        this.kind = i2;
        this.type = cls;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return com.braze.events.d_2.d(this.type);
            case 1:
                return com.braze.events.d_2.b(this.type);
            case 2:
                return com.braze.events.d_2.c(this.type);
            case 3:
                return Braze.u(this.type);
            default:
                return Braze.b0(this.type);
        }
    }
}
