/*
 * Packs fourteen no-argument static calls into one Function0 class. The index given to the
 * constructor picks which call invoke makes, and each invoke repeats that call.
 */
package app.deferred.dispatch;

import com.braze.dispatch.e;
import com.braze.dispatch.f;
import com.braze.dispatch.g_2;
import com.braze.dispatch.h;

import kotlin.jvm.functions.Function0;

public final class DispatchSupplier implements Function0<Object> {
    public final int index;

    public DispatchSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 through 12 each map to one call. Any other value, negative ones included,
        // falls to default and returns h.a(), so an out-of-range index is not rejected here.
        switch (index) {
            case 0:
                return com.braze.dispatch.c_2.a();
            case 1:
                return com.braze.dispatch.c_2.b();
            case 2:
                return e.a();
            case 3:
                return f.a();
            case 4:
                return f.j();
            case 5:
                return f.d();
            case 6:
                return f.e();
            case 7:
                return f.g();
            case 8:
                return f.h();
            case 9:
                return g_2.a();
            case 10:
                return h.c();
            case 11:
                return h.b();
            case 12:
                return h.d();
            default:
                return h.a();
        }
    }
}
