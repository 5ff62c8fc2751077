package app.braze.bridge;

import kotlin.jvm.functions.Function0;

/** Calls one of the static suppliers taking a class and a value, chosen by kind. */
public final class ClassObjectCallable implements Function0 {
    public final int kind;
    public final Class type;
    public final Object value;

    public ClassObjectCallable(int i2, Class cls, Object object) {
        this.kind = i2;
        this.type = cls;
        this.value = object;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls c and kind 1 calls a. Every other value, negatives included, calls b, with
        // type and value passed unchanged.
        switch (this.kind) {
            case 0:
                return com.braze.events.d_2.c(this.type, this.value);
            case 1:
                return com.braze.events.d_2.a(this.type, this.value);
            default:
                return com.braze.events.d_2.b(this.type, this.value);
        }
    }
}
