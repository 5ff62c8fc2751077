/*
 * Binds an h instance to an index so that invoke forwards it to one of four static h methods.
 * Index 0 goes to h.a, 1 to h.c, 2 to h.d, and anything else to h.b.
 */
package app.deferred.factories;

import com.braze.communication.dust.h;

import kotlin.jvm.functions.Function0;

public final class DustHandlerSupplier implements Function0<Object> {
    public final h dustHandler;
    public final int index;

    public DustHandlerSupplier(h dustHandler, int index) {
        this.index = index;
        this.dustHandler = dustHandler;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return h.a(this.dustHandler);
            case 1:
                return h.c(this.dustHandler);
            case 2:
                return h.d(this.dustHandler);
            default:
                return h.b(this.dustHandler);
        }
    }
}
