/*
 * Holds an f instance and an index so that a later invoke can pass the instance to one of four
 * static f methods. Index 0 selects f.a, 1 selects f.c, 2 selects f.d, and any other index selects
 * f.b.
 */
package app.deferred.dispatch;

import com.braze.dispatch.f;

import kotlin.jvm.functions.Function0;

public final class DispatcherSupplier implements Function0<Object> {
    public final f dispatcher;
    public final int index;

    public DispatcherSupplier(f dispatcher, int index) {
        this.index = index;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return f.a(this.dispatcher);
            case 1:
                return f.c(this.dispatcher);
            case 2:
                return f.d(this.dispatcher);
            default:
                return f.b(this.dispatcher);
        }
    }
}
