/*
 * Builds the account menu screen and its stateless scaffold. MyAccountScreen reads the app config
 * from the main view model to decide which update buttons appear, shows a logout confirmation
 * dialog, and on first composition refreshes the config and consumes any pending deep link. It
 * also collects the screen view model's logout signals and error events. MyAccountScaffold only
 * receives flags and callbacks and passes them on to the app bar and the content.
 */
package com.cydera.rwmanila.ui.screens.myaccount

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.cydera.rwmanila.ChangePin
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.UpdateEmailAddress
import com.cydera.rwmanila.UpdateMobileNumber
import com.cydera.rwmanila.ui.components.CustomDialog
import com.cydera.rwmanila.ui.components.CustomAppBar
import com.cydera.rwmanila.ui.theme.getCustomColors
import com.cydera.rwmanila.utils.NetworkUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Composable
fun MyAccountScreen(
    navController: NavController,
    rootNavController: NavController,
    mainViewModel: MainViewModel,
    viewModel: MyAccountViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // The view model's loading state object is remembered once, and its value is read at the
    // scaffold call on each recomposition.
    val isLoading = remember { viewModel.loadingState }
    val appConfig = mainViewModel.appConfig.collectAsStateWithLifecycle().value
    val isUpdateEmailAddressEnabled = remember { mutableStateOf(false) }
    val isUpdateMobileNumberEnabled = remember { mutableStateOf(false) }
    val uri = mainViewModel.uri.collectAsStateWithLifecycle()

    // The effect is keyed on the config, so each newly emitted config copies its two flags again.
    // Until a config arrives, both flags stay false and the email and mobile buttons are hidden.
    appConfig?.let { config ->
        LaunchedEffect(key1 = config) {
            isUpdateEmailAddressEnabled.value = config.account.isUpdateEmailAddressEnabled
            isUpdateMobileNumberEnabled.value = config.account.isUpdateMobileNumberEnabled
        }
    }

    val showLogoutDialog =
        remember {
            mutableStateOf(false)
        }
    // The dialog is composed only while this flag is true, and either closing or submitting clears
    // it.
    if (showLogoutDialog.value) {
        CustomDialog(message = stringResource(id = R.string.logout_msg),
            // Closes the dialog (the action clears the state it is given), ends the session and
            // republishes the cleared session to the main view model.
            onSubmit = LogoutAction(viewModel, mainViewModel, showLogoutDialog),
            onClose = {
                showLogoutDialog.value = false
            })
    }

    //launch refresh api calls
    LaunchedEffect(Unit) {
        // When offline, the whole block is skipped, including the deep link, so the pending URI
        // stays stored in the main view model.
        if (NetworkUtils.isNetworkAvailable(context)) {
            mainViewModel.getAppConfig()
            // The URI is read once, because this effect runs only on first composition.
            uri.value?.let {
                val path = it.pathSegments.firstOrNull()
                // The URI is cleared before navigating so the link is acted on once. For example,
                // a URI whose first path segment is "changepin" opens ChangePin, while an unknown
                // or missing segment is still cleared but navigates nowhere.
                mainViewModel.setUri(null)
                when (path) {
                    "changepin" -> {
                        navController.navigate(ChangePin)
                    }

                    "updatemobilenumber" -> {
                        navController.navigate(UpdateMobileNumber)
                    }

                    "updateemail" -> {
                        navController.navigate(UpdateEmailAddress)
                    }
                }
            }
        }
    }

    //observe auth required and error from server
    LaunchedEffect(Unit) {
        // Each collector runs in its own child coroutine so neither blocks the other. Both are
        // cancelled when the screen leaves composition.
        launch {
            viewModel.logoutSignals.collectLatest { logoutRequired ->
                if (logoutRequired) {
                    rootNavController.navigate("splash.login") {
                        // Popping to the graph root inclusively empties the whole back stack, so
                        // Back cannot return to the account screens after logout.
                        popUpTo(0) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            }
        }

        launch {
            viewModel.errorEvents.collectLatest { error ->
                ToastUtils.showToast(context, error.message)
                // After each error is shown as a toast, the main view model's stored value is
                // refreshed.
                mainViewModel.refreshStoredValue()
            }
        }
    }

    MyAccountScaffold(
        isLoading = isLoading.value,
        onNavigateBack = { navController.popBackStack() },
        onFirstClick = { navController.navigate(ChangePin) },
        onSecondClick = { navController.navigate(UpdateMobileNumber) },
        onThirdClick = { navController.navigate(UpdateEmailAddress) },
        onLogoutClick = { showLogoutDialog.value = true },
        isEmailEnabled = isUpdateEmailAddressEnabled.value,
        isMobileEnabled = isUpdateMobileNumberEnabled.value,
    )
}

/**
 * Maps the second button to the mobile number flag and the third to the email flag, and passes the
 * scaffold's content padding through as values.
 */
@Composable
fun MyAccountScaffold(
    onNavigateBack: () -> Unit = {},
    onFirstClick: () -> Unit = {},
    onSecondClick: () -> Unit = {},
    onThirdClick: () -> Unit = {},
    onLogoutClick: () -> Unit = {},
    isLoading: Boolean,
    isEmailEnabled: Boolean,
    isMobileEnabled: Boolean,
) {
    Scaffold(topBar = {
        CustomAppBar(
            title = stringResource(R.string.my_account_title),
            onBackPressed = onNavigateBack
        )
    },
        containerColor = getCustomColors().screenBackground,
        content = {
            MyAccountContent(
                showLoader = isLoading,
                onFirstClick = onFirstClick,
                onSecondClick = onSecondClick,
                onThirdClick = onThirdClick,
                onLogoutClick = onLogoutClick,
                showSecondButton = isMobileEnabled,
                showThirdButton = isEmailEnabled,
                values = it
            )
        })
}
