package com.cydera.rwmanila.sinch

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.customs.AppFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.chat.ChatStandIn
import java.io.File

/**
 * The start command with the chat (skipped in the test suite, where no -Dsteps is given): as AppStart, the app takes the steps in
 * -Dsteps="step;step;..." and prints the screen's texts after each. Once a tap has opened the chat screen
 * (tap:Chat with an agent), the steps go to it and its texts are printed: `send:TEXT`, `attach:FILE` (a file
 * of this machine, picked as an image when .jpg/.png, else as a document), `end` (end the chat), `back`
 * (back to the app), `wait[:MS]`; a picture of each is saved as AppStart does. Anywhere, `push` hands the app the chat stand-in's latest push to this
 * device, as Firebase would, and prints the dialog it shows.
 * The chat takes the call steps (the app starts the SDK with its calling plugin; CallPlugin does Android's part):
 * `call:audio` / `call:video` (tap the toolbar's call icon, shown once the agent has joined), `ring:audio` /
 * `ring:video` (the agent calls; the push reaches the plugin's messaging service and the incoming call screen
 * opens), `answer`, `decline`, `hangup`; the call screen's texts are printed.
 * Outside the chat, `inbox` opens the chat SDK's inbox as a host app does (SinchChatSDK.chat.inbox.start, once the
 * member has opened the chat); there `tap:TEXT` taps a conversation or the toolbar's action (New conversation),
 * which opens the chat, whose `back` returns to the inbox, and `back` leaves the inbox.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class ChatStart {
    @get:Rule val compose = appComposeRule()

    @Test fun start() {
        val steps = System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
        val standIn = ChatStandIn().start()
        AppRunner.startBraze()
        val calls = CallPlugin(compose, DEVICE)
        var call: CallScreen? = null
        var inbox: InboxScreen? = null
        val app = AppRunner(compose).launch()
        val chat = ChatScreen(app, fcmToken = DEVICE)
        var inChat = false
        app.report("start", 0)
        steps.forEachIndexed { i, step ->
            val arg = step.substringAfter(':', "")
            if (step == "push") {
                val push = standIn.state.pushOutbox.last { it["device_token"] == DEVICE }
                Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
                    .onMessageReceived(RemoteMessage(Bundle().apply { push.forEach { (k, v) -> putString(k, v) } }))
                chat.settle(1000)
                println("== [${i + 1}] push (dialog)")
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView).forEach { t -> println("   $t") } }
                AppRunner.picture(app.controller.get().window.decorView, i + 1)
                return@forEachIndexed
            }
            if (!inChat && inbox == null) {
                if (step == "inbox") inbox = InboxScreen(chat, app.controller.get()) else app.step(step)
                inChat = step.startsWith("tap:") && chat.opened(3000)
            } else if (!inChat) when (step.substringBefore(':')) {
                "tap" -> { inbox!!.tap(arg); inChat = chat.opened(3000); if (inChat) inbox.pause() }
                "back" -> { inbox!!.close(); inbox = null }
                "wait" -> chat.settle(arg.toLongOrNull() ?: 1500)
                else -> throw IllegalArgumentException("unknown inbox step: $step")
            } else when (step.substringBefore(':')) {
                "send" -> chat.send(arg)
                "attach" -> File(arg).let { file ->
                    val button = if (file.extension in listOf("jpg", "jpeg", "png")) R.id.btn_send_image else R.id.btn_pdf_select
                    chat.attach(button, PickedFiles.pick(chat.app, file.name, file.readBytes()))
                }
                "end" -> { chat.end(); inChat = false; inbox?.resume() }
                "back" -> { chat.close(); inChat = false; inbox?.resume() }
                "wait" -> {}
                "call" -> call = calls.callFromChat(chat, video = arg == "video")
                "ring" -> call = calls.agentCalls(chat, video = arg == "video")
                "answer" -> call!!.tap("Answer").also { call = calls.opened(chat, "com.sinch.sdk.rtc.CallComposeActivity") }
                "decline" -> call!!.tap("Decline")
                "hangup" -> call!!.tap("end_call")
                else -> throw IllegalArgumentException("unknown chat step: $step")
            }
            if (inChat) {
                chat.settle(arg.toLongOrNull().takeIf { step.startsWith("wait") } ?: 1500)
                calls.destroyFinished()
                val onCall = call?.takeUnless { it.activity.isFinishing }
                println("== [${i + 1}] $step (${if (onCall != null) "call" else "chat"} screen)")
                (onCall?.texts() ?: chat.texts()).forEach { println("   $it") }
                AppRunner.picture((onCall?.activity ?: chat.activity).window.decorView, i + 1)
            } else if (inbox != null) {
                println("== [${i + 1}] $step (inbox screen)")
                inbox.texts().forEach { println("   $it") }
                AppRunner.picture(inbox.activity.window.decorView, i + 1)
            } else {
                app.report(step, i + 1)
            }
        }
        calls.close()
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        const val DEVICE = "start-command-device"
    }
}
