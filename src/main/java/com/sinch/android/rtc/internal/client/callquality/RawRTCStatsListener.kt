/*
 * Receives a raw WebRTC stats report each time one is handed on.
 */
package com.sinch.android.rtc.internal.client.callquality

import org.webrtc.RTCStatsReport

internal interface RawRTCStatsListener {
    fun onNewRTCStatsAvailable(report: RTCStatsReport)
}
