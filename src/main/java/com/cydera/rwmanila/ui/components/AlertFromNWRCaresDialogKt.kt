/*
 * Shows a dialog whose body is the composable that ScreenContentRenderer builds from 0 and
 * onDismiss, which also runs on outside dismissal.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

@Composable
fun showAlertFromNWRCaresDialog(onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
            properties = androidx.compose.ui.window.DialogProperties(),
            content = { ScreenContentRenderer(0, onDismiss)()
            }
        )
}
