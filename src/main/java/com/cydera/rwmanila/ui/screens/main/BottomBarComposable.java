/*
 * Exposes the bottom bar as a Function2 that takes a Composer and an Integer of changed flags. The
 * one-argument constructor yields variant 0, which reads the incoming flags and may skip. The
 * two-argument constructor yields variant 1, which sets the force bit and recomposes the bar on
 * every call.
 */
package com.cydera.rwmanila.ui.screens.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.cydera.rwmanila.ui.screens.main.components.BottomBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomBarComposable implements Function2 {
    // 0 composes the bar only when the composer asks for it, 1 always recomposes it
    public final int variant;
    public final NavHostController navHostController;

    public BottomBarComposable(NavHostController navHostController) {
        this.variant = 0;
        this.navHostController = navHostController;
    }

    public BottomBarComposable(NavHostController navHostController, int i) {
        this.variant = 1;
        this.navHostController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // The second argument must be an Integer, or the cast throws ClassCastException. A null
        // value gets past the cast but fails on unboxing in variant 0.
        Integer changedFlags = (Integer) changedArg;
        switch (variant) {
            case 0:
                {
                    int intValue = changedFlags;
                    // The bar is skipped only when the low two bits equal 2 and the composer
                    // reports skipping. For example, flags 2 or 6 with skipping on skip it, while
                    // flags 0, 1 or 3, or skipping off, compose it.
                    if ((intValue & 3) != 2 || !composer.getSkipping()) {
                        // Passes 0 as the changed flags, so this path adds no force bit for
                        // BottomBar.
                        BottomBarKt.BottomBar(navHostController, composer, 0);
                    } else {
                        // When the check above fails, BottomBar is not composed on this pass.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Sets bit 0 so BottomBar recomposes whatever flags the caller passed in.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    BottomBarKt.BottomBar(navHostController, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
