/*
 * Stand-in (not the real SDK) for the RTC SDK's call controller: places this device's calls through
 * the RTC stand-in (stubs.rtc.RtcStandIn), keeps them by id, and tells its listeners (on the main
 * thread) of a call that came by push.
 */
package com.sinch.android.rtc.calling

import com.sinch.android.rtc.SinchClient
import stubs.rtc.RtcStandIn
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class CallController internal constructor(private val client: SinchClient) {
    private val calls = ConcurrentHashMap<String, Call>()
    private val listeners = CopyOnWriteArrayList<CallControllerListener>()

    fun addCallControllerListener(listener: CallControllerListener) {
        listeners.add(listener)
    }

    fun callUser(userId: String, constraints: MediaConstraints): Call {
        check(client.isStarted) { "SinchClient not started" }
        val call = Call(RtcStandIn.newCallId(), userId, CallDirection.OUTGOING, constraints.video, client)
        calls[call.callId] = call
        RtcStandIn.placeCall(client.userId, call)
        return call
    }

    fun getCall(callId: String): Call? = calls[callId]

    internal fun takeIncoming(result: CallNotificationResult) {
        val call = calls[result.callId]
            ?: RtcStandIn.takeIncomingCall(result.callId, client.userId) { callId, from, video ->
                Call(callId, from, CallDirection.INCOMING, video, client)
            } ?: return
        calls[call.callId] = call
        call.progress()
        RtcStandIn.onMain { listeners.forEach { it.onIncomingCall(this, call) } }
    }

    internal fun hangUpAll() {
        calls.values.forEach { it.hangup() }
    }
}
