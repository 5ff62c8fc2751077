package com.cydera.rwmanila.ui.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.cydera.rwmanila.MKiosk
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.ui.navigation.LocalRootNavController
import com.cydera.rwmanila.ui.navigation.NavGraphSetupLambda
import kotlinx.serialization.Serializable

/**
 * The inner graph's route. A graph without one has id 0, and the QR scanner's popUpTo(0) would then take every screen
 * below Pay with points (the e-wallet it returns to) off the back stack.
 */
@Serializable
internal object InnerGraph

/**
 * Hosts the main screen's inner graph (the bottom-bar tabs and the screens they open), starting at
 * the MKiosk home. The web tabs' addresses follow the app config.
 */
@Composable
fun NavigationDecorator(navigationHostController: NavHostController, mainViewModel: MainViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val rootNavController = LocalRootNavController.current
    val savedUser by mainViewModel.savedUser.collectAsStateWithLifecycle()
    val appConfig by mainViewModel.appConfig.collectAsStateWithLifecycle()
    val onHomeNavigation = remember { mutableStateOf("") }
    val lifestyleUrl = remember { mutableStateOf("") }
    val directoryUrl = remember { mutableStateOf("") }
    val shuttleUrl = remember { mutableStateOf("") }

    LaunchedEffect(appConfig) {
        appConfig?.let {
            lifestyleUrl.value = it.lifestyleUrl
            directoryUrl.value = it.directoryUrl
            shuttleUrl.value = it.shuttleUrl
            // The e-wallet's banners sign their links with this key; QR clock-in renews its code and closes after these seconds.
            mainViewModel.promoIdState.value = it.epicMillionsSecretKey
            if (it.card.isGenerateQrClockInEnabled) {
                if (it.card.generateQrClockInDelay != 0) mainViewModel.pollIntervalState.value = it.card.generateQrClockInDelay
                if (it.card.generateQrClockInTimeout != 0) mainViewModel.timeoutState.value = it.card.generateQrClockInTimeout.toLong()
            }
        }
    }

    // The same builder while its inputs stay, so the graph is not built again on every recomposition.
    val isSignedIn = savedUser.isNotBlank()
    val graph = remember(mainViewModel, navigationHostController, rootNavController, isSignedIn) {
        NavGraphSetupLambda(
            mainViewModel,
            context,
            navigationHostController,
            rootNavController,
            isSignedIn,
            onHomeNavigation,
            lifestyleUrl,
            directoryUrl,
            shuttleUrl
        )
    }
    NavHost(navController = navigationHostController, startDestination = MKiosk, modifier = modifier, route = InnerGraph::class, builder = graph)
}
