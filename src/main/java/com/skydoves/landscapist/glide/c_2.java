/*
 * Stores a full argument set for GlideImage.a and replays it with the Composer handed to invoke.
 * Both classId branches make the same call with the same eleven captured values in the same order,
 * so classId does not change the outcome. The changed mask comes from no field: each call uses the
 * fixed 12582913 passed through updateChangedFlags, so every instance replays with identical
 * flags.
 */
package com.skydoves.landscapist.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.components.ImagePluginComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes {@code GlideImage.a} with the captured arguments.
 */
public final class c_2 implements Function2 {
    public final int classId;
    public final Function0 onLoading;
    public final Modifier modifier;
    public final GlideRequestType requestType;
    public final Function2 loadingContent;
    public final Function2 failureContent;
    public final ImagePluginComponent plugin;
    public final ImageOptions options;
    public final Function1 onSuccess;
    public final Painter painter;
    public final ComposableLambdaImpl loadingSlot;
    public final ComposableLambdaImpl failureSlot;

    /**
     * Each reference is stored as given, and invoke passes the fields by position. Swapping two
     * arguments of the same type, such as the two Function2 or the two ComposableLambdaImpl
     * values, would compile but reach GlideImage.a in the wrong slots.
     */
    public c_2(Function0 function0, Modifier modifier, GlideRequestType glideRequestType, Function2 function2,
            Function2 function22, ImagePluginComponent imagePluginComponent, ImageOptions imageOptions,
            Function1 function1, Painter painter, ComposableLambdaImpl composableLambdaImpl,
            ComposableLambdaImpl composableLambdaImpl2, int i, int classId) {
        this.classId = classId;
        this.onLoading = function0;
        this.modifier = modifier;
        this.requestType = glideRequestType;
        this.loadingContent = function2;
        this.failureContent = function22;
        this.plugin = imagePluginComponent;
        this.options = imageOptions;
        this.onSuccess = function1;
        this.painter = painter;
        this.loadingSlot = composableLambdaImpl;
        this.failureSlot = composableLambdaImpl2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // A fixed mask rather than a captured one, so the flags do not depend on how
                    // this instance was built.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
                    ImageOptions options = this.options;
                    Painter painter = this.painter;
                    ComposableLambdaImpl loadingSlot = this.loadingSlot;
                    ComposableLambdaImpl failureSlot = this.failureSlot;
                    GlideImage.a(onLoading, this.modifier, requestType, loadingContent, failureContent, plugin,
                            options, onSuccess, painter, loadingSlot, failureSlot, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
                    ImageOptions options = this.options;
                    ComposableLambdaImpl loadingSlot = this.loadingSlot;
                    ComposableLambdaImpl failureSlot = this.failureSlot;
                    GlideImage.a(onLoading, this.modifier, requestType, loadingContent, failureContent, plugin,
                            options, onSuccess, this.painter, loadingSlot, failureSlot, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
