/*
 * Checks connectivity through ConnectivityManager; isOnline and isConnected only forward to
 * isNetworkAvailable.
 */
package com.cydera.rwmanila.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /** True when the device has an active, connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing or unexpected system service gives false instead of throwing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network gives null, which is not true, so the result is false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)
}
