package com.cydera.rwmanila.ui.components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun PaymentSuccessDialog(
    onDismiss: () -> Unit,
    onClose: () -> Unit = {},
    loading: Boolean,
    amount: String,
    merchantName: String,
    memberName: String,
    transactionId: String,
    memberId: String,
    date: String,
    onBitmapCaptured: (Bitmap) -> Unit
) {
    PaymentSuccessDialogContent(
        onDismiss = onDismiss,
        onClose = onClose,
        loading = loading,
        onBitmapCaptured = onBitmapCaptured,
        amount = amount,
        merchantName = merchantName,
        memberName = memberName,
        transactionId = transactionId,
        memberId = memberId,
        date = date
    )
}

@Composable
fun PaymentSuccessDialogContent(
    onDismiss: () -> Unit,
    onClose: () -> Unit,
    loading: Boolean,
    onBitmapCaptured: (Bitmap) -> Unit,
    amount: String,
    merchantName: String,
    memberName: String,
    transactionId: String,
    memberId: String,
    date: String
) {
    // Back press and outside taps are turned off. A dismiss request while loading is dropped.
    Dialog(
        onDismissRequest = {
            if (!loading) {
                // The dialog is dismissed before onClose runs.
                onDismiss()
                onClose()
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // Done is wired to onDismiss alone, so closing through the content never calls onClose.
        PaymentSuccessDialogContentUpdate(
            amount = amount,
            merchantName = merchantName,
            memberName = memberName,
            transactionId = transactionId,
            memberId = memberId,
            date = date,
            onBitmapCaptured = onBitmapCaptured,
            onDone = onDismiss
        )
    }
}
