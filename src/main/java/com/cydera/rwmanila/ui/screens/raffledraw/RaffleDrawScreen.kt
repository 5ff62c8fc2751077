/*
 * Shows a refreshable list of raffle draw entitlements and reacts to the view model's results. On
 * first composition it asks for the list when the network is up, otherwise it shows a toast. Four
 * collectors then turn the view model's flows into the list, error toasts and, after a join,
 * navigation to the details route carrying the joined item as JSON. RaffleDrawScreenContent only
 * draws: a top bar with a back button, the pull-to-refresh list and a centered spinner while
 * joining.
 */
package com.cydera.rwmanila.ui.screens.raffledraw

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.cydera.rwmanila.R
import com.cydera.rwmanila.RaffleDrawDetails
import com.cydera.rwmanila.data.remote.model.getraffledraw.RaffleDrawEntitlement
import com.cydera.rwmanila.ui.screens.raffledraw.components.RaffleDrawItem
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Each composable lambda gets its own fixed integer, distinct from the other. These are the
 * compiled copies of RaffleDrawScreenContent's two lambdas that capture nothing (the empty title
 * and the back arrow icon), written here in their plain form; the Compose compiler gives each its
 * key.
 */
val raffleDrawLambdaOne: @Composable () -> Unit = {}

/**
 * Draws the same back arrow that RaffleDrawScreenContent uses as its navigation icon, with no
 * content description.
 */
val raffleDrawLambdaTwo: @Composable () -> Unit = {
  Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}

/**
 * Raffle Draw Screen with Pull-to-Refresh
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RaffleDrawScreen(
    navController: NavController,
    viewModel: RaffleDrawViewModel = hiltViewModel()
) {
    // This context is used by the fetch, every toast, analytics and the refresh action.
    val context = LocalContext.current
    // The scope is cancelled when the screen leaves composition, which also cancels any
    // getRaffleDraw it launched.
    val coroutineScope = rememberCoroutineScope()
    
    // remember keeps the ViewModel's own state object, so reads through the delegate follow its
    // updates across recompositions.
    // The pull indicator follows the view model's refresh flag (raised by RetryRefreshAction); the
    // overlay spinner follows its loading flag, which a join (and the first load) raises.
    val isLoading by remember { viewModel.isRefreshing }
    // The local names cross over: isLoading holds the view model's refresh flag and isJoining its
    // loading flag.
    val isJoining by remember { viewModel.isLoading }
    val pullToRefreshState = rememberPullToRefreshState()
    // Filled only by the raffleDrawFlow collector below, so the list is empty until the first
    // response arrives.
    val rafflEntitlements = remember { mutableStateOf<List<RaffleDrawEntitlement>>(emptyList()) }

    // When offline, only a toast is shown and no request is made.
    fun fetchData() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            coroutineScope.launch {
                viewModel.getRaffleDraw()
            }
        } else {
            ToastUtils.showToast(context, context.getString(R.string.error_no_internet))
        }
    }

    // Initial API call
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time the screen enters composition, not on every
        // recomposition.
        fetchData()
    }

    // Observe ViewModel flows
    LaunchedEffect(Unit) {
        // collectLatest suspends until its flow ends, so each flow gets its own child coroutine;
        // collecting them one after another would only ever reach the first. All four stop when
        // the effect leaves composition.
        launch {
            viewModel.raffleDrawFlow.collectLatest { response ->
                rafflEntitlements.value = response.data
            }
        }
        launch {
            viewModel.raffleDrawErrorFlow.collectLatest { error ->
                ToastUtils.showToast(context, error.message)
            }
        }
        launch {
            // Results without a raffleDrawItem are ignored, with no analytics event and no
            // navigation.
            viewModel.joinResultFlow.collectLatest { result ->
                result.raffleDrawItem?.let { item ->
                    // Log analytics for raffle join
                    AnalyticsUtils.logEvent2(
                        context = context,
                        eventName = "Raffle Joined",
                        eventParams = item.entitlementAssignmentName
                    )
                    
                    // The item is passed to the details route as a Gson JSON string wrapped in
                    // RaffleDrawDetails.
                    val jsonSerializedString = Gson().toJson(item)
                    val details = RaffleDrawDetails(jsonSerializedString)
                    
                    navController.navigate(details) {
                        // Back stack entries are popped up to id 0, inclusive, without saving
                        // their state.
                        popUpTo(0) {
                            inclusive = true
                            saveState = false
                        }
                        // With launchSingleTop and restoreState both off, a new details entry is
                        // pushed even if one is already on top, and no saved state is restored.
                        launchSingleTop = false
                        restoreState = false
                    }
                }
            }
        }
        launch {
            // A join error shows only a toast and leaves the list unchanged.
            viewModel.joinErrorFlow.collectLatest { error ->
                ToastUtils.showToast(context, error.message)
            }
        }
    }

    // The two flags and the list are read here, so any change to them recomposes this call.
    RaffleDrawScreenContent(
        isLoading = isLoading,
        isJoining = isJoining,
        refreshState = pullToRefreshState,
        items = rafflEntitlements.value,
        onBackPressed = { navController.navigateUp() },
        onRefresh = remember(context, viewModel) { RetryRefreshAction(context, viewModel) },
        // "View" opens the details, an enabled "Join" joins the raffle.
        onItemClick = remember(viewModel, navController) {
            // Remembered with viewModel and navController as keys, so the handler is rebuilt only
            // when one of them changes, not on every recomposition.
            RaffleDrawEntitlementClickHandler(viewModel.isLoading, viewModel, navController)
        }
    )
}

/**
 * All data and callbacks arrive as parameters, so this composable holds no state of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RaffleDrawScreenContent(
    isLoading: Boolean,
    isJoining: Boolean,
    refreshState: PullToRefreshState,
    items: List<RaffleDrawEntitlement>,
    onBackPressed: () -> Unit,
    onRefresh: () -> Unit,
    onItemClick: (RaffleDrawEntitlement) -> Unit
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { paddingValues ->
        PullToRefreshBox(
            isRefreshing = isLoading,
            onRefresh = onRefresh,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = refreshState
        ) {
            // Rows have no key, so they are tracked by position; each row's click passes its own
            // entitlement to onItemClick.
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(items) { entitlement ->
                    RaffleDrawItem(entitlement) { onItemClick(entitlement) }
                }
            }
            // Overlay shown while a join request is running
            if (isJoining) {
                // Placed after the list in the same box, so the spinner is drawn above the list at
                // the center of the box.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
