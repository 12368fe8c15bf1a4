/*
 * Models the outcomes of an auth attempt: success, failure carrying an SDK error, or an MFA
 * challenge that carries its details together with the credential and flow used.
 */
package com.pelnenix.sdk.auth

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.network.model.MfaChallengeDetails

class AuthHelper {


    sealed class Result {

        object Success : Result()

        data class MfaRequired(
            val mfaChallengeDetails: MfaChallengeDetails,
            val credential: AuthServices.Credential,
            val authFlow: AuthFlow
        ) : Result()

        data class Failure(val sdkError: ErrorManager.SdkError) : Result()
    }
}
