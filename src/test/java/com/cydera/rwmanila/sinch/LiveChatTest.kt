/*
 * Drives the Live Chat the way a member does, under Robolectric: each test calls liveChat to
 * launch the app, sign in and make a ChatScreen before the Live Chat tab opens, then works the
 * chat through ChatScreen's open, send, attach, close and end. Results are read back as screen
 * texts with waitFor, or by walking the view tree with views. One ChatStandIn, kept in the
 * companion object, serves every test in the class, and the push test reads the pushes it queued.
 * The tests that change process-wide settings (SinchUI bubble colours, the default time zone) put
 * them back in finally blocks.
 */
package com.cydera.rwmanila.sinch

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.s6.signIn
import com.cydera.rwmanila.customs.AppFirebaseMessagingService
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.firebase.messaging.RemoteMessage
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchUI
import com.sinch.chat.sdk.ui.views.custom.MessageInputView
import com.sinch.chat.sdk.ui.views.custom.chatitems.AudioMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.DocumentMessageView
import com.sinch.chat.sdk.ui.views.custom.chatitems.ImageMessageView
import com.sinch.chat.sdk.ui.views.custom.inapp.InAppTextDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior
import org.robolectric.shadows.ShadowMediaPlayer.State
import stubs.chat.ChatStandIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.TimeZone

