/*
 * Holds the arguments of a call to GlideImage__GlideImageKt.a and replays it when invoked with a
 * Composer. It passes the seven captured values in their original order, then the Composer, the
 * adjusted changed mask and bits. Only the mask is altered on replay.
 */
package com.skydoves.landscapist.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.StableHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes {@code GlideImage__GlideImageKt.a} with the captured arguments.
 */
public final class f implements Function2 {
    public final StableHolder dataHolder;
    public final Modifier modifier;
    public final ImageOptions options;
    public final GlideRequestType requestType;
    public final StableHolder urlHolder;
    public final StableHolder extraHolder;
    public final ComposableLambdaImpl content;
    public final int flags;
    public final int bits;

    /**
     * i becomes flags and i2 becomes bits, and the two must not be swapped, since invoke treats
     * them differently. For example, flags 8 reaches the call as updateChangedFlags(9), while bits
     * passes through exactly as captured.
     */
    public f(StableHolder stableHolder, Modifier modifier, ImageOptions imageOptions, GlideRequestType glideRequestType,
            StableHolder stableHolder2, StableHolder stableHolder3, ComposableLambdaImpl composableLambdaImpl, int i,
            int i2) {
        this.dataHolder = stableHolder;
        this.modifier = modifier;
        this.options = imageOptions;
        this.requestType = glideRequestType;
        this.urlHolder = stableHolder2;
        this.extraHolder = stableHolder3;
        this.content = composableLambdaImpl;
        this.flags = i;
        this.bits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        StableHolder dataHolder = this.dataHolder;
        ImageOptions options = this.options;
        StableHolder urlHolder = this.urlHolder;
        StableHolder extraHolder = this.extraHolder;
        ComposableLambdaImpl content = this.content;
        int bits = this.bits;
        // Argument order mirrors the constructor's, with the three StableHolder values in the same
        // relative positions, so their roles stay tied to where they were passed in.
        GlideImage__GlideImageKt.a(dataHolder, modifier, options, requestType, urlHolder, extraHolder, content,
                composer, updatedFlags, bits);
        return Unit.INSTANCE;
    }
}
