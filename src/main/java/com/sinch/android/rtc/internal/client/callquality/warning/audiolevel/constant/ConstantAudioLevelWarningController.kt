/*
 * Raises a call-quality warning when one stream's audio level stays nearly constant. Each WebRTC
 * report goes through the handler to find that stream's stats. Each new audioLevel sample is added
 * to a fixed-size buffer. Once the buffer is full, its standard deviation decides whether the
 * handler builds a Trigger or a Recover event.
 */
package com.sinch.android.rtc.internal.client.callquality.warning.audiolevel.constant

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
 * A class with a role to detect periods of frozen audio on a particular audio stream, defined by
 * *direction*.
 */
internal class ConstantAudioLevelWarningController(
    warningEventListener: CallQualityWarningEventListener,
    rawWebRTCStatsSampleIntervalMs: Long,
    private val handler: AudioLevelStreamHandler
) : CallQualityWarningController(warningEventListener), RawRTCStatsListener {

    /**
     * Capacity comes from getBufferSize with the 20-second span and the sample interval, so each
     * decision looks at about that span of samples.
     */
    private val recentAudioLevelValues = StatsBuffer(
        getBufferSize(AUDIO_STATS_COVERED_TIME_SPAN_MS, rawWebRTCStatsSampleIntervalMs)
    )

    private var lastSampleTimestampMs: Long = 0L

    override fun onNewRTCStatsAvailable(report: RTCStatsReport) {
        handler.getAudioLevelStats(report)?.let { stats ->
            stats.getDoubleStatValue(AUDIO_LEVEL_STAT_NAME)?.let { value ->
                val timestampMs = stats.getTimestampMs()
                // Samples that are not newer than the last accepted one are dropped, so a report
                // that repeats old stats is not counted twice. Because the field starts at 0, the
                // first sample passes if its timestamp is positive.
                if (timestampMs > lastSampleTimestampMs) {
                    lastSampleTimestampMs = timestampMs
                    handleAudioLevelBufferUpdate(value)
                }
            }
        }
    }

    private fun handleAudioLevelBufferUpdate(value: Double) {
        recentAudioLevelValues.add(value)

        // No decision is made until the buffer holds enough samples.
        if (recentAudioLevelValues.isFull) {
            // Example: levels 0.30, 0.30 and 0.301 deviate far less than 0.005, so a Trigger is
            // sent unless the controller is already triggered. Any wider spread sends a Recover,
            // but only from the triggered state.
            if (recentAudioLevelValues.standardDeviation < MIN_SD_WARNING_THRESHOLD) {
                if (!isInTriggeredState()) {
                    emitWarning(handler.createWarningEvent(CallQualityWarningEventType.Trigger))
                }
            } else if (isInTriggeredState()) {
                emitWarning(handler.createWarningEvent(CallQualityWarningEventType.Recover))
            }
        }
    }

    companion object {
        const val AUDIO_STATS_COVERED_TIME_SPAN_MS = 20_000.0

        const val MIN_SD_WARNING_THRESHOLD = 0.005

        private const val AUDIO_LEVEL_STAT_NAME = "audioLevel"
    }
}
