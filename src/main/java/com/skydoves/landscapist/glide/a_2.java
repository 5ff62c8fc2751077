/*
 * Captures the arguments of a call to GlideImage__GlideImageKt.b and, when invoked with a
 * Composer, passes them back unchanged, except that the changed mask has bit 0 set and is run
 * through updateChangedFlags.
 */
package com.skydoves.landscapist.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.StableHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes {@code GlideImage__GlideImageKt.b} with the captured arguments.
 */
public final class a_2 implements Function2 {
    public final long packedValue;
    public final StableHolder holder;
    public final ImageOptions options;
    public final StableHolder extraHolder;
    public final int changed;

    public a_2(long packedValue, StableHolder holder, ImageOptions options, StableHolder extraHolder, int changed) {
        this.packedValue = packedValue;
        this.holder = holder;
        this.options = options;
        this.extraHolder = extraHolder;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The Integer second argument is only unboxed and discarded. With a captured changed of 4,
        // the mask becomes 5 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        GlideImage__GlideImageKt.b(this.packedValue, holder, options, extraHolder, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
