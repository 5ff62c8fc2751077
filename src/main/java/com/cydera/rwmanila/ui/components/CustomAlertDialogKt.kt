/*
 * Shows a title, a message and one confirm button through MessageButtonCard, with the title and
 * button text defaulting to string resources.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import com.cydera.rwmanila.R

@Composable
fun showCustomAlertDialog(
    title: String = LocalContext.current.getString(R.string.error),
    message: String,
    confirmText: String = LocalContext.current.getString(R.string.btn_title_ok),
    onDismiss: () -> Unit,
    onSubmit: () -> Unit
) {

    // onSubmit is passed to MessageButtonCard, while back presses and outside taps run onDismiss
    // instead.
    Dialog(
        onDismissRequest = onDismiss, // Dismiss action
        properties = androidx.compose.ui.window.DialogProperties(),
        content = { MessageButtonCard(title, message, confirmText, onSubmit)
        }
    )
}
