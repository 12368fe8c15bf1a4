/*
 * Turns the result of the Apple sign-in activity into an AuthResult, then passes that outcome to
 * the view model. The first `when` branches on the result code. A success reads the success
 * payload, saves or restores the Apple user, and calls onAuthSuccess. A cancel records an
 * analytics failure and reports UserCanceled. Code -2 passes the error extra to handleAuthError.
 * The second `when` sends each AuthResult kind to postSdkResult or postMfaConfiguration.
 */
package com.pelnenix.auth.impl

import android.app.Activity
import android.content.Intent
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.models.AppleUser
import com.pelnenix.auth.impl.apple.model.AppleAuthResult
import com.pelnenix.auth.impl.apple.model.AppleAuthResult.Failure
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import auth.events.AuthEvent
import auth.events.LoginProvider
import logging.Logger2

internal suspend fun HandleIfAppleContinuation(viewModel: AuthenticateViewModel, requestId: Int, data: Intent?) {
    // Assigned once inside the `with` block so that the exhaustive `when` after the block can read
    // it.
    var authResult: AuthResult
    // Names used unqualified inside this block, such as preferences and authAnalytics, are looked
    // up on viewModel.appleAuthHelper first.
    with(viewModel.appleAuthHelper) {
        val analyticsSource = viewModel.analyticsSource
        Logger2.debug(message = "onActivityResult: request code is equal to SIGN_IN_WITH_APPLE_REQUEST_CODE. Handle result")
        val extras = data?.extras
        authResult = when (requestId) {
            Activity.RESULT_OK -> {
                val result = extras?.getParcelable<AppleAuthResult.Success>("extra_key:response_success")
                Logger2.info(message = "onAuthSuccess: analyticsSource [$analyticsSource]")
                // The success event is logged before the payload is checked, so it also fires when
                // the extra is missing and handleAuthError(null) runs.
                authAnalytics.onEvent(AuthEvent.SocialLoginSuccess(LoginProvider.Apple))
                if (result == null) {
                    handleAuthError(null)
                } else {
                    // A user in the result is saved as JSON. When the result has none, the JSON
                    // saved by an earlier sign-in is parsed instead. If neither exists, the
                    // credential carries a null user.
                    val successResponse = result.user?.also {
                        preferences.edit().putString(
                            "AppleAuthHelper.user_key",
                            GsonInstrumentation.toJson(Gson(), it)
                        ).apply()
                    } ?: run {
                        preferences.getString(
                            "AppleAuthHelper.user_key",
                            null
                        )?.let {
                            AppleUser.parse(it)
                        }
                    }
                    // A null authUiState falls back to SIGNIN.
                    onAuthSuccess(
                        AuthServices.Credential.Apple(
                            result.authorizationCode,
                            successResponse,
                            analyticsSource
                        ),
                        authUiState ?: AuthenticateActivity.AuthMode.SIGNIN
                    )
                }
            }

            Activity.RESULT_CANCELED -> {
                Logger2.info(message = "onAuthCanceled")
                authAnalytics.onEvent(
                    AuthEvent.SocialLoginFailure(
                        LoginProvider.Apple,
                        -7003,
                        "user_canceled_social"
                    )
                )
                // The cancellation is both reported and returned, so the view model also receives
                // UserCanceled through postSdkResult.
                val cancelError = ErrorManager.SdkError.UserCanceled
                reportError(cancelError)
                AuthResult.Failure(cancelError)
            }

            -2 -> {
                // A missing extra gives null here, the same as an unknown result code.
                handleAuthError(extras?.getParcelable<Failure>("extra_key:response_error"))
            }

            else -> handleAuthError(null)
        }
    }
    when (authResult) {
        AuthResult.Success -> {
            viewModel.postSdkResult(ErrorManager.SdkError.Ok)
        }

        is AuthResult.MfaRequired -> {
            AnalyticsLogger.info("handleIfApple: authResult: $authResult")
            // The MFA request always uses Type.SignIn, whatever authUiState held.
            viewModel.postMfaConfiguration(
                AuthServices.Type.SignIn,
                authResult.credential,
                authResult.mfaChallengeDetails,
                authResult.authFlow
            )
        }

        is AuthResult.Failure -> {
            AnalyticsLogger.info("handleIfApple: result: $authResult")
            viewModel.postSdkResult((authResult as AuthResult.Failure).sdkError)
        }
    }
}
