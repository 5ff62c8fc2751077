/*
 * Restart lambda for the text field with a trailing button. It holds the eleven arguments of
 * CustomTextFieldButtonKt.TextFieldWithButton plus one changed word. invoke calls that composable
 * again with the composer from its first argument and ignores the second.
 */
package com.cydera.rwmanila.ui.components;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomTextFieldButtonComposable implements Function2 {
    public final String label;
    public final Function0 $onValueChange;
    public final String value;
    public final String $hint;
    public final String $placeholder;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final boolean $enabled;
    public final VisualTransformation $visualTransformation;
    public final Modifier.Companion modifier;
    /**
     * Stored as a ComposableLambdaImpl and cast to Function2 only at the call site, where it fills
     * the trailing slot.
     */
    public final ComposableLambdaImpl trailingContent;
    public final int $$changed;

    public CustomTextFieldButtonComposable(String label, Function0 onValueChange, String value, String hint, String placeholder,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean enabled,
            VisualTransformation visualTransformation, Modifier.Companion modifier, ComposableLambdaImpl trailingContent,
            int changed) {
        this.label = label;
        this.$onValueChange = onValueChange;
        this.value = value;
        this.$hint = hint;
        this.$placeholder = placeholder;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$enabled = enabled;
        this.$visualTransformation = visualTransformation;
        this.modifier = modifier;
        this.trailingContent = trailingContent;
        // Only one changed word is kept, even though the callee's argument list has room for a
        // second one.
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object r2) {
        Composer composer2 = (Composer) composer;
        // Eleven parameters need a second changed word. Only one is stored, so the second is 0, and the
        // defaults mask is 0 because every argument is passed as stored.
        int zDelta = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);

        // The argument order mirrors the constructor. A parameter added to TextFieldWithButton
        // therefore needs a matching field, a constructor argument and a slot at the same position
        // here.
        CustomTextFieldButtonKt.TextFieldWithButton(
                this.label, this.$onValueChange, this.value, this.$hint,
                this.$placeholder, this.$keyboardOptions, this.$keyboardActions,
                this.$enabled, this.$visualTransformation, this.modifier,
                (Function2) this.trailingContent,
                composer2, zDelta, 0, 0
        );
        return Unit.INSTANCE;
    }
}
