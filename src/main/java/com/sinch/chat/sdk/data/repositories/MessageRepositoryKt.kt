/*
 * Serializes a string map into a flat JSON object string, returning null and logging when logging
 * is enabled if encoding throws.
 */
package com.sinch.chat.sdk.data.repositories

import android.util.Log

import com.sinch.chat.sdk.SinchSDKLogs

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun prepareMetadataForSendingMessage(metadata: Map<String, String>): String? {
    return try {
        Json.encodeToString(
            JsonObject.serializer(),
            JsonObject(metadata.mapValues { JsonPrimitive(it.value) })
        )
    } catch (e: Exception) {
        if(SinchSDKLogs.ENABLED)Log.e("prepareMetadataSending", e.toString())
        null
    }
}
