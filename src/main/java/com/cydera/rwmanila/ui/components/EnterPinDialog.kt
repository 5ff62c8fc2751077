/*
 * Collects a PIN in a dialog and returns it to the caller on submit. EnterPinDialog keeps the
 * typed text in remembered state and passes it down along with a change callback. It wraps
 * onSubmit so the caller receives the value. EnterPinDialogContent holds no state: it maps amount,
 * points type and merchant name into the title, message and subtitle slots of PinDialogContent,
 * and ignores dismiss requests while loading.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun EnterPinDialog(
    onDismiss: () -> Unit,
    onSubmit: (String) -> Unit,
    onForgotPin: () -> Unit = {},
    loading: Boolean,
    amount: String,
    pointsType: String,
    merchantName: String
) {
    // The text survives recomposition but starts empty each time the dialog enters composition
    // again.
    var password by remember { mutableStateOf("") }

    EnterPinDialogContent(
        onDismiss = onDismiss,
        onSubmit = { onSubmit(password) },
        onForgotPin = onForgotPin,
        loading = loading,
        onPasswordChange = { password = it },
        password = password,
        amount = amount,
        pointsType = pointsType,
        merchantName = merchantName
    )
}

@Composable
fun EnterPinDialogContent(
    onDismiss: () -> Unit,
    onSubmit: () -> Unit,
    onForgotPin: (() -> Unit)?,
    loading: Boolean,
    onPasswordChange: (String) -> Unit,
    password: String,
    amount: String,
    pointsType: String,
    merchantName: String
) {
    Dialog(
        onDismissRequest = {
            if (!loading) {
                onDismiss()
                onForgotPin?.invoke()
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Cancel is wired straight to onDismiss, so it bypasses the loading check in
        // onDismissRequest.
        PinDialogContent(
            kind = 0,
            title = amount,
            message = pointsType,
            subtitle = merchantName,
            pin = password,
            onPinChange = onPasswordChange,
            onCancel = onDismiss,
            onConfirm = onSubmit
        )
    }
}
