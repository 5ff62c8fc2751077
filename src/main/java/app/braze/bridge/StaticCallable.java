/*
 * Turns each of thirty argument-free static methods, spread over Braze event, image, Compose style
 * and geofence classes, into a Kotlin Function0 told apart only by an int kind. invoke() evaluates
 * the chosen method anew on each call and returns whatever it gives.
 */
package app.braze.bridge;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.jetpackcompose.BrazeStyleKt;
import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

/** Calls one of the static no-argument suppliers, chosen by kind. */
public final class StaticCallable implements Function0 {
    /**
     * Kinds 0 to 28 name a case; kind 29 and all out-of-range values fall through to
     * BrazeGeofenceManager.t().
     */
    public final int kind;

    public StaticCallable(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 go to event classes, 2 to 10 to image classes, 11 and 12 to
                // BrazeStyleKt and 13 onward to BrazeGeofenceManager, so related suppliers sit in
                // consecutive numbers.
                return com.braze.events.d_2.b();
            case 1:
                return com.braze.events.internal.dispatchmanager.a_2.a();
            case 2:
                return DefaultBrazeImageLoader.c();
            case 3:
                return DefaultBrazeImageLoader.n();
            case 4:
                return DefaultBrazeImageLoader.o();
            case 5:
                return com.braze.images.a_2.b();
            case 6:
                return com.braze.images.c_2.a();
            case 7:
                return com.braze.images.d_2.a();
            case 8:
                return com.braze.images.d_2.b();
            case 9:
                return com.braze.images.d_2.c();
            case 10:
                return com.braze.images.d_2.d();
            case 11:
                return BrazeStyleKt.b();
            case 12:
                return BrazeStyleKt.a();
            case 13:
                return BrazeGeofenceManager.p();
            case 14:
                return BrazeGeofenceManager.G();
            case 15:
                return BrazeGeofenceManager.g();
            case 16:
                return BrazeGeofenceManager.j();
            case 17:
                return BrazeGeofenceManager.i();
            case 18:
                return BrazeGeofenceManager.A();
            case 19:
                return BrazeGeofenceManager.a();
            case 20:
                return BrazeGeofenceManager.z();
            case 21:
                return BrazeGeofenceManager.l();
            case 22:
                return BrazeGeofenceManager.r();
            case 23:
                return BrazeGeofenceManager.F();
            case 24:
                return BrazeGeofenceManager.m();
            case 25:
                return BrazeGeofenceManager.v();
            case 26:
                return BrazeGeofenceManager.n();
            case 27:
                return BrazeGeofenceManager.D();
            case 28:
                return BrazeGeofenceManager.C();
            default:
                // A wrong kind is never rejected; it ends up here.
                return BrazeGeofenceManager.t();
        }
    }
}
