/*
 * Stand-in (not the real thing) for the RTC service behind the RTC SDK, which can't be had: it runs
 * in the app's process (the SDK stand-in under com/sinch/android/rtc calls it directly) and holds
 * the registered users (each signed in with a JWT signed by its application's secret), their push
 * tokens, the started clients and the calls. The far end of each call is a contact-centre agent on
 * another device: it answers the device's calls after a short ring (system property
 * rtc.answerDelayMs, 1500 by default), and calls the device's user (call), which reaches the device
 * as a push (pushOutbox, FCM data) for the app to hand to its messaging service. No media flows.
 * The application's key and secret: system properties rtc.appKey / rtc.appSecret, by default the
 * placeholders the app ships with.
 */
package stubs.rtc

import android.os.Handler
import android.os.Looper
import com.sinch.android.rtc.SinchClient
import com.sinch.android.rtc.SinchPush
import com.sinch.android.rtc.calling.Call
import org.json.JSONObject
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object RtcStandIn {

    private class CallRecord(val callId: String, val from: String, val to: String, val video: Boolean) {
        @Volatile var taken = false
        @Volatile var ended = false
    }

    private val main by lazy { Handler(Looper.getMainLooper()) }
    private val farEnd = Executors.newSingleThreadScheduledExecutor { Thread(it, "rtc-far-end").apply { isDaemon = true } }
    private val users = ConcurrentHashMap<String, String>()
    private val pushTokens = ConcurrentHashMap<String, MutableSet<String>>()
    private val clients = ConcurrentHashMap<String, SinchClient>()
    private val calls = ConcurrentHashMap<String, CallRecord>()

    /** The pushes the service would have sent, each as the FCM data map the device receives. */
    val pushOutbox: MutableList<Map<String, String>> = Collections.synchronizedList(mutableListOf())

    private val applicationKey: String get() = System.getProperty("rtc.appKey", "YOUR_SINCH_APPLICATION_KEY")
    private val applicationSecret: String get() = System.getProperty("rtc.appSecret", "YOUR_SINCH_APPLICATION_SECRET")
    private val answerDelayMs: Long get() = System.getProperty("rtc.answerDelayMs", "1500").toLong()

    /** Runs [block] on the main thread, after what is running there now (as the SDK's callbacks come). */
    fun onMain(block: () -> Unit) {
        main.post(block)
    }

    /** Registers [userId] of the application [appKey]; returns why it was refused, or null. */
    fun registerUser(appKey: String, userId: String, jwt: String): String? {
        if (appKey != applicationKey) return "unknown application key"
        val parts = jwt.split('.')
        if (parts.size != 3) return "malformed token"
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(applicationSecret.toByteArray(), "HmacSHA256")) }
        val signature = mac.doFinal("${parts[0]}.${parts[1]}".toByteArray())
        val given = runCatching { Base64.getUrlDecoder().decode(parts[2]) }.getOrNull() ?: return "malformed token"
        if (!MessageDigest.isEqual(signature, given)) return "token not signed with the application's secret"
        val claims = runCatching { JSONObject(String(Base64.getUrlDecoder().decode(parts[1]))) }.getOrNull() ?: return "malformed token"
        if (claims.optString("iss") != appKey || claims.optString("sub") != userId) return "token is for another user"
        if (claims.optLong("exp") * 1000 < System.currentTimeMillis()) return "token expired"
        users[userId] = appKey
        return null
    }

    fun registerPushToken(userId: String, token: String) {
        pushTokens.getOrPut(userId) { ConcurrentHashMap.newKeySet() }.add(token)
    }

    fun unregisterPushToken(userId: String, token: String): Boolean = pushTokens[userId]?.remove(token) == true

    fun online(client: SinchClient) {
        clients[client.userId] = client
    }

    fun offline(client: SinchClient) {
        clients.remove(client.userId, client)
    }

    fun newCallId(): String = UUID.randomUUID().toString()

    /** A call from this device: the far end rings, then answers. */
    fun placeCall(from: String, call: Call) {
        val record = CallRecord(call.callId, from, call.remoteUserId, call.details.isVideoOffered)
        calls[record.callId] = record
        onMain { call.progress() }
        farEnd.schedule({ if (!record.ended) onMain { if (!record.ended) call.establish() } }, answerDelayMs, TimeUnit.MILLISECONDS)
    }

    /**
     * The far end [from] calls [to]: a push to each device that registered a push token for [to].
     * Returns the call's id, or null when [to] is not registered.
     */
    fun call(from: String, to: String, video: Boolean): String? {
        if (users[to] == null) return null
        val record = CallRecord(newCallId(), from, to, video)
        calls[record.callId] = record
        val payload = JSONObject().put("callId", record.callId).put("from", from).put("displayName", from)
            .put("video", video).put("headers", JSONObject())
        pushTokens[to].orEmpty().forEach { token ->
            pushOutbox.add(mapOf(SinchPush.PAYLOAD_KEY to payload.toString(), "device_token" to token))
        }
        return record.callId
    }

    /** Hands the client of [userId] the call a push announced, once, while it still rings. */
    fun takeIncomingCall(callId: String, userId: String, make: (String, String, Boolean) -> Call): Call? {
        val record = calls[callId] ?: return null
        synchronized(record) {
            if (record.to != userId || record.taken || record.ended) return null
            record.taken = true
        }
        return make(record.callId, record.from, record.video)
    }

    fun hungUp(callId: String) {
        calls[callId]?.ended = true
    }
}
