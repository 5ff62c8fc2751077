/*
 * NavGraphSetupLambda is a function object that, when invoked with the NavGraphBuilder of a
 * NavHost, registers one type-safe composable destination per route class, each with an empty type
 * map and no deep links. The web pages (Lifestyle, Directory, Links and Shuttle) get their content
 * from ComposableScreenLambda and read their URL from the MutableState passed in, so updating that
 * state changes what the page loads. Every other destination wraps a route object in body(), which
 * calls it as a four-argument function with the animated scope, the back stack entry, the current
 * composer and a changed mask of 0. Several route classes are reused, and their trailing integer
 * is all that tells those destinations apart.
 */
package com.cydera.rwmanila.ui.navigation

import android.content.Context

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.cydera.rwmanila.ChangePin
import com.cydera.rwmanila.Directory
import com.cydera.rwmanila.EWallet
import com.cydera.rwmanila.EventsParties
import com.cydera.rwmanila.EventsPartiesDetails
import com.cydera.rwmanila.GiftVouchers
import com.cydera.rwmanila.Inbox
import com.cydera.rwmanila.InternalWeb
import com.cydera.rwmanila.Invitation
import com.cydera.rwmanila.Lifestyle
import com.cydera.rwmanila.LiveChat
import com.cydera.rwmanila.MKiosk
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.MessageUs
import com.cydera.rwmanila.MyAccount
import com.cydera.rwmanila.MyOffers
import com.cydera.rwmanila.MyOffersPromotion
import com.cydera.rwmanila.MyVouchers
import com.cydera.rwmanila.PayWithPoints
import com.cydera.rwmanila.QRClockIn
import com.cydera.rwmanila.QRClockInScanner
import com.cydera.rwmanila.RaffleDraw
import com.cydera.rwmanila.RaffleDrawDetails
import com.cydera.rwmanila.Settings
import com.cydera.rwmanila.Shuttle
import com.cydera.rwmanila.StatusPoints
import com.cydera.rwmanila.Tournaments
import com.cydera.rwmanila.TournamentsDetails
import com.cydera.rwmanila.TransactionHistory
import com.cydera.rwmanila.UpdateEmailAddress
import com.cydera.rwmanila.UpdateMobileNumber
import com.cydera.rwmanila.HRAnnouncements
import com.cydera.rwmanila.Links

