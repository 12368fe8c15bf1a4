/*
 * Runs the logger pipeline: logEvent and notifyCommonChanged put maps on a bounded channel, a
 * long-lived IO coroutine drains it through the enricher, serializer and persistence layers, and
 * WorkManager work is scheduled to send what was stored. A second coroutine posts a metrics event
 * every five minutes while the app is in the foreground. Once the background job has ended, both
 * public entry points return early, so nothing more is queued.
 */
package app.metrics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.logger.newrelic.LogEnricher
import app.logging2.LoggerErrorTracker
import com.pelnenix.logger.LoggerConfig
import com.pelnenix.logger.log_dispatching.ScheduledLogDispatchWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rio2.DispatchWorkScheduler

internal class LoggerImpl(
    private val settings: LogEnricher,
    private val sanitizer: MapSerializer<String>,
    private val dispatcher: EventEncoder<String>,
    private val workScheduler: DispatchWorkScheduler,
    private val contributors: ContributorChain,
    config: LoggerConfig,
    private val rootScope: CoroutineScope,
) : LoggerApi {
    /**
     * Bounded to maxLogBufferSize maps, so a slow consumer causes enqueueLog to drop entries
     * instead of blocking callers.
     */
    private val logChannel = Channel<Map<String, Any?>>(config.maxLogBufferSize)
    /**
     * Started at construction, so it must stay declared before init, which reads it through
     * notifyCommonChanged.
     */
    private val loggerJob = rootScope.launch(Dispatchers.IO) { initLogger() }

    init {
        notifyCommonChanged()
    }

    /**
     * coroutineScope waits for both children; if either throws, the other is cancelled, the error
     * is logged and loggerJob then completes, which makes later logEvent and notifyCommonChanged
     * calls return early.
     */
    private suspend fun initLogger() {
        try {
            coroutineScope {
                launch { startLogChannelHandling() }
                launch { startLogStatReporting() }
            }
        } catch (error: Exception) {
            LoggerErrorTracker.logError("LoggerImpl got ex: [$error]")
        }
    }

    private suspend fun startLogChannelHandling() {
        // Maps are handled one at a time in the order they were sent.
        for (log in logChannel) {
            // Only maps tagged by notifyCommonChanged take this branch through decodeMap,
            // serialize and encode; all other logs go through encodeMap, serializePretty and
            // persist.
            if (log["\$common"] == true) {
                val enriched = settings.decodeMap(log)
                val serialized = sanitizer.serialize(enriched)
                dispatcher.encode(serialized)
            } else {
                val enriched = settings.encodeMap(log)
                val serialized = sanitizer.serializePretty(enriched)
                dispatcher.persist(serialized)
            }
        }
    }

    @Suppress("MagicNumber")
    private suspend fun startLogStatReporting() {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // Checks every five minutes and reports only while the process is at least RESUMED; the
        // report goes through logEvent, so it is counted and also schedules dispatch.
        while (true) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                logEvent(
                    mapOf(
                        Pair("timestamp", System.currentTimeMillis()),
                        Pair("message", "Logger metrics"),
                        Pair(
                            "metrics",
                            mapOf(
                                // logs per second since the window started, 0 while no time has passed
                                Pair(
                                    "throughput_lps",
                                    try {
                                        // Example: 300 logs counted with windowStartMillis 60000
                                        // ms behind now gives 1000 * 300 / 60000 = 5; Long
                                        // division truncates, so 7 logs over 3000 ms gives 2.
                                        TimeUnit.SECONDS.toMillis(1L) * Metrics.shortWindow.windowCount.get() /
                                            (
                                                TimeUnit.NANOSECONDS.toMillis(System.nanoTime()) -
                                                    Metrics.shortWindow.windowStartMillis
                                                )
                                    } catch (error: ArithmeticException) {
                                        0L
                                    },
                                ),
                                Pair(
                                    "network_lps",
                                    try {
                                        TimeUnit.SECONDS.toMillis(1L) * Metrics.longWindow.windowCount.get() /
                                            (
                                                TimeUnit.NANOSECONDS.toMillis(System.nanoTime()) -
                                                    Metrics.longWindow.windowStartMillis
                                                )
                                    } catch (error: ArithmeticException) {
                                        0L
                                    },
                                ),
                                Pair(
                                    "memory_used",
                                    Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory(),
                                ),
                                Pair("dropped_logs", Metrics.requestCounter.get()),
                                Pair("dropped_files", Metrics.errorCounter.get()),
                                Pair("batches_sent", Metrics.retryCounter.get()),
                                Pair("logs_received", Metrics.timeoutCounter.get()),
                                Pair("logs_saved", Metrics.dropCounter.get()),
                                Pair("logs_sent", Metrics.sentCounter.get()),
                            ),
                        ),
                    ),
                )
            }
            delay(TimeUnit.MINUTES.toMillis(5L))
        }
    }

    /**
     * APPEND_OR_REPLACE chains this request after any pending dispatch work instead of being
     * ignored as the KEEP path would be.
     */
    override fun flushSessionLogs() {
        rootScope.launch(Dispatchers.IO) { scheduleLogDispatch(true) }
    }

    override fun notifyCommonChanged() {
        if (loggerJob.isActive.not()) {
            return
        }

        val commonAttributes = LinkedHashMap<String, Any?>()

        try {
            contributors.contribute(commonAttributes)
        } catch (error: Exception) {
            LoggerErrorTracker.logError("LoggerImpl.notifyCommonChanged got $error")
        }

        // Null values are dropped, and attributes written before a contributor threw are still
        // sent, since that exception is only logged.
        val data = commonAttributes.filterValues { it != null } as MutableMap<String, Any?>
        // Checked again because the job may have ended while the contributors ran.
        if (loggerJob.isActive) {
            data["\$common"] = true
            enqueueLog(data = data)
        }
    }

    override fun logEvent(data: Map<String, Any?>) {
        // Counted before the active check, so events arriving after the logger stopped still
        // appear in logs_received.
        Metrics.timeoutCounter.increment()

        if (loggerJob.isActive.not()) {
            return
        }

        enqueueLog(data = data)
        // Uses KEEP, so while a dispatch request is already pending, each further event leaves it
        // and its 20 s delay unchanged.
        scheduleLogDispatch(false)
    }

    private fun scheduleLogDispatch(scheduleWork: Boolean) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Waits 20 s, needs a connected network, and retries with exponential backoff starting
        // from 20 s.
        val workRequest = OneTimeWorkRequest.Builder(ScheduledLogDispatchWorker::class.java)
            .setInitialDelay(20000L, TimeUnit.MILLISECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 20000L, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        timber.log.Timber.d("Scheduling work. isFinalWork: $scheduleWork")
        // One unique work name keeps logEvent and flushSessionLogs requests in a single chain.
        WorkManager.getInstance(workScheduler.context).beginUniqueWork(
            "logger_work_sender_dispatch",
            if (scheduleWork) {
                ExistingWorkPolicy.APPEND_OR_REPLACE
            } else {
                ExistingWorkPolicy.KEEP
            },
            workRequest,
        ).enqueue()
    }

    private fun enqueueLog(data: Map<String, Any?>) {
        // trySend never suspends; when the buffer is full the map is discarded and counted as
        // dropped.
        if (!logChannel.trySend(data).isSuccess) {
            Metrics.requestCounter.increment()
        }

        // Recorded whether or not the send succeeded, so throughput_lps includes dropped logs.
        Metrics.shortWindow.record()
    }
}
