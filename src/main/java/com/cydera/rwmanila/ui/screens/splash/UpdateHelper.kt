package com.cydera.rwmanila.ui.screens.splash

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

object UpdateHelper {

    /** Opens the store page of the update outside the app, in whatever app handles the link. */
    fun openStoreUriExternal(context: Context, uri: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
