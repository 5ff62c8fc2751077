/*
 * Shows the OTP validation dialog for a mobile-number change and links it to the view model. The
 * typed OTP lives in local state and is handed to VerifyOtpAction on submit. One effect collects
 * verification results, showing a success toast and calling onSubmit. It also shows each
 * verification error as a toast. The progress indicator follows the view model's loading state.
 */
package com.cydera.rwmanila.ui.screens.updatemobilenumberotp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.cydera.rwmanila.R
import com.cydera.rwmanila.ui.components.ShowOTPValidationDialog
import com.cydera.rwmanila.utils.ToastUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun UpdateMobileNumberOTPDialog(
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    onResendOTP: () -> Unit,
    mobileNumber: String,
    vm: UpdateMobileNumberOTPViewModel = hiltViewModel(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Reading isLoading.value below makes the dialog recompose when the loading state changes.
    val isLoading = remember { vm.loading }
    val otp = remember { mutableStateOf("") }

    // Keyed on Unit, this effect starts once when the dialog enters composition. The two child
    // coroutines let both flows be collected at the same time, so neither collector blocks the
    // other.
    LaunchedEffect(Unit) {
        launch {
            vm.verifyResponsesFlow.collectLatest {
                ToastUtils.showToast(context, context.getString(R.string.message_otpverificationsuccessful))
                onSubmit()
            }
        }
        launch {
            vm.verifyErrorsFlow.collectLatest {
                ToastUtils.showToast(context, it.message)
            }
        }
    }

    ShowOTPValidationDialog(
        onDismiss = onDismiss,
        onSubmit = VerifyOtpAction(keyboardController, context, vm, otp),
        onOTPChange = { otp.value = it },
        onResendOTP = { onResendOTP() },
        otp = otp.value,
        mobileNumber = mobileNumber,
        showProgress = isLoading.value
    )
}
