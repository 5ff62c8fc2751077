package com.cydera.rwmanila.ui.screens.statuspoints

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens url outside the app, in whichever app handles it (a browser for web links).
 */
fun openUrl(context: Context, url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Needed because the context may not be an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
