/*
 * A WorkManager coroutine worker that runs on the IO dispatcher and either unregisters the device
 * from the push servers or resets its registration state and registers it. It unregisters when the
 * input data sets UNREGISTER_KEY to true or when the remote configuration has push disabled.
 * Otherwise it clears the stored flags and registers only if the device is not already registered.
 * Exceptions are logged and retried until the attempt limit is reached.
 */
package com.pelnenix.braze.pushnotifications.registration

import android.content.Context
import android.text.TextUtils
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.pelnenix.core.remoteconfig.data.Foundation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.push.registration.RegisterWithServers
import app.push.registration.UnregisterWithServers
import app.push.state.SharedPreferencesProvider
import timber.log.Timber

internal class PushServerRegistrationWorker(
    context: Context,
    val workerParams: WorkerParameters,
    private val registerWithServers: RegisterWithServers,
    private val unregisterWithServers: UnregisterWithServers,
    private val foundationConfiguration: Foundation,
    private val mState: SharedPreferencesProvider
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            when {
                workerParams.inputData.getBoolean(
                    UNREGISTER_KEY, false
                ) || !foundationConfiguration.pushNotificationsEnabled -> {
                    unregisterFromServers()
                }
                else -> {
                    // Both the done flag and the failed server ids are reset before the
                    // registration check, so they are cleared even when registration is then
                    // skipped.
                    mState.preferencesStore.getPreferences().edit { putBoolean(PUSH_REGISTRATION_DONE, false) }
                    mState.preferencesStore.getPreferences().edit { remove(FAILED_SERVER_IDS) }
                    if (!mState.isRegistered()) {
                        app.push.registration.registerWithServers(registerWithServers)
                    }
                }
            }

            Result.success()
        } catch (e: Exception) {
            // runAttemptCount starts at 0, so runs 0 to 4 return retry, and the sixth run (count
            // 5) ends in success with MAX_RETRIES_FAILED_KEY set to true in its output.
            Timber.e(e)
            // After too many attempts the work is finished with a flag instead of being retried
            if (workerParams.runAttemptCount >= 5) {
                Result.success(workDataOf(MAX_RETRIES_FAILED_KEY to true))
            } else {
                Result.retry()
            }
        }
    }

    private suspend fun unregisterFromServers() {
        // A missing key defaults to an empty string, which fails the isEmpty check, so nothing is
        // unregistered.
        val refId: String? =
            mState.preferencesStore.getPreferences().getString(GOOGLE_REGISTRATION_ID_KEY, "")
        if (!TextUtils.isEmpty(refId) && mState.isRegistered()) {
            app.push.registration.unregisterWithServers(unregisterWithServers)
        }
    }

    companion object {
        /**
         * This is an input-data key, while the two keys below are preference keys.
         */
        const val UNREGISTER_KEY = "unregister"
        const val PUSH_REGISTRATION_DONE = "push_registration_done"
        const val FAILED_SERVER_IDS = "failed_server_ids"
        const val MAX_RETRIES_FAILED_KEY = "max_retries_failed"
        const val GOOGLE_REGISTRATION_ID_KEY = "google_registration_id"
    }
}
