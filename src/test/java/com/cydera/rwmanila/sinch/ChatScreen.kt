package com.cydera.rwmanila.sinch

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.utils.SinchChatInitializer
import com.google.firebase.messaging.FirebaseMessaging
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * The chat as a member reaches it in the app: the Live Chat tab's chat button opens the SDK's chat
 * screen, an activity that Robolectric starts from the intent the app sent. The device (online, as
 * AppRunner has it) has, with [fcmToken], its messaging token from Firebase. Made before the Live Chat tab
 * opens: the process is new, so that screen starts the chat SDK. Android binds the app's own services for real
 * (robolectric.bindRealServices): the chat's calling plugin binds its call service.
 */
class ChatScreen(private val runner: AppRunner, fcmToken: String? = null) {
    val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var controller: ActivityController<SinchChatActivity>
    val activity: SinchChatActivity get() = controller.get()

    init {
        if (fcmToken != null) firebaseHasToken(app, fcmToken)
        System.setProperty("robolectric.bindRealServices", "true")
        SinchChatInitializer.hasInitialized = false
    }

    /** Taps the Live Chat screen's chat button; false when no chat screen opens. */
    fun open(): Boolean {
        runner.step("tap:Chat with an agent")
        return opened()
    }

    /** Shows the chat screen once the app has started it (within [ms]); false when it does not. */
    fun opened(ms: Long = 6000): Boolean {
        var intent: Intent? = null
        settle(ms) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SinchChatActivity::class.java.name }?.also { intent = it } != null }
        controller = Robolectric.buildActivity(SinchChatActivity::class.java, intent ?: return false).setup()
        return true
    }

    /** Leaves the chat screen with the back key, back to the Live Chat screen. */
    fun close() {
        activity.onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        settle(300)
    }

    /** Turns the device: Android makes the chat screen again from its saved state. */
    fun rotate() {
        controller.recreate()
        settle(1500)
    }

    /** The toolbar's end-chat button, confirmed. */
    fun end() {
        activity.findViewById<View>(R.id.sinch_chat_toolbar_end_chat)!!.performClick()
        settle(300)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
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

    /** The texts shown in [v] and the views in it, top to bottom. */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /**
         * Device stand-in for Google Play services: the messaging token Firebase holds for this app (in
         * FirebaseMessaging's store of tokens, kept for the process), so FirebaseMessaging hands it out as
         * on a device that registered earlier.
         */
        fun firebaseHasToken(context: Context, token: String) {
            val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java)
                .apply { isAccessible = true }.invoke(null, context)
            @Suppress("DEPRECATION")
            val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
            val senderId = context.getString(com.cydera.rwmanila.R.string.gcm_defaultSenderId)
            store.javaClass.getMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
                .apply { isAccessible = true }.invoke(store, "", senderId, token, appVersion)
        }
    }
}
