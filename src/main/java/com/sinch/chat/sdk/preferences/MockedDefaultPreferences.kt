/*
 * Implements Preferences in memory without an Android Context: each property delegates to an
 * accessor that reads and writes one fixed key in a private string map. userToken is kept as JSON
 * text through its kotlinx serializer, and the device token properties as raw strings.
 * listOfConversations always reads null and discards writes.
 */
package com.sinch.chat.sdk.preferences

import com.sinch.chat.sdk.data.models.InboxMessage
import com.sinch.chat.sdk.data.models.SinchTokenInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MockedDefaultPreferences : Preferences {

    private var memoryDB = mutableMapOf<String, String>()

    private fun <T> mockedJsonObjectKotlinX(
        memKey: String,
        serializer: KSerializer<T>,
        prefKey: (KProperty<*>) -> String = { it.name }
    ) = object : ReadWriteProperty<Any, T?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): T? {

            val value = memoryDB.get(memKey) ?: return null
            // Stored text that fails to decode reads as null instead of throwing, since
            // runCatching captures the decode error.
            val parsed = runCatching { Json.decodeFromString(serializer, value) }
            return parsed.getOrNull()

        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
            // Assigning null deletes the key, so a later read returns null.
            if (value == null) {
                memoryDB.remove(memKey)
                return
            }
            val serValue = Json.encodeToString(serializer, value)
            memoryDB[memKey] = serValue
        }
    }

    private fun mockedString(
        memKey: String,
        defaultValue: String? = null,
        prefKey: (KProperty<*>) -> String = { it.name }
    ) = object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? {
            // A missing key falls back to defaultValue, which is null for both string properties
            // declared here.
            return memoryDB[memKey] ?: defaultValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            // null values are ignored, the stored value stays
            if (value == null) return
            memoryDB[memKey] = value
        }
    }

    override var userToken by mockedJsonObjectKotlinX("userToken", SinchTokenInfo.serializer())
    override var deviceTokenToSend by mockedString("deviceTokenToSend")
    override var lastSentDeviceToken by mockedString("lastSentDeviceToken")
    override var listOfConversations: List<InboxMessage>?
        get() = null
        set(value) {}
}
