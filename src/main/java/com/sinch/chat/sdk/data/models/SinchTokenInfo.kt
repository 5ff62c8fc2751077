/*
 * Holds serializable chat session settings plus an access token, and derives the user ID from that
 * token's payload on each read. compareWithoutAccessToken matches two records on every field
 * except the token.
 */
package com.sinch.chat.sdk.data.models

import android.util.Base64
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchRegion
import kotlinx.serialization.Serializable
import org.json.JSONObject
import java.nio.charset.Charset

@Serializable
data class SinchTokenInfo(
    val clientID: String,
    val projectID: String,
    val configID: String,
    val sinchIdentity: SinchIdentity,
    val region: SinchRegion,
    val accessToken: String
) {
    /**
     * Recomputed on every access; null when the token does not split into exactly three
     * dot-separated parts.
     */
    val userID: String?
        get() = getUUIDFromJWT(accessToken)

    fun compareWithoutAccessToken(rhs: SinchTokenInfo): Boolean {
        return clientID == rhs.clientID &&
                projectID == rhs.projectID &&
                configID == rhs.configID &&
                sinchIdentity == rhs.sinchIdentity &&
                region == rhs.region
    }
}

// Reads the "uuid" claim from the URL-safe Base64 payload of a three-part JWT.
private fun getUUIDFromJWT(jwt: String): String? {
    val parts = jwt.split(".")
    return if (parts.size == 3) {
        val payloadBase64 = parts[1]
        val payloadJson = String(Base64.decode(payloadBase64, Base64.URL_SAFE), Charset.forName("UTF-8"))
        val payloadObject = JSONObject(payloadJson)
        // A missing claim yields an empty string, not null.
        payloadObject.optString("uuid")
    } else {
        null
    }
}
