/*
 * A WorkManager coroutine job that takes the shared NewRelicSender and, when its config is
 * enabled, runs dispatch on the IO dispatcher. Any exception is logged and reported as Failure.
 */
package com.pelnenix.logger.log_dispatching

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging2.LoggerErrorTracker
import app.logger.newrelic.dispatch
import app.logger.newrelic.NewRelicSender

class ScheduledLogDispatchWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {

    /**
     * The instance is looked up lazily, so a missing sender throws inside doWork's try block and
     * becomes Failure rather than failing construction.
     */
    val senderLazy = lazy {
        NewRelicSender.instance ?: throw IllegalStateException("NewRelicDBSender was not initialized")
    }

    override suspend fun doWork(): ListenableWorker.Result = try {
        val sender = senderLazy.value
        // A disabled config still returns Success.
        if (sender.config.enabled) {
            withContext(Dispatchers.IO) { sender.dispatch() }
        }
        ListenableWorker.Result.Success()
    } catch (e: Exception) {
        LoggerErrorTracker.logError("ScheduledLogDispatchWorker got error: $e")
        ListenableWorker.Result.Failure()
    }
}
