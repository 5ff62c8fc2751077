/*
 * Persists the FCM registration token under one key in a private SharedPreferences file, which is
 * opened again on each call. Reading gives null until a token is set. apply() writes in the
 * background, and setting null removes the key.
 */
package com.sinch.sdk.rtc.rtc_video

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
object Settings {
    private const val FCM_TOKEN = "fcmRegToken"
    private const val PREF_NAME = "fcmTokenPersistence"


    private fun getSharedPref(context: Context): SharedPreferences {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getFcmRegistrationToken(context: Context): String? {
        return getSharedPref(context).getString(FCM_TOKEN, null)
    }

    @JvmStatic
    fun setFcmRegistrationToken(context: Context, token: String?) {
        getSharedPref(context).edit().putString(FCM_TOKEN, token).apply()
    }
}
