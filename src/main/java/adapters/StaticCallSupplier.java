package adapters;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.a0_2;
import com.braze.managers.b0;

import kotlin.jvm.functions.Function0;

// Parameterless callback that forwards to a single call picked by the case index.
public final class StaticCallSupplier implements Function0 {
    public final int caseIndex;

    public StaticCallSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        // No case takes an argument, so the result depends only on the index fixed at
        // construction.
        switch (this.caseIndex) {
            case 0:
                // Indices 0 to 10 call the geofence manager, 11 to 17 and 18 to 27 call other
                // managers grouped by class, and 28 and the default share a last class.
                return BrazeGeofenceManager.f();
            case 1:
                return BrazeGeofenceManager.q();
            case 2:
                return BrazeGeofenceManager.w();
            case 3:
                return BrazeGeofenceManager.k();
            case 4:
                return BrazeGeofenceManager.E();
            case 5:
                return BrazeGeofenceManager.B();
            case 6:
                return ((BrazeGeofenceManager.Companion) null).h();
            case 7:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 8:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 9:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 10:
                return ((BrazeGeofenceManager.Companion) null).f();
            case 11:
                return com.braze.managers.a_2.b();
            case 12:
                return a0_2.i();
            case 13:
                return a0_2.e();
            case 14:
                return a0_2.d();
            case 15:
                return a0_2.j();
            case 16:
                return a0_2.b();
            case 17:
                return com.braze.managers.b_2.b();
            case 18:
                return b0.c();
            case 19:
                return b0.f();
            case 20:
                return b0.g();
            case 21:
                return b0.h();
            case 22:
                return b0.i();
            case 23:
                return b0.d();
            case 24:
                return b0.e();
            case 25:
                return b0.b();
            case 26:
                return b0.j();
            case 27:
                return b0.k();
            case 28:
                return com.braze.managers.h.k();
            // Index 29 and every out-of-range value land here without error.
            default:
                return com.braze.managers.h.h();
        }
    }
}
