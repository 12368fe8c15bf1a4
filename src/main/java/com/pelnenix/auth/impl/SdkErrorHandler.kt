/*
 * Adapts the view model to a plain (SdkError) -> Unit function, so that every error passed in is
 * posted through postSdkResult.
 */
package com.pelnenix.auth.impl

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError

internal class SdkErrorHandler(private val model: AuthenticateViewModel) : (SdkError) -> Unit {
    override fun invoke(error: SdkError) {
        model.postSdkResult(error)
    }
}
