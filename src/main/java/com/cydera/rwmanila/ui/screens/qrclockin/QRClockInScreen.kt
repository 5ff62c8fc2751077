/*
 * Shows a member's QR clock-in code with a refresh countdown, then leaves the screen after a
 * timeout. The screen composable asks QRClockInViewModel for the member and a first code, copies
 * the member fields into local state, and collects the view model's code events. Each event stores
 * the code and bumps a counter, which restarts the countdown effect; that effect requests a new
 * code when it runs out. A separate one-shot effect pops the back stack after MainViewModel's
 * timeout, and the stateless qrClockInContent wraps the content in a scaffold with a
 * back-navigating app bar.
 */
package com.cydera.rwmanila.ui.screens.qrclockin

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import androidx.compose.ui.res.stringResource
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.utils.NavUtils
import kotlin.math.abs
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@JvmName("qrClockInScreen")
@Composable
fun QRClockInScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    model: QRClockInViewModel = hiltViewModel()
) {
    // The same object is kept across recompositions, and its value is read only when building the
    // content, so the loader follows isGenerating.
    val isLocked = remember { model.isGenerating }

    // --- Core state holders ---
    val qrCodeHolder = remember { mutableStateOf("") }
    val displayNameHolder = remember { mutableStateOf("") }
    val displayEmailHolder = remember { mutableStateOf("") }
    val displayContactHolder = remember { mutableStateOf("") }

    // Countdown state for the QR refresh timer
    val secondsLeftHolder = remember { mutableIntStateOf(0) }
    val currentSequenceCounter = remember { mutableIntStateOf(0) }
    val maxSequenceCounter = remember { mutableIntStateOf(0) }
    // Both values are collected only while the lifecycle is at least STARTED.
    val interval = mainViewModel.pollInterval.collectAsStateWithLifecycle()
    val timerValuesInSeconds = mainViewModel.timeout.collectAsStateWithLifecycle()
    // Stays 0 until the first code event arrives, so no countdown runs before a code is shown;
    // every event adds one.
    val qrCodeEventRefreshCounterState = remember { mutableIntStateOf(0) }
    val currentUserState = model.member.collectAsStateWithLifecycle()


    /* ------------------------- Timer + QR render cycle ------------------------- */

    // Countdown loop: regenerate QR when the countdown runs out
    if (qrCodeEventRefreshCounterState.intValue != 0) {
        // Keyed on the counter, so each new code cancels any running loop and starts a fresh one
        // from the current poll interval.
        LaunchedEffect(qrCodeEventRefreshCounterState.intValue) {
            maxSequenceCounter.intValue = interval.value
            currentSequenceCounter.intValue = 0
            secondsLeftHolder.intValue = interval.value
            delay(1.seconds)

            // With an interval of 3, the shown value is 3 at start, then 3, 2 and 1 on the first
            // three ticks, because the first in-range tick resets it to abs(3 - 0); on the fourth
            // tick it reaches 0 and a new code is requested.
            while (true) {
                secondsLeftHolder.intValue -= 1

                if (secondsLeftHolder.intValue <= 0) {
                    currentSequenceCounter.intValue = 0
                    secondsLeftHolder.intValue = interval.value

                    // Trigger viewModel method to regenerate the QR
                    model.generateQRCode()

                    // The loop does not restart by itself; a new countdown begins only when the
                    // counter changes again, which happens on each emitted code.
                    break
                } else if (secondsLeftHolder.intValue in 1..interval.value) {
                    secondsLeftHolder.intValue = abs(
                        maxSequenceCounter.intValue -
                                currentSequenceCounter.intValue
                    )
                    currentSequenceCounter.intValue += 1
                }

                delay(1.seconds)
            }
        }
    }



    /* ------------------------- Display user ------------------------- */

    val currentUser = currentUserState.value
    if (currentUser != null) {
        // Keyed on the member object, so the fields are copied again only when a different value
        // is emitted; a null card becomes an empty string.
        LaunchedEffect(currentUser) {
            displayNameHolder.value = currentUser.name
            displayEmailHolder.value = currentUser.email
            displayContactHolder.value = currentUser.card.orEmpty()
        }
    }



    /* ------------------------- Initial Load ------------------------- */

    LaunchedEffect(Unit) {
        // Runs once when the screen enters composition, requesting the member before the first
        // code.
        model.getMember()

        model.generateQRCode()
    }



    /* ------------------------- Event Bus Processing ------------------------- */

    LaunchedEffect(Unit) {
        launch {
            // Wrapped in its own coroutine; collectLatest cancels an unfinished handler if a newer
            // code arrives.
            model.qrCodeEventsFlow.collectLatest { response ->
                qrCodeHolder.value = response.qrCode
                qrCodeEventRefreshCounterState.intValue++
            }
        }
    }



    /* ------------------------- Navigation Redirect ------------------------- */

    LaunchedEffect(Unit) {
        // The timeout is read once when this effect starts, so later changes to it do not
        // reschedule the exit.
        delay(
            timeMillis = (timerValuesInSeconds.value * 1000L)
        )

        // Automatically go back once the timeout has elapsed
        NavUtils.popBackStackSafely(navController = navController)
    }



    // Reading the countdown here makes the screen recompose on every tick.
    val secondsLeft = secondsLeftHolder.intValue
    // An interval of 0 or less gives a progress of 0 rather than dividing by zero; 2 seconds left
    // of 4 gives 0.5.
    val intervalSeconds = interval.value


    // The name goes in as memberId and the email as memberName. The remaining seconds go in as
    // scanCount and the interval as maxScans.
    qrClockInContent(
        // Give top bar back navigation callback
        onBack = { navController.popBackStack() },
        showLoader = isLocked.value,
        qrCode = qrCodeHolder.value,
        memberId = displayNameHolder.value,
        memberName = displayEmailHolder.value,
        memberCard = displayContactHolder.value,
        scanCount = secondsLeft,
        progressFraction = if (intervalSeconds > 0) secondsLeft.toFloat() / intervalSeconds else 0f,
        maxScans = intervalSeconds,
    )
}

/**
 * onBack defaults to a no-op. memberName is forwarded as nameLabel, memberId as idLabel and
 * memberCard as heading.
 */
@Composable
fun qrClockInContent(
    onBack: () -> Unit = {},
    showLoader: Boolean,
    qrCode: String,
    memberId: String,
    memberName: String,
    memberCard: String,
    scanCount: Int,
    progressFraction: Float,
    maxScans: Int,
) {
    // The value returned by QRClockInContent is invoked with the scaffold's content padding so the
    // body sits below the app bar.
    Scaffold(
        topBar = {
            // Render top app bar; it dispatches a back action
            CustomAppBar(
                title = stringResource(R.string.qr_clock_in),
                onBackPressed = onBack
            )
        }
    ) { contentPadding: PaddingValues ->
        QRClockInContent(
            showLoader = showLoader,
            qrContent = qrCode,
            nameLabel = memberName,
            idLabel = memberId,
            heading = memberCard,
            scanCount = scanCount,
            progressFraction = progressFraction,
            maxScans = maxScans
        )(contentPadding)
    }
}
