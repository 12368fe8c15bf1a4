/*
 * Signs a user in with Facebook, then with the app's own auth service. startFacebookSignProcess
 * returns early when an account is already signed in or the device is offline. Otherwise it waits
 * for a Facebook session through suspendGetValidSession, which turns the service's callback into a
 * suspend call. On success it passes the session email and the given password to
 * onFacebookSignSuccess, which calls AuthServices.signIn. A failed Facebook step is tracked twice:
 * once as a SocialLoginFailure, then as a screen-level AuthFailure through
 * facebookStatusAnalytics. The host activity must route its results through isFacebookRequest so
 * that FacebookService sees the request codes it owns.
 */
package com.pelnenix.sdk.auth.api.impl.facebook

import android.app.Activity
import android.content.Intent
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.analytics.SuperAuthAnalytics
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthEvent
import com.pelnenix.sdk.auth.AuthFlow
import com.pelnenix.sdk.auth.AuthHelper
import com.pelnenix.sdk.auth.AuthenticateActivity
import com.pelnenix.sdk.auth.PelnenixAccountManager
import com.pelnenix.sdk.auth.FacebookService
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.auth.Screen
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.utils.NetworkUtils
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class FacebookAuthHelper(private val facebookService: FacebookService,
                         private val authServices: AuthServices,
                         private val superAuthAnalytics: SuperAuthAnalytics,
                         private val authAnalytics: AuthAnalytics,
                         private val pelnenixAccountManager: PelnenixAccountManager) {

    /**
     * Sends nothing for SdkError.Ok. Any other error sends one AuthFailure, on the SignUp screen
     * when state is SIGNUP and on SignIn for every other state. A cancellation is sent as -7003
     * with "user_canceled_social" in place of the error's own code and description.
     */
    private fun facebookStatusAnalytics(e: ErrorManager.SdkError, state: AuthenticateActivity.StartState) {
        if (e != ErrorManager.SdkError.Ok) {
            val screen = if (state == AuthenticateActivity.StartState.SIGNUP) Screen.SignUp else Screen.SignIn
            if (e == ErrorManager.SdkError.UserCanceled) {
                authAnalytics.track(AuthEvent.AuthFailure(
                    provider = Provider.Facebook,
                    screen = screen,
                    errorCode = -7003,
                    errorMessage = "user_canceled_social"
                ))
            } else {
                authAnalytics.track(AuthEvent.AuthFailure(
                    provider = Provider.Facebook,
                    screen = screen,
                    errorCode = e.code,
                    errorMessage = e.description
                ))
            }
        }
    }

    /**
     * Only request codes that facebookService claims are forwarded to it, and the result is then
     * reported as consumed. A false return leaves the result for the caller to handle.
     */
    fun isFacebookRequest(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (facebookService.isFacebookRequestCode(requestCode)) {
            facebookService.onActivityResult(requestCode, resultCode, data)
            return true
        }
        return false
    }

    /**
     * Builds one Facebook credential and signs in through the Facebook provider. Success and
     * Failure both go through facebookStatusAnalytics, where Ok sends nothing. MfaRequired sends
     * no event and returns the challenge together with this same credential and AuthFlow.Social.
     */
    internal suspend fun onFacebookSignSuccess(email: String, password: String, analyticsSource: String, authUIState: AuthenticateActivity.StartState): AuthHelper.Result {
        val facebook = AuthServices.Credential.Facebook(email, password, analyticsSource)

        return when (val signInResult: AuthServices.Result = authServices.signIn(AuthServices.Providers.Facebook, facebook)) {
            is AuthServices.Result.Success -> {
                facebookStatusAnalytics(ErrorManager.SdkError.Ok, authUIState)

                AuthHelper.Result.Success
            }

            is AuthServices.Result.MfaRequired -> AuthHelper.Result.MfaRequired(signInResult.mfaChallengeDetails, facebook, AuthFlow.Social)

            is AuthServices.Result.Failure -> {
                facebookStatusAnalytics(signInResult.sdkError, authUIState)
                AuthHelper.Result.Failure(signInResult.sdkError)
            }
        }
    }
    /**
     * The checks run in a fixed order: already signed in, then offline, then the Facebook session.
     * Only the third path sends SocialLoginStart or opens Facebook, so an offline attempt shows up
     * only as a NetworkError AuthFailure.
     */
    suspend fun startFacebookSignProcess(activity: Activity,
                                         password: String,
                                         analyticsSource: String,
                                         authUIState: AuthenticateActivity.StartState
    ): AuthHelper.Result {

        // Already signed in: skip the login call
        if (pelnenixAccountManager.isSignedIn) {
            facebookStatusAnalytics(ErrorManager.SdkError.Ok, authUIState)
            return AuthHelper.Result.Success
        }

        // The network check needs the activity as a Context, and it runs before any Facebook UI is
        // shown.
        if (!NetworkUtils.isNetworkOnline(activity)) {
            val e = ErrorManager.SdkError.NetworkError
            facebookStatusAnalytics(e, authUIState)
            return AuthHelper.Result.Failure(e)
        }

        authAnalytics.track(AuthEvent.SocialLoginStart(provider = Provider.Facebook))

        // Suspends until the service calls either sessionReady or sessionFailed.
        return when (val result = facebookService.suspendGetValidSession(activity)) {
            is FacebookResult.Success -> {
                // sessionReady may pass a null email, and orEmpty below turns it into an empty
                // string before the sign-in.
                authAnalytics.track(AuthEvent.SocialLoginSuccess(provider = Provider.Facebook))

                // A Facebook session alone is not enough. The Pelnenix sign-in can still fail or ask
                // for MFA.
                onFacebookSignSuccess(result.email.orEmpty(), password, analyticsSource, authUIState)
            }
            is FacebookResult.Failure -> {
                // Uses the same cancellation code and message as facebookStatusAnalytics, so the
                // social-step event and the screen event agree for a user cancel.
                if (result.error == ErrorManager.SdkError.UserCanceled) {
                    authAnalytics.track(AuthEvent.SocialLoginFailure(
                        provider = Provider.Facebook,
                        errorCode = -7003,
                        errorMessage = "user_canceled_social")
                    )
                } else {
                    authAnalytics.track(AuthEvent.SocialLoginFailure(
                        provider = Provider.Facebook,
                        errorCode = result.error.code,
                        errorMessage = result.error.description))
                }

                // Sends the second, screen-level event for the same error, so every Facebook
                // failure produces two events.
                facebookStatusAnalytics(result.error, authUIState)

                AuthHelper.Result.Failure(result.error)
            }
        }
    }
}

/**
 * suspendCoroutine suspends until the first callback calls resume. A second resume on the same
 * continuation throws IllegalStateException, so the service must call back only once. The call
 * also cannot be cancelled while it waits.
 */
suspend fun FacebookService.suspendGetValidSession(activity: Activity): FacebookResult = suspendCoroutine { continuation ->
    getValidSession(activity, object : FacebookService.SessionCallback {
        override fun sessionFailed(error: ErrorManager.SdkError) {
            continuation.resume(FacebookResult.Failure(error))
        }

        override fun sessionReady(email: String?) {
            continuation.resume(FacebookResult.Success(email))
        }
    })
}
