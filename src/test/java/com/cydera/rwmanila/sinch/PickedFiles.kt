/*
 * Serves documents to tests as if a file picker had chosen them. pick sets up the provider under
 * its authority through Robolectric, stores the bytes under the given name, and registers a stream
 * supplier on the shadow content resolver, so opening the returned content URI reads those bytes.
 * query and getType both key on the URI's last path segment, so that segment must be a name passed
 * to pick.
 */
package com.cydera.rwmanila.sinch

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Device stand-in for the system file picker: the documents it hands the chat (name, size, type),
 * with their content, as a documents provider would.
 */
class PickedFiles : ContentProvider() {
    private val files = HashMap<String, ByteArray>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            // One row of display name and byte size; a name that was never picked fails on the map
            // lookup's !!.
            addRow(arrayOf<Any>(uri.lastPathSegment!!, files[uri.lastPathSegment]!!.size.toLong()))
        }

    /**
     * Compares the text after the last dot, so "scan.pdf" gives application/pdf, and a name with
     * no dot is compared whole.
     */
    override fun getType(uri: Uri): String = when (uri.lastPathSegment!!.substringAfterLast('.')) {
        "pdf" -> "application/pdf"
        "jpg" -> "image/jpeg"
        else -> "application/octet-stream"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        private const val AUTHORITY = "com.cydera.rwmanila.sinch.picked"

        /** A picked file with this name and content. */
        fun pick(context: Context, name: String, bytes: ByteArray): Uri {
            val provider = Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
            provider.files[name] = bytes
            val uri = Uri.parse("content://$AUTHORITY/$name")
            shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { bytes.inputStream() }
            return uri
        }
    }
}
