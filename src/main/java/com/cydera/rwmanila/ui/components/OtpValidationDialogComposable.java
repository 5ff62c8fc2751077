/*
 * Restart lambda for the OTP validation dialog. It stores the primary, secondary, input and
 * dismiss callbacks, the title, the message, the dismissable flag and one changed word. invoke
 * calls CustomOTPValidationDialogKt.ShowOTPValidationDialog again with these values and the
 * composer.
 */
package com.cydera.rwmanila.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpValidationDialogComposable implements Function2 {
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;
    public final Function1 $onInput;
    public final Function0 $onDismiss;
    public final String $title;
    public final String $message;
    public final boolean $dismissable;
    public final int $$changed;

    public OtpValidationDialogComposable(Function0 onPrimary, Function0 onSecondary, Function1 onInput, Function0 onDismiss, String title, String message, boolean dismissable, int changed) {
        this.$onPrimary = onPrimary;
        this.$onSecondary = onSecondary;
        this.$onInput = onInput;
        this.$onDismiss = onDismiss;
        this.$title = title;
        this.$message = message;
        this.$dismissable = dismissable;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object r2) {
        Composer composer2 = (Composer) composer;
        // The stored changed word gets its lowest bit set before updateChangedFlags. There is no
        // defaults mask, so every parameter is passed explicitly.
        int zDelta = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The argument order matches the constructor, with the composer and flags appended.
        // onPrimary, onSecondary and onDismiss share the Function0 type, so a swap among them
        // would still compile.
        CustomOTPValidationDialogKt.ShowOTPValidationDialog(this.$onPrimary, this.$onSecondary, this.$onInput, this.$onDismiss, this.$title, this.$message, this.$dismissable, composer2, zDelta);
        return Unit.INSTANCE;
    }
}
