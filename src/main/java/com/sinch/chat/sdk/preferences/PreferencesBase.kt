package com.sinch.chat.sdk.preferences

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Preferences kept in the named SharedPreferences file; subclasses declare their values with the
 * delegates below, each stored under its property's name.
 */
internal abstract class PreferencesBase(context: Context, name: String) {
    val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}

/**
 * A string value; assigning null removes it.
 */
internal fun SharedPreferences.string(
    defaultValue: String? = null,
    prefKey: (KProperty<*>) -> String = { it.name }
) = object : ReadWriteProperty<Any, String?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): String? =
        getString(prefKey(property), defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        edit().apply { if (value == null) remove(prefKey(property)) else putString(prefKey(property), value) }.apply()
    }
}

/**
 * A value stored as JSON; one that is missing or fails to decode reads as null, and assigning
 * null removes it.
 */
internal fun <T> SharedPreferences.jsonObjectKotlinX(
    serializer: KSerializer<T>,
    prefKey: (KProperty<*>) -> String = { it.name }
) = object : ReadWriteProperty<Any, T?> {
    override fun getValue(thisRef: Any, property: KProperty<*>): T? {
        val value = getString(prefKey(property), null) ?: return null
        return runCatching { Json.decodeFromString(serializer, value) }.getOrNull()
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        edit().apply {
            if (value == null) remove(prefKey(property))
            else putString(prefKey(property), Json.encodeToString(serializer, value))
        }.apply()
    }
}

/**
 * A list stored as a JSON array, read and written like [jsonObjectKotlinX].
 */
internal fun <T> SharedPreferences.jsonArrayKotlinX(
    serializer: KSerializer<T>,
    prefKey: (KProperty<*>) -> String = { it.name }
) = jsonObjectKotlinX(ListSerializer(serializer), prefKey)
