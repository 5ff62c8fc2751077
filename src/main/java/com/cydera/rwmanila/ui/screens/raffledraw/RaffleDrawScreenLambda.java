/*
 * Function2 callback that calls RaffleDrawScreen again with the NavController and
 * RaffleDrawViewModel captured at construction. The first invoke argument is used as the Composer,
 * and the second is not read.
 */
package com.cydera.rwmanila.ui.screens.raffledraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recompose callback that redraws the raffle draw screen.
public final class RaffleDrawScreenLambda implements Function2 {
    public final NavController navController;
    public final RaffleDrawViewModel viewModel;

    public RaffleDrawScreenLambda(final NavController navController, final RaffleDrawViewModel viewModel, final int changed) {
        this.navController = navController;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) p1;
        // The flags come from the constant 1, not from any value stored on this object.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        RaffleDrawScreenKt.RaffleDrawScreen(this.navController, viewModel, composer, updatedChanged, 0);
        return Unit.INSTANCE;
    }
}
