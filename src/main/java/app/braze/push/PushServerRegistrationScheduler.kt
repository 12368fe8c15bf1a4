package app.braze.push

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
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
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts from initialization, turning each auth status event into scheduled push server
 * registration work.
 */
@Singleton
class PushServerRegistrationScheduler @Inject constructor(val authStateNotifier: AuthStatusSource,
                                                          val appScope: AppCoroutineScope,
                                                          val appContext: Context,
                                                          val brazeManagerConfig: BrazeManagerConfig) :
    InitializationListener {



    internal fun logRegistrationFailure(unregister: Boolean, maxRetriesReached: Boolean) {
        Timber.e(
            "Push Notifications consumer: the ${if (unregister) "registration" else "unregistration"} has failed${if (maxRetriesReached) " with max retries [5]" else ""}."
        )
    }

    fun enqueueRegistration(unregister: Boolean) {
        // When the push service is disabled, no work is scheduled and nothing is observed.
        if (!brazeManagerConfig.pelnenixPushServiceEnabled) return

        // Retries use LINEAR backoff with a 10000 ms base delay.
        val workRequest: m6.p_2.a_2 =
            m6.p_2.a_2(PushServerRegistrationWorker::class.java)
                                .d(
                                    m6.a_2.LINEAR,
                                    10000L,
                                    TimeUnit.MILLISECONDS,
                                )
        if (!unregister) {
            workRequest.f(workDataOf("unregister" to true))
        }

        val registerRequest = workRequest.a()
        n6.f0_2.d(appContext).c(
            m6.f_2.REPLACE,
            listOf(registerRequest),
        )
        // The request id is what the observer below looks up to follow this request's status.
        val workId: UUID = registerRequest.a
        // Each call starts another collector in appScope that keeps running for as long as that
        // scope lives.
        appScope.launch(Dispatchers.Default) {
            val workInfo: LiveData<m6.u_2> =
                n6.f0_2.d(appContext).e(workId)

            workInfo.asFlow().collect { workInfo ->
                when (workInfo?.b) {
                    m6.u_2.a_2.FAILED -> {
                        logRegistrationFailure(unregister, maxRetriesReached = false)
                    }
                    m6.u_2.a_2.SUCCEEDED -> {
                        // Work can finish SUCCEEDED yet carry the "max_retries_failed" flag in its
                        // output; that case is logged as a failure.
                        if (workInfo.c.b("max_retries_failed")) {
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
            }
        }
    }

    override fun initialize() {
        appScope.launch(Dispatchers.Default) {
            // Every status event enqueues work: Authorized passes true, every other status passes
            // false.
            authStateNotifier.events.collect { authStatus ->
                val isAuthorized = authStatus == AuthStatusSource.AuthStatus.Authorized
                enqueueRegistration(isAuthorized)
            }
        }
    }
}
