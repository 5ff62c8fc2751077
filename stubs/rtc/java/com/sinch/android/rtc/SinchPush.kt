/*
 * Stand-in (not the real SDK) for the RTC SDK's push helper: recognises and reads the call pushes
 * that the RTC stand-in (stubs.rtc.RtcStandIn) sends, FCM data whose "sinch" field holds the call
 * as JSON.
 */
package com.sinch.android.rtc

import android.content.Context
import com.sinch.android.rtc.calling.CallNotificationResult
import org.json.JSONObject

object SinchPush {
    const val PAYLOAD_KEY = "sinch"

    @JvmStatic
    fun isSinchPushPayload(payload: Map<String, String>?): Boolean = payload?.get(PAYLOAD_KEY) != null

    /** The call a push announces; throws when the payload is not one. */
    @JvmStatic
    fun queryPushNotificationPayload(context: Context, payload: Map<String, String>): CallNotificationResult {
        val json = JSONObject(payload[PAYLOAD_KEY] ?: throw IllegalArgumentException("not an RTC push payload"))
        val headers = json.optJSONObject("headers")
        return CallNotificationResult(
            callId = json.getString("callId"),
            remoteUserId = json.getString("from"),
            displayName = json.optString("displayName"),
            isVideoOffered = json.optBoolean("video"),
            callHeaders = headers?.keys()?.asSequence()?.associateWith { headers.getString(it) }.orEmpty()
        )
    }
}
