/*
 * Raises a call-quality warning when one stream reports an audio level of exactly zero for a whole
 * window. The handler picks that stream's stats from each WebRTC report. Each new audioLevel
 * sample goes into a fixed-size buffer. Once the buffer is full, the buffer's all-zero check
 * chooses between a Trigger and a Recover event built by the handler.
 */
package com.sinch.android.rtc.internal.client.callquality.warning.audiolevel.zero

import com.sinch.android.rtc.callquality.warnings.CallQualityWarningEventListener
import com.sinch.android.rtc.callquality.warnings.CallQualityWarningEventType
import com.sinch.android.rtc.internal.StatsBuffer
import com.sinch.android.rtc.internal.client.callquality.RawRTCStatsListener
import com.sinch.android.rtc.internal.client.callquality.getDoubleStatValue
import com.sinch.android.rtc.internal.client.callquality.getTimestampMs
import com.sinch.android.rtc.internal.client.callquality.warning.CallQualityWarningController
import com.sinch.android.rtc.internal.client.callquality.warning.audiolevel.AudioLevelStreamHandler
import org.webrtc.RTCStatsReport

/**
 * A class with a role to detect periods of frozen/zero value of audio level on a particular audio
 * stream, defined by *direction*.
 */
internal class ZeroAudioLevelWarningController(
    warningEventListener: CallQualityWarningEventListener,
    rawWebRTCStatsSampleIntervalMs: Long,
    private val handler: AudioLevelStreamHandler
) : CallQualityWarningController(warningEventListener), RawRTCStatsListener {

    /**
     * Sized by getBufferSize from the 2-second span and the sample interval, so silence is judged
     * over a much shorter window than the constant-level check uses.
     */
    private val recentAudioLevelValues = StatsBuffer(
        getBufferSize(AUDIO_STATS_COVERED_TIME_SPAN_MS, rawWebRTCStatsSampleIntervalMs)
    )

    private var lastSampleTimestampMs: Long = 0L

    override fun onNewRTCStatsAvailable(report: RTCStatsReport) {
        handler.getAudioLevelStats(report)?.let { stats ->
            stats.getDoubleStatValue(AUDIO_LEVEL_STAT_NAME)?.let { value ->
                val timestampMs = stats.getTimestampMs()
                // A stale or repeated timestamp is ignored, so the same stats are never added
                // twice. The field starts at 0, so the first sample with a positive timestamp is
                // accepted.
                if (timestampMs > lastSampleTimestampMs) {
                    lastSampleTimestampMs = timestampMs
                    handleAudioLevelBufferUpdate(value)
                }
            }
        }
    }

    private fun handleAudioLevelBufferUpdate(value: Double) {
        recentAudioLevelValues.add(value)

        // Until the buffer is full, no Trigger or Recover can be sent.
        if (recentAudioLevelValues.isFull) {
            // A single non-zero sample in the window is enough to recover. Example: 0, 0, 0.01
            // sends a Recover if triggered, while 0, 0, 0 sends a Trigger if not already
            // triggered.
            if (recentAudioLevelValues.allValuesZero) {
                if (!isInTriggeredState()) {
                    emitWarning(handler.createWarningEvent(CallQualityWarningEventType.Trigger))
                }
            } else if (isInTriggeredState()) {
                emitWarning(handler.createWarningEvent(CallQualityWarningEventType.Recover))
            }
        }
    }

    companion object {
        const val AUDIO_STATS_COVERED_TIME_SPAN_MS = 2_000.0

        private const val AUDIO_LEVEL_STAT_NAME = "audioLevel"
    }
}
