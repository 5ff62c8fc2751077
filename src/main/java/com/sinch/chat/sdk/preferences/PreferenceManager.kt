/*
 * Holds one shared DefaultPreferences; init must run before default(), which otherwise throws
 * IllegalStateException.
 */
package com.sinch.chat.sdk.preferences

import android.content.Context

internal object PreferenceManager {

    private var defaultPrefs: DefaultPreferences? = null

    fun default(): Preferences = defaultPrefs ?: error("Must call init() first")

    fun init(context: Context) {
        // Later calls keep the first instance and ignore their context.
        if (defaultPrefs == null) {
            defaultPrefs = DefaultPreferences(context)
        }
    }

    fun isInitialized() = defaultPrefs != null
}
