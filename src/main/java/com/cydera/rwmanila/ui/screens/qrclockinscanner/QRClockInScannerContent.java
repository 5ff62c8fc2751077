/*
 * Compose restart callback that captures every argument of one QRClockInScannerContent call. When
 * invoked with a Composer, it calls QRClockInScannerScreenKt.QRClockInScannerContent again with
 * the same values. The fields are final, so every rerun sees exactly what the constructor
 * received. The second invoke argument is ignored.
 */
package com.cydera.rwmanila.ui.screens.qrclockinscanner;

import android.graphics.Rect;

import androidx.camera.view.LifecycleCameraController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the scanner content with the captured arguments.
 */
public final class QRClockInScannerContent implements Function2 {
    public final Function0 onAction;
    public final boolean enabled;
    public final Function1 onResult;
    public final Function1 onError;
    public final Function1 onValue;
    public final Function1 onEvent;
    public final String text;
    public final LifecycleOwner lifecycleOwner;
    public final boolean active;
    public final Rect rect;
    public final LifecycleCameraController cameraController;
    /**
     * Changed-flag bits recorded from the original call. They are reused, with the low bit added,
     * on every rerun.
     */
    public final int changed;

    public QRClockInScannerContent(Function0 function0, boolean z, Function1 function1, Function1 function12, Function1 function13, Function1 function14, String str, LifecycleOwner lifecycleOwner, boolean z2, Rect rect, LifecycleCameraController lifecycleCameraController, int i) {
        this.onAction = function0;
        this.enabled = z;
        this.onResult = function1;
        this.onError = function12;
        this.onValue = function13;
        this.onEvent = function14;
        this.text = str;
        this.lifecycleOwner = lifecycleOwner;
        this.active = z2;
        this.rect = rect;
        this.cameraController = lifecycleCameraController;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a Composer, or this cast throws a ClassCastException.
        Composer composer = (Composer) o;
        // Setting bit 0 marks the rerun as forced in Compose's changed-flag encoding.
        // updateChangedFlags then normalises the bits before they are passed on. For example, a
        // stored value of 6 becomes 7 before normalising.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Rect rect = this.rect;
        LifecycleCameraController lifecycleCameraController = this.cameraController;
        // The arguments go out in the same order the constructor took them, with the Composer and
        // the recomputed flags last. Reordering fields here would hand the wrong value to a
        // parameter of the same type.
        QRClockInScannerScreenKt.QRClockInScannerContent(this.onAction, this.enabled, this.onResult, this.onError, this.onValue, this.onEvent, this.text, this.lifecycleOwner, this.active, rect, lifecycleCameraController, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
