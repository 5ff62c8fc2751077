/*
 * Builds per-call warning controllers and republishes the warnings they raise to registered
 * listeners. initCallQualityWarningControllers creates the controllers from the factory with this
 * object as their warning listener, and registers two of them as call listeners. It also
 * subscribes to the peer connection client for raw stats and ICE state changes. Raw reports reach
 * the stats-listening controllers only while the call is established. Warnings flow back through
 * onCallQualityWarningEvent and are posted to the callback handler before any listener sees them.
 */
package com.sinch.android.rtc.internal.client.callquality

import com.sinch.android.rtc.calling.Call
import com.sinch.android.rtc.calling.CallState
import com.sinch.android.rtc.callquality.warnings.CallQualityWarningEvent
import com.sinch.android.rtc.callquality.warnings.CallQualityWarningEventListener
import com.sinch.android.rtc.internal.CallbackHandler
import com.sinch.android.rtc.internal.client.calling.peerconnection.PeerConnectionClient
import com.sinch.android.rtc.internal.client.callquality.warning.LowOSOutputVolumeLevelWarningController
import com.sinch.android.rtc.internal.client.callquality.warning.MissingMediaStreamWarningController
import com.sinch.android.rtc.internal.client.callquality.warning.WarningControllerFactory
import org.webrtc.PeerConnection
import org.webrtc.RTCStatsReport

internal class DefaultCallQualityController(
    private val callbackHandler: CallbackHandler,
    private val warningControllerFactory: WarningControllerFactory
) : CallQualityControllerInternal, CallQualityWarningEventListener, IceConnectionStateChangeListener {
    private var missingMediaStreamWarningController: MissingMediaStreamWarningController? = null
    private var lowOSOutputVolumeLevelWarningController: LowOSOutputVolumeLevelWarningController? = null
    private var warningListeners: MutableList<CallQualityWarningEventListener> = mutableListOf()
    private var rtcStatsListeningWarningControllers: MutableList<RawRTCStatsListener> = mutableListOf()
    private var iceState: PeerConnection.IceConnectionState? = null

    override fun addCallQualityWarningEventListener(callQualityWarningEventListener: CallQualityWarningEventListener) {
        warningListeners += callQualityWarningEventListener
    }

    override fun initCallQualityWarningControllers(peerConnectionClient: PeerConnectionClient, call: Call) {
        // Replaced rather than appended, so a second init discards the stats-listening controllers
        // of the first; the peer connection client's stats request interval is handed to the new
        // ones.
        this.rtcStatsListeningWarningControllers = warningControllerFactory.createRTCStatsListenersControllers(
            callQualityWarningEventListener = this,
            rtcStatsRequestIntervalMs = peerConnectionClient.rtcStatsRequestIntervalMs,
        )
            .toMutableList()
        missingMediaStreamWarningController = warningControllerFactory.createIceConnectionWarningController(this, peerConnectionClient.executorService)
            .also { call.addCallListener(it) }
        lowOSOutputVolumeLevelWarningController = warningControllerFactory.createLowOSOutputVolumeLevelWarningController(this)
            .also { call.addCallListener(it) }
        // The anonymous listener reads the field on every report, so a later replacement or clear
        // takes effect without registering it again.
        peerConnectionClient.setRawRTCStatsListener(object : RawRTCStatsListener {
            override fun onNewRTCStatsAvailable(report: RTCStatsReport) {
                // Forward raw stats to the warning controllers only while the call is established
                if (call.state == CallState.ESTABLISHED) {
                    rtcStatsListeningWarningControllers.forEach { it.onNewRTCStatsAvailable(report) }
                }
            }
        })
        // ICE changes come back through onIceConnectionStateChanged, which forwards them to the
        // missing-media controller.
        peerConnectionClient.setIceConnectionStateChangeListener(this)
        startControllersIfAlreadyEstablished(call)
    }

    override fun onCallQualityWarningEvent(callQualityWarningEvent: CallQualityWarningEvent) {
        // Delivery runs through the callback handler rather than on the caller's thread. The
        // listener list is read when the posted block runs, so changes made in between are
        // honoured.
        callbackHandler.post {
            warningListeners.forEach { it.onCallQualityWarningEvent(callQualityWarningEvent) }
        }
    }

    override fun onIceConnectionStateChanged(newState: PeerConnection.IceConnectionState) {
        // Only the missing-media controller receives ICE changes. Nothing is forwarded before init
        // or after removal, because the reference is null then.
        iceState = newState
        missingMediaStreamWarningController?.onIceConnectionStateChanged(newState)
    }

    override fun removeCallQualityWarningControllers() {
        // Emptying the shared list makes the raw stats listener forward nothing; the other two
        // controllers are only dereferenced here.
        rtcStatsListeningWarningControllers.clear()
        lowOSOutputVolumeLevelWarningController = null
        missingMediaStreamWarningController = null
    }

    override fun removeCallQualityWarningEventListener(callQualityWarningEventListener: CallQualityWarningEventListener) {
        warningListeners -= callQualityWarningEventListener
    }

    /**
     * Starts both controllers when init happens on an already established call; in any other state
     * this method starts nothing.
     */
    private fun startControllersIfAlreadyEstablished(call: Call) {
        if (call.state == CallState.ESTABLISHED) {
            lowOSOutputVolumeLevelWarningController?.start()
            missingMediaStreamWarningController?.start()
        }
    }

    companion object {
        internal const val WARNING_STATS_TAG = "QualityStatsWarning"
    }
}
