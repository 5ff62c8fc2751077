/*
 * Builds a signed JWT with HMAC-SHA256.
 */
package com.cydera.rwmanila.utils

import android.util.Base64
import org.json.JSONObject
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object JWTUtils {

    /**
     * JWT segments need URL-safe Base64 with no '=' padding and no line breaks.
     */
    private fun encode(bytes: ByteArray): String =
        Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    /** An HS256 token carrying the member id, signed with the secret key. */
    @JvmStatic
    fun generateJwt(memberId: String, secretKey: String): String {
        // iat is in whole seconds.
        val now = System.currentTimeMillis() / 1000
        val header = JSONObject().put("alg", "HS256").put("typ", "JWT").toString()
        val payload = JSONObject().put("memberId", memberId).put("iat", now).toString()
        // The signature covers exactly "header.payload" as encoded, and the token is that text
        // plus "." plus the encoded signature.
        val unsigned = encode(header.toByteArray()) + "." + encode(payload.toByteArray())
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secretKey.toByteArray(), "HmacSHA256"))
        return unsigned + "." + encode(mac.doFinal(unsigned.toByteArray()))
    }
}
