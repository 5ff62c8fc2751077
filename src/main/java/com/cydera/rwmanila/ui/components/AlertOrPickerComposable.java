/*
 * Restart lambda that calls one of two composables again with the arguments captured at
 * construction. Variant 0 calls the custom alert dialog and variant 1 calls the text field with a
 * country code picker. Both constructors fix the variant and pack their arguments into the same
 * shared fields. invoke reads the variant, casts those fields back to the types that constructor
 * stored, and passes them on with the composer from its first argument.
 */
package com.cydera.rwmanila.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertOrPickerComposable implements Function2 {
    /**
     * Set only by the constructors: 0 for the alert dialog, 1 for the picker. invoke sends every
     * value other than 0 to the picker.
     */
    public final int variant;
    /**
     * Declared as Object because it holds onConfirm in the alert variant and a Modifier.Companion
     * in the picker variant. The casts in the two show methods rely on that pairing.
     */
    public final Object modifier;
    public final String title;
    public final Function conditionBlock;
    public final String message;
    public final String confirmText;
    public final int changedBits;
    public final int defaultBits;

    public AlertOrPickerComposable(String title, String message, String confirmText, Function0 onConfirm, Function0 onDismiss, int changed, int defaults) {
        this.variant = 0;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        // onConfirm is stored in modifier and onDismiss in conditionBlock; showAlertDialog casts
        // both back to Function0 in that order.
        this.modifier = onConfirm;
        this.conditionBlock = onDismiss;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    public AlertOrPickerComposable(Modifier.Companion modifier, String phoneNumber, Function2 onValueChange, String label, String placeholder, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        // The picker's text arguments reuse the alert's string fields: phone number in title,
        // label in message and placeholder in confirmText.
        this.title = phoneNumber;
        this.conditionBlock = onValueChange;
        this.message = label;
        this.confirmText = placeholder;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return switch (variant) {
            case 0  -> showAlertDialog((Composer) p0);
            // Only the composer is used; the second invoke argument is never read.
            default -> showCountryCodePicker(this, (Composer) p0);
        };
    }

    private final Unit showAlertDialog(Composer composer) {
        String title = this.title;
        String message = this.message;
        String confirmText = this.confirmText;
        Function0 modifier = (Function0) this.modifier;
        Function0 conditionBlock = (Function0) this.conditionBlock;
        // The caller's changed word gets its lowest bit set before updateChangedFlags. The
        // defaults mask is passed exactly as stored, so the same parameters stay defaulted when
        // the dialog is called again.
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaultBits = this.defaultBits;
        CustomAlertDialogKt.showCustomAlertDialog(title, message, confirmText, modifier, conditionBlock, composer, a2, defaultBits);
        return Unit.INSTANCE;
    }

    private static final Unit showCountryCodePicker(AlertOrPickerComposable alertOrPickerComposable, Composer composer) {
        Modifier.Companion modifier = (Modifier.Companion) alertOrPickerComposable.modifier;
        String phoneNumber = alertOrPickerComposable.title;
        String label = alertOrPickerComposable.message;
        String placeholder = alertOrPickerComposable.confirmText;
        Function2 onValueChange = (Function2) alertOrPickerComposable.conditionBlock;
        int changed = RecomposeScopeImplKt.updateChangedFlags(alertOrPickerComposable.changedBits | 1);
        int defaults = alertOrPickerComposable.defaultBits;
        CustomTextFieldCountryCodePickerKt.CustomTextFieldCountryCodePicker(modifier, phoneNumber, onValueChange, label, placeholder, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
