package com.sinch.android.rtc.internal.client.log

import android.util.Log
import com.sinch.android.rtc.SinchLogCallback

/**
 * Passes to [SinchLogCallback] log messages which severity is equal to at least [minLogLevel].
 *
 * For multiple instances of [SinchLogCallback] it will be called in the order as it appears in Set.
 */
internal class SinchLogCallbackSink(
    private val listeners: Set<SinchLogCallback>,
    override val tag: String,
    override var minLogLevel: Int = 1,
) : LogSink {

    /**
     * With the default minLogLevel of 1, trace messages are dropped.
     */
    private fun notifyWithLevel(level: Int, area: String, message: String, throwable: Throwable?) {
        val consumerLogLevel = toAndroidLogLevel(level)
        // Level numbers grow with severity, so the given level and everything above it pass. For
        // example, minLogLevel 2 keeps warn and error.
        if (minLogLevel <= level) {
            listeners.forEach {
                it.onLogMessage(consumerLogLevel, area, message, throwable)
                it.onLogMessage(consumerLogLevel, area, message)
            }
        }
    }

    // Sinch levels: 0 trace, 1 info, 2 warn, 3 error
    private fun toAndroidLogLevel(sinchLevel: Int): Int {
        // Unknown levels fall back to Log.INFO instead of failing.
        return when (sinchLevel) {
            0 -> Log.VERBOSE
            2 -> Log.WARN
            3 -> Log.ERROR
            else -> Log.INFO
        }
    }

    override fun error(area: String, message: String, throwable: Throwable?) =
        notifyWithLevel(3, area, message, throwable)

    override fun info(area: String, message: String, throwable: Throwable?) =
        notifyWithLevel(1, area, message, throwable)

    override fun trace(area: String, message: String, throwable: Throwable?) =
        notifyWithLevel(0, area, message, throwable)

    override fun warn(area: String, message: String, throwable: Throwable?) =
        notifyWithLevel(2, area, message, throwable)
}
