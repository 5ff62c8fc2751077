package com.cydera.rwmanila.sinch

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.utils.SinchChatInitializer
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatActivity
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchConfig
import com.sinch.chat.sdk.SinchIdentity
import com.sinch.chat.sdk.SinchRegion
import com.sinch.chat.sdk.SinchStartChatOptions
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Drives the chat the way the app joins the SDK: SinchChatInitializer starts it (with the messaging
 * token when [pushToken] is given), the member's id is signed for a self-signed identity with the
 * app's key and hosts, and the chat starts with the app's options; the chat screen is the SDK's
 * activity. The device is online (Wi-Fi).
 */
class ChatScreen(private val memberId: String, pushToken: String? = null, signingKey: String = "YOUR_HMAC_KEY") {
    val app: Application = ApplicationProvider.getApplicationContext()
    lateinit var activity: Activity
        private set
    val identity: Result<Unit>

    init {
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        SinchChatInitializer.hasInitialized = true
        SinchChatInitializer.initialize(app, pushToken)
        val mac = Mac.getInstance("HmacSHA512")
        mac.init(SecretKeySpec(signingKey.encodeToByteArray(), mac.algorithm))
        val signature = mac.doFinal(memberId.encodeToByteArray()).joinToString("") { "%02x".format(it) }
        var result: Result<Unit>? = null
        SinchChatSDK.setIdentity(
            SinchConfig("YOUR_SINCH_APPLICATION_KEY", "YOUR_SINCH_APPLICATION_SECRET", "",
                SinchRegion.Custom("grpc.sinch-chat.prod.sinch.com", "grpc.sinch-push.prod.sinch.com"), ""),
            SinchIdentity.SelfSigned(memberId, signature)
        ) { result = it }
        settle { result != null }
        identity = result!!
    }

    /** Opens the chat screen; false when the SDK refuses to start the chat. */
    fun open(): Boolean {
        val started = SinchChatSDK.chat.start(app, SinchStartChatOptions(topicID = null, ignoreChatStatus = false, shouldInitializeConversation = true))
        if (started.isFailure) return false
        val intent: Intent = shadowOf(app).nextStartedActivity
        activity = Robolectric.buildActivity(SinchChatActivity::class.java, intent).setup().get()
        return true
    }

    fun close() {
        activity.finish()
        settle(300)
    }

    /** Types the text into the message field and taps send. */
    fun send(text: String) {
        val field = activity.findViewById<EditText>(R.id.sinch_sdk_text_input)!!
        field.setText(text)
        settle(100)
        val row = field.parent as ViewGroup
        (0 until row.childCount).map(row::getChildAt).first { it !== field }.performClick()
    }

    /** Picks a file through the attachment menu's button [buttonId] (the picker returns [uri]). */
    fun attach(buttonId: Int, uri: android.net.Uri) {
        activity.findViewById<View>(buttonId)!!.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** The texts shown on the chat screen, top to bottom. */
    fun texts(): List<String> = texts(activity.findViewById(android.R.id.content)!!)

    /** Lets the app work (main looper, calls to the stand-in) until [done] or [ms] have passed. */
    fun settle(ms: Long = 6000, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    fun waitFor(text: String): Boolean {
        settle { texts().any { it.contains(text) } }
        return texts().any { it.contains(text) }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
