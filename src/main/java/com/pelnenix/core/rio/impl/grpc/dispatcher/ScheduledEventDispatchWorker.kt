/*
 * Runs as a WorkManager job that passes a LaunchDispatch, wrapping the shared RioGrpcEventsSender
 * instance, to that sender's execute, and reports success once execute returns.
 */
package com.pelnenix.core.rio.impl.grpc.dispatcher

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import logging.Logger2 as Logger
import rio.grpc.LaunchDispatch
import rio.grpc.RioGrpcEventsSender

class ScheduledEventDispatchWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Resolved on first use inside doWork, so a null instance throws within the try and yields
     * Failure, which WorkManager does not retry.
     */
    private val dispatcher by lazy {
        RioGrpcEventsSender.instance
            ?: throw IllegalStateException("RioGRPCDispatcher was not initialized")
    }

    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            dispatcher.execute(LaunchDispatch(dispatcher))
            ListenableWorker.Result.Success()
        } catch (e: Exception) {
            Logger.log("RioGrpcDispatchWorkScheduler got error: $e")
            ListenableWorker.Result.Failure()
        }
    }
}
