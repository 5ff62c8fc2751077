/*
 * Shows the user's active event and party invitations in a pull-to-refresh list and opens a
 * details screen once an invitation is confirmed. EventsPartiesScreen owns the effects: it fetches
 * once on entry if the network is up, then collects four view-model flows that update the list,
 * show toasts, or navigate. It passes plain values and callbacks to EventsPartiesScreenContent,
 * which only draws the top bar, list and spinners.
 */
package com.cydera.rwmanila.ui.screens.eventsparties

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.google.gson.Gson
import com.cydera.rwmanila.EventsPartiesDetails
import com.cydera.rwmanila.R
import com.cydera.rwmanila.data.remote.model.getactiveeventsinvitations.ActiveInvitation
import com.cydera.rwmanila.ui.screens.eventsparties.components.EventsPartiesItem
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventsPartiesScreen(
    navController: NavController,
    model: EventsPartiesViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Wrapping the view-model State in remember keeps the same object across recompositions, and
    // reading it through by makes this screen recompose when it changes.
    val isLoading by remember { model.isLoading }
    val isRefreshing by remember { model.isRefreshing }
    val refreshState = rememberPullToRefreshState()
    // Starts empty, so the list shows nothing until the events flow first emits.
    val items = remember {
        mutableStateOf(listOf<ActiveInvitation>())
    }

    // The Unit key makes this run once each time the screen enters composition. Offline, it shows
    // a toast and never fetches, and only the refresh callback can try again.
    LaunchedEffect(key1 = Unit) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            scope.launch {
                model.getEventsParties()
            }
        } else {
            ToastUtils.showToast(context, context.getString(R.string.no_internet_connection))
        }
    }

    // Each collectLatest suspends for as long as its flow is active, so every collector gets its
    // own child coroutine. Collected one after another, the later flows would never be reached.
    LaunchedEffect(key1 = Unit) {
        launch {
            model.events.collectLatest { event ->
                items.value = event.data
            }
        }
        launch {
            model.errors.collectLatest { error ->
                ToastUtils.showToast(context, error.message)
            }
        }
        launch {
            model.confirmation.collectLatest { response ->
                response.activeInvitation?.let { invitation ->
                    AnalyticsUtils.logEvent(context, "Accepted Invite", invitation.entitlementName)
                    // The invitation travels to the details route as a Gson JSON string, and
                    // launchSingleTop stops a second confirmation from stacking the same
                    // destination twice.
                    navController.navigate(EventsPartiesDetails(Gson().toJson(invitation))) {
                        launchSingleTop = true
                    }
                }
            }
        }
        launch {
            model.confirmationErrors.collectLatest { error ->
                ToastUtils.showToast(context, error.message)
            }
        }
    }

    EventsPartiesScreenContent(
        isLoading = isLoading,
        isRefreshing = isRefreshing,
        refreshState = refreshState,
        items = items.value,
        onBackPressed = { navController.navigateUp() },
        onRefresh = RefreshClickAction(context, model),
        onItemClick = InvitationClickAction(model.isLoading, model, navController)
    )
}

/**
 * Holds no state of its own, so it can be driven entirely by the arguments it receives.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventsPartiesScreenContent(
    isLoading: Boolean,
    isRefreshing: Boolean,
    refreshState: PullToRefreshState,
    items: List<ActiveInvitation>,
    onBackPressed: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (ActiveInvitation) -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        // A null contentDescription gives this button no spoken label for
                        // accessibility services.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(onClick = onRefresh) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = refreshState
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Inside LazyColumn this calls the LazyListScope items extension with the list
                // parameter. No key is given, so rows are tracked by position.
                items(items) { invitation ->
                    EventsPartiesItem(invitation) {
                        onItemClick(invitation)
                    }
                }
            }
            // This spinner is separate from the pull indicator that isRefreshing drives, and it
            // sits centred over the list instead of replacing it.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
