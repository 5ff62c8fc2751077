/*
 * Restart callback shared by two composables, chosen by variant. Variants 0 and 1 replay
 * MKioskCard with a click action, five strings, a flag and a modifier. Variant 2 replays
 * LazyDslKt.b with a modifier, list state, padding, vertical arrangement, horizontal alignment,
 * fling behavior, a flag and a function. The Object fields first to sixth hold different types for
 * each variant, and invoke casts them back according to variant. A variant that does not match the
 * constructor used makes those casts throw ClassCastException.
 */
package com.cydera.rwmanila.ui.screens.mkiosk.components;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MkioskCardLambda implements Function2 {
    // selects which composable this lambda restarts
    public final int variant;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final Object sixth;

    /**
     * Callers must pass variant 0 or 1 here. The strings str4 and str5 go into fifth and sixth,
     * after the flag, matching the order MKioskCard expects. The int i is not stored.
     */
    public MkioskCardLambda(Function0 function0, String str, String str2, String str3, boolean z, String str4, String str5, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.first = function0;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.flag = z;
        this.fifth = str4;
        this.sixth = str5;
        this.modifier = modifier;
    }

    /**
     * Variant is always 2 for this constructor, and its trailing int is not stored.
     */
    public MkioskCardLambda(Modifier modifier, LazyListState lazyListState, PaddingValuesImpl paddingValuesImpl, Arrangement.Vertical vertical, BiasAlignment.Horizontal horizontal, FlingBehavior flingBehavior, boolean z, Function1 function1, int i) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = lazyListState;
        this.second = paddingValuesImpl;
        this.third = vertical;
        this.fourth = horizontal;
        this.fifth = flingBehavior;
        this.flag = z;
        this.sixth = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // 12582913 is 0xC00001. Its bit 0 forces recomposition, and the rest of the mask
                // is a fixed value instead of the one from the original call.
                MKioskCardKt.MKioskCard((Function0) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.flag, (String) this.fifth, (String) this.sixth, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MKioskCardKt.MKioskCard((Function0) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.flag, (String) this.fifth, (String) this.sixth, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The change mask here is only the force bit, 1, so nothing from the original
                // call's mask carries over.
                LazyDslKt.b(this.modifier, (LazyListState) this.first, (PaddingValuesImpl) this.second, (Arrangement.Vertical) this.third, (BiasAlignment.Horizontal) this.fourth, (FlingBehavior) this.fifth, this.flag, (Function1) this.sixth, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
