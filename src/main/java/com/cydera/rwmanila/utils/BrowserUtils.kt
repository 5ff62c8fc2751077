/*
 * Opens a web address in whatever app handles ACTION_VIEW for it.
 */
package com.cydera.rwmanila.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object BrowserUtils {

    /** Opens the address in the device's browser. */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        // NEW_TASK lets a non-activity context start the activity. When no app can handle the
        // address, startActivity throws ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
