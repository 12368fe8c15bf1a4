/*
 * Forwards each error value emitted by an observed LiveData to the authenticate activity's
 * onAuthResult handler.
 */
package com.pelnenix.auth.impl

import androidx.lifecycle.Observer
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager

internal class AuthResultObserver(private val activity: AuthenticateActivity) :
    Observer<ErrorManager.SdkError> {
    override fun onChanged(sdkError: ErrorManager.SdkError) {
        activity.onAuthResult(sdkError)
    }
}
