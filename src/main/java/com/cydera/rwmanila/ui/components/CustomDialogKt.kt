/*
 * Shows a modal message with two buttons built from TwoButtonMessageContent: the primary button
 * calls onSubmit and the secondary calls onClose. The two overloads below only map their own
 * parameter names onto the first one.
 */
package com.cydera.rwmanila.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cydera.rwmanila.R

/**
 * The default title and labels are read from string resources through LocalContext during
 * composition. A null textAlign falls back to TextAlign.Unspecified.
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
    // usePlatformDefaultWidth is false, so the content rather than the platform sets the dialog's
    // width.
    Dialog(
        onDismissRequest = {
            if (dismissable) {
                // With dismissable true, a back press or outside tap runs onAction and does not
                // call onClose.
                onAction()
            } else {
                // Otherwise a dismiss request acts like the secondary button. For example, with
                // dismissable false, a back press calls onClose.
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
                textAlign = textAlign ?: TextAlign.Unspecified,
                secondaryLabel = dismissText,
                onSecondaryClick = onClose,
                primaryLabel = confirmText,
                onPrimaryClick = onSubmit
            )
        }
    )
}

/** The update dialog's form of CustomDialog: onDismissRequest is the outside-tap action when outSideClickable. */
@Composable
fun CustomDialog(
    title: String,
    text: String,
    confirmButtonText: String,
    dismissButtonText: String,
    onConfirmAction: () -> Unit,
    onDismissAction: () -> Unit,
    onDismissRequest: () -> Unit,
    alignment: TextAlign?,
    outSideClickable: Boolean
) = CustomDialog(title, text, confirmButtonText, dismissButtonText, onConfirmAction, onDismissAction, onDismissRequest, outSideClickable, alignment)

/** A yes/no question with the default title and labels. */
@Composable
fun CustomDialog(message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    CustomDialog(message = message, onSubmit = onConfirm, onClose = onDismiss)
