/*
 * Adapts the view model's postSdkResult to a plain (SdkError) -> Unit callback.
 */
package com.pelnenix.auth.impl

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager

internal class SdkErrorResultCallback(private val viewModel: AuthenticateViewModel) :
    (ErrorManager.SdkError) -> Unit {
    override fun invoke(result: ErrorManager.SdkError) = viewModel.postSdkResult(result)
}
