/*
 * Shows a prompt in PrimaryButtonCard whose title and message default to string resources.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import com.cydera.rwmanila.R

@Composable
fun showCantAttendDialog(
    title: String = LocalContext.current.getString(R.string.cant_attend),
    message: String = LocalContext.current.getString(R.string.proceed_with_chat),
    onSubmit: () -> Unit,
    onClose: () -> Unit
) {
    // An empty onDismissRequest means back presses and outside taps leave it open, so the caller
    // must hide it from onSubmit or onClose.
    Dialog(
        onDismissRequest = {},
        properties = androidx.compose.ui.window.DialogProperties(),
        content = { PrimaryButtonCard(title, onSubmit, message, onClose)
        }
    )
}
