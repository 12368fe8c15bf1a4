/*
 * Runs the Facebook sign-in through the view model's helper and turns its result into one post on
 * the view model: Ok on success, an MFA configuration when a second factor is needed, or the
 * failure's own SdkError. A result of any other kind posts nothing.
 */
package com.pelnenix.auth.impl

import android.app.Activity
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager

internal suspend fun AuthenticateViewModel.signInWithFacebook(
    activity: Activity,
    accessToken: String?,
    mode: AuthenticateActivity.AuthMode,
) {
    val result = facebookAuthHelper.startFacebookSignProcess(
        activity,
        accessToken,
        analyticsSource,
        mode,
    )

    // Success is matched by equality, while the other two cases are matched by type because they
    // carry data such as the credential, challenge details or error.
    if (result == AuthResult.Success) {
        AnalyticsLogger.info("signInFacebook: result: success")
        postSdkResult(ErrorManager.SdkError.Ok)

    } else if (result is AuthResult.MfaRequired) {
        AnalyticsLogger.info("signInFacebook: mfaChallengeDetails: ${result.mfaChallengeDetails}")
        // This posts an MFA configuration instead of an SdkError. The flow is always SignIn
        // whatever the mode.
        postMfaConfiguration(
            mode = AuthServices.Type.SignIn,
            credential = result.credential,
            mfaChallengeDetails = result.mfaChallengeDetails,
            authFlow = result.authFlow
        )
    } else if (result is AuthResult.Failure) {
        AnalyticsLogger.info("signInFacebook: failure result: ${result.sdkError}")
        postSdkResult(result.sdkError)
    }
}
