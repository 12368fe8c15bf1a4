/*
 * Schedules background delivery of logged events through WorkManager. scheduleDispatch enqueues a
 * unique chain named rio_sender_dispatch of five ScheduledBatchWorker requests, each needing a
 * network connection and using exponential backoff from 10 seconds. The first request runs at once
 * or after 10 seconds. Later ones wait 20, 40, 80 and 160 seconds, and only the fifth carries
 * isLastRetry true. The DAO is public so TrackEventCoroutine can store events before asking for a
 * dispatch.
 */
package rio2

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.ExistingWorkPolicy
import androidx.work.BackoffPolicy
import com.pelnenix.core.rio.impl.event_creation.Event
import com.pelnenix.core.rio.impl.event_dispatching.ScheduledBatchWorker
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import logging.Logger2
import app.rio.AppDependencies
import app.rio.persistence.LoggedEventDao
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit

@Singleton
class RioEventSender @Inject constructor(
    moshi: Moshi,
    val loggedEventsDataStore: LoggedEventDao,
    private val dispatchWorkScheduler: DispatchWorkScheduler,
    coroutineWrapper: AppDependencies
) {
    val eventAdapter: JsonAdapter<Event> = moshi.adapter<Event>(Event::class.java)
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings on the IO
     * dispatcher.
     */
    val scope = CoroutineScope(coroutineWrapper.dispatchersIO + SupervisorJob())
    private val MAX_NUMBER_OF_RETRIES = 5
    private val initialBackoffMillis = TimeUnit.SECONDS.toMillis(10)

    fun scheduleDispatch(isImmediate: Boolean) {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        var dataBuilder = Data
            .Builder()
            .putBoolean("isLastRetry", false)

        // The same builder is reused in the loop below, so changes to its delay and input data
        // carry into each later build().
        val workerBuilder = OneTimeWorkRequestBuilder<ScheduledBatchWorker>()
            .setInputData(dataBuilder.build())
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                initialBackoffMillis,
                TimeUnit.MILLISECONDS
            )

        // REPLACE cancels a pending chain and starts a new one; KEEP leaves an unfinished chain
        // alone, so repeated non-immediate calls don't stack work.
        val schedulePolicy =
            if (isImmediate) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP

        val initialDelay = if (isImmediate) 0L else initialBackoffMillis

        workerBuilder.setInitialDelay(
            initialDelay,
            TimeUnit.MILLISECONDS
        )

        var currentWorkBuild = WorkManager.getInstance(dispatchWorkScheduler.context)
            .beginUniqueWork(
                "rio_sender_dispatch",
                schedulePolicy,
                workerBuilder.build()
            )

        // Chain the retries, doubling the delay each time; the last one is flagged as such.
        var delayTime: Long = initialBackoffMillis
        // Runs for items 2 through 5, adding four requests after the first, five in all.
        for (item in (2..MAX_NUMBER_OF_RETRIES)) {
            // Only the final request gets isLastRetry true; items 2 to 4 keep the false data set
            // earlier.
            if (item == MAX_NUMBER_OF_RETRIES) {
                dataBuilder = Data
                    .Builder()
                    .putBoolean("isLastRetry", true)
                workerBuilder.setInputData(dataBuilder.build())
            }
            // Starting from 10000 ms, items 2 to 5 get 20000, 40000, 80000 and 160000 ms.
            delayTime *= 2.toLong()
            workerBuilder.setInitialDelay(
                delayTime,
                TimeUnit.MILLISECONDS
            )
            currentWorkBuild = currentWorkBuild.then(workerBuilder.build())
        }

        Logger2.debug("Scheduling work. isImmediate: $isImmediate")

        // The chain is only submitted here; until then nothing is scheduled.
        currentWorkBuild.enqueue()
    }
}
