/*
 * Adapts a Continuation<SdkError> to one onResume callback: a successful result is passed through,
 * and any failure, whatever its exception, becomes UnknownError. emptyContinuation discards the
 * result, and runOnMainThread posts work to the main looper of the given Context.
 */
package com.pelnenix.sdk.auth.api.impl

import android.content.Context
import android.os.Handler
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ContinuationImpl(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<ErrorManager.SdkError> {
    companion object {
        val emptyContinuation: ContinuationImpl = object : ContinuationImpl() {
            override fun onResume(sdkError: ErrorManager.SdkError) {}
        }
    }

    abstract fun onResume(sdkError: ErrorManager.SdkError)

    override fun resumeWith(result: Result<ErrorManager.SdkError>) =
        onResume(if (result.isFailure) ErrorManager.SdkError.UnknownError else result.getOrThrow())

    fun runOnMainThread(context: Context, runnable: Runnable) {
        Handler(context.mainLooper).post(runnable)
    }
}