/**
 * The Live Chat jobs, from MainActivity against the stand-ins: a member signs in, opens the Live Chat
 * tab and starts the chat. Each test is another member, so conversations don't mix.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LiveChatTest {
    @get:Rule val compose = appComposeRule()

    /** The device plays every clip (a voice message of the conversation) as 75 s long. */
    @Before fun device() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(75_000, 0) }

    @Test
    fun chatWithAnAgentSeeItAgainAndEndIt() {
        val chat = liveChat("1000001", "123456")
        assertTrue(chat.open())
        assertTrue(chat.texts().toString(), chat.waitFor("How can I help you?"))
        chat.send("Where is the spa?")
        assertTrue(chat.texts().toString(), chat.waitFor("You wrote: \"Where is the spa?\""))
        // Closing goes through the back key and destroys the activity, so the next open builds a
        // new chat screen that has to load the conversation again.
        chat.close()

        assertTrue(chat.open())
        assertTrue(chat.texts().toString(), chat.waitFor("You wrote: \"Where is the spa?\""))
        // End taps the toolbar's end button and confirms the dialog, so the activity is finishing
        // afterwards.
        chat.end()
        assertTrue(chat.activity.isFinishing)

        assertTrue(chat.open())
        assertTrue(chat.texts().toString(), chat.waitFor("Agent left the chat"))
    }

    @Test
    fun sendAnImageAndADocument() {
        // bubble colours as a host app sets them: the sent document takes the own-message one
        SinchUI.myMessageBackground = "#FF123456"
        SinchUI.incomingMessageBackground = "#FF654321"
        try {
            val chat = liveChat("1000002", "567890")
            chat.open()
            chat.waitFor("How can I help you?")
            val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
            // An 8x8 bitmap compressed to JPEG at quality 90 gives real JPEG bytes for the picker
            // to hand over.
            val jpeg = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
            chat.attach(R.id.btn_send_image, PickedFiles.pick(chat.app, "room.jpg", jpeg))
            assertTrue(chat.texts().toString(), chat.waitFor("I received your image"))
            chat.attach(R.id.btn_pdf_select, PickedFiles.pick(chat.app, "booking.pdf", "%PDF-1.4 booking".toByteArray()))
            assertTrue(chat.texts().toString(), chat.waitFor("I received your document"))
            // the document itself shows in the conversation, under its uploaded name
            assertTrue(chat.texts().toString(), chat.texts().any { it.endsWith(".pdf") })
            // This takes the first document row found in the view tree, then collects the fill
            // colours of every MaterialShapeDrawable background inside it.
            val document = views(chat.activity.window.decorView).filterIsInstance<DocumentMessageView>().first()
            val colours = views(document).mapNotNull { (it.background as? MaterialShapeDrawable)?.fillColor?.defaultColor }
            assertTrue(colours.toString(), Color.parseColor("#FF123456") in colours)
            assertFalse(colours.toString(), Color.parseColor("#FF654321") in colours)
        } finally {
            SinchUI.myMessageBackground = null
            SinchUI.incomingMessageBackground = null
        }
    }

    @Test
    fun aSentVoiceMessageShowsItsLengthPlaysAndPlaysAgainWhenItsRowIsBoundAgain() {
        // the player acts in a wrong state as a device's does
        val players = mutableListOf<MediaPlayer>()
        // Every player created is added in order, so players.last() is always the newest one;
        // EMULATE makes calls made in the wrong state fail as they would on a device.
        ShadowMediaPlayer.setCreateListener { player, shadow -> shadow.invalidStateBehavior = InvalidStateBehavior.EMULATE; players += player }
        val zone = TimeZone.getDefault()
        // The old default zone is saved first and restored in finally, because the default is
        // shared by the whole process.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val chat = liveChat("1000002", "567890")
            chat.open()
            chat.waitFor("How can I help you?")
            // the member holds the mic, the recorder writes the clip, and the member sends it
            shadowOf(chat.app.packageManager).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true)
            shadowOf(chat.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // The input's listener is a fragment of the chat activity, and the first such fragment
            // is used.
            val input = chat.activity.supportFragmentManager.fragments.filterIsInstance<MessageInputView.ActionListener>().first()
            input.onStartRecordingVoiceMessage()
            // The clip file is written between start and stop, so stopping and sending find 64
            // bytes at that path.
            File(chat.activity.getExternalFilesDir(Environment.DIRECTORY_DCIM), "audiorecordtest.mp4").writeBytes(ByteArray(64))
            input.onStopRecordingVoiceMessage()
            input.sendVoiceMessage()
            assertTrue(chat.texts().toString(), chat.waitFor("I received your voice message"))
            // its length, 75 s, in a time zone half an hour off UTC
            assertTrue(chat.texts().toString(), chat.waitFor("01:15"))

            val row = views(chat.activity.window.decorView).filterIsInstance<AudioMessageView>().first()
            // The play button is taken to be the first clickable AppCompatImageView in the row.
            val play = views(row).first { it is AppCompatImageView && it.hasOnClickListeners() }
            val list = row.parent as RecyclerView
            play.performClick()
            chat.settle(300)
            val first = players.last()
            assertEquals(State.STARTED, shadowOf(first).state)
            // the list binds the row again while it plays: the clip stops
            list.adapter!!.notifyItemChanged(list.getChildAdapterPosition(row), "again")
            chat.settle(300)
            // END means the first player was released when the row was bound again.
            assertEquals(State.END, shadowOf(first).state)
            // played, paused, bound again and played: the clip plays
            play.performClick()
            chat.settle(300)
            play.performClick()
            list.adapter!!.notifyItemChanged(list.getChildAdapterPosition(row), "again")
            chat.settle(300)
            play.performClick()
            chat.settle(300)
            assertEquals(State.STARTED, shadowOf(players.last()).state)
            // The row's progress bar reads 1 after the last play.
            assertEquals(1, views(row).filterIsInstance<ProgressBar>().first().progress)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun theConversationStaysOnScreenWhenTheDeviceTurns() {
        val chat = liveChat("1000001", "123456")
        chat.open()
        assertTrue(chat.texts().toString(), chat.waitFor("How can I help you?"))
        // recreate destroys the activity and builds it again from its saved state, so the greeting
        // has to come back without a new waitFor.
        chat.rotate()
        assertTrue(chat.texts().toString(), chat.texts().any { it.contains("How can I help you?") })
    }

    @Test
    fun tappingASentImageOpensOnePreview() {
        val chat = liveChat("1000003", "432109")
        chat.open()
        chat.waitFor("How can I help you?")
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        val jpeg = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        chat.attach(R.id.btn_send_image, PickedFiles.pick(chat.app, "pool.jpg", jpeg))
        var image: ImageView? = null
        // The lambda stores the first image that has both a drawable and a click listener, and
        // stops the wait once one is found.
        chat.settle { image = views(chat.activity.window.decorView).filterIsInstance<ImageMessageView>().flatMap(::views)
            .filterIsInstance<ShapeableImageView>().firstOrNull { it.drawable != null && it.hasOnClickListeners() }; image != null }
        image!!.performClick()
        chat.settle(500)
        // Exactly one back-stack entry shows the single click added one preview, not two.
        assertEquals(1, chat.activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun aChatPushShowsInTheAppAndABrazePushDoesNot() {
        val chat = liveChat("1000003", "432109", fcmToken = "device-1000003")
        chat.open()
        chat.waitFor("How can I help you?")
        chat.send("Can I book a table?")
        chat.waitFor("You wrote")
        // The chat screen is closed before the pushes arrive, so the message has to show as an
        // in-app dialog.
        chat.close()
        val push = standIn.state.pushOutbox.last { it["device_token"] == "device-1000003" }

        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        // This Braze-style payload goes through the same service first; no InAppTextDialog may
        // follow from it.
        service.onMessageReceived(remoteMessage(mapOf("_ab" to "true", "t" to "Braze title", "a" to "Braze text")))
        chat.settle(300)
        assertFalse(ShadowDialog.getLatestDialog() is InAppTextDialog)

        service.onMessageReceived(remoteMessage(push))
        chat.settle(500) { ShadowDialog.getLatestDialog() is InAppTextDialog }
        val dialog = ShadowDialog.getLatestDialog() as InAppTextDialog
        assertTrue(dialog.isShowing)
        // Only texts starting with "You wrote" are compared, so the dialog's other texts do not
        // matter.
        assertEquals(listOf("You wrote: \"Can I book a table?\". Let me look into that for you."),
            texts(dialog).filter { it.startsWith("You wrote") })
    }

    /** The app started, the member signed in, on the Live Chat tab. */
    private fun liveChat(memberId: String, pin: String, fcmToken: String? = null): ChatScreen {
        val runner = AppRunner(compose).launch()
        runner.signIn(memberId, pin)
        val chat = ChatScreen(runner, fcmToken)
        runner.step("tap:Live Chat")
        return chat
    }

    /**
     * Each entry becomes a string extra, and RemoteMessage reads its data from that Bundle.
     */
    private fun remoteMessage(data: Map<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    /**
     * The walk is depth-first with the view itself first, and hidden views are included.
     */
    private fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Unlike ChatScreen.texts, this walk has no isShown check, so hidden text views count too.
     */
    private fun texts(dialog: android.app.Dialog): List<String> {
        fun walk(v: android.view.View): List<String> = when (v) {
            is android.widget.TextView -> listOf(v.text.toString())
            is android.view.ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(dialog.window!!.decorView)
    }

    companion object {
        /** One chat stand-in for the class (the app finds it through chat.host/chat.port): the test reads the pushes it sends. */
        val standIn: ChatStandIn by lazy { ChatStandIn().start() }
    }

    init {
        // Touching standIn here, when each test instance is built, starts it before liveChat
        // launches the app.
        standIn
    }
}
