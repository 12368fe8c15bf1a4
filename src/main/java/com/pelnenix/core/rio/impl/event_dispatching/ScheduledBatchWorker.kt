/*
 * WorkManager worker that uploads stored logged events in batches of up to 250 and deletes each
 * batch once the uploader accepts it. doWork reads the isLastRetry flag from input data, and
 * toListenableResult maps the dispatch outcome to success, failure for a rejected batch, or retry
 * for any thrown error. A rejected batch on the last retry clears the whole event store.
 */
package com.pelnenix.core.rio.impl.event_dispatching

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.rio.persistence.LoggedEventsDatabaseHolder
import app.rio.persistence.RioPreferences
import rio2.RioBatchUploader
import logging.Logger2 as Logger

class ScheduledBatchWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val rioPreferences: RioPreferences,
    private val batchSender: RioBatchUploader
) : Worker(appContext, workerParams) {

    private val eventStore = LoggedEventsDatabaseHolder.getDatabase(appContext).loggedEventsDao()

    override fun doWork(): ListenableWorker.Result {
        Logger.log("Running worker. runAttemptCount = $runAttemptCount")
        return toListenableResult(inputData.getBoolean("isLastRetry", false))
    }

    private fun dispatchBatches(): DispatchResult {
        // When uploads are disabled in preferences, the run reports success without touching
        // stored events.
        var enabled = rioPreferences.isRioEnabled

        if (!enabled) {
            return DispatchResult.SUCCESS
        }

        try {
            var batch = eventStore.getEvents(250)

            // Send stored events in batches, removing each batch once it was accepted
            while (batch.isNotEmpty()) {
                val isSuccess = batchSender.sendBatch(batch)
                if (isSuccess) {
                    // Deletes the id range from the first to the last event of the batch, so the
                    // batch must be ordered by id for exactly these events to go.
                    eventStore.deleteRange(batch.first().id, batch.last().id)
                    batch = eventStore.getEvents(250)
                } else {
                    return DispatchResult.SERVER_ERROR
                }
            }

            return DispatchResult.SUCCESS
        } catch (e: Throwable) {
            Logger.error(e, "Failed to send batch")
            return DispatchResult.NETWORK_ERROR
        }
    }


    enum class DispatchResult {
        SUCCESS, SERVER_ERROR, NETWORK_ERROR
    }

    fun toListenableResult(isLastRetry: Boolean): ListenableWorker.Result {
        val dispatchResult = dispatchBatches()

        // Only a server rejection on the last retry clears the store; network errors keep events
        // for later runs.
        if (dispatchResult == DispatchResult.SERVER_ERROR && isLastRetry) {
            Logger.log("Max tries reached. Deleting events log")
            eventStore.clearAll()
        }

        return when (dispatchResult) {
            DispatchResult.SUCCESS -> {
                Logger.log("Dispatch call finished successfully")
                ListenableWorker.Result.success()
            }
            DispatchResult.SERVER_ERROR -> {
                Logger.log("Dispatch call finished with server error")
                ListenableWorker.Result.failure()
            }
            DispatchResult.NETWORK_ERROR -> {
                Logger.log("Dispatch call finished with network error")
                ListenableWorker.Result.retry()
            }
        }
    }
}
