/*
 * Runs as a WorkManager background job that sends stored events in batches of up to 250 and
 * deletes each batch once the dispatcher accepts it. sendBatches reports one of three outcomes,
 * and resolveResult maps them to success, failure or retry. When a server error happens on a run
 * flagged as the last retry, the whole event store is cleared.
 */
package com.pelnenix.rio.event_dispatching

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import dispatch.Dispatcher
import storage.EventsDao
import storage.NetworkChecker
import storage.ViewModelFactory
import timber.log.Timber

class ScheduledBatchWorker(
        appContext: Context,
        workerParams: WorkerParameters
) : Worker(
        appContext,
        workerParams
) {

    enum class DispatchOutcome {
        SUCCESS,
        SERVER_ERROR,
        NETWORK_ERROR
    }

    private val networkChecker = NetworkChecker(appContext)
    private val dispatcher = Dispatcher(networkChecker)
    private val eventStore: EventsDao = ViewModelFactory.getDatabase(appContext).eventsDao()

    private fun sendBatches(

    ): DispatchOutcome {
        // With no network the run counts as a success, so WorkManager schedules no retry and the
        // events stay stored for a later run.
        if (!networkChecker.isNetworkAvailable()) {
            return DispatchOutcome.SUCCESS
        }

        try {
            // Events are sent in batches of 250
            var events = eventStore.fetchEvents(250)

            while (events.isNotEmpty()) {
                if (dispatcher.send(events)) {
                    // Deletes the id range from the first to the last event of the batch, so this
                    // relies on fetchEvents returning events ordered by id.
                    eventStore.deleteEvents(events.first().id, events.last().id)
                } else {
                    return DispatchOutcome.SERVER_ERROR
                }

                events = eventStore.fetchEvents(250)
            }
        } catch (t: Throwable) {
            // Any exception, including one thrown by the store, is reported as a network error and
            // leads to a retry.
            Timber.e(t, "Failed to send batch")
            return DispatchOutcome.NETWORK_ERROR
        }

        return DispatchOutcome.SUCCESS
    }

    override fun doWork(): Result {
        Timber.d("Running worker. runAttemptCount = $runAttemptCount")
        // The flag is read from the work request's input data and is false when the key is absent.
        val isLastRetry = inputData.getBoolean("isLastRetry", false)

        return resolveResult(isLastRetry)
    }

    fun resolveResult(isLastRetry: Boolean): Result {
        val outcome = sendBatches()
        // Only a server error on the last retry wipes the stored events; network errors never do.
        if (outcome == DispatchOutcome.SERVER_ERROR && isLastRetry) {
            Timber.d("Max tries reached. Deleting events log")
            eventStore.clearEvents()
        }

        return when (outcome) {
            DispatchOutcome.SUCCESS -> {
                Timber.d("Dispatch call finished successfully")
                Result.success()
            }
            DispatchOutcome.SERVER_ERROR -> {
                Timber.d("Dispatch call finished with server error")
                Result.failure()
            }
            DispatchOutcome.NETWORK_ERROR -> {
                Timber.d("Dispatch call finished with network error")
                Result.retry()
            }
        }
    }
}
