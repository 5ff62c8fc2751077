package com.cydera.rwmanila.utils

import android.content.ContentValues
import android.provider.MediaStore

object SaveImageUtils {

    /** The MediaStore row of a new PNG named by the current time; callers add where it goes. */
    @JvmStatic
    fun contentValues(): ContentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
    }
}
