/*
 * Polls WebRTC stats on a timer and passes each report on with a flag saying whether it should be
 * reported raw. Both the timer tick and the stats callback hop onto the shared executor, and each
 * is dropped once isClosing returns true. A tick asks the peer connection for stats with this
 * object as the callback, so onStatsDelivered follows run. Raw reports are dense at the start of a
 * call and then thin out to the regular interval.
 */
package com.sinch.android.rtc.internal.client.calling.peerconnection

import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import org.webrtc.RTCStatsCollectorCallback
import org.webrtc.RTCStatsReport

internal class StatsTimerTask(
    private val executor: ScheduledExecutorService,
    private val interval: Long,
    private val regularCallReporterStatsInterval: Long,
    private val isClosing: () -> Boolean,
    private val isError: () -> Boolean,
    private val peerConnectionInstance: () -> PeerConnectionInstanceImpl?,
    private val onNewStats: (RTCStatsReport, shouldReportRawStats: Boolean, initialBursts: Int) -> Unit,
    private val callReportStatsIntervalAtCallStartMs: Long = CALL_REPORT_STATS_INTERVAL_AT_CALL_START_MS,
    private val callReportStatsIncreasedTriggersNum: Int = CALL_REPORT_STATS_INCREASED_TRIGGERS_NUM,
) : TimerTask(), RTCStatsCollectorCallback {

    /**
     * Elapsed milliseconds, advanced by interval on each tick that requests stats; read and
     * written only inside tasks run on the executor.
     */
    private var currentInterval: Long = 0
    private var shouldReportRawStats: Boolean = false
    private var initialCallReportStatsBursts: Int = 0

    /**
     * Checks closing both before queueing and again when the task runs, so work queued just before
     * closing begins is skipped.
     */
    private fun executeIfNotClosing(runnable: Runnable) {
        if (!isClosing()) {
            executor.execute {
                if (!isClosing()) {
                    runnable.run()
                }
            }
        }
    }

    private fun shouldReportRawStats(): Boolean {
        // Example with interval 1000, regular 10000 and the defaults: ticks at currentInterval 0,
        // 2000 … 18000 report raw, which makes ten bursts. After that the offset formula is true
        // at 20000, 30000 and so on.
        return if (initialCallReportStatsBursts >= callReportStatsIncreasedTriggersNum) {
            (currentInterval - callReportStatsIntervalAtCallStartMs * callReportStatsIncreasedTriggersNum) % regularCallReporterStatsInterval == 0L
        } else {
            currentInterval % callReportStatsIntervalAtCallStartMs == 0L
        }
    }

    override fun onStatsDelivered(report: RTCStatsReport) {
        executeIfNotClosing {
            // The flag and burst count are read when the report arrives, so they reflect the
            // latest tick.
            onNewStats(report, shouldReportRawStats, initialCallReportStatsBursts)
        }
    }

    override fun run() {
        executeIfNotClosing {
            peerConnectionInstance()?.let { instance ->
                if (instance.peerConnection != null && !isError()) {
                    // Decided from the value before this tick's increment, so with the default
                    // start interval the first tick, at 0, reports raw.
                    shouldReportRawStats = shouldReportRawStats()
                    if (shouldReportRawStats) {
                        initialCallReportStatsBursts += 1
                    }
                    currentInterval += interval

                    peerConnectionInstance()?.let {
                        it.peerConnection?.getStats(this)
                    }
                }
            }
        }
    }

    companion object {
        const val CALL_REPORT_STATS_INTERVAL_AT_CALL_START_MS = 2000L
        const val CALL_REPORT_STATS_INCREASED_TRIGGERS_NUM = 10
    }
}
