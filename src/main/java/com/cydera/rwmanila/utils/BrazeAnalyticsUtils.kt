package com.cydera.rwmanila.utils

import android.content.Context

object BrazeAnalyticsUtils {
    /** The application context Braze was started with (set by MainActivity). */
    var context: Context? = null
}
