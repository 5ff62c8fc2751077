/*
 * Restart lambda for CustomTextFieldKt.CustomTextField. It captures the fourteen component
 * arguments, two changed words and a defaults mask. invoke passes all of them back in constructor
 * order, together with the composer from its first argument. Two changed words are needed because
 * this many parameters do not fit in one.
 */
package com.cydera.rwmanila.ui.components;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomTextFieldComposable implements Function2 {
    public final Modifier.Companion $modifier;
    public final String $value;
    public final Function1 $onValueChange;
    public final String $label;
    public final String $placeholder;
    public final String $supportingText;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final boolean $enabled;
    public final boolean $singleLine;
    public final VisualTransformation $visualTransformation;
    public final BiasAlignment $alignment;
    public final int $maxLines;
    public final ComposableLambdaImpl $content;
    /**
     * $$changed carries the flags for the leading parameters and $$changed1 for the rest. They are
     * passed in that order after the composer.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Marks the parameters the caller left at their default values. invoke passes it unchanged, so
     * the same parameters count as defaulted again.
     */
    public final int $$default;

    public CustomTextFieldComposable(Modifier.Companion modifier, String value, Function1 onValueChange, String label,
            String placeholder, String supportingText, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean enabled, boolean singleLine, VisualTransformation visualTransformation, BiasAlignment alignment,
            int maxLines, ComposableLambdaImpl content, int changed, int changed1, int defaults) {
        this.$modifier = modifier;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$supportingText = supportingText;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$enabled = enabled;
        this.$singleLine = singleLine;
        this.$visualTransformation = visualTransformation;
        this.$alignment = alignment;
        this.$maxLines = maxLines;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object r2) {
        Composer composer2 = (Composer) composer;
        // Only the first word gets the lowest bit set; the second goes through updateChangedFlags
        // as stored. Example: changed 0 and changed1 6 enter updateChangedFlags as 1 and 6.
        int zDelta = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changedDelta2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);

        // label, placeholder and supportingText are adjacent Strings, and enabled and singleLine
        // are adjacent booleans. Swapping any of them here would still compile, so the order must
        // be checked against CustomTextField by hand.
        CustomTextFieldKt.CustomTextField(
                this.$modifier,
                this.$value,
                this.$onValueChange,
                this.$label,
                this.$placeholder,
                this.$supportingText,
                this.$keyboardOptions,
                this.$keyboardActions,
                this.$enabled,
                this.$singleLine,
                this.$visualTransformation,
                this.$alignment,
                this.$maxLines,
                this.$content,
                composer2,
                zDelta, changedDelta2, this.$$default
        );
        return Unit.INSTANCE;
    }
}
