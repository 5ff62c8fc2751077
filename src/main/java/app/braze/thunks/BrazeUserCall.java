/*
 * Defers one of a fixed set of argument-free static calls until invoke() runs, wrapped as a Kotlin
 * Function0. A single final number chooses among BrazeBootReceiver, BrazeUser, z and several
 * com.braze and com.braze.communication classes. invoke() returns the chosen call's result as is
 * and makes the call again every time, with nothing cached.
 */
package app.braze.thunks;

import com.braze.BrazeBootReceiver;
import com.braze.BrazeUser;
import com.braze.z;

import kotlin.jvm.functions.Function0;

public final class BrazeUserCall implements Function0 {
    // selects which Braze call invoke() makes
    public final int index;

    public BrazeUserCall(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case 0 calls BrazeBootReceiver, 1 through 20 call BrazeUser, and 21 through 28 call the
        // remaining classes. The default branch catches 29 and above as well as negative numbers,
        // so every int leads to some call.
        switch (this.index) {
            case 0:
                return BrazeBootReceiver.a();
            case 1:
                return BrazeUser.t();
            case 2:
                return BrazeUser.I();
            case 3:
                return BrazeUser.X();
            case 4:
                return BrazeUser.g0();
            case 5:
                return BrazeUser.Q();
            case 6:
                return BrazeUser.g();
            case 7:
                return BrazeUser.o();
            case 8:
                return BrazeUser.p();
            case 9:
                return BrazeUser.M();
            case 10:
                return BrazeUser.a();
            case 11:
                return BrazeUser.J();
            case 12:
                return BrazeUser.m();
            case 13:
                return BrazeUser.e();
            case 14:
                return BrazeUser.S();
            case 15:
                return BrazeUser.Y();
            case 16:
                return BrazeUser.v();
            case 17:
                return BrazeUser.T();
            case 18:
                return BrazeUser.e0();
            case 19:
                return BrazeUser.y();
            case 20:
                return BrazeUser.N();
            case 21:
                return com.braze.f.a();
            case 22:
                return com.braze.f.b();
            case 23:
                return z.a();
            case 24:
                return com.braze.communication.e.a();
            case 25:
                return com.braze.communication.e.b();
            case 26:
                return com.braze.communication.g_2.a();
            case 27:
                return com.braze.communication.g_2.b();
            case 28:
                return com.braze.communication.dust.c_2.a();
            default:
                // This is the no-argument g_2.a, a different overload from the one BrazeStringCall
                // calls with a String.
                return com.braze.communication.dust.g_2.a();
        }
    }
}
