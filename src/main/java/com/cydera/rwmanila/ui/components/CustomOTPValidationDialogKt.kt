/*
 * Shows an OTP entry dialog by passing its state and callbacks straight to MaskedAccountContent,
 * and a back press or outside tap calls onDismiss under the default DialogProperties.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ShowOTPValidationDialog(
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    onOTPChange: (String) -> Unit,
    onResendOTP: () -> Unit,
    otp: String,
    mobileNumber: String,
    showProgress: Boolean
) {
    Dialog(onDismiss, DialogProperties()) {
        MaskedAccountContent(showProgress, mobileNumber, otp, onOTPChange, onSubmit, onResendOTP)
    }
}
