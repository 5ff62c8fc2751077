/*
 * Returns, through invoke(), the result of one of thirty static calls that take no arguments,
 * spread over several storage classes and picked by the kind fixed at construction. Nothing is
 * cached, so each invoke() makes the call again.
 */
package app.braze.deferred;

import com.braze.storage.e0;
import com.braze.storage.g0;
import com.braze.storage.h0_2;
import com.braze.storage.p;
import com.braze.storage.q;
import com.braze.storage.r;
import com.braze.storage.s_2;
import com.braze.storage.v_2;

import kotlin.jvm.functions.Function0;

public final class StorageSupplier implements Function0 {
    public final int kind;

    /**
     * kind is not range-checked. An out-of-range value raises no error and instead selects the
     * default call.
     */
    public StorageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases are grouped by owning class in ascending blocks: 0–3, 4–6, 7–12, 13–15, 16–19,
        // 20–24 and 25–28, followed by a default with a class of its own. Callers rely on these
        // numbers staying fixed.
        switch (this.kind) {
            case 0:
                return e0.c();
            case 1:
                return e0.Q();
            case 2:
                return e0.R();
            case 3:
                return e0.N();
            case 4:
                return g0.a();
            case 5:
                return g0.b();
            case 6:
                return g0.d();
            case 7:
                return h0_2.m();
            case 8:
                return h0_2.k();
            case 9:
                return h0_2.d();
            case 10:
                return h0_2.e();
            case 11:
                return h0_2.f();
            case 12:
                return h0_2.i();
            case 13:
                return p.d();
            case 14:
                return p.b();
            case 15:
                return p.c();
            case 16:
                return q.a();
            case 17:
                return q.b();
            case 18:
                return q.c();
            case 19:
                return q.d();
            case 20:
                return r.f();
            case 21:
                return r.d();
            case 22:
                return r.h();
            case 23:
                return r.i();
            case 24:
                return r.j();
            case 25:
                return s_2.e();
            case 26:
                return s_2.b();
            case 27:
                return s_2.d();
            case 28:
                return s_2.a();
            // Any kind below 0 or above 28 reaches this call.
            default:
                return v_2.a();
        }
    }
}
