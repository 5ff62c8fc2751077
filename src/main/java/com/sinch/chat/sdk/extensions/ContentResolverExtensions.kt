package com.sinch.chat.sdk.extensions

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException

/**
 * The image at [uri] re-encoded as JPEG, or null when it cannot be read or decoded.
 */
fun ContentResolver.getImageAsJpegBytes(uri: Uri): ByteArray? {
    val bitmap = try {
        openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: FileNotFoundException) {
        null
    } ?: return null
    return ByteArrayOutputStream().use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        out.toByteArray()
    }
}
