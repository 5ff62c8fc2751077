/*
 * Restart lambda for the can't-attend dialog. It stores the title, message, confirm and dismiss
 * callbacks and both flag words, and each invoke calls CantAttendDialogKtKt.showCantAttendDialog
 * again with the composer it receives.
 */
package com.cydera.rwmanila.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CantAttendDialogComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final String $message;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    public final String $title;

    public CantAttendDialogComposable(String title, String message, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.$title = title;
        this.$message = message;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The second invoke argument is ignored. The changed word gets its lowest bit set before
        // updateChangedFlags, while the default mask goes through untouched.
        CantAttendDialogKtKt.showCantAttendDialog(this.$title, this.$message, this.$onConfirm, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
