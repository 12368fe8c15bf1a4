package com.pelnenix.feature.braze.impl.pushnotifications.registration

import android.content.Context
import android.text.TextUtils
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.pelnenix.core.remoteconfig.data.Foundation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pushregistration.ServerRegistrar
import pushregistration.ServerUnregistrar
import pushstate.RegistrationState
import timber.log.Timber

/**
 * A worker class that registers with or unregisters from the push servers in the background.
 */
class PushServerRegistrationWorker(
    context: Context,
    private val workerParams: WorkerParameters,
    private val registerWithServers: ServerRegistrar,
    private val unregisterWithServers: ServerUnregistrar,
    private val foundationConfiguration: Foundation,
    private val registrationState: RegistrationState
) : CoroutineWorker(context, workerParams) {

    /**
     * Unregisters with the servers when a registration id is stored and registration has been completed.
     */
    private suspend fun registerIfNeeded() {
        // The empty default and TextUtils.isEmpty together treat a missing, null or empty id as
        // not stored.
        val instanceId = registrationState.preferenceStore.getPreferences().getString(
            "google_registration_id", ""
        )

        // Unregistering needs both a stored id and a completed registration; otherwise this does
        // nothing.
        if (!TextUtils.isEmpty(instanceId) && registrationState.isRegistrationDone()) {
            // Unregister if it's already registered
            unregisterWithServers.unregister()
        }
    }

    override suspend fun doWork(): Result {
        // Preference reads and writes and the registrar calls run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                // We first check if we need to unregister or if push has been disabled remotely. If that is the case
                // we unregister and early return
                if (inputData.getBoolean(
                        "unregister",
                        false
                    ) || !foundationConfiguration.pushNotificationsEnabled
                ) {
                    // Runs when the input asks to unregister or push is disabled remotely; no
                    // registration is attempted on this path.
                    registerIfNeeded()
                } else {
                    // If we aren't unregistering, we need to reset the failed server ids so we have a clean environment to
                    // try to attempt to register with the endpoints we failed earlier.
                    registrationState.preferenceStore.getPreferences().edit {
                        this.putBoolean("push_registration_done", false)
                    }

                    registrationState.preferenceStore.getPreferences().edit {
                        this.remove("failed_server_ids")
                    }

                    // Register unless registration is already done.
                    if (!registrationState.isRegistrationDone()) {
                        registerWithServers.register()
                    }
                }
                // Success is returned whichever branch ran, including when nothing needed doing.
                Result.success()
            } catch (e: Exception) {
                Timber.e(e)
                // runAttemptCount starts at 0, so this holds from the sixth run on. That run
                // reports success with a flag rather than failure.
                if (workerParams.runAttemptCount >= 5) {
                    val data = Data.Builder().putBoolean("max_retries_failed", true).build()
                    Result.success(data)
                } else {
                    Result.retry()
                }
            }
        }
    }
}
