/*
 * Composable lambda with three renderings chosen by variant. Two of them are close icons built
 * from R.drawable.ic_close and R.color.color_orange_900, and the third is a web top bar. Each path
 * first passes two values derived from the second invoke argument to composer.r. When that returns
 * true, content that depends on $isVisible is emitted between composer.P with a branch-specific
 * constant and composer.J; when it returns false, composer.H() is the only call. The icon paths
 * keep one ClickWrapper around $onClick and attach it to the image modifier.
 */
package com.cydera.rwmanila.ui.components;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.cydera.rwmanila.R;
import com.cydera.rwmanila.ui.internalweb.InternalWebScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.cydera.rwmanila.ui.components.ClickWrapper;

public final class ToggleIconComposable implements Function2 {
    public final int variant;
    public final boolean $isVisible;
    public final Function0 $onClick;

    public ToggleIconComposable(boolean flag, int variant, Function0 function0) {
        this.variant = variant;
        this.$isVisible = flag;
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                // p1 is cast to Integer and unboxed into the int parameter, so a null second
                // argument would throw.
                return showTextFieldIcon(this, (Composer) p0, (Integer) p1);
            case 1:
                return showDropdownIcon(this, (Composer) p0, (Integer) p1);
            default:
                return showWebTopBar(this, (Composer) p0, (Integer) p1);
        }
    }

    private static final Unit showDropdownIcon(ToggleIconComposable toggleIconComposable, Composer composer, int p1) {
        // Example: flags 2 pass 0 and false, flags 3 pass 1 and true, and flags 4 pass 0 and true.
        if (composer.r(p1 & 0x01, (3 & p1) != 2)) {
            if (toggleIconComposable.$isVisible) {
                // All six constants passed to composer.P in this class differ, one per branch per
                // method.
                composer.P(927165774);
                Painter painter = PainterResources_androidKt.a(composer, R.drawable.ic_close);
                int yesText = R.color.color_orange_900;
                long tintColor = ColorResources_androidKt.a(composer, yesText);
                ColorFilter colorFilter = ColorFilter.Companion.a(tintColor);
                final Modifier.Companion default1 = Modifier.Companion;
                Modifier modifier = SizeKt.m(default1, 32);
                final Function0 onClick = toggleIconComposable.$onClick;
                boolean zO = composer.O(onClick);
                Object thisRef = composer.z();
                // create the click handler only when the callback changed or nothing is remembered yet
                if (zO || thisRef == Composer.Companion.a) {
                    // Apart from their composer.P constants, the only difference between the two
                    // icon methods is this number, 7 here and 6 in showTextFieldIcon.
                    final ClickWrapper clickWrapper = new ClickWrapper(7, onClick);
                    thisRef = clickWrapper;
                    composer.s(thisRef);
                }
                ImageKt.a(painter, null, ClickableKt.d(modifier, null, (Function0) thisRef, 15), null, null, 0.0f, colorFilter, composer, 48, 56);
                composer.J();
            } else {
                // In the hidden state nothing is emitted between composer.P and composer.J.
                composer.P(924174212);
                composer.J();
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }

    private static final Unit showTextFieldIcon(ToggleIconComposable toggleIconComposable, Composer composer, int p1) {
        if (composer.r(p1 & 0x01, (3 & p1) != 2)) {
            if (toggleIconComposable.$isVisible) {
                composer.P(-649518811);
                Painter painter = PainterResources_androidKt.a(composer, R.drawable.ic_close);
                int yesText = R.color.color_orange_900;
                long tintColor = ColorResources_androidKt.a(composer, yesText);
                ColorFilter colorFilter = ColorFilter.Companion.a(tintColor);
                final Modifier.Companion default2 = Modifier.Companion;
                Modifier modifier = SizeKt.m(default2, 32);
                final Function0 onClick = toggleIconComposable.$onClick;
                boolean zO = composer.O(onClick);
                Object thisRef = composer.z();
                // create the click handler only when the callback changed or nothing is remembered yet
                if (zO || thisRef == Composer.Companion.a) {
                    // This is the same wrapper step as in showDropdownIcon, but with 6 in place of
                    // 7.
                    final ClickWrapper clickWrapper = new ClickWrapper(6, onClick);
                    thisRef = clickWrapper;
                    composer.s(thisRef);
                }
                ImageKt.a(painter, null, ClickableKt.d(modifier, null, (Function0) thisRef, 15), null, null, 0.0f, colorFilter, composer, 48, 56);
                composer.J();
            } else {
                composer.P(-656421829);
                composer.J();
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }

    private static final Unit showWebTopBar(ToggleIconComposable toggleIconComposable, Composer composer, int p1) {
        if (composer.r(p1 & 0x01, (3 & p1) != 2)) {
            // This is the inverse of the icon methods: the top bar appears only when $isVisible is
            // false, and the true branch emits nothing.
            if (toggleIconComposable.$isVisible) {
                composer.P(2024650405);
                composer.J();
            } else {
                composer.P(2037585217);
                // $onClick is the top bar's only callback, and 0 is passed as its flags.
                InternalWebScreenKt.WebTopBar(toggleIconComposable.$onClick, composer, 0);
                composer.J();
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
