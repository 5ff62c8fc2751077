package com.sinch.sdk.rtc.rtc_video

import android.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * The signed token that registers a user of an application with the RTC service: a JWT (HS256)
 * whose issuer is the application key and whose subject is the user id, signed with the
 * application secret, valid for ten minutes.
 */
object JWT {
    private const val VALIDITY_SECONDS = 600L

    @JvmStatic
    fun create(appKey: String, appSecret: String, userId: String): String {
        val now = System.currentTimeMillis() / 1000
        val header = JSONObject().put("alg", "HS256").put("typ", "JWT")
        val payload = JSONObject()
            .put("iss", appKey)
            .put("sub", userId)
            .put("iat", now)
            .put("exp", now + VALIDITY_SECONDS)
            .put("nonce", UUID.randomUUID().toString())
        val signingInput = encode(header.toString().toByteArray()) + "." + encode(payload.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(appSecret.toByteArray(), "HmacSHA256"))
        return signingInput + "." + encode(mac.doFinal(signingInput.toByteArray()))
    }

    private fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
}
