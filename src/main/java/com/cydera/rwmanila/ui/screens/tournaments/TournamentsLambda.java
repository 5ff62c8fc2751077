/*
 * Packs two composable bodies for the tournaments screen into one Function2: an app bar built from
 * two callbacks, or a TournamentsScreen call with a NavController and TournamentsViewModel. Each
 * constructor fixes kind, so the casts in invoke match the types stored in first and second.
 */
package com.cydera.rwmanila.ui.screens.tournaments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavController;

import app.ui.appbar.AppBarActionLambda;

import com.cydera.rwmanila.ui.components.CustomAppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TournamentsLambda implements Function2 {
    // Selects which composable body runs: 0 = app bar, 1 = tournaments screen.
    public final int kind;
    /**
     * A Function0 for kind 0 or a NavController for kind 1; second holds a Function0 or the
     * TournamentsViewModel respectively.
     */
    public final Object first;
    public final Object second;

    /**
     * Sets kind to 1, which reaches the default branch; the int argument is not stored.
     */
    public TournamentsLambda(NavController navController, TournamentsViewModel tournamentsViewModel, int i) {
        this.kind = 1;
        this.first = navController;
        this.second = tournamentsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // r gets changed & 1 and whether changed & 3 differs from 2; for changed 6 that is
                // 0 and false, so skipToGroupEnd runs.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    String title = StringResources_androidKt.a(composer, 2131887136);
                    // second is wrapped in AppBarActionLambda with kind 4 and passed to
                    // ComposableLambdaKt.c with a fixed key; the resulting ComposableLambdaImpl
                    // becomes CustomAppBar's fourth argument, while first is its third.
                    ComposableLambdaImpl actions = ComposableLambdaKt.c(1340133714, new AppBarActionLambda(4, (Function0) this.second), composer);
                    CustomAppBarKt.CustomAppBar(null, title, (Function0) this.first, actions, false, composer, 3072, 17);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The changed argument is unboxed but unused; TournamentsScreen receives
                // updateChangedFlags of the fixed value 1.
                TournamentsScreenKt.TournamentsScreen((NavController) this.first, (TournamentsViewModel) this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind to 0, so invoke builds the app bar from these two callbacks.
     */
    public TournamentsLambda(Function0 function0, Function0 function02) {
        this.kind = 0;
        this.first = function0;
        this.second = function02;
    }
}
