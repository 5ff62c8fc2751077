/*
 * Renders one of six navigation destinations chosen by the screenId fixed at construction, all
 * sharing one NavHostController. Each branch first validates its arguments through
 * NavigationPathUtils.checkComposableArgs. Three detail branches rebuild their route object from
 * the back-stack entry's arguments, read its data string and decode it with Gson into the model
 * the screen expects, passing null when the string is null. The internal web branch reads url,
 * source and isMain from its route and hands the screen a back action that the composer remembers
 * across recompositions.
 */
package com.cydera.rwmanila.ui.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.SavedStateHandleKt;
import kotlin.collections.MapsKt;
import androidx.navigation.NavHostController;

import app.dispatch2.SwitchInvoker;

import com.google.gson.Gson;
import com.cydera.rwmanila.EventsPartiesDetails;
import com.cydera.rwmanila.InternalWeb;
import com.cydera.rwmanila.RaffleDrawDetails;
import com.cydera.rwmanila.TournamentsDetails;
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation;
import com.cydera.rwmanila.data.remote.model.getraffledraw.RaffleDrawEntitlement;
import com.cydera.rwmanila.ui.internalweb.InternalWebScreenKt;
import com.cydera.rwmanila.ui.screens.eventspartiesdetails.EventsPartiesDetailsScreenKt;
import com.cydera.rwmanila.ui.screens.fingerprint.FingerprintScreenKt;
import com.cydera.rwmanila.ui.screens.raffledrawdetails.RaffleDrawDetailsScreenKt;
import com.cydera.rwmanila.ui.screens.tournamentsdetails.TournamentsDetailsScreenKt;
import com.cydera.rwmanila.ui.screens.updatemobilenumber.UpdateMobileNumberScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class NavGraphRoutes implements Function4 {
    /**
     * 0 is Fingerprint, 1 RaffleDrawDetails, 2 EventsPartiesDetails, 3 TournamentsDetails and 4
     * InternalWeb; every other value shows UpdateMobileNumber.
     */
    public final int screenId;
    public final NavHostController navController;

    public NavGraphRoutes(NavHostController navController, int i) {
        this.screenId = i;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        int i = this.screenId;
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) p0;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) p1;
        switch (i) {
            case 0:
                Composer composer = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                // Fingerprint and UpdateMobileNumber take only the controller, null and the flag
                // pair 0, 2.
                FingerprintScreenKt.FingerprintScreen(this.navController, null, composer, 0, 2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                // The route object is rebuilt from the entry's arguments Bundle through a
                // SavedStateHandle with an empty type map, then cast to RaffleDrawDetails. The
                // same steps recur in cases 2, 3 and 4 with their own route classes.
                RaffleDrawDetails raffleDrawDetails = (RaffleDrawDetails) SavedStateHandleKt.internalToRoute(SavedStateHandle.Companion.createHandle(null, navBackStackEntry.getArguments()), Reflection.getOrCreateKotlinClass(RaffleDrawDetails.class), MapsKt.emptyMap());
                // A new Gson is built on every invoke of this branch, so no parser instance
                // carries across recompositions.
                Gson gson = new Gson();
                String json = raffleDrawDetails.getData();
                // A null data string yields a null entitlement without any parse. Malformed JSON
                // makes fromJson throw JsonSyntaxException, which nothing here catches.
                RaffleDrawDetailsScreenKt.RaffleDrawDetailsScreen(json != null ? (RaffleDrawEntitlement) gson.fromJson(json, RaffleDrawEntitlement.class) : null, this.navController, null, composer2, 0, 4);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                EventsPartiesDetails eventsPartiesDetails = (EventsPartiesDetails) SavedStateHandleKt.internalToRoute(SavedStateHandle.Companion.createHandle(null, navBackStackEntry.getArguments()), Reflection.getOrCreateKotlinClass(EventsPartiesDetails.class), MapsKt.emptyMap());
                Gson gson2 = new Gson();
                String json2 = eventsPartiesDetails.getData();
                // Events and parties details get the same null-or-decode treatment, here into
                // ActiveInvitation.
                EventsPartiesDetailsScreenKt.EventsPartiesDetailsScreen(json2 != null ? (ActiveInvitation) gson2.fromJson(json2, ActiveInvitation.class) : null, this.navController, null, composer3, 0, 4);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                TournamentsDetails tournamentsDetails = (TournamentsDetails) SavedStateHandleKt.internalToRoute(SavedStateHandle.Companion.createHandle(null, navBackStackEntry.getArguments()), Reflection.getOrCreateKotlinClass(TournamentsDetails.class), MapsKt.emptyMap());
                Gson gson3 = new Gson();
                String json3 = tournamentsDetails.getData();
                // Tournaments decode into ActiveInvitation, the same model as events and parties,
                // so both screens read the one JSON shape.
                TournamentsDetailsScreenKt.TournamentsDetailsScreen(json3 != null ? (ActiveInvitation) gson3.fromJson(json3, ActiveInvitation.class) : null, this.navController, null, composer4, 0, 4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                InternalWeb internalWeb = (InternalWeb) SavedStateHandleKt.internalToRoute(SavedStateHandle.Companion.createHandle(null, navBackStackEntry.getArguments()), Reflection.getOrCreateKotlinClass(InternalWeb.class), MapsKt.emptyMap());
                // url, source and isMain are read from the rebuilt InternalWeb route; no JSON step
                // applies in this branch.
                String url = internalWeb.getUrl();
                NavHostController navHostController = this.navController;
                // The back action is recreated only when changed reports a change for the controller or
                // rememberedValue yields Composer.Companion.getEmpty(). Otherwise the object from
                // rememberedValue is passed on.
                boolean changed = composer5.changed(navHostController);
                Object remembered = composer5.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SwitchInvoker(navHostController, 28);
                    composer5.updateRememberedValue(remembered);
                }
                // The remembered object is cast to Function0 and passed as the back action after
                // url, source and isMain.
                InternalWebScreenKt.InternalWebScreen(url, internalWeb.getSource(), internalWeb.isMain(), (Function0) remembered, composer5, 0);
                return Unit.INSTANCE;
            default:
                Composer composer6 = (Composer) p2;
                NavigationPathUtils.checkComposableArgs((Integer) p3, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                UpdateMobileNumberScreenKt.UpdateMobileNumberScreen(this.navController, null, composer6, 0, 2);
                return Unit.INSTANCE;
        }
    }
}
