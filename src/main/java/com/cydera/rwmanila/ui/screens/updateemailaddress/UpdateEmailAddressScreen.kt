/*
 * Lets the user type a new email address and confirm it with a birthday dialog, then shows a
 * dialog asking them to verify the new address. The typed email and two dialog flags live in
 * remembered state in UpdateEmailAddressScreen, which passes values and callbacks to the stateless
 * UpdateEmailAddressContent. Pressing Change runs ValidateEmailAction, which can open the birthday
 * dialog. Submitting that dialog runs VerifyEmailOnDateSelected with the view model. The view
 * model's flows then report back: success opens the verify dialog, errors show toasts, and a true
 * member event sends the app to login.
 */
package com.cydera.rwmanila.ui.screens.updateemailaddress

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.cydera.rwmanila.MainViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.CustomTextInputWithLabel
import com.cydera.rwmanila.ui.components.CustomVioletButton
import com.cydera.rwmanila.ui.components.Instruction
import com.cydera.rwmanila.ui.components.TopAppBarBulletScreen
import com.cydera.rwmanila.ui.components.VerifyYourEmailAddressDialog
import com.cydera.rwmanila.ui.components.showBirthdayValidationDialog
import com.cydera.rwmanila.utils.AnalyticsUtils
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun UpdateEmailAddressScreen(
    navController: NavController,
    rootNavController: NavController,
    mainViewModel: MainViewModel,
    verifyViewModel: UpdateEmailAddressViewModel = hiltViewModel()
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Remembers the view model's loading holder itself, not its current value, so reading its
    // value below still follows later changes.
    val isLoading = remember { verifyViewModel.isLoading }
    val emailAddress = remember { mutableStateOf("") }
    val showDatePicker = remember { mutableStateOf(false) }
    val verifyEmail = remember { mutableStateOf(false) }

    // Collects the view model's one-off events while the screen is shown.
    LaunchedEffect(Unit) {
        // Each flow gets its own coroutine because collectLatest suspends until its flow ends, so
        // collecting them one after another would leave all but the first unheard.
        launch {
            verifyViewModel.changeEmailResponse.collectLatest {
                AnalyticsUtils.logEvent(context, "Update Email Address", null)

                // Opening the verify dialog relies on the email still held in emailAddress, which
                // the dialog shows.
                verifyEmail.value = true
            }
        }

        launch {
            verifyViewModel.errorResponse.collectLatest {
                ToastUtils.showToast(context, it.message)
            }
        }

        launch {
            verifyViewModel.memberEvents.collectLatest {
                // Only a true value navigates; popping up to 0 inclusively clears the whole back
                // stack, so Back cannot return to this screen.
                if (it) rootNavController.navigate("splash.login") {
                    popUpTo(0) { inclusive = true }
                }
            }
        }

        launch {
            verifyViewModel.emailEvents.collectLatest {
                ToastUtils.showToast(context, it.message)
                // After the toast, asks the shared main view model to refresh, so screens using it
                // see the new state.
                mainViewModel.refreshStoredValue()
            }
        }
    }

    if (showDatePicker.value) {
        showBirthdayValidationDialog(
            onDismiss = { showDatePicker.value = false },
            // Closes the dialog (the handler clears the state it is given) and, when online, sends
            // the chosen date with the typed email.
            onSubmit = VerifyEmailOnDateSelected(context, verifyViewModel, showDatePicker, emailAddress),
        )
    }

    // From this dialog, resending closes it and reopens the birthday dialog, so a resend goes
    // through the same date-and-submit path as the first request.
    if (verifyEmail.value) {
        VerifyYourEmailAddressDialog(
            onDismiss = { verifyEmail.value = false },
            onContinue = { verifyEmail.value = false },
            onResendVerificationEmailClick = {
                verifyEmail.value = false
                showDatePicker.value = true
            },
            loading = false,
            email = emailAddress.value
        )
    }

    UpdateEmailAddressContent(
        onBackClick = { navController.popBackStack() },
        onEmailChange = { emailAddress.value = it },
        // A valid email opens the birthday dialog (the action sets the state it is given).
        onChangeClicked = ValidateEmailAction(keyboardController, context, emailAddress, showDatePicker),
        isLoading = isLoading.value,
        email = emailAddress.value
    )
}

/**
 * Holds no state of its own: the email text and loading flag come from the caller and every edit
 * goes back through onEmailChange, so the field only changes when the caller updates its state.
 */
@Composable
fun UpdateEmailAddressContent(
    onBackClick: () -> Unit = {},
    onEmailChange: (String) -> Unit = {},
    onChangeClicked: () -> Unit = {},
    isLoading: Boolean,
    email: String
) {
    Scaffold(
        topBar = { TopAppBarBulletScreen(title = "Update Email Address", onBackClick = onBackClick) },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(innerPadding)
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier
                            .padding(24.dp)
                    ) {
                        Instruction(stringResource(R.string.update_email_address_instruction))

                        Spacer(modifier = Modifier.height(24.dp))

                        CustomTextInputWithLabel(
                            title = stringResource(R.string.new_email),
                            value = email,
                            onValueChange = onEmailChange,
                            keyboardType = KeyboardType.Email
                        )

                        Spacer(modifier = Modifier.height(24.dp))

                        // The button shows the loading flag passed in, and its click goes straight
                        // to the caller's onChangeClicked.
                        CustomVioletButton(
                            text = stringResource(R.string.change),
                            modifier = Modifier.width(328.dp),
                            isLoading = isLoading,
                            onClick = onChangeClicked
                        )
                    }
                }
            }
        }
    )
}
