/*
 * Restart lambda for the PIN entry dialog content. It keeps the dismiss, confirm and forgot-PIN
 * callbacks, the loading flag, the PIN change callback, the four dialog strings and one changed
 * word. invoke calls EnterPinDialogKt.EnterPinDialogContent again with the composer it receives.
 */
package com.cydera.rwmanila.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnterPinDialogComposable implements Function2 {
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;
    public final Function0 $onForgotPin;
    public final boolean $loading;
    public final Function1 $onPinChange;
    public final String $title;
    public final String $message;
    /**
     * Like every other field here it is final, so each invoke of one instance passes the same PIN
     * and error text.
     */
    public final String $pin;
    public final String $errorText;
    public final int $$changed;

    public EnterPinDialogComposable(Function0 onDismiss, Function0 onConfirm, Function0 onForgotPin, boolean loading,
            Function1 onPinChange, String title, String message, String pin, String errorText, int changed) {
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$onForgotPin = onForgotPin;
        this.$loading = loading;
        this.$onPinChange = onPinChange;
        this.$title = title;
        this.$message = message;
        this.$pin = pin;
        this.$errorText = errorText;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object r2) {
        Composer composer2 = (Composer) composer;
        // No defaults mask is stored or passed, so every argument is supplied as captured. The
        // changed word only gains its lowest bit before updateChangedFlags.
        int zDelta = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);

        // The first three arguments are all Function0 and sit next to each other, so swapping them
        // compiles without any warning.
        EnterPinDialogKt.EnterPinDialogContent(this.$onDismiss, this.$onConfirm, this.$onForgotPin, this.$loading, this.$onPinChange,
                this.$title, this.$message, this.$pin, this.$errorText, composer2, zDelta);

        return Unit.INSTANCE;
    }
}
