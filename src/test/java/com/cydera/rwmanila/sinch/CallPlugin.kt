package com.cydera.rwmanila.sinch

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.customs.AppFirebaseMessagingService
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.sdk.rtc.rtc_video.SinchService
import com.sinch.android.rtc.calling.Call
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.rtc.RtcStandIn

/**
 * Android's part in the chat's calls (the app starts the chat SDK with its calling plugin, SinchChatInitializer): it
 * starts the call screens the plugin asks for (Robolectric builds each from the intent sent) and destroys each one
 * that has finished. The RTC stand-in (stubs/rtc) answers for the RTC service, under its application's key and
 * secret, which the app's settings rtc.appKey / rtc.appSecret name; the agent on the far end is the stand-in's.
 */
class CallPlugin(private val compose: ComposeTestRule, private val deviceToken: String) : AutoCloseable {
    val app: Application = ApplicationProvider.getApplicationContext()
    private val screens = mutableListOf<ActivityController<*>>()
    private var bound: SinchService.SinchServiceInterface? = null
    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) { bound = binder as SinchService.SinchServiceInterface }
        override fun onServiceDisconnected(name: ComponentName) { bound = null }
    }

    /** The plugin's call service, bound as the app's own components bind it (once the plugin has bound it). */
    private val service: SinchService.SinchServiceInterface by lazy {
        app.bindService(Intent(app, SinchService::class.java), connection, Context.BIND_AUTO_CREATE)
        shadowOf(Looper.getMainLooper()).idle()
        bound ?: throw AssertionError("the plugin's call service is not running")
    }

    init {
        newChatProcess(app)
        System.setProperty("rtc.appKey", APP_KEY)
        System.setProperty("rtc.appSecret", APP_SECRET)
    }

    /** The chat toolbar's call icons (shown once the agent has joined and the member allowed the calls). */
    fun callIconsShown(chat: ChatScreen): Boolean {
        chat.settle(6000) { toolbar(chat).menu.findItem(R.id.action_voice_call) != null }
        return toolbar(chat).menu.findItem(R.id.action_voice_call) != null
    }

    /** Taps the chat toolbar's voice or video call icon; returns the call screen it opens. */
    fun callFromChat(chat: ChatScreen, video: Boolean): CallScreen {
        val id = if (video) R.id.action_video_call else R.id.action_voice_call
        val icon = toolbar(chat).findViewById<View>(id)
        if (icon != null) icon.performClick() else toolbar(chat).menu.performIdentifierAction(id, 0)
        return opened(chat, "com.sinch.sdk.rtc.CallComposeActivity")
    }

    /**
     * The agent calls the member back: the RTC stand-in sends the call's push to this device, Firebase hands it to
     * the app's messaging service (the one that extends the plugin's), and the incoming call screen opens (from the
     * full-screen notification when the app is not in front).
     */
    fun agentCalls(chat: ChatScreen, video: Boolean): CallScreen {
        val me = service.username?.takeIf { it.isNotEmpty() } ?: throw AssertionError("the member has no call identity")
        RtcStandIn.call("${me}_agent", me, video) ?: throw AssertionError("$me is not registered for calls")
        val push = RtcStandIn.pushOutbox.last { it["device_token"] == deviceToken }
        Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
        return opened(chat, "com.sinch.sdk.rtc.IncomingCallComposeActivity")
    }

    /** The next screen the app starts, of [className] (from the intent sent, or the notification posted for it). */
    fun opened(chat: ChatScreen, className: String): CallScreen {
        var intent: Intent? = null
        chat.settle(6000) {
            destroyFinished()
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == className }
                ?: shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                    .mapNotNull { it.fullScreenIntent?.let { p -> shadowOf(p).savedIntent } }
                    .firstOrNull { it.component?.className == className }
            intent != null
        }
        val controller = Robolectric.buildActivity(Class.forName(className).asSubclass(Activity::class.java), intent
            ?: throw AssertionError("no $className opened")).setup()
        screens += controller
        val screen = CallScreen(controller.get(), chat, compose)
        chat.settle(1500)
        return screen
    }

    /** As Android does with a call screen that has finished (the call ended): pauses, stops and destroys it. */
    fun destroyFinished() {
        screens.removeAll { screen -> screen.get().isFinishing.also { if (it) screen.pause().stop().destroy() } }
    }

    /** As Android does when the member leaves the call screen (for another app) and comes back to it. */
    fun leaveAndComeBack(screen: CallScreen) {
        screens.first { it.get() === screen.activity }.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The call the plugin's service holds under [callId]. */
    fun call(callId: String): Call? = service.getCall(callId)

    private fun toolbar(chat: ChatScreen) = chat.activity.findViewById<MaterialToolbar>(R.id.sinch_sdk_chat_toolbar)!!

    override fun close() {
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        if (bound != null) app.unbindService(connection)
        System.clearProperty("rtc.appKey")
        System.clearProperty("rtc.appSecret")
        newChatProcess(app)
    }

    companion object {
        /** The RTC stand-in's application: its key and secret. */
        const val APP_KEY = "rtc-stand-in-key"
        const val APP_SECRET = "rtc-stand-in-secret"
    }
}

/** A call screen of the plugin (Compose): its texts and taps, as a user sees and touches them. */
class CallScreen(val activity: Activity, private val chat: ChatScreen, private val compose: ComposeTestRule) {
    val callId: String? get() = activity.intent.getStringExtra("CALL_ID")

    /** The texts and labels shown, top to bottom, with the video views' texts. */
    fun texts(): List<String> {
        compose.waitForIdle() // the screen's recompositions run on the test's frame clock
        val out = ArrayList<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
            n.children.forEach(::walk)
        }
        root()?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        fun views(v: View) {
            if (v is TextView && v.isShown) out += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { views(v.getChildAt(it)) }
        }
        views(activity.window.decorView)
        return out
    }

    /** Taps the control that shows [label] (its text or its description). */
    fun tap(label: String) {
        fun find(n: SemanticsNode): SemanticsNode? {
            val shows = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
            if (shows && SemanticsActions.OnClick in n.config) return n
            return n.children.firstNotNullOfOrNull(::find)
        }
        val node = root()?.let { find(it.semanticsOwner.rootSemanticsNode) } ?: throw AssertionError("no '$label' to tap: ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        chat.settle(1000)
    }

    private fun root(): RootForTest? {
        fun find(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)
    }
}

/**
 * The chat SDK as on a new install: what it stored (the cached chat token, the inbox's conversations) is cleared. Its
 * preferences object lives as long as the process (Robolectric's test JVM), so it is cleared rather than replaced.
 */
fun newChatProcess(app: Application) {
    SinchChatSDK.initialize(app, null)
    val manager = Class.forName("com.sinch.chat.sdk.preferences.PreferenceManager")
    val preferences = manager.getDeclaredField("defaultPrefs").apply { isAccessible = true }.get(null)
    (preferences.javaClass.getMethod("getPrefs").invoke(preferences) as SharedPreferences).edit().clear().commit()
}
