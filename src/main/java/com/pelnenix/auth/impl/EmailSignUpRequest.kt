/*
 * Runs an email sign-up through pelnenixAuthHelper, as an extension on AuthenticateViewModel, and
 * reports the outcome to the view model. Success posts SdkError.Ok and failure posts the returned
 * error; both stop the AUTH_SIGN_UP trace. An MFA challenge instead posts an MFA configuration in
 * SignUp mode.
 */
package com.pelnenix.auth.impl

import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import performance.PerformanceService.Trace.AUTH_SIGN_UP

internal suspend fun AuthenticateViewModel.onEmailSignUp(data: CredentialStrings) {
    when (val result = pelnenixAuthHelper.onSignUp(analyticsSource, data)) {
        AuthResult.Success -> {
            performanceService.stopTrace(AUTH_SIGN_UP.value)
            AnalyticsLogger.info("onEmailSignUp: result: success")
            postSdkResult(SdkError.Ok)
        }

        is AuthResult.MfaRequired -> {
            AnalyticsLogger.info("onEmailSignUp: mfaChallengeDetails: " + result.mfaChallengeDetails)
            // This is the only branch that leaves the AUTH_SIGN_UP trace running and posts no
            // SdkResult.
            postMfaConfiguration(
                mode = AuthServices.Type.SignUp,
                credential = result.credential,
                mfaChallengeDetails = result.mfaChallengeDetails,
                authFlow = result.authFlow
            )
        }

        is AuthResult.Failure -> {
            performanceService.stopTrace(AUTH_SIGN_UP.value)
            AnalyticsLogger.info("onEmailSignUp: failure result: ${result.sdkError}")
            postSdkResult(result.sdkError)
        }

    }
}
