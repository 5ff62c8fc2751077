/*
 * Turns a string into a QR bitmap with ZXing and displays it. Because of remember(text), the
 * bitmap is rebuilt only when the text changes.
 */
package com.cydera.rwmanila.ui.components

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.FilterQuality
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** The QR code of the text (black on white, one pixel a module, scaled to the modifier's size). */
@Composable
fun QRCodeImage(modifier: Modifier = Modifier, text: String) {
    val bitmap = remember(text) { qrCodeBitmap(text) }
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = text,
        modifier = modifier,
        filterQuality = FilterQuality.None
    )
}

fun qrCodeBitmap(text: String): Bitmap {
    // A width and height of 0 ask ZXing for its minimum size, one pixel per module plus the
    // one-module margin. For example, a 21×21 code gives a 23×23 bitmap.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0, mapOf(EncodeHintType.MARGIN to 1))
    // Index i maps to column i % width and row i / width, which is the row-major order
    // createBitmap expects.
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}
