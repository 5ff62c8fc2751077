/*
 * Function2 callback that calls SplashContent again with the flag and change bits captured at
 * construction. It takes the Composer from the first argument and ignores the second.
 */
package com.cydera.rwmanila.ui.screens.splash;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that redraws the splash content with the captured flag.
public final class SplashScreenLambda implements Function2 {
    public final boolean flag;
    public final int changed;

    public SplashScreenLambda(final int changed, final boolean flag) {
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The low bit is forced on before the update: changed 6 becomes 6 | 1 = 7, and an odd
        // value stays the same.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SplashScreenKt.SplashContent(this.flag, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
