/*
 * Wraps one of a fixed set of argument-free static calls on Braze.Companion or
 * BrazeActivityLifecycleCallbackListener in a Kotlin Function0, so the call happens when invoke()
 * runs rather than when the object is built. The constructor stores a number, and invoke()
 * switches on it and returns whatever the chosen call returns, unchanged. The number is final and
 * nothing else is held, so one instance always makes the same choice, and each invoke() repeats
 * the call instead of reusing an earlier result.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class BrazeCompanionCall implements Function0 {
    // selects which Braze call invoke() makes
    public final int index;

    /**
     * No range check happens here; the number is only read when invoke() switches on it.
     */
    public BrazeCompanionCall(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The mapping is purely positional: 0 through 24 go to Braze.Companion methods and 25
        // through 28 to static methods of BrazeActivityLifecycleCallbackListener. Renumbering a
        // case silently changes the call made by any instance built with that number.
        switch (this.index) {
            case 0:
                return Braze.Companion.o();
            case 1:
                return Braze.Companion.r();
            case 2:
                return Braze.Companion.g();
            case 3:
                return Braze.Companion.j();
            case 4:
                return Braze.Companion.d();
            case 5:
                return Braze.Companion.q();
            case 6:
                return Braze.Companion.k();
            case 7:
                return Braze.Companion.p();
            case 8:
                return Braze.Companion.z();
            case 9:
                return Braze.Companion.C();
            case 10:
                return Braze.Companion.l();
            case 11:
                return Braze.Companion.a();
            case 12:
                return Braze.Companion.n();
            case 13:
                return Braze.Companion.e();
            case 14:
                return Braze.Companion.h();
            case 15:
                return Braze.Companion.t();
            case 16:
                return Braze.Companion.y();
            case 17:
                return Braze.Companion.v();
            case 18:
                return Braze.Companion.D();
            case 19:
                return Braze.Companion.F();
            case 20:
                return Braze.Companion.x();
            case 21:
                return Braze.Companion.s();
            case 22:
                return Braze.Companion.i();
            case 23:
                return Braze.Companion.m();
            case 24:
                return Braze.Companion.f();
            case 25:
                return BrazeActivityLifecycleCallbackListener.c();
            case 26:
                return BrazeActivityLifecycleCallbackListener.l();
            case 27:
                return BrazeActivityLifecycleCallbackListener.i();
            case 28:
                return BrazeActivityLifecycleCallbackListener.b();
            default:
                return ((BrazeActivityLifecycleCallbackListener.Companion) null).a();
        }
    }
}
