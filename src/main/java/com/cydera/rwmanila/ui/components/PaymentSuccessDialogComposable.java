package com.cydera.rwmanila.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PaymentSuccessDialog. It keeps every constructor argument, including changed.
 */
public final class PaymentSuccessDialogComposable implements Function2 {
    public final Function0 $onDone;
    public final Function0 $onDismiss;
    public final boolean $loading;
    public final String $title;
    public final String $subtitle;
    public final String $date;
    public final String $reference;
    public final String $amount;
    public final String $paymentMethod;
    public final Function1 $onDownload;
    private final int $changed;

    public PaymentSuccessDialogComposable(int changed, String title, String subtitle, String date, String reference,
            String amount, String paymentMethod, Function0 onDone, Function0 onDismiss, Function1 onDownload,
            boolean loading) {
        this.$onDone = onDone;
        this.$onDismiss = onDismiss;
        this.$loading = loading;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$date = date;
        this.$reference = reference;
        this.$amount = amount;
        this.$paymentMethod = paymentMethod;
        this.$onDownload = onDownload;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object r2) {
        Composer composer2 = (Composer) composer;
        // the changed flags come from the constructor's value
        int zDelta = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The lowest bit is set to force the restart; the caller's other bits are kept.
        // Flags and composer come first and loading comes last, unlike the
        // constructor, which takes changed first.
        PaymentSuccessDialogKt.PaymentSuccessDialog(
                zDelta,
                composer2,
                this.$title,
                this.$subtitle,
                this.$date,
                this.$reference,
                this.$amount,
                this.$paymentMethod,
                this.$onDone,
                this.$onDismiss,
                this.$onDownload,
                this.$loading
        );
        return Unit.INSTANCE;
    }
}
