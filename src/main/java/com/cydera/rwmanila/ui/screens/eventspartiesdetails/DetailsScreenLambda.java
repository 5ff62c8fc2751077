/*
 * Captures a loading flag, two callbacks and an ActiveInvitation. On invoke it passes them in that
 * order, with the Composer from the first argument, to one of two details composables.
 */
package com.cydera.rwmanila.ui.screens.eventspartiesdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation;
import com.cydera.rwmanila.ui.screens.tournamentsdetails.TournamentsDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// mode 0 recomposes the event details scaffold, any other mode the tournament details content
public final class DetailsScreenLambda implements Function2 {
    public final int mode;
    public final boolean isLoading;
    public final Function0 onBack;
    public final Function0 onAction;
    public final ActiveInvitation invitation;

    /**
     * The int i parameter is dropped; only mode picks the target, and every value but 0 goes to
     * the tournament details.
     */
    public DetailsScreenLambda(boolean isLoading, Function0 onBack, Function0 onAction, ActiveInvitation activeInvitation, int i, int mode) {
        this.mode = mode;
        this.isLoading = isLoading;
        this.onBack = onBack;
        this.onAction = onAction;
        this.invitation = activeInvitation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Both branches pass updateChangedFlags(385) as the changed value and ignore the
                // flags in p2.
                EventsPartiesDetailsScreenKt.EventsPartiesDetailsScaffold(this.isLoading, this.onBack, this.onAction, this.invitation, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The tournament content takes the same ActiveInvitation type, so one stored
                // invitation serves either branch.
                TournamentsDetailsScreenKt.TournamentDetailsContent(this.isLoading, this.onBack, this.onAction, this.invitation, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
        }
    }
}
