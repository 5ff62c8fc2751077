/*
 * Shows a modal alert card with one button, and its empty dismiss handler ignores back presses and
 * outside taps, so it stays until the caller stops composing it.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.ui.res.stringResource
import com.cydera.rwmanila.R

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ShowSecondaryAlertDialog(
    message: String,
    buttonText: String?,
    onSubmit: () -> Unit
) {
    Dialog(onDismissRequest = {}, DialogProperties()) {
        // A null buttonText falls back to the btn_title_ok string.
        ComposableCardLambda(message, buttonText ?: stringResource(R.string.btn_title_ok), onSubmit, ComposableCardLambda.SUCCESS)()
    }
}
