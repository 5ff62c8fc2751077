/*
 * Provides the content of four event-related destinations that need only the navigation host
 * controller. An instance captures a context for analytics, the controller and a case number fixed
 * at construction. Each invoke casts its arguments, passes them to
 * NavigationPathUtils.checkComposableArgs, logs a named screen view and then composes the chosen
 * screen with the supplied composer. Cases 0, 1 and 2 give the raffle draw, events and tournaments
 * screens, and every other number gives the inbox. No view model is held, so none of these screens
 * receives a MainViewModel from here.
 */
package com.cydera.rwmanila.ui.navigation;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.cydera.rwmanila.ui.screens.eventsparties.EventsPartiesScreenKt;
import com.cydera.rwmanila.ui.screens.inbox.InboxScreenKt;
import com.cydera.rwmanila.ui.screens.raffledraw.RaffleDrawScreenKt;
import com.cydera.rwmanila.ui.screens.tournaments.TournamentsScreenKt;
import com.cydera.rwmanila.utils.AnalyticsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class EventScreensRoute implements Function4 {
    /**
     * Values 0 to 2 each select one screen; any value outside that range, negative ones included,
     * selects the inbox.
     */
    public final int caseIndex;
    public final Context context;
    public final NavHostController navHostController;

    public EventScreensRoute(Context context, NavHostController navHostController, int i) {
        this.caseIndex = i;
        this.context = context;
        this.navHostController = navHostController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch repeats the same order of steps: argument check, then analytics, then the
        // screen call. The screen view is therefore logged before the screen is composed, on every
        // run of the body.
        switch (this.caseIndex) {
            case 0:
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                AnalyticsUtils.logScreenView(this.context, "Raffle Draw");
                NavHostController navHostController = this.navHostController;
                RaffleDrawScreenKt.RaffleDrawScreen(navHostController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope2, "$this$composable", navBackStackEntry2, "it");
                AnalyticsUtils.logScreenView(this.context, "Events");
                NavHostController navHostController2 = this.navHostController;
                EventsPartiesScreenKt.EventsPartiesScreen(navHostController2, null, composer2, 0, 2);
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope animatedContentScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope3, "$this$composable", navBackStackEntry3, "it");
                AnalyticsUtils.logScreenView(this.context, "Tournaments");
                NavHostController navHostController3 = this.navHostController;
                TournamentsScreenKt.TournamentsScreen(navHostController3, null, composer3, 0, 2);
                return Unit.INSTANCE;
            default:
                AnimatedContentScope animatedContentScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                NavigationPathUtils.checkComposableArgs((Integer) obj4, animatedContentScope4, "$this$composable", navBackStackEntry4, "it");
                AnalyticsUtils.logScreenView(this.context, "Inbox");
                // InboxScreen takes only the controller, the composer and 0, unlike the other
                // three calls, which also pass null, 0 and 2 after the controller.
                InboxScreenKt.InboxScreen(this.navHostController, composer4, 0);
                return Unit.INSTANCE;
        }
    }
}
