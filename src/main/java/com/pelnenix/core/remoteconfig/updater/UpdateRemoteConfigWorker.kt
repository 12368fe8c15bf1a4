/*
 * Runs as a WorkManager coroutine job that asks the shared remote config library to fetch once and
 * maps the outcome to a work Result. ServiceLocator.sharedComponent must be set before the job
 * runs, or error throws an IllegalStateException. Each log line is gated on
 * ServiceLocator.logLevel, so a level of WARN hides the debug and info lines but keeps the failure
 * warning.
 */
package com.pelnenix.core.remoteconfig.updater

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import app.registry.ServiceLocator
import remoteconfig2.FetchState
import timber.log.Timber

class UpdateRemoteConfigWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        // Log only when the configured minimum level allows it
        if (ServiceLocator.logLevel <= Log.DEBUG) {
            Timber.tag("Remote-Configuration").d("UpdateRemoteConfigWorker: doWork")
        }
        val library = ServiceLocator.sharedComponent
            ?: error("RemoteConfigLibrary was not initialized")

        when (library.remoteConfigFoundation.fetch()) {
            FetchState.FetchFailed -> {
                if (ServiceLocator.logLevel <= Log.WARN) {
                    Timber.tag("Remote-Configuration").w("Failed to fetch config")
                }
                // FetchFailed returns failure rather than retry, so no backoff rerun is requested.
                Result.failure()
            }
            FetchState.FetchSucceeded -> {
                if (ServiceLocator.logLevel <= Log.INFO) {
                    Timber.tag("Remote-Configuration").i("Successfully fetched config")
                }
                Result.success()
            }
        }
    }

    companion object
}
