/*
 * Holds an invitation, a NavController and a details view model, and when invoked with a Composer
 * it redraws EventsPartiesDetailsScreen with them.
 */
package com.cydera.rwmanila.ui.screens.eventspartiesdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes the event details screen for the given invitation
public final class EventsPartiesDetailsLambda implements Function2 {
    public final ActiveInvitation invitation;
    public final NavController navController;
    public final EventsPartiesDetailsViewModel viewModel;

    /**
     * The trailing int is not stored, so it has no effect on the call made in invoke.
     */
    public EventsPartiesDetailsLambda(ActiveInvitation activeInvitation, NavController navController, EventsPartiesDetailsViewModel eventsPartiesDetailsViewModel, int i) {
        this.invitation = activeInvitation;
        this.navController = navController;
        this.viewModel = eventsPartiesDetailsViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed flags come from updateChangedFlags(1) rather than p2, and the last argument
        // is fixed at 0.
        EventsPartiesDetailsScreenKt.EventsPartiesDetailsScreen(this.invitation, this.navController, this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}
