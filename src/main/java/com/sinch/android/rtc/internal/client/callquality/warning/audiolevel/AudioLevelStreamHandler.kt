/*
 * Abstracts one audio stream direction for the audio-level warning controllers: it picks that
 * stream's stats from a WebRTC report and builds its direction-specific warning event.
 */
package com.sinch.android.rtc.internal.client.callquality.warning.audiolevel

import com.sinch.android.rtc.callquality.warnings.CallQualityWarningEvent
import com.sinch.android.rtc.callquality.warnings.CallQualityWarningEventType
import org.webrtc.RTCStats
import org.webrtc.RTCStatsReport

internal interface AudioLevelStreamHandler {
    val streamDirection: String
    fun getAudioLevelStats(report: RTCStatsReport): RTCStats?
    fun createWarningEvent(eventType: CallQualityWarningEventType): CallQualityWarningEvent
}
