/*
 * Runs Google sign-in, from launching the Google screen to a backend result. A caller sets
 * googleSignInClient, nonce and authUIState on this singleton first. startSignIn needs the client
 * to build the sign-in intent. Given the returned account task, backendAuthentication uses the
 * client again to refresh an expired account silently. It then passes the account's email and ID
 * token, plus the nonce, to onAuthSuccess, which picks sign-up or sign-in from authUIState and
 * maps the service result to AuthResult. Failures detected inside backendAuthentication emit a
 * SocialLoginFailure event and pass through reportSdkError before a Failure is returned.
 */
package app.auth.helpers

import android.app.Activity
import android.content.Intent
import app.config3.AppConfig
import auth.events.AuthEvent
import auth.events.AuthScreen
import auth.events.Listener
import auth.events.LoginProvider
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.auth.impl.AuthResult
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.connection_status.ConnectionData
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2 as Logger

@Singleton
class GoogleAuthHelper @Inject constructor(
    private val authServices: AuthServices,
    private val appBuildConfig: AppConfig,
    val foundationConfiguration: Foundation,
    private val authAnalytics: Listener,
    private val userService: UserService,
    private val connectionData: ConnectionData,
) {

    /**
     * Must be set before startSignIn, whose !! throws on null; when an account has expired, a null
     * client makes backendAuthentication fail with GoogleSilentSignInError.
     */
    var googleSignInClient: GoogleSignInClient? = null
    /**
     * Passed unchanged into the Google credential and may stay null.
     */
    var nonce: String? = null
    /**
     * SIGNUP makes onAuthSuccess call signUp; any other value, null included, signs in.
     */
    var authUIState: AuthenticateActivity.AuthMode? = null
    /**
     * Reads the account from the finished sign-in task, refreshes it with silentSignIn if it has
     * expired, and returns the backend result; ApiExceptions and other throwables become
     * AuthResult.Failure, while coroutine cancellation is rethrown.
     */
    suspend fun backendAuthentication(authTask: Task<GoogleSignInAccount>): AuthResult {
        return try {
            var account = authTask.getResult(ApiException::class.java)
            // A null account skips the refresh and then fails at the idToken and email check
            // below.
            if (account?.isExpired == true) {
                val task = googleSignInClient?.silentSignIn()
                account = if (task != null) {
                    // A task that has already finished is read directly; otherwise the coroutine
                    // suspends until one of the two listeners resumes it.
                    if (task.isSuccessful) {
                        task.getResult(ApiException::class.java)
                    } else {
                        suspendCancellableCoroutine { continuation ->
                            task.addOnCompleteListener(
                                GoogleSignInCompleteListener(
                                    task,
                                    continuation
                                )
                            )
                                .addOnFailureListener(
                                    GoogleSignInFailureListener(
                                        continuation
                                    )
                                )
                        }
                    }
                } else {
                    authAnalytics.onEvent(
                        AuthEvent.SocialLoginFailure(
                            LoginProvider.Google, -1, "silentSignIn task is null"
                        )
                    )
                    val error =
                        ErrorManager.SdkError.GoogleSilentSignInError.also { reportSdkError(it) }
                    return AuthResult.Failure(error)
                }
            }
            val idToken = account?.idToken
            val email = account?.email
            if (idToken == null || email == null) {
                authAnalytics.onEvent(
                    AuthEvent.SocialLoginFailure(
                        LoginProvider.Google,
                        -1,
                        "idToken or email from Google is null"
                    )
                )
                val error = ErrorManager.SdkError.UnknownError
                reportSdkError(error)
                return AuthResult.Failure(error)
            }
            // The credential carries the nonce field as the caller left it, and authUIState is
            // passed along so onAuthSuccess can choose sign-up or sign-in.
            val credential = AuthServices.Credential.Google(email, idToken, nonce)
            onAuthSuccess(credential, authUIState)
        } catch (error: Throwable) {
            // Rethrown so that cancelling the calling coroutine is not reported as a login
            // failure.
            if (error is CancellationException) throw error
            // Only ApiException carries a status code; other errors are logged with -1 and their
            // own message.
            val errorCode = (error as? ApiException)?.statusCode
            val errorMessage = errorCode?.let { GoogleSignInStatusCodes.getStatusCodeString(it) }
                ?: error.message
            authAnalytics.onEvent(
                AuthEvent.SocialLoginFailure(
                    LoginProvider.Google,
                    errorCode ?: -1,
                    errorMessage
                )
            )
            var sdkError = ErrorManager.getSdkError(APIError(error))
            // 12501: the user cancelled the Google sign-in
            if (errorCode == 12501) {
                sdkError = ErrorManager.SdkError.UserCanceled
            }
            reportSdkError(sdkError!!)
            return AuthResult.Failure(sdkError)
        }
    }

    /**
     * Ok is ignored; any other error emits an AuthFailure event tied to the onboarding welcome
     * screen, and a missing authUIState is only logged, not treated as fatal.
     */
    fun reportSdkError(sdkError: ErrorManager.SdkError) {
        if (sdkError != ErrorManager.SdkError.Ok) {
            if (authUIState == null) {
                with(Logger) {
                    tag("auth")
                    error("authUIState is not initialized")
                }
            }

            authAnalytics.onEvent(
                AuthEvent.AuthFailure(
                    LoginProvider.Google,
                    AuthScreen.OnboardingWelcome,
                    sdkError.code,
                    sdkError.description
                )
            )
        }
    }

    fun startSignIn(activity: Activity) {
        authAnalytics.onEvent(AuthEvent.SocialLoginStart(LoginProvider.Google))
        val signInIntent: Intent = googleSignInClient!!.getSignInIntent()
        // request code for the Google sign-in result
        activity.startActivityForResult(signInIntent, 9876)
    }

    suspend fun onAuthSuccess(
        credential: AuthServices.Credential,
        authUIState: AuthenticateActivity.AuthMode?
    ): AuthResult {
        authAnalytics.onEvent(AuthEvent.SocialLoginSuccess(LoginProvider.Google))
        val authResult =
            if (authUIState == AuthenticateActivity.AuthMode.SIGNUP) {
                authServices.signUp(
                    AuthServices.Provider.Google,
                    credential
                )
            } else {
                authServices.signIn(
                    AuthServices.Provider.Google,
                    credential
                )
            }
        // Empty maps to Success; MfaRequired keeps the credential alongside the challenge details
        // and marks the flow as social; a service Failure keeps its sdkError.
        val res = when (authResult) {
            AuthServices.AuthResult.Empty -> AuthResult.Success

            is AuthServices.AuthResult.MfaRequired -> {
                AuthResult.MfaRequired(authResult.mfaChallengeDetails, credential, AuthFlow.Social)
            }

            is AuthServices.AuthResult.Failure -> AuthResult.Failure(authResult.sdkError)
        }
        return res
    }
}
