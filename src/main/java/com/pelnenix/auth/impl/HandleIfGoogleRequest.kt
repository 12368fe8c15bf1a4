/*
 * Finishes a Google sign-in by reading the signed-in account from the result Intent,
 * authenticating it with the backend through googleAuthHelper, and posting the outcome. No
 * performance trace is stopped on any branch here.
 */
package com.pelnenix.auth.impl

import android.content.Intent
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import com.google.android.gms.auth.api.signin.GoogleSignIn

internal suspend fun AuthenticateViewModel.handleIfGoogleRequest(data: Intent?) {
    // This yields a Task for the account rather than the account itself; that Task is handed to
    // the backend step as it is.
    val googleAccount = GoogleSignIn.getSignedInAccountFromIntent(data)
    when (val authResult = googleAuthHelper.backendAuthentication(googleAccount)) {
        AuthResult.Success -> {
            postSdkResult(SdkError.Ok)
        }

        is AuthResult.MfaRequired -> {
            AnalyticsLogger.info("handleIfGoogleRequest: authResult: $authResult")
            // Only the MFA branch posts to mutableAuthState, and it does so before the MFA
            // configuration is posted. The challenge is always posted in SignIn mode.
            mutableAuthState.postValue(AuthUiState.Hide(true))
            postMfaConfiguration(
                mode = AuthServices.Type.SignIn,
                credential = authResult.credential,
                mfaChallengeDetails = authResult.mfaChallengeDetails,
                authFlow = authResult.authFlow
            )
        }

        is AuthResult.Failure -> {
            AnalyticsLogger.info("handleIfGoogleRequest: result: $authResult")
            postSdkResult(authResult.sdkError)
        }

    }
}
