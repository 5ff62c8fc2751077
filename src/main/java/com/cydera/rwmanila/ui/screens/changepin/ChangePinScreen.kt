/*
 * Compose screen for changing a PIN. ChangePinScreen keeps the typed values in remembered state,
 * asks ChangePinViewModel for the member, and reacts to its result flows. A successful change
 * opens a dialog whose button logs out, and a successful logout sends the root navigator to the
 * login route. ChangePinScaffold only lays out the app bar and content from the values and
 * callbacks it is given.
 */
package com.cydera.rwmanila.ui.screens.changepin

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.ui.components.showCustomAlertDialog
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun ChangePinScreen(
    navController: NavController,
    rootNavController: NavController,
    mainViewModel: MainViewModel,
    model: ChangePinViewModel = hiltViewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current

    // Remembers the view model's state object itself, so each change to it still recomposes this
    // screen.
    val isLoading by remember { model.isLoading }
    var memberId by remember { mutableStateOf("") }
    // Kept as a MutableState holder, not only as a delegate, so ChangePinSubmitAction can read the
    // latest typed value when it runs rather than a value captured at composition.
    val currentPinState = remember { mutableStateOf("") }
    var currentPin by currentPinState
    val newPinState = remember { mutableStateOf("") }
    var newPin by newPinState
    val showDialog = remember { mutableStateOf(false) }
    val memberModel = model.memberStateFlow.collectAsStateWithLifecycle().value
    // Null emissions leave memberId as it is, so it stays an empty string until a member arrives.
    memberModel?.let {
        // Keyed on the member so memberId is rewritten only when a different member value is
        // emitted.
        LaunchedEffect(it) {
            memberId = it.id
        }
    }

    // Runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        model.getMember()
    }

    // All four collectors live under one Unit-keyed effect, so they start once and are cancelled
    // when the screen leaves composition. Each needs its own launch because collectLatest suspends
    // until its flow ends, so collecting them in sequence would start only the first.
    LaunchedEffect(Unit) {
        launch {
            model.changePinResponseFlow.collectLatest {

                AnalyticsUtils.logEvent(context, "Change Pin", null)
                ToastUtils.showToast(context, context.getString(R.string.password_change_success))
                showDialog.value = true
            }
        }

        launch {
            model.changePinErrorFlow.collectLatest {

                ToastUtils.showToast(context, context.getString(R.string.error_descr))
            }
        }

        // After a successful logout, return to the login screen
        launch {
            model.logoutSuccessFlow.collectLatest {
                // A false emission does nothing.
                if (it) {
                    rootNavController.navigate("splash.login") {
                        // Popping up to 0 inclusively empties the whole back stack, so Back cannot
                        // return to screens from the session that just ended.
                        popUpTo(0) {
                            inclusive = true
                        }
                    }
                }
            }
        }

        launch {
            model.logoutErrorFlow.collectLatest {
                // After showing the error message, the main view model is told to reload its
                // stored value.
                ToastUtils.showToast(context, it.message)
                mainViewModel.refreshStoredValue()
            }
        }
    }

    if (showDialog.value) {
        // Dismissing is a no-op. Only the dialog's button logs out and closes the dialog.
        showCustomAlertDialog(
            title = stringResource(id = R.string.password_changed),
            message = stringResource(id = R.string.password_changed_message),
            onDismiss = {},
            onSubmit = ChangePinLogOutAction(model, mainViewModel, showDialog)
        )
    }

    ChangePinScaffold(
        onBack = {
            navController.popBackStack()
        },
        onCurrentPinChanged = {
            currentPin = it
        },
        onNewPinChanged = {
            newPin = it
        },
        onSubmit = ChangePinSubmitAction(keyboardController, model, context, currentPinState, newPinState),
        isLoading = isLoading,
        memberId = memberId,
        currentPin = currentPin,
        newPin = newPin,
    )
}

@Composable
fun ChangePinScaffold(
    onBack: () -> Unit = {},
    onCurrentPinChanged: (String) -> Unit = {},
    onNewPinChanged: (String) -> Unit = {},
    onSubmit: () -> Unit = {},
    isLoading: Boolean,
    memberId: String,
    currentPin: String,
    newPin: String,
) {
    // ChangePinContent returns a function of the scaffold's inner padding, and it is called here
    // with that padding.
    Scaffold(
        topBar = {
            CustomAppBar(
                title = "",
                onBackPressed = {
                    onBack()
                }
            )
        }
    ) { innerPadding ->
        ChangePinContent(
            isLoading = isLoading,
            currentPin = memberId,
            newPin = currentPin,
            onNewPinChanged = onCurrentPinChanged,
            confirmPin = newPin,
            onConfirmPinChanged = onNewPinChanged,
            onSubmit = onSubmit
        )(innerPadding)
    }
}
