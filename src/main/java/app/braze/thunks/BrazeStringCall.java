/*
 * Defers a one-argument static call on a String until invoke() runs, packaging the String and a
 * case number as a Kotlin Function0. The cases spread over BrazeUser, several com.braze helper
 * classes, BrazeConfigurationProvider and com.braze.configuration.e, and invoke() returns the
 * chosen call's result unchanged. Both fields are final, so repeated invoke() calls pass the same
 * String to the same method each time.
 */
package app.braze.thunks;

import com.braze.BrazeUser;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.enums.Gender;
import com.braze.n0;

import kotlin.jvm.functions.Function0;

public final class BrazeStringCall implements Function0 {
    // selects which Braze call invoke() makes
    public final int index;
    public final String value;

    /**
     * Argument order is the String first, then the case number; neither is checked here, so
     * whatever String arrives, null included, is stored and later passed on as is.
     */
    public BrazeStringCall(String str, int i) {
        this.index = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 through 13 call BrazeUser statics and 14 through 25 call the other classes named
        // in the imports and qualified names. The numbers are positional, so inserting a case
        // shifts the meaning of every later number for every instance built with it.
        switch (this.index) {
            case 0:
                return BrazeUser.R(this.value);
            case 1:
                return BrazeUser.L(this.value);
            case 2:
                return BrazeUser.A(this.value);
            case 3:
                return BrazeUser.u(this.value);
            case 4:
                return BrazeUser.n(this.value);
            case 5:
                return BrazeUser.c0(this.value);
            case 6:
                return BrazeUser.H(this.value);
            case 7:
                return BrazeUser.l(this.value);
            case 8:
                return BrazeUser.s(this.value);
            case 9:
                return BrazeUser.d(this.value);
            case 10:
                return BrazeUser.C(this.value);
            case 11:
                return BrazeUser.w(this.value);
            case 12:
                return BrazeUser.P(this.value);
            case 13:
                return BrazeUser.h(this.value);
            case 14:
                return com.braze.k.a(this.value);
            case 15:
                return n0.a(this.value);
            case 16:
                return com.braze.analytics.b_2.e(this.value);
            case 17:
                return com.braze.analytics.b_2.f(this.value);
            case 18:
                return com.braze.communication.dust.g_2.a(this.value);
            case 19:
                return com.braze.communication.dust.h.c(this.value);
            case 20:
                return com.braze.communication.dust.h.a(this.value);
            case 21:
                return com.braze.communication.dust.h.b(this.value);
            case 22:
                return com.braze.communication.dust.h.d(this.value);
            case 23:
                return BrazeConfigurationProvider.r(this.value);
            case 24:
                return com.braze.configuration.e.a(this.value);
            case 25:
                return com.braze.configuration.e.c(this.value);
            default:
                return ((Gender.Companion) null).a(this.value);
        }
    }
}
