/*
 * Hosts the invitation screen. On entering composition it consumes any pending deep-link URI from
 * MainViewModel and may forward to the events or tournaments route. It then wires navigation
 * handlers into a Scaffold whose body uses layout variant 0.
 */
package com.cydera.rwmanila.ui.screens.invitation

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.EventsParties
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.SerializerProvider
import com.cydera.rwmanila.Tournaments
import com.cydera.rwmanila.ui.components.ScreenContentRenderer
import com.cydera.rwmanila.ui.screens.changepin.ChangePinNavigationAction

@Composable
fun InvitationScreen(
    mainViewModel: MainViewModel,
    navController: NavController
) {
    val context = LocalContext.current
    val uriState = mainViewModel.uri.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once per entry into composition and reads the URI only at that
    // moment; a URI set later is not acted on here.
    LaunchedEffect(Unit) {
        val uri = uriState.value

        if (uri != null) {
            // A URI with no path segment navigates nowhere. The first segment alone picks the
            // destination.
            val screenName = uri.pathSegments.firstOrNull()
            // Clears the URI before navigating so it is consumed once, even when the segment
            // matches neither case.
            mainViewModel.setUri(null)
            // Example: a path of /tournaments/42 yields "tournaments" and opens Tournaments;
            // launchSingleTop avoids stacking a second copy on top.
            when (screenName) {
                "events" -> {
                    navController.navigate(
                        route = EventsParties,
                        builder = { launchSingleTop = true }
                    )
                }
                "tournaments" -> {
                    navController.navigate(Tournaments) { launchSingleTop = true }
                }
            }
        }
    }

    // Each handler is remembered per NavController so the same instances survive recomposition.
    val onBackPressed = remember(navController) { ChangePinNavigationAction(navController, 5) }
    val onEventsPartiesClick = remember(navController) { ChangePinNavigationAction(navController, 6) }
    val onTournamentsClick = remember(navController) { ChangePinNavigationAction(navController, 7) }
    val onRefresh = remember { SerializerProvider(28) }

    InvitationScaffold(
        onBackPressed = onBackPressed,
        onEventsPartiesClick = onEventsPartiesClick,
        onTournamentsClick = onTournamentsClick,
        onRefresh = { onRefresh() }
    )
}

@Composable
fun InvitationScaffold(
    onBackPressed: () -> Unit,
    onEventsPartiesClick: () -> Unit,
    onTournamentsClick: () -> Unit,
    onRefresh: () -> Unit
) {
    // Passes variant 0, so the body shows the two primary buttons.
    Scaffold(
        topBar = { ScreenContentRenderer(7, onBackPressed)() },
        content = { padding ->
            InvitationContentLambda(
                onEventsPartiesClick = onEventsPartiesClick,
                onTournamentsClick = onTournamentsClick,
                variant = 0
            )(padding)
        }
    )
}
