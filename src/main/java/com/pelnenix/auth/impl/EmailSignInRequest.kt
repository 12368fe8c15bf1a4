/*
 * Runs an email sign-in through pelnenixAuthHelper, as an extension on AuthenticateViewModel, and
 * reports the outcome to the view model. Success posts SdkError.Ok and failure posts the returned
 * error; both stop the AUTH_SIGN_IN trace. An MFA challenge instead posts a SignIn MFA
 * configuration.
 */
package com.pelnenix.auth.impl

import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import performance.PerformanceService.Trace.AUTH_SIGN_IN

internal suspend fun AuthenticateViewModel.onEmailSignIn(data: CredentialStrings) {
    when (val result = pelnenixAuthHelper.onSignIn(analyticsSource, data, null)) {
        AuthResult.Success -> {
            performanceService.stopTrace(AUTH_SIGN_IN.value)
            AnalyticsLogger.info("onEmailSignIn: result: success")
            postSdkResult(SdkError.Ok)
        }

        is AuthResult.MfaRequired -> {
            AnalyticsLogger.info("onEmailSignIn: mfaChallengeDetails: " + result.mfaChallengeDetails)
            // Unlike the other two branches, this one leaves the AUTH_SIGN_IN trace running and
            // posts no SdkResult.
            postMfaConfiguration(
                mode = AuthServices.Type.SignIn,
                credential = result.credential,
                mfaChallengeDetails = result.mfaChallengeDetails,
                authFlow = result.authFlow
            )
        }

        is AuthResult.Failure -> {
            performanceService.stopTrace(AUTH_SIGN_IN.value)
            AnalyticsLogger.info("onEmailSignIn: failure result: ${result.sdkError}")
            postSdkResult(result.sdkError)
        }

    }
}
