/*
 * Shows a payment receipt in a dialog and lets the user save it as a bitmap. PaymentSuccessDialog
 * forwards every argument. PaymentSuccessDialogContent wraps the receipt in a Dialog whose dismiss
 * handler, when not loading, calls onDismiss and then onClose. PaymentSuccessDialogContentUpdate
 * draws the receipt into a remembered GraphicsLayer each time it is drawn; the save button later
 * rasterizes that layer on a coroutine. The image therefore holds only the title, amount and
 * receipt lines, never the buttons, and it reflects the most recent frame drawn.
 */
package com.cydera.rwmanila.ui.components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cydera.rwmanila.R
import kotlinx.coroutines.launch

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
    // Done passes onDismiss straight through, so it skips both onClose and the loading check; only
    // onDismissRequest calls both callbacks.
    Dialog(
        onDismissRequest = {
            if (!loading) {
                onDismiss()
                onClose()
            }
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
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

/**
 * The receipt of a points payment. "Save receipt" hands a picture of the receipt to
 * onBitmapCaptured; Done calls onDone.
 */
@Composable
fun PaymentSuccessDialogContentUpdate(
    amount: String,
    merchantName: String,
    memberName: String,
    transactionId: String,
    memberId: String,
    date: String,
    onBitmapCaptured: (Bitmap) -> Unit,
    onDone: () -> Unit
) {
    // The layer is remembered, so the click handler reads the same layer that drawWithContent last
    // recorded into.
    val receipt = rememberGraphicsLayer()
    // toImageBitmap is a suspend call, so it needs a scope. This scope is cancelled if the dialog
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Here the 15dp radius is an absolute size, unlike the percent-based radius in DialogSection.
    Card(modifier = Modifier.fillMaxWidth(0.8f), shape = RoundedCornerShape(15.dp)) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // drawWithContent comes before background in the chain, so drawContent() also paints
            // the surface background. The saved image is therefore filled with the surface color
            // instead of being transparent.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithContent {
                        // record only captures the drawing commands into the layer, sized to this
                        // column; it does not put anything on screen.
                        receipt.record { this@drawWithContent.drawContent() }
                        // Without this call the recorded content would never reach the screen, and
                        // the receipt would appear blank.
                        drawLayer(receipt)
                    }
                    .background(MaterialTheme.colorScheme.surface),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.ui_payment_successful),
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = MaterialTheme.colorScheme.onSurface
                )
                Text(text = amount, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.primary)
                Spacer(modifier = Modifier.height(12.dp))
                ReceiptLine(stringResource(R.string.ui_receipt_merchant), merchantName)
                ReceiptLine(stringResource(R.string.ui_receipt_member), memberName)
                ReceiptLine(stringResource(R.string.ui_receipt_member_id), memberId)
                ReceiptLine(stringResource(R.string.ui_receipt_transaction_id), transactionId)
                ReceiptLine(stringResource(R.string.ui_receipt_date), date)
            }
            Spacer(modifier = Modifier.height(20.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                PrimaryButton(
                    text = stringResource(R.string.ui_save_receipt),
                    onClick = { scope.launch { onBitmapCaptured(receipt.toImageBitmap().asAndroidBitmap()) } },
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(10.dp))
                PrimaryButton(text = stringResource(R.string.ui_done), onClick = onDone, modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
private fun ReceiptLine(label: String, value: String) {
    // Unweighted children are measured first, so the value takes the width it needs and the
    // weighted label gets what is left. A long value therefore squeezes the label.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text(text = label, modifier = Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurface)
        Text(text = value, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
    }
}
