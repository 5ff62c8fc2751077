package com.cydera.rwmanila.sinch

import androidx.test.core.app.ApplicationProvider
import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.s6.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.chat.ChatStandIn

/**
 * The chat SDK's inbox as a host app opens it (SinchChatSDK.chat.inbox.start, InboxScreen) for a member who has the chat:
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

        val inbox = InboxScreen(chat, runner.controller.get())
        assertEquals(0, inbox.list.childCount)

        // a new conversation from the inbox's toolbar, in the chat
        inbox.tap("New conversation")
        assertTrue(chat.opened())
        inbox.pause()
        assertTrue(chat.texts().toString(), chat.waitFor("How can I help you?"))
        chat.send("Where is the spa?")
        assertTrue(chat.waitFor("You wrote: \"Where is the spa?\""))
        chat.close()
        inbox.resume()

        val items = inbox.texts()
        assertTrue(items.toString(), items.containsAll(listOf("CASE #1", "You wrote: \"Where is the spa?\". Let me look into that for you.")))
        inbox.tap("CASE #1")
        assertTrue(chat.opened())
        assertTrue(chat.texts().toString(), chat.waitFor("You wrote: \"Where is the spa?\""))
    }
}
