/*
 * Runs Google sign-in in two halves that share this instance's state. startGoogleSignProcess
 * checks sign-in state, network and client id, then launches the Google sign-in activity. The
 * caller routes the activity result back through isGoogleRequest and handleGoogleRequestIfNeeded.
 * That second half reads the account and builds a Google credential from its id token, its email
 * and the saved analytics source, then passes it to AuthServices.signIn. authUIState and
 * analyticsSource are set only in startGoogleSignProcess, so it must run before any result is
 * handled. Every failure is tracked and mapped to an SdkError.
 */
package com.pelnenix.sdk.auth.api.impl.google

import android.app.Activity
import android.content.Intent
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthEvent
import com.pelnenix.sdk.auth.AuthFlow
import com.pelnenix.sdk.auth.AuthHelper
import com.pelnenix.sdk.auth.AuthenticateActivity
import com.pelnenix.sdk.auth.PelnenixAccountManager
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.auth.Screen
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.config.AppBuildConfig
import com.pelnenix.sdk.config.BuildEnvironment
import com.pelnenix.sdk.config.FoundationConfiguration
import com.pelnenix.sdk.log.Logger
import com.pelnenix.sdk.utils.NetworkUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException

@Singleton
internal class GoogleAuthHelper(private val authServices: AuthServices,
                                private val config: AppBuildConfig,
                                private val foundationConfiguration: FoundationConfiguration,
                                private val authAnalytics: AuthAnalytics,
                                private val pelnenixAccountManager: PelnenixAccountManager) {
    /**
     * Tags the sign-in activity launch so that isGoogleRequest can recognise the matching activity
     * result.
     */
    private val googleSignInRequestCode = 9876
    /**
     * Fixed at construction, it chooses which client id config returns, both for the emptiness
     * check and for the client options.
     */
    private val isProduction = BuildEnvironment.current() == BuildEnvironment.Type.PROD
    /**
     * Reading this before the first startGoogleSignProcess call throws, and googleAnalytics reads
     * it on every failure path.
     */
    private lateinit var authUIState: AuthenticateActivity.StartState
    /**
     * Built on the first launch and reused afterwards, so it keeps the activity and options it was
     * first created with.
     */
    private var client: GoogleSignInClient? = null
    private var analyticsSource: String? = null

    companion object {
        /**
         * Does nothing when the activity is null or no Google account is cached, and the empty
         * listener discards the sign-out outcome.
         */
        fun signOut(activity: Activity?) {
            if (null != activity) {
                val account = GoogleSignIn.getLastSignedInAccount(activity)
                if (null != account) {
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .build()
                    GoogleSignIn.getClient(activity, gso).signOut().addOnCompleteListener {}
                }
            }
        }
    }

    /**
     * The callback fires only on the early exits. A launched sign-in reports its outcome later,
     * through handleGoogleRequestIfNeeded.
     */
    fun startGoogleSignProcess(activity: Activity, analyticsSource: String, authUIState: AuthenticateActivity.StartState, callback: (ErrorManager.SdkError) -> Unit) {
        this.authUIState = authUIState
        this.analyticsSource = analyticsSource
        // Being already signed in short-circuits with Ok and shows no Google UI, and
        // googleAnalytics sends no event for Ok.
        if (pelnenixAccountManager.isSignedIn) {
            googleAnalytics(ErrorManager.SdkError.Ok)
            callback(ErrorManager.SdkError.Ok)
            return
        }
        if (!NetworkUtils.isNetworkOnline(activity)) {
            googleAnalytics(ErrorManager.SdkError.NetworkError)
            callback(ErrorManager.SdkError.NetworkError)

        } else {
            val clientId = config.getAndroidClientId(isProduction)
            // A null or empty id would be passed to requestIdToken, so the flow stops with
            // InvalidCredentials before any client is built.
            if (clientId.isNullOrEmpty()) {
                googleAnalytics(ErrorManager.SdkError.InvalidCredentials)
                callback(ErrorManager.SdkError.InvalidCredentials)
                return
            }
            if (client == null) {
                client = initClient(activity)
            }

            // When an account is cached, the client signs out first and launches only after
            // sign-out completes, so the sign-in starts with no cached account.
            val account = GoogleSignIn.getLastSignedInAccount(activity)
            if (account == null) {
                googleSignIn(activity)
            } else {
                client?.signOut()?.addOnCompleteListener {
                    googleSignIn(activity)
                }
            }
        }

    }

    private fun googleAnalytics(error: ErrorManager.SdkError) {
        if (error != ErrorManager.SdkError.Ok) {
            // The failure is attributed to the SignUp screen only when the flow started in SIGNUP
            // state, and to SignIn otherwise.
            val screen = if (authUIState == AuthenticateActivity.StartState.SIGNUP) Screen.SignUp else Screen.SignIn
            authAnalytics.track(AuthEvent.AuthFailure(Provider.Google, screen, error.code, error.description))
        }
    }

    private fun googleSignIn(activity: Activity) {
        authAnalytics.track(AuthEvent.SocialLoginStart(Provider.Google))
        // Both callers run after startGoogleSignProcess has assigned client, which this non-null
        // assertion depends on.
        val signInIntent = client!!.signInIntent
        activity.startActivityForResult(signInIntent, googleSignInRequestCode)
    }

    private fun initClient(activity: Activity): GoogleSignInClient {
        val clientId = config.getAndroidClientId(isProduction)
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .requestEmail()
                .build()

        return GoogleSignIn.getClient(activity, gso)
    }

    fun isGoogleAuthEnabled(): Boolean {
        // A missing flag in the configuration counts as disabled.
        val isGoogleAuthEnabled = if (foundationConfiguration.data().isGoogleAuthEnabled == null) false else foundationConfiguration.data().isGoogleAuthEnabled
        Logger.d("isGoogleAuthEnabled: $isGoogleAuthEnabled")
        return isGoogleAuthEnabled!!
    }

    fun isGoogleRequest(requestCode: Int) = requestCode == googleSignInRequestCode

    suspend fun handleGoogleRequestIfNeeded(resultCode: Int, data: Intent?): AuthHelper.Result {
        // Any result code other than RESULT_OK, including a cancel, becomes UserCanceled with
        // social failure code -7003, and the intent is not read.
        if (resultCode != Activity.RESULT_OK) {
            authAnalytics.track(AuthEvent.SocialLoginFailure(Provider.Google, -7003, "user_canceled_social"))
            googleAnalytics(ErrorManager.SdkError.UserCanceled)
            return AuthHelper.Result.Failure(ErrorManager.SdkError.UserCanceled)

        } else {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            return backendAuthentication(task)
        }
    }

    // Any failure while reading the account or signing in on the backend is reported as a social login failure
    private suspend fun backendAuthentication(completedTask: Task<GoogleSignInAccount>): AuthHelper.Result {
        return try {
            // getResult throws ApiException when Google sign-in failed, and the Throwable handler
            // below maps it to an SdkError.
            val account = completedTask.getResult(ApiException::class.java)
            val idToken = account?.idToken
            val email = account?.email
            // The credential needs both values, so a missing id token or a missing email gives
            // UnknownError before the backend is contacted.
            if (idToken == null || email == null) {
                authAnalytics.track(AuthEvent.SocialLoginFailure(Provider.Google, -1, "idToken or email from Google is null"))
                googleAnalytics(ErrorManager.SdkError.UnknownError)
                return AuthHelper.Result.Failure(ErrorManager.SdkError.UnknownError)
            }
            onGoogleSignSuccess(idToken, email)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            authAnalytics.track(AuthEvent.SocialLoginFailure(Provider.Google, -1, throwable.message))
            // Wrapping the throwable in APIError lets ErrorManager.getSdkError choose the SdkError
            // that is returned and tracked.
            val error = ErrorManager.getSdkError(APIError(throwable))
            googleAnalytics(error)
            AuthHelper.Result.Failure(error)
        }
    }

    private suspend fun onGoogleSignSuccess(idToken: String, email: String): AuthHelper.Result {
        // Tracked as soon as Google returns an account, before the backend call, so a later
        // backend failure still follows this success event.
        authAnalytics.track(AuthEvent.SocialLoginSuccess(Provider.Google))
        val credential = AuthServices.Credential.Google(email, idToken, analyticsSource)

        // Maps each AuthServices result to an AuthHelper result. MfaRequired carries the challenge
        // details together with the credential and AuthFlow.Social.
        return when (val result = authServices.signIn(AuthServices.Providers.Google, credential)) {
            AuthServices.Result.Success -> AuthHelper.Result.Success
            is AuthServices.Result.MfaRequired -> AuthHelper.Result.MfaRequired(result.mfaChallengeDetails, credential, AuthFlow.Social)
            is AuthServices.Result.Failure -> AuthHelper.Result.Failure(result.sdkError)
        }
    }
}
