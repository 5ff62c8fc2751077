package com.cydera.rwmanila.sinch

import com.cydera.rwmanila.AppRunner
import com.cydera.rwmanila.appComposeRule
import com.cydera.rwmanila.s6.signIn
import com.sinch.android.rtc.calling.CallEndCause
import com.sinch.android.rtc.calling.CallState
import com.sinch.sdk.rtc.CallComposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.chat.ChatStandIn

/**
 * The calling plugin's jobs (the app starts the chat SDK with it; CallPlugin does Android's part): a member signs in,
 * opens the Live Chat and chats with the agent, whose joining shows the call icons; calls run against the RTC stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CallTest {
    @get:Rule val compose = appComposeRule()
    private val standIn = ChatStandIn().start()
    private lateinit var calls: CallPlugin

    @After fun close() {
        calls.close()
        standIn.close()
    }

    @Test
    fun anAudioCallToTheAgentRunsToItsEnd() {
        val chat = chatWithTheAgent("1000001", "123456")
        val screen = calls.callFromChat(chat, video = false)
        val call = calls.call(screen.callId!!)!!
        chat.settle(4000) { call.state == CallState.ESTABLISHED }
        assertEquals(CallState.ESTABLISHED, call.state)
        assertTrue(screen.texts().toString(), screen.texts().contains("agent"))

        screen.tap("end_call")
        assertEquals(CallEndCause.HUNG_UP, call.details.endCause)
        assertTrue(screen.activity.isFinishing)
        // the plugin tells the chat how the call ended
        assertTrue(chat.texts().toString(), chat.waitFor(chat.app.getString(com.sinch.sdk.rtc.plugin.R.string.sinch_sdk_call_user_hangUp)))
    }

    @Test
    fun aVideoCallShowsBothVideosUntilTheMemberHangsUp() {
        val chat = chatWithTheAgent("1000002", "5678")
        val screen = calls.callFromChat(chat, video = true)
        val call = calls.call(screen.callId!!)!!
        chat.settle(4000) { call.state == CallState.ESTABLISHED && "Remote video" in screen.texts() }
        assertTrue(call.details.isVideoOffered)
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Remote video", "Front camera")))

        screen.tap("end_call")
        assertEquals(CallEndCause.HUNG_UP, call.details.endCause)
        assertTrue(screen.activity.isFinishing)
        // the ended call's screen lets go of the videos, which the next call's screen shows
        assertFalse(screen.texts().toString(), screen.texts().any { it in listOf("Remote video", "Front camera") })
    }

    @Test
    fun aVideoCallsCameraStaysOffWhenTheMemberComesBackToTheCall() {
        val chat = chatWithTheAgent("1000002", "5678")
        val screen = calls.callFromChat(chat, video = true)
        val call = calls.call(screen.callId!!)!!
        chat.settle(4000) { call.state == CallState.ESTABLISHED && "Front camera" in screen.texts() }
        (screen.activity as CallComposeActivity).cameraOff() // the camera button
        chat.settle(500)
        assertFalse(screen.texts().toString(), "Camera off" in screen.texts())

        calls.leaveAndComeBack(screen)
        assertFalse(screen.texts().toString(), "Camera off" in screen.texts())
        // the camera button turns the camera on again
        (screen.activity as CallComposeActivity).cameraOff()
        chat.settle(500)
        assertTrue(screen.texts().toString(), "Front camera" in screen.texts())
    }

    @Test
    fun theAgentsCallsComeByPushAndAreDeclinedOrAnswered() {
        val chat = chatWithTheAgent("1000003", "4321")
        val first = calls.agentCalls(chat, video = true)
        val declined = calls.call(first.callId!!)!!
        assertTrue(first.texts().toString(), first.texts().containsAll(listOf("agent", "Decline", "Answer")))
        first.tap("Decline")
        assertEquals(CallEndCause.DENIED, declined.details.endCause)
        assertTrue(first.activity.isFinishing)

        val ringing = calls.agentCalls(chat, video = false)
        ringing.tap("Answer")
        assertTrue(ringing.activity.isFinishing)
        val screen = calls.opened(chat, "com.sinch.sdk.rtc.CallComposeActivity")
        val call = calls.call(screen.callId!!)!!
        assertEquals(CallState.ESTABLISHED, call.state)
        screen.tap("end_call")
        assertEquals(CallEndCause.HUNG_UP, call.details.endCause)
    }

    /** The app with the plugin, the member signed in and in the chat with the agent, the call icons shown. */
    private fun chatWithTheAgent(memberId: String, pin: String): ChatScreen {
        val device = "device-$memberId"
        calls = CallPlugin(compose, device)
        val runner = AppRunner(compose).launch()
        runner.signIn(memberId, pin)
        val chat = ChatScreen(runner, fcmToken = device)
        runner.step("tap:Live Chat")
        assertTrue(chat.open())
        assertTrue(chat.texts().toString(), chat.waitFor("How can I help you?"))
        assertTrue(calls.callIconsShown(chat))
        return chat
    }
}
