package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cydera.rwmanila.R

/**
 * The title and button labels default to string resources resolved from the current context.
 */
@Composable
fun CustomDialog(
    title: String = LocalContext.current.getString(R.string.hint_info),
    message: String,
    confirmText: String = LocalContext.current.getString(R.string.btn_yes),
    dismissText: String = LocalContext.current.getString(R.string.btn_no),
    onSubmit: () -> Unit,
    onClose: () -> Unit,
    onAction: () -> Unit = {},
    dismissable: Boolean = false,
    textAlign: TextAlign? = null,
) {
    // Back presses and outside taps call onAction when dismissable, otherwise onClose. With the
    // default empty onAction, they do nothing.
    Dialog(
        onDismissRequest = {
            if (dismissable) {
                onAction()
            } else {
                onClose()
            }
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
        content = {
            TwoButtonMessageContent(
                title = title,
                message = message,
                textAlign = textAlign,
                dismissText = dismissText,
                onCloseClick = onClose,
                confirmText = confirmText,
                onSubmitClick = onSubmit
            )
        }
    )
}
