package com.sinch.android.rtc.internal.client.log

/**
 * A log destination identified by tag. SinchLogger keeps at most one sink per tag and relays each
 * severity to it.
 */
internal interface LogSink {
    /**
     * SinchLogger compares this value to replace a sink with the same tag and to choose which
     * sinks to notify.
     */
    val tag: String

    /**
     * Minimum severity for the log message to be passed to an instance of LogSink. Messages with
     * lower severity will be ignored.
     */
    var minLogLevel: Int

    /**
     * Log message with severity level TRACE.
     * @param area of log message
     * @param message to log
     * @param throwable optional throwable
     */
    fun trace(area: String, message: String, throwable: Throwable? = null)

    /**
     * Log message with severity level INFO.
     * @param area of log message
     * @param message to log
     * @param throwable optional throwable
     */
    fun info(area: String, message: String, throwable: Throwable? = null)

    /**
     * Log message with severity level WARN.
     * @param area of log message
     * @param message to log
     * @param throwable optional throwable
     */
    fun warn(area: String, message: String, throwable: Throwable? = null)

    /**
     * Log message with severity level ERROR.
     * @param area of log message
     * @param message to log
     * @param throwable optional throwable
     */
    fun error(area: String, message: String, throwable: Throwable? = null)
}
