/*
 * Routes log messages from the SDK, the HTTP client and WebRTC to registered sinks, with at most
 * one sink per tag. Every severity method and every change to the sink list locks the sink list,
 * and sinks are called from inside that lock. WebRTC severities are mapped to trace or error, and
 * known noisy WebRTC messages are dropped unless the level is trace. HTTP client output goes out
 * at info. Setting the minimum level pushes it to every registered sink and to each sink added
 * later.
 */
package com.sinch.android.rtc.internal.client.log

import com.sinch.httpclient.Logger
import org.webrtc.Loggable
import org.webrtc.Logging

// notifies sinks from within synchronized block
internal object SinchLogger : LogSink, Loggable, Logger {
    const val TAG = "SinchLogger"
    const val SINCH_CLIENT_SINK_TAG = "SINCH_CLIENT"
    const val USER_CONTROLLER_SINK_TAG = "USER_CONTROLLER"

    // WebRTC messages filtered out unless the trace level is set
    private val IGNORED_WEBRTC_LOG_MESSAGES = listOf(
        "UDP bind failed with error",
        "TCP bind failed with error",
        "TCP connect failed with error",
        "Tried to get DTMF sender from video sender",
        "Fix test",
        "Failed to create TURN client socket",
        "Binding error response: class=4 number=1 reason=Unauthorized",
        "Failed to send TURN message, error: 101",
        "Failed to send TURN message, error: 22",
        "UDP send of ",
        "Received TURN CreatePermission error response, code=403; pruned connection.",
        "Binding request timed out from 0.0.0.x",
        "Binding request timed out from 127.0.0",
    )
    /**
     * Serves as the lock for all sink access and order.
     */
    private val sinks: MutableList<LogSink> = mutableListOf()

    // 1 is the info level
    private var defaultMinLogLevel = 1

    /**
     * Simple WebRTC log filter which differentiates messages by the part of the text. Log message
     * is considered filtered only if [minLogLevel] is other than the trace level.
     * @return true if WebRTC message should be ignored
     */
    private fun isIgnoredWebRTCMessage(str: String): Boolean =
        IGNORED_WEBRTC_LOG_MESSAGES.any(str::contains)

    /**
     * If a SINCH_CLIENT sink and a USER_CONTROLLER sink are both registered, the USER_CONTROLLER
     * sink is skipped. In every other case, all sinks are notified.
     */
    private fun getSinksToNotify(): List<LogSink> {
        val clientSink = sinks.find { it.tag == SINCH_CLIENT_SINK_TAG }
        return clientSink?.let {
            val userController = sinks.find { uc -> uc.tag == USER_CONTROLLER_SINK_TAG } ?: return sinks
            sinks.filter { sink -> sink.tag != USER_CONTROLLER_SINK_TAG }
        } ?: sinks
    }

    override fun trace(area: String, message: String, throwable: Throwable?) {
        synchronized(sinks) {
            getSinksToNotify().forEach { it.trace(area, message, throwable) }
        }
    }

    override fun info(area: String, message: String, throwable: Throwable?) {
        synchronized(sinks) {
            getSinksToNotify().forEach { it.info(area, message, throwable) }
        }
    }

    override fun warn(area: String, message: String, throwable: Throwable?) {
        synchronized(sinks) {
            getSinksToNotify().forEach { it.warn(area, message, throwable) }
        }
    }

    override fun error(area: String, message: String, throwable: Throwable?) {
        synchronized(sinks) {
            getSinksToNotify().forEach { it.error(area, message, throwable) }
        }
    }

    fun add(sink: LogSink) {
        synchronized(sinks) {
            val duplicatedSink = sinks.find { it.tag == sink.tag }
            if (duplicatedSink != null) {
                sinks.remove(duplicatedSink)
                // This warning is logged after the old sink is removed and before the new one is
                // added, so only the other sinks receive it. Calling warn re-enters the lock
                // already held, which JVM monitors allow.
                warn(
                    TAG,
                    "Removed previous sink with tag ${sink.tag}. " +
                        "Only one sink with same tag is allowed"
                )
            }
            // The new sink takes the logger's current minimum level, which replaces any level it
            // was created with.
            sinks.add(sink.also { it.minLogLevel = defaultMinLogLevel })
        }
    }

    fun remove(sink: LogSink) {
        synchronized(sinks) {
            sinks.remove(sink)
        }
    }

    fun clear() {
        synchronized(sinks) {
            sinks.clear()
        }
    }

    private fun asSinchLogLevel(severity: Logging.Severity): Int? =
        when (severity) {
            // WebRTC verbose, info and warning all become trace (0), so a sink that filters by
            // minLogLevel passes them only at trace level. Severities other than these and error
            // are ignored.
            Logging.Severity.LS_VERBOSE,
            Logging.Severity.LS_INFO,
            Logging.Severity.LS_WARNING -> 0
            Logging.Severity.LS_ERROR -> 3
            else -> null
        }

    fun log(level: Int, area: String, message: String, throwable: Throwable?) {
        // Levels outside 0 to 3 are not dropped; they are reported as an error under area Logging,
        // together with the original text.
        when (level) {
            3 -> error(area, message, throwable)
            2 -> warn(area, message, throwable)
            1 -> info(area, message, throwable)
            0 -> trace(area, message, throwable)
            else -> error(
                "Logging",
                "Got unexpected log message with level $level area: $area, message: $message",
                throwable
            )
        }
    }

    override var minLogLevel: Int
        get() = defaultMinLogLevel
        set(value) {
            // Every registered sink is overwritten with the new level, so any per-sink level set
            // earlier is lost.
            synchronized(sinks) {
                sinks.forEach {
                    it.minLogLevel = value
                }
            }
            defaultMinLogLevel = value
        }

    override val tag: String = TAG

    // Logger to capture httpclient logs at info level
    override fun d(tag: String?, message: String?) {
        if (tag != null && message != null) {
            // HTTP client messages are forwarded at info level, and a null tag or message is
            // dropped.
            log(1, tag, message, null)
        }
    }

    override fun onLogMessage(message: String?, severity: Logging.Severity?, tag: String?) {
        val level = severity?.let { asSinchLogLevel(it) }
        if (level != null && message != null && tag != null) {
            // Example: at level 1, a message containing "UDP send of " is skipped. At level 0, it
            // is logged with area webrtc_ followed by the tag.
            val isToIgnore = isIgnoredWebRTCMessage(message) && minLogLevel != 0
            if (!isToIgnore) {
                log(level, "webrtc_$tag", message, null)
            }
        }
    }
}
