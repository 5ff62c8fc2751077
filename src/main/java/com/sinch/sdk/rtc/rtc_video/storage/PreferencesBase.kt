package com.sinch.sdk.rtc.rtc_video.storage

import android.content.Context
import android.content.SharedPreferences
import com.sinch.chat.sdk.preferences.jsonArrayKotlinX
import kotlin.properties.ReadWriteProperty
import kotlinx.serialization.KSerializer

/**
 * The plugin's preferences in the named SharedPreferences file; subclasses declare their values
 * with the delegates below, each stored under its property's name as the chat SDK stores its own.
 */
abstract class PreferencesBase(context: Context, name: String) {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getPrefs(): SharedPreferences = prefs

    /**
     * A list stored as a JSON array; one that is missing or fails to decode reads as null.
     */
    protected fun <T> jsonArrayKotlinX(
        prefs: SharedPreferences,
        serializer: KSerializer<T>
    ): ReadWriteProperty<Any, List<T>?> = prefs.jsonArrayKotlinX(serializer)
}
