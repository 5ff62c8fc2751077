/*
 * Shows the list of tournament invitations and lets the user pull or tap to refresh it and tap an
 * invitation to open its details. TournamentsScreen fetches once on entry and runs four flow
 * collectors that feed the list, show error toasts and navigate when an invite is confirmed.
 * TournamentsScreenContent only renders the values and callbacks it is given.
 */
package com.cydera.rwmanila.ui.screens.tournaments

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.gson.Gson
import com.cydera.rwmanila.R
import com.cydera.rwmanila.Tournaments
import com.cydera.rwmanila.TournamentsDetails
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.ui.screens.eventsparties.components.EventsPartiesItem
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TournamentsScreen(
    navController: NavController,
    viewModel: TournamentsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The view model exposes State objects, and reading them through delegation recomposes the
    // screen whenever they change.
    val isLoading by remember { viewModel.isLoading }
    val isRefreshing by remember { viewModel.isRefreshing }
    val refreshState = rememberPullToRefreshState()
    // The list lives only in this composition and stays empty until the tournaments flow emits.
    var items by remember { mutableStateOf(listOf<ActiveInvitation>()) }

    // With a Unit key this effect runs once when the screen first enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            coroutineScope.launch { viewModel.getTournaments() }
        } else {
            // Without a network no fetch is started, so the list stays empty until a refresh.
            ToastUtils.showToast(context, context.getString(R.string.no_internet_connection))
        }
    }

    // Each collector needs its own child coroutine because collectLatest suspends for as long as
    // its flow is active. Running them in sequence would leave every collector after the first
    // unreached.
    LaunchedEffect(Unit) {
        launch { viewModel.tournaments.collectLatest { response -> items = response.data } }
        launch { viewModel.errors.collectLatest { response -> ToastUtils.showToast(context, response.message) } }
        launch {
            // collectLatest cancels a handler still running when a newer confirmation arrives.
            viewModel.inviteConfirmations.collectLatest { response ->
                val invitation = response.activeInvitation
                // A confirmation without an invitation is ignored, so no analytics event is logged
                // and no navigation happens.
                if (invitation != null) {
                    AnalyticsUtils.logEvent2(context, "Accepted Invite", invitation.entitlementName)
                    // The invitation is passed to the details route as a JSON string.
                    val activeInvitationJson = Gson().toJson(invitation)
                    navController.navigate(TournamentsDetails(activeInvitationJson)) {
                        // Pops back to Tournaments but keeps it on the stack, so Back from details
                        // returns here. launchSingleTop stops a repeat confirmation from stacking
                        // a second details screen.
                        popUpTo(Tournaments) { inclusive = false }
                        launchSingleTop = true
                    }
                }
            }
        }
        launch { viewModel.inviteErrors.collectLatest { response -> ToastUtils.showToast(context = context, message = response.message) } }
    }

    TournamentsScreenContent(
        isLoading = isLoading,
        isRefreshing = isRefreshing,
        refreshState = refreshState,
        items = items,
        onBackPressed = { navController.navigateUp() },
        onRefresh = RefreshTournamentsAction(context, viewModel),
        onItemClick = TournamentsInvitationHandler(viewModel.isLoading, viewModel, navController)
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TournamentsScreenContent(
    isLoading: Boolean,
    isRefreshing: Boolean,
    refreshState: PullToRefreshState,
    items: List<ActiveInvitation>,
    onBackPressed: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (ActiveInvitation) -> Unit
) {
    // The top bar and the pull gesture trigger the same refresh callback.
    Scaffold(
        topBar = { TournamentsTopBar(onBackPressed = onBackPressed, onRefresh = onRefresh) },
        content = { innerPadding ->
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier.padding(innerPadding),
                state = refreshState
            ) {
                // While loading, the spinner replaces the whole list.
                if (isLoading) {
                    CircularProgressIndicator()
                } else {
                    LazyColumn {
                        items(items) { invitation ->
                            EventsPartiesItem(invitation) { onItemClick(invitation) }
                        }
                    }
                }
            }
        }
    )
}
