/*
 * Runs as a WorkManager job that waits five seconds on the IO dispatcher. It then asks the
 * notifications interactor to acknowledge the enabled state passed in its input data. The boolean
 * answer is returned under ACK_NOTIFICATION_KEY, as success when true and as failure when false.
 * Errors that reach getOrElse end as a failure with no output data.
 */
package com.pelnenix.mfaAuth

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.pelnenix.utils.catchNotCancelled
import notifications.NotificationsRemoteInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MfaByAppCallRegistrationWorker(
    context: Context,
    params: WorkerParameters,
    private val notificationsRemoteInteractor: NotificationsRemoteInteractor
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // Wait before acknowledging the new state
            runCatching {
                delay(5000)
                // Missing KEY input means false.
                val enable = inputData.getBoolean(KEY, false)
                val acknowledgedNewState = notificationsRemoteInteractor.acknowledgeNotifications(enable)
                val data = Data.Builder().putBoolean(ACK_NOTIFICATION_KEY, acknowledgedNewState).build()
                if (acknowledgedNewState) Result.success(data) else Result.failure(data)
            }.catchNotCancelled().getOrElse { Result.failure() }
        }
    }

    companion object {
        const val KEY = "isEnabled.key"
        const val ACK_NOTIFICATION_KEY = "ack.notification.result.key"
    }
}
