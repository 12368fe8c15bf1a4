/*
 * Schedules one-time WorkManager jobs that run PushServerRegistrationWorker, and logs how they
 * end. initialize collects auth status events in appScope and calls enqueueRegistration for each
 * event. enqueueRegistration enqueues under a single unique work name using REPLACE, then starts a
 * separate collector that follows that request's WorkInfo until the request finishes. Nothing is
 * scheduled while brazeManagerConfig has the push service disabled.
 */
package app.braze.push

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.config3.AppCoroutineScope
import app.config3.InitializationListener
import auth.AuthStatusSource
import com.pelnenix.braze.model.BrazeManagerConfig
import com.pelnenix.braze.pushnotifications.registration.PushServerRegistrationWorker
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class PushServerRegistrationScheduler @Inject constructor(val authStateNotifier: AuthStatusSource,
                                                          val appScope: AppCoroutineScope,
                                                          val appContext: Context,
                                                          val brazeManagerConfig: BrazeManagerConfig) :
    InitializationListener {



    /**
     * The message text depends on both flags, and maxRetriesReached only appends a suffix. The
     * method only logs and does not touch the work.
     */
    internal fun logRegistrationFailure(unregister: Boolean, maxRetriesReached: Boolean) {
        Timber.e(
            "Push Notifications consumer: the ${if (unregister) "registration" else "unregistration"} has failed${if (maxRetriesReached) " with max retries [5]" else ""}."
        )
    }

    fun enqueueRegistration(unregister: Boolean) {
        // The early return happens before anything is enqueued, so no work request and no
        // collector coroutine exist for that call.
        if (!brazeManagerConfig.pelnenixPushServiceEnabled) return

        // With linear backoff, WorkManager waits the base delay times the attempt count between
        // retries: 10 s, then 20 s, then 30 s.
        val workRequest: OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(PushServerRegistrationWorker::class.java)
                                .setBackoffCriteria(
                                    BackoffPolicy.LINEAR,
                                    10000L,
                                    TimeUnit.MILLISECONDS,
                                )
        if (!unregister) {
            workRequest.setInputData(workDataOf("unregister" to true))
        }

        val registerRequest = workRequest.build()
        // REPLACE cancels any pending or running work with the same name, so only the newest
        // request can run.
        WorkManager.getInstance(appContext).enqueueUniqueWork(
            UNIQUE_WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            listOf(registerRequest),
        )
        // The id is captured before launching, so each collector follows exactly its own request.
        // If a later call replaces the request, it ends up CANCELLED, which is a finished state,
        // so the collector stops without logging.
        val workId: UUID = registerRequest.id
        // Each call starts another collector in appScope that runs until this request reaches a
        // finished state.
        appScope.launch(Dispatchers.Default) {
            // The lookup can yield null for an unknown id, which is why every state read below
            // uses a safe call.
            val workInfo: LiveData<WorkInfo> =
                WorkManager.getInstance(appContext).getWorkInfoByIdLiveData(workId)

            workInfo.asFlow().collect { workInfo ->
                when (workInfo?.state) {
                    WorkInfo.State.FAILED -> {
                        logRegistrationFailure(unregister, maxRetriesReached = false)
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        // A run can end in SUCCEEDED and still carry the output flag
                        // "max_retries_failed". In that case it is logged as a failure with the
                        // max-retries suffix.
                        if (workInfo.outputData.getBoolean("max_retries_failed", false)) {
                            logRegistrationFailure(unregister, maxRetriesReached = true)
                        } else {
                            Timber.i(
                                "Push Notifications consumer: the ${if (unregister) "registration" else "unregistration"} is complete."
                            )
                        }
                    }
                    else -> {
                        // Other states are not reported
                    }
                }
                // cancel() here targets the receiver scope of the launch, so it ends only this
                // collector's coroutine and leaves appScope running.
                if (workInfo?.state?.isFinished == true) cancel()
            }
        }
    }

    override fun initialize() {
        appScope.launch(Dispatchers.Default) {
            // This collection never completes on its own, so it lasts as long as appScope. Every
            // event enqueues a new request, and a rapid series of events leaves only the last
            // request pending.
            authStateNotifier.events.collect { authStatus ->
                val isAuthorized = authStatus == AuthStatusSource.AuthStatus.Authorized
                enqueueRegistration(isAuthorized)
            }
        }
    }
}

/** One registration run at a time: a newer request replaces the pending one (REPLACE). */
private const val UNIQUE_WORK_NAME = "push_server_registration"
