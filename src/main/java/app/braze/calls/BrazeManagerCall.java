/*
 * Holds a string and a selector and exposes them as a Kotlin Function0, so many single-string
 * calls across several classes can be deferred through one type. invoke() reads the selector set
 * in the constructor and forwards the string to exactly one call, returning its result as an
 * Object. Both fields are final, so each instance makes the same call with the same string every
 * time it is invoked.
 */
package app.braze.calls;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.images.g_2;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.a0_2;
import com.braze.managers.b0;
import com.braze.managers.h;
import com.braze.managers.i;
import com.braze.managers.i0;

import kotlin.jvm.functions.Function0;

public final class BrazeManagerCall implements Function0 {

    public final int kind;

    public final String text;

    /**
     * Takes the string first and the selector second, the reverse of BrazeFlagCall's constructor;
     * since the types differ, swapped arguments fail to compile rather than silently picking the
     * wrong case.
     */
    public BrazeManagerCall(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors 0 through 28 each name one call; any other value, for example 29 or a negative
        // number, falls through to the default branch rather than throwing.
        switch (this.kind) {
            case 0:
                return DefaultBrazeImageLoader.m(text);
            case 1:
                return DefaultBrazeImageLoader.e(text);
            case 2:
                return DefaultBrazeImageLoader.a(text);
            case 3:
                return DefaultBrazeImageLoader.k(text);
            case 4:
                return DefaultBrazeImageLoader.f(text);
            case 5:
                return DefaultBrazeImageLoader.h(text);
            case 6:
                return DefaultBrazeImageLoader.i(text);
            case 7:
                return DefaultBrazeImageLoader.j(text);
            case 8:
                return DefaultBrazeImageLoader.p(text);
            case 9:
                return g_2.a(text);
            case 10:
                return ((BrazeGeofenceManager.Companion) null).d(text);
            case 11:
                return ((BrazeGeofenceManager.Companion) null).e(text);
            case 12:
                return ((BrazeGeofenceManager.Companion) null).g(text);
            case 13:
                return a0_2.d(text);
            case 14:
                return a0_2.a(text);
            case 15:
                return a0_2.b(text);
            case 16:
                return b0.b(text);
            case 17:
                return b0.d(text);
            case 18:
                return com.braze.managers.g_2.a(text);
            case 19:
                return h.b(text);
            case 20:
                return h.c(text);
            case 21:
                return h.h(text);
            case 22:
                return h.i(text);
            case 23:
                return h.d(text);
            case 24:
                return h.e(text);
            case 25:
                return h.f(text);
            case 26:
                return i.b(text);
            case 27:
                return i.c(text);
            case 28:
                return i.d(text);
            default:
                return i0.b(text);
        }
    }
}
