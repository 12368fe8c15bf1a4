package com.pelnenix.sdk.auth.api.impl.facebook

import android.app.Activity
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.auth.FacebookService
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the session callback fires. suspendCoroutine allows only one resume, so exactly
 * one callback method may be called, and only once.
 */
suspend fun FacebookService.suspendGetValidSession(activity: Activity): FacebookResult = suspendCoroutine { continuation ->
    getValidSession(activity, object : FacebookService.SessionCallback {
        override fun sessionFailed(error: ErrorManager.SdkError) {
            continuation.resume(FacebookResult.Failure(error))
        }

        override fun sessionReady(email: String?) {
            continuation.resume(FacebookResult.Success(email))
        }
    })
}
