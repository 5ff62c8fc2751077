/*
 * Extracts a user ID from a JWT-style token string: parseJWTToken decodes the middle segment into
 * JSON, and getUserID reads its uuid field, returning null when parsing fails.
 */
@file:JvmName("GetSinchAuthTokenResultKt")

package com.sinch.chat.sdk.data.models.results

import android.util.Base64
import android.util.Log
import com.sinch.chat.sdk.SinchSDKLogs
import org.json.JSONObject

internal fun String.getUserID(): String? {
    val parsed = parseJWTToken(this)
    if (parsed != null) {
        return parsed.getString("uuid")
    }
    return null
}

private fun parseJWTToken(jwtToken: String): JSONObject? {
    var entries = jwtToken.split(".")
    // Rejects anything not split into exactly header, payload and signature.
    if (entries.size != 3) return null
    try {
        val bodyEntry = entries[1]
        val decoded = Base64.decode(bodyEntry, Base64.URL_SAFE)
        return JSONObject(String(decoded, Charsets.UTF_8))
    } catch (e: Exception) {
        if (SinchSDKLogs.ENABLED) {
            Log.e("parseJWTToken", e.toString())
        }
        return null
    }
}
