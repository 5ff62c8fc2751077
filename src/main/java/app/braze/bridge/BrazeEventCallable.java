/*
 * Wraps a call to one of thirty argument-free static methods of com.braze.events.a_2 in a Kotlin
 * Function0. The kind stored at construction chooses which one invoke() runs, and its result is
 * returned unchanged.
 */
package app.braze.bridge;

import kotlin.jvm.functions.Function0;

/** Calls one of the static no-argument event suppliers, chosen by kind. */
public final class BrazeEventCallable implements Function0 {
    /**
     * The only value that differs between instances; kinds 0 to 28 map to their own cases and any
     * other value runs W().
     */
    public final int kind;

    public BrazeEventCallable(int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        // The mapping from kind to method follows no order in the method names, so renumbering a
        // case changes which supplier every place that builds this class with that number gets.
        switch (this.kind) {
            case 0:
                return com.braze.events.a_2.b();
            case 1:
                return com.braze.events.a_2.n();
            case 2:
                return com.braze.events.a_2.a();
            case 3:
                return com.braze.events.a_2.d0();
            case 4:
                return com.braze.events.a_2.e0();
            case 5:
                return com.braze.events.a_2.M();
            case 6:
                return com.braze.events.a_2.N();
            case 7:
                return com.braze.events.a_2.u();
            case 8:
                return com.braze.events.a_2.m();
            case 9:
                return com.braze.events.a_2.b0();
            case 10:
                return com.braze.events.a_2.f();
            case 11:
                return com.braze.events.a_2.g();
            case 12:
                return com.braze.events.a_2.h();
            case 13:
                return com.braze.events.a_2.i();
            case 14:
                return com.braze.events.a_2.j();
            case 15:
                return com.braze.events.a_2.k();
            case 16:
                return com.braze.events.a_2.l();
            case 17:
                return com.braze.events.a_2.S();
            case 18:
                return com.braze.events.a_2.T();
            case 19:
                return com.braze.events.a_2.e();
            case 20:
                return com.braze.events.a_2.J();
            case 21:
                return com.braze.events.a_2.K();
            case 22:
                return com.braze.events.a_2.P();
            case 23:
                return com.braze.events.a_2.Q();
            case 24:
                return com.braze.events.a_2.Y();
            case 25:
                return com.braze.events.a_2.Z();
            case 26:
                return com.braze.events.a_2.c();
            case 27:
                return com.braze.events.a_2.d();
            case 28:
                return com.braze.events.a_2.V();
            default:
                // Besides kind 29, this also catches negative or too-large kinds, so a bad kind
                // runs W() instead of failing.
                return com.braze.events.a_2.W();
        }
    }
}
