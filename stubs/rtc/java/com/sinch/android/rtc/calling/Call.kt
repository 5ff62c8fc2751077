/*
 * Stand-in (not the real SDK) for the RTC SDK's call: one call of this device's client with a user
 * the RTC stand-in (stubs.rtc.RtcStandIn) connects it to. Its state goes INITIATING, PROGRESSING,
 * ESTABLISHED, ENDED, with the cause it ended for; listeners hear each step on the main thread.
 * No media flows.
 */
package com.sinch.android.rtc.calling

import com.sinch.android.rtc.SinchClient
import com.sinch.android.rtc.SinchError
import com.sinch.android.rtc.video.VideoCallListener
import stubs.rtc.RtcStandIn
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

class Call internal constructor(
    val callId: String,
    val remoteUserId: String,
    val direction: CallDirection,
    video: Boolean,
    private val client: SinchClient,
) {
    private val listeners = CopyOnWriteArrayList<CallListener>()
    private var videoPaused = false

    var state: CallState = CallState.INITIATING
        private set
    val details = CallDetails(video)

    fun addCallListener(listener: CallListener) {
        listeners.add(listener)
    }

    fun removeCallListener(listener: CallListener) {
        listeners.remove(listener)
    }

    /** Answers a call that rings on this device. */
    fun answer() {
        if (direction != CallDirection.INCOMING || state != CallState.PROGRESSING) return
        establish()
    }

    /** Ends the call: hung up once established, else cancelled (outgoing) or declined (incoming). */
    fun hangup() {
        if (state == CallState.ENDED) return
        val cause = when {
            state == CallState.ESTABLISHED -> CallEndCause.HUNG_UP
            direction == CallDirection.OUTGOING -> CallEndCause.CANCELED
            else -> CallEndCause.DENIED
        }
        RtcStandIn.hungUp(callId)
        end(cause, null)
    }

    fun pauseVideo() {
        if (!details.isVideoOffered || videoPaused || state == CallState.ENDED) return
        videoPaused = true
        client.videoController.setCameraOn(false)
        notify { (it as? VideoCallListener)?.onVideoTrackPaused(this) }
    }

    fun resumeVideo() {
        if (!details.isVideoOffered || !videoPaused || state == CallState.ENDED) return
        videoPaused = false
        client.videoController.setCameraOn(true)
        notify { (it as? VideoCallListener)?.onVideoTrackResumed(this) }
    }

    internal fun progress() {
        if (state != CallState.INITIATING) return
        state = CallState.PROGRESSING
        notify { it.onCallProgressing(this) }
    }

    internal fun establish() {
        if (state != CallState.PROGRESSING) return
        state = CallState.ESTABLISHED
        details.establishedTime = Date()
        notify { it.onCallEstablished(this) }
        if (details.isVideoOffered) notify { (it as? VideoCallListener)?.onVideoTrackAdded(this) }
    }

    internal fun end(cause: CallEndCause, error: SinchError?) {
        if (state == CallState.ENDED) return
        state = CallState.ENDED
        details.endCause = cause
        details.error = error
        details.endedTime = Date()
        notify { it.onCallEnded(this) }
    }

    private fun notify(event: (CallListener) -> Unit) {
        RtcStandIn.onMain { listeners.forEach(event) }
    }
}

class CallDetails internal constructor(val isVideoOffered: Boolean) {
    val startedTime: Date = Date()
    internal var establishedTime: Date? = null
    var endedTime: Date = Date(0)
        internal set
    var endCause: CallEndCause = CallEndCause.NONE
        internal set
    var error: SinchError? = null
        internal set

    /** Seconds since the call was established (until it ended); 0 before. */
    val duration: Int
        get() {
            val from = establishedTime ?: return 0
            val to = if (endedTime.time > 0) endedTime.time else System.currentTimeMillis()
            return ((to - from.time) / 1000).toInt()
        }
}

enum class CallState { INITIATING, PROGRESSING, ESTABLISHED, ENDED }

enum class CallDirection { INCOMING, OUTGOING }

enum class CallEndCause { NONE, TIMEOUT, DENIED, NO_ANSWER, FAILURE, HUNG_UP, CANCELED, INACTIVE }

/** Whether the call offers video. */
class MediaConstraints(val video: Boolean)

interface CallListener {
    fun onCallProgressing(call: Call)
    fun onCallEstablished(call: Call)
    fun onCallEnded(call: Call)
}

interface CallControllerListener {
    fun onIncomingCall(callClient: CallController, call: Call)
}

/** The call a push announced (SinchPush.queryPushNotificationPayload). */
class CallNotificationResult internal constructor(
    internal val callId: String,
    val remoteUserId: String,
    val displayName: String,
    internal val isVideoOffered: Boolean,
    val callHeaders: Map<String, String>,
)
