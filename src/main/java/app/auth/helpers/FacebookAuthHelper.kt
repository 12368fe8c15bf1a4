/*
 * Drives a Facebook sign-in or sign-up and reports its analytics. startFacebookSignProcess returns
 * early when a user is already logged in or the device is offline. Otherwise it suspends on the
 * provider's login until FacebookLoginCallback resumes it with this package's own result type. A
 * provider failure is reported and returned. A provider success becomes a Facebook credential that
 * onAuthSuccess sends to sign-up or sign-in, by mode, and maps the service's answer to the result
 * this class returns. reportSignInError turns the mode into the screen named in failure events.
 */
package app.auth.helpers

import android.app.Activity

import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.auth.impl.AuthenticateActivity.AuthMode
import com.pelnenix.auth.impl.AuthResult
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import com.pelnenix.network.connection_status.ConnectionData

import auth.SocialLoginProvider
import auth.events.AuthEvent
import auth.events.AuthScreen
import auth.events.LoginProvider
import auth.events.Listener

import kotlinx.coroutines.suspendCancellableCoroutine

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookAuthHelper @Inject constructor(
    val foundationConfiguration: Foundation,
    val facebookService: SocialLoginProvider,
    private val authServices: AuthServices,
    private val authAnalytics: Listener,
    private val userService: UserService,
    private val connectionData: ConnectionData
) {
    // Reports a failed Facebook sign-in for the screen of the given mode; Ok is not reported
    private fun reportSignInError(error: SdkError, mode: AuthMode?) {
        // Callers pass Ok for the logged-in and Empty-result successes, so those paths send no
        // failure event.
        if (error == SdkError.Ok) return
        // SIGNUP maps to SignUp, WELCOME_SOCIAL to OnboardingWelcome, and null or any other mode
        // to SignIn.
        val currentScreen = when (mode) {
            AuthMode.SIGNUP -> AuthScreen.SignUp
            AuthMode.WELCOME_SOCIAL -> AuthScreen.OnboardingWelcome
            else -> AuthScreen.SignIn
        }
        if (error == SdkError.UserCanceled) {
            // a cancelled social login is reported with its own code and details
            authAnalytics.onEvent(
                AuthEvent.AuthFailure(
                    LoginProvider.Facebook,
                    currentScreen,
                    -7003,
                    "user_canceled_social"
                )
            )
        } else {
            authAnalytics.onEvent(
                AuthEvent.AuthFailure(
                    LoginProvider.Facebook,
                    currentScreen,
                    error.code,
                    error.description
                )
            )
        }
    }

    private suspend fun onAuthSuccess(credential: AuthServices.Credential, mode: AuthMode?): AuthResult {
        // Only SIGNUP calls signUp; null, WELCOME_SOCIAL and every other mode call signIn.
        val result = when (mode) {
            AuthMode.SIGNUP -> authServices.signUp(AuthServices.Provider.Facebook, credential)
            else -> authServices.signIn(AuthServices.Provider.Facebook, credential)
        }

        // An MfaRequired answer sends no event and returns the challenge details together with the
        // credential and the Social flow.
        return when (result) {
            AuthServices.AuthResult.Empty -> {
                reportSignInError(SdkError.Ok, mode)
                AuthResult.Success
            }
            is AuthServices.AuthResult.MfaRequired -> AuthResult.MfaRequired(
                result.mfaChallengeDetails, credential, AuthFlow.Social
            )
            is AuthServices.AuthResult.Failure -> {
                reportSignInError(result.sdkError, mode)
                AuthResult.Failure(result.sdkError)
            }
        }
    }

    /**
     * The login check comes before the connectivity check, so a logged-in user gets Success even
     * offline; path and token are only forwarded into the credential.
     */
    suspend fun startFacebookSignProcess(activity: Activity, path: String?, token: String?, mode: AuthMode?): AuthResult {
        if (userService.isLoggedIn()) {
            reportSignInError(SdkError.Ok, mode)
            return AuthResult.Success
        }
        if (!connectionData.isInternetConnected) {
            val error = SdkError.NetworkError
            reportSignInError(error, mode)
            return AuthResult.Failure(error)
        }
        // Sent only once both early returns have been passed.
        authAnalytics.onEvent(AuthEvent.SocialLoginStart(LoginProvider.Facebook))

        // The inner result type is written in full because the plain name AuthResult here means
        // the imported one this method returns.
        when (val result = suspendCancellableCoroutine<app.auth.helpers.AuthResult> { continuation ->
            facebookService.login(activity, FacebookLoginCallback(continuation))
        }) {
            is app.auth.helpers.AuthResult.Failure -> {
                // A cancel therefore yields two events with the same fixed code: this
                // SocialLoginFailure and the AuthFailure from reportSignInError.
                when (result.error) {
                    SdkError.UserCanceled -> {
                        authAnalytics.onEvent(AuthEvent.SocialLoginFailure(
                            LoginProvider.Facebook,
                            -7003,
                            "user_canceled_social"
                        ))
                    }
                    else -> {
                        authAnalytics.onEvent(AuthEvent.SocialLoginFailure(
                            LoginProvider.Facebook, result.error.code, result.error.description
                        ))
                    }
                }

                reportSignInError(result.error, mode)

                return AuthResult.Failure(result.error)
            }
            is app.auth.helpers.AuthResult.Success -> {
                authAnalytics.onEvent(AuthEvent.SocialLoginSuccess(
                    LoginProvider.Facebook
                ))
                // The email may be null and is passed on unchanged.
                return onAuthSuccess(AuthServices.Credential.Facebook(result.email, path, token), mode)
            }
        }
    }
}
