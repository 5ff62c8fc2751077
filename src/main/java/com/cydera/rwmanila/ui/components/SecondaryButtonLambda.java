/*
 * Captures the arguments of one SecondaryButton call and replays them when invoked with a Composer
 * and an Integer. The constructor copies each argument and two flag integers into final fields.
 * invoke casts the Composer, unboxes and ignores the Integer, and calls
 * SecondaryButtonKt.SecondaryButton with the stored values. It stores no third flag integer and
 * always passes 0 in that last position.
 */
package com.cydera.rwmanila.ui.components;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryButtonLambda implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final ButtonElevation elevation;
    public final ButtonColors colors;
    public final PaddingValuesImpl contentPadding;
    public final float cornerRadius;
    public final Integer leadingIconRes;
    public final Integer trailingIconRes;
    public final boolean fullWidth;
    public final int changedFlags;
    /**
     * Only changedFlags is adjusted on invoke: its lowest bit is set before updateChangedFlags, so
     * a stored 4 is passed as updateChangedFlags(5). changedFlags1 reaches SecondaryButton
     * unchanged.
     */
    public final int changedFlags1;

    public SecondaryButtonLambda(String text, Function0 onClick, Modifier modifier, boolean enabled, ButtonElevation elevation, ButtonColors colors, PaddingValuesImpl contentPadding, float cornerRadius, Integer leadingIconRes, Integer trailingIconRes, boolean fullWidth, int changedFlags, int changedFlags1) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.elevation = elevation;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.cornerRadius = cornerRadius;
        this.leadingIconRes = leadingIconRes;
        this.trailingIconRes = trailingIconRes;
        this.fullWidth = fullWidth;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        SecondaryButtonKt.SecondaryButton(this.text, this.onClick, this.modifier, this.enabled, this.elevation, this.colors, this.contentPadding, this.cornerRadius, this.leadingIconRes, this.trailingIconRes, this.fullWidth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags1, 0);
        return Unit.INSTANCE;
    }
}
