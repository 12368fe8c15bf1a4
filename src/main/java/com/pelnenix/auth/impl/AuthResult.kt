/*
 * Models the three outcomes of an authentication attempt: success, failure carrying an SdkError,
 * or a required MFA challenge that carries the challenge details, credential and flow needed to
 * continue it.
 */
package com.pelnenix.auth.impl

import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.auth.api.models.MfaChallengeDetails
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError

sealed class AuthResult {
    data class MfaRequired(
        val mfaChallengeDetails: MfaChallengeDetails,
        val credential: AuthServices.Credential,
        val authFlow: AuthFlow,
    ) : AuthResult()

    object Success : AuthResult()

    data class Failure(val sdkError: SdkError) : AuthResult()

}
