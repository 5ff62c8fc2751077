/*
 * Restart lambda shared by two composables that each take a modifier and a string. Variant 0 calls
 * CustomLoaderKt.CustomLoader and variant 1 calls QRCodeFromTextKt.QRCodeImage. The constructors
 * differ only in argument order, modifier then text for the loader and text then modifier for the
 * QR image, and that order alone sets the variant.
 */
package com.cydera.rwmanila.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoaderOrQrComposable implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final int $$changed;

    public LoaderOrQrComposable(Modifier modifier, String text, int changed) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.$$changed = changed;
    }

    public LoaderOrQrComposable(String text, Modifier modifier, int changed) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i = this.variant;
        Composer composer = (Composer) p0;

        // Every variant other than 0 takes the QR image branch.
        if (i == 0) {
            String txt = this.text;
            Modifier mod = this.modifier;
            int safeComposableCall = this.$$changed;
            // Both callees take the flags and composer first and the modifier and text last,
            // unlike either constructor. The second invoke argument is not read.
            CustomLoaderKt.CustomLoader(RecomposeScopeImplKt.updateChangedFlags(safeComposableCall | 0x01), composer, mod, txt);

        } else {
            String txt = this.text;
            Modifier mod = this.modifier;
            int safeComposableCall = this.$$changed;
            QRCodeFromTextKt.QRCodeImage(RecomposeScopeImplKt.updateChangedFlags(safeComposableCall | 0x01), composer, mod, txt);
        }
        return Unit.INSTANCE;
    }
}
