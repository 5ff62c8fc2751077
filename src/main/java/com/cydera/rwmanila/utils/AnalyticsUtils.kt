/*
 * Sends analytics events to Braze, and screen views to Firebase as well. Every public method ends
 * in logBraze, which attaches the optional value as a single "value" property and logs the event
 * under the given name. Failures are logged and swallowed, so analytics calls never throw into the
 * caller.
 */
package com.cydera.rwmanila.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsUtils {

    private const val TAG = "AnalyticsUtils"

    /** A screen view for Firebase and Braze. */
    @JvmStatic
    fun logScreenView(context: Context, screenName: String) {
        // firebaseAnalytics stays null until MainActivity sets it, so earlier screen views reach
        // Braze only.
        FirebaseAnalyticsUtils.firebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) }
        )
        // The Braze event is named "Screen View" and carries the screen name as its value.
        logBraze(context, "Screen View", screenName)
    }

    /** A named event with an optional value, for Braze. */
    @JvmStatic
    fun logEvent(context: Context, eventName: String, value: String?) = logBraze(context, eventName, value)

    /**
     * Same behaviour as logEvent; the parameter name differs, but the text is sent as the "value"
     * property too.
     */
    @JvmStatic
    fun logEvent2(context: Context, eventName: String, eventParams: String?) = logBraze(context, eventName, eventParams)

    @JvmStatic
    fun logEventWithValue(context: Context, eventName: String, value: String?) = logBraze(context, eventName, value)

    @JvmStatic
    fun trackEvent(context: Context, eventName: String, value: String?) = logBraze(context, eventName, value)

    /**
     * A null value sends the event with no properties, instead of a "value" property holding null.
     */
    private fun logBraze(context: Context, eventName: String, value: String?) {
        try {
            val properties = value?.let { BrazeProperties().addProperty("value", it) }
            // Uses the context Braze was started with when one has been stored, and otherwise the
            // application context rather than the caller's context.
            Braze.getInstance(BrazeAnalyticsUtils.context ?: context.applicationContext).logCustomEvent(eventName, properties)
        } catch (t: Throwable) {
            Log.e(TAG, "Braze event $eventName not logged: ${t.message}")
        }
    }
}