/** Registers every destination of the main navigation graph. */
class NavGraphSetupLambda(
    private val viewModel: MainViewModel,
    private val context: Context,
    private val navController: NavHostController,
    private val backStackNavController: NavController,
    private val isSignedIn: Boolean,
    private val onHomeNavigation: MutableState<String>,
    private val lifestyleUrl: MutableState<String>,
    private val directoryUrl: MutableState<String>,
    private val shuttleUrl: MutableState<String>
) : (NavGraphBuilder) -> Unit {
    /**
     * This only declares destinations: no screen content runs here, and each content lambda is
     * composed later, when navigation shows its entry.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Only the home route receives isSignedIn and onHomeNavigation. Both are captured when the
        // graph is built, so the Boolean is a fixed snapshot while the MutableState can still
        // change afterwards.
        builder.composable<MKiosk>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(HomeEntryRoute(
                viewModel,
                context,
                navController,
                backStackNavController,
                isSignedIn,
                onHomeNavigation
            ))
        )
        // Settings and MyAccount share AccountScreensRoute with the same dependencies and differ
        // only by 0 versus 1.
        builder.composable<Settings>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(AccountScreensRoute(
                context,
                navController,
                backStackNavController,
                viewModel,
                0
            ))
        )
        // Index 0 sends ComposableScreenLambda to its Lifestyle branch, which reads lifestyleUrl
        // on each composition.
        builder.composable<Lifestyle>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = ComposableScreenLambda(lifestyleUrl, 0)
        )
        builder.composable<LiveChat>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(ServiceScreensRoute(context, navController, viewModel, 6))
        )
        builder.composable<Directory>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = ComposableScreenLambda(directoryUrl, 1)
        )
        builder.composable<Shuttle>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = ComposableScreenLambda(shuttleUrl, 2)
        )
        // NavGraphRoutes receives only the nav controller, and indices 1 to 5 are spread over
        // RaffleDrawDetails, EventsPartiesDetails, TournamentsDetails, InternalWeb and
        // UpdateMobileNumber.
        builder.composable<InternalWeb>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(NavGraphRoutes(navController, 4))
        )
        builder.composable<MyAccount>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(AccountScreensRoute(
                context,
                navController,
                backStackNavController,
                viewModel,
                1
            ))
        )
        // ChangePin (0) and UpdateEmailAddress (1) share CredentialScreensRoute. Apart from the
        // home and account routes, these are the only destinations that also receive
        // backStackNavController.
        builder.composable<ChangePin>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(CredentialScreensRoute(navController, backStackNavController, viewModel, 0))
        )
        builder.composable<UpdateMobileNumber>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(NavGraphRoutes(navController, 5))
        )
        builder.composable<UpdateEmailAddress>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(CredentialScreensRoute(navController, backStackNavController, viewModel, 1))
        )
        builder.composable<QRClockIn>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(ServiceScreensRoute(context, navController, viewModel, 7))
        )
        // EventScreensRoute takes just the context and controller. Index 0 is used for RaffleDraw,
        // 1 for EventsParties, 2 for Tournaments, and 3 both here and for HRAnnouncements.
        builder.composable<Inbox>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(EventScreensRoute(context, navController, 3))
        )
        builder.composable<MyOffers>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(ServiceScreensRoute(context, navController, viewModel, 8))
        )
        // MainRouteLambda uses index 2 for MyOffersPromotion, 3 for both MyVouchers and
        // GiftVouchers, and 4 for MessageUs.
        builder.composable<MyOffersPromotion>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(MainRouteLambda(navController, viewModel, 2))
        )
        builder.composable<MyVouchers>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(MainRouteLambda(navController, viewModel, 3))
        )
        // EWallet and Invitation pass the view model before the nav controller, so they go through
        // a different ServiceScreensRoute constructor from the other service routes; keep that
        // argument order when editing them.
        builder.composable<EWallet>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(ServiceScreensRoute(context, viewModel, navController, 0))
        )
        // Service indices run from 0 to 8 across EWallet, TransactionHistory, StatusPoints,
        // QRClockInScanner, PayWithPoints, Invitation, LiveChat, QRClockIn and MyOffers.
        builder.composable<TransactionHistory>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(ServiceScreensRoute(context, navController, viewModel, 1))
        )
        builder.composable<StatusPoints>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(ServiceScreensRoute(context, navController, viewModel, 2))
        )
        builder.composable<RaffleDraw>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(EventScreensRoute(context, navController, 0))
        )
        builder.composable<RaffleDrawDetails>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(NavGraphRoutes(navController, 1))
        )
        // Gift vouchers are the member's vouchers (the gift ones carry their code as a QR).
        builder.composable<GiftVouchers>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(MainRouteLambda(navController, viewModel, 3))
        )
        // HR announcements reach members as inbox messages; the links page is the directory.
        builder.composable<HRAnnouncements>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(EventScreensRoute(context, navController, 3))
        )
        // Links reuses the Directory content with the same directoryUrl state, so a URL set for
        // one page is also what the other shows.
        builder.composable<Links>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = ComposableScreenLambda(directoryUrl, 1)
        )
        builder.composable<QRClockInScanner>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(ServiceScreensRoute(context, navController, viewModel, 3))
        )
        builder.composable<PayWithPoints>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(ServiceScreensRoute(context, navController, viewModel, 4))
        )
        builder.composable<MessageUs>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(MainRouteLambda(navController, viewModel, 4))
        )
        builder.composable<Invitation>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(ServiceScreensRoute(context, viewModel, navController, 5))
        )
        builder.composable<EventsParties>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(EventScreensRoute(context, navController, 1))
        )
        builder.composable<EventsPartiesDetails>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(NavGraphRoutes(navController, 2))
        )
        builder.composable<Tournaments>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(EventScreensRoute(context, navController, 2))
        )
        builder.composable<TournamentsDetails>(
            typeMap = emptyMap(),
            deepLinks = emptyList(),
            content = body(NavGraphRoutes(navController, 3))
        )
    }
}

/**
 * A route body written as a Function4 (scope, back stack entry, composer, changed flags) as the
 * content of a destination.
 */
private fun body(route: Function4<Any?, Any?, Any?, Any?, Any?>): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry -> route.invoke(this, entry, currentComposer, 0) }
