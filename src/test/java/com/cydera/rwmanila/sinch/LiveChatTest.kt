package com.cydera.rwmanila.sinch

import android.graphics.Bitmap
import android.os.Bundle
import com.cydera.rwmanila.service.AppFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppTextDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.chat.ChatStandIn
import java.io.ByteArrayOutputStream

/**
 * The Live Chat jobs against the chat stand-in: each test is one member, so conversations don't mix.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveChatTest {

    @Test
    fun sendTextAndSeeTheAgentsAnswer() {
        val chat = ChatScreen("2000001")
        assertTrue(chat.identity.isSuccess)
        assertTrue(chat.open())
        assertTrue(chat.texts().toString(), chat.waitFor("How can I help you?"))
        chat.send("Where is the spa?")
        assertTrue(chat.texts().toString(), chat.waitFor("You wrote: \"Where is the spa?\""))
    }

    @Test
    fun earlierMessagesShowAgainAfterReopening() {
        val chat = ChatScreen("2000002")
        chat.open()
        chat.waitFor("How can I help you?")
        chat.send("Is the pool open tonight?")
        chat.waitFor("You wrote")
        chat.close()

        assertTrue(chat.open())
        assertTrue(chat.texts().toString(), chat.waitFor("Is the pool open tonight?"))
        assertTrue(chat.texts().any { it.contains("You wrote: \"Is the pool open tonight?\"") })
    }

    @Test
    fun endingTheChatClosesItAndTheAgentLeaves() {
        val chat = ChatScreen("2000003")
        chat.open()
        chat.waitFor("How can I help you?")
        chat.activity.findViewById<android.view.View>(R.id.sinch_chat_toolbar_end_chat)!!.performClick()
        chat.settle(300)
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        chat.settle(300)
        assertTrue(chat.activity.isFinishing)

        chat.open()
        assertTrue(chat.texts().toString(), chat.waitFor("Agent left the chat"))
    }

    @Test
    fun sendAnImageAndADocument() {
        val chat = ChatScreen("2000004")
        chat.open()
        chat.waitFor("How can I help you?")
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val jpeg = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        chat.attach(R.id.btn_send_image, PickedFiles.pick(chat.app, "room.jpg", jpeg))
        assertTrue(chat.texts().toString(), chat.waitFor("I received your image"))
        chat.attach(R.id.btn_pdf_select, PickedFiles.pick(chat.app, "booking.pdf", "%PDF-1.4 booking".toByteArray()))
        assertTrue(chat.texts().toString(), chat.waitFor("I received your document"))
        // the document itself shows in the conversation, under its uploaded name
        assertTrue(chat.texts().toString(), chat.texts().any { it.endsWith(".pdf") })
    }

    @Test
    fun aChatPushShowsInTheAppAndABrazePushDoesNot() {
        val chat = ChatScreen("2000005", pushToken = "device-2000005")
        chat.open()
        chat.waitFor("How can I help you?")
        chat.send("Can I book a table?")
        chat.waitFor("You wrote")
        val push = standIn.state.pushOutbox.last { it["device_token"] == "device-2000005" }

        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(remoteMessage(mapOf("_ab" to "true", "t" to "Braze title", "a" to "Braze text")))
        chat.settle(300)
        assertFalse(ShadowDialog.getLatestDialog() is InAppTextDialog)

        service.onMessageReceived(remoteMessage(push))
        chat.settle(500) { ShadowDialog.getLatestDialog() is InAppTextDialog }
        val dialog = ShadowDialog.getLatestDialog() as InAppTextDialog
        assertTrue(dialog.isShowing)
        assertEquals(listOf("You wrote: \"Can I book a table?\". Let me look into that for you."),
            texts(dialog).filter { it.startsWith("You wrote") })
    }

    @Test
    fun aWronglySignedMemberGetsNoChat() {
        val chat = ChatScreen("2000006", signingKey = "not-the-app-key")
        assertTrue(chat.identity.isFailure)
    }

    private fun remoteMessage(data: Map<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    private fun texts(dialog: android.app.Dialog): List<String> {
        fun walk(v: android.view.View): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(dialog.window!!.decorView)
    }

    companion object {
        /** One stand-in for the whole class: the SDK keeps its identity and token between tests. */
        val standIn: ChatStandIn by lazy { ChatStandIn().start() }
    }

    init {
        standIn
    }
}
