package com.cydera.rwmanila.sinch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.s6.signIn
import com.google.android.material.appbar.MaterialToolbar
import com.sinch.chat.sdk.R
import com.sinch.chat.sdk.SinchChatSDK
import com.sinch.chat.sdk.SinchInboxChatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.chat.ChatStandIn

/**
 * The chat SDK's inbox as a host app opens it (SinchChatSDK.chat.inbox.start) for a member who has the chat:
 * a conversation started from the inbox is listed there with its latest message, and opens again in the chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ChatInboxTest {
    @get:Rule val compose = appComposeRule()
    private val standIn = ChatStandIn().start()

    @After fun close() = standIn.close()

    @Test
    fun theInboxListsAConversationAndOpensIt() {
        newChatProcess(ApplicationProvider.getApplicationContext())
        val runner = AppRunner(compose).launch()
        runner.signIn("1000002", "5678")
        val chat = ChatScreen(runner)
        runner.step("tap:Live Chat")
        assertTrue(chat.open())
        chat.close()

        SinchChatSDK.chat.inbox.start(runner.controller.get())
        val inbox = Robolectric.buildActivity(SinchInboxChatActivity::class.java, shadowOf(chat.app).nextStartedActivity).setup()
        chat.settle(500)
        assertEquals(0, list(inbox.get()).childCount)

        // a new conversation from the inbox's toolbar, in the chat
        inbox.get().findViewById<MaterialToolbar>(R.id.sinch_sdk_inbox_toolbar)!!.menu.performIdentifierAction(R.id.new_conversation_button, 0)
        assertTrue(chat.opened())
        inbox.pause()
        assertTrue(chat.texts().toString(), chat.waitFor("How can I help you?"))
        chat.send("Where is the spa?")
        assertTrue(chat.waitFor("You wrote: \"Where is the spa?\""))
        chat.close()
        inbox.resume()
        chat.settle(500)

        val items = texts(list(inbox.get()))
        assertTrue(items.toString(), items.containsAll(listOf("CASE #1", "You wrote: \"Where is the spa?\". Let me look into that for you.")))
        (list(inbox.get()).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        assertTrue(chat.opened())
        assertTrue(chat.texts().toString(), chat.waitFor("You wrote: \"Where is the spa?\""))
    }

    private fun list(activity: SinchInboxChatActivity) = activity.findViewById<RecyclerView>(R.id.sinch_sdk_inbox_rv_content)!!

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
