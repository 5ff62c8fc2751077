package com.sinch.chat.sdk.extensions

import android.content.res.Resources

/**
 * This many dp in pixels on the current screen (rounded down).
 */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
