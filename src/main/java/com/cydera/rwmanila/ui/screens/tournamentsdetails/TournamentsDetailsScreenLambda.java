/*
 * Captures an ActiveInvitation, NavController and TournamentsDetailsViewModel so that
 * TournamentsDetailsScreen can be run later as a Function2 taking a Composer and changed flags.
 */
package com.cydera.rwmanila.ui.screens.tournamentsdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TournamentsDetailsScreenLambda implements Function2 {
    public final ActiveInvitation invitation;
    public final NavController navController;
    public final TournamentsDetailsViewModel viewModel;

    /**
     * The trailing int argument is not stored.
     */
    public TournamentsDetailsScreenLambda(ActiveInvitation activeInvitation, NavController navController, TournamentsDetailsViewModel tournamentsDetailsViewModel, int i) {
        this.invitation = activeInvitation;
        this.navController = navController;
        this.viewModel = tournamentsDetailsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument is unboxed, so null throws NullPointerException, but its value is
        // unused; the screen gets updateChangedFlags of the fixed value 1 and a final argument of
        // 0.
        TournamentsDetailsScreenKt.TournamentsDetailsScreen(this.invitation, this.navController, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
