/*
 * Runs the Apple sign-in flow on Android. startAuthorization checks connectivity and launches
 * AppleAuthActivity, and the caller passes the screen's result back through onActivityResult,
 * which sends success, error and cancel codes to the matching handlers. A success result becomes
 * an Apple credential for authServices.signIn, and its outcome is mapped to an AuthHelper.Result.
 * Every outcome except MfaRequired passes through onSignInUpResult, which either clears the cached
 * Apple user (on success) or tracks a failure against the sign-in or sign-up screen.
 * startAuthorization must run before any failure is handled, because failure analytics read the
 * lateinit authUIState it sets.
 */
package com.pelnenix.sdk.auth.api.impl.apple

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import com.pelnenix.sdk.R
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthEvent
import com.pelnenix.sdk.auth.AuthFlow
import com.pelnenix.sdk.auth.AuthHelper
import com.pelnenix.sdk.auth.AuthenticateActivity
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.auth.Screen
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.apple.model.AppleAuthParams
import com.pelnenix.sdk.auth.apple.model.AppleAuthResult
import com.pelnenix.sdk.auth.apple.model.AppleUser
import com.pelnenix.sdk.auth.apple.ui.AppleAuthActivity
import com.pelnenix.sdk.config.FoundationConfiguration
import com.pelnenix.sdk.log.Logger
import com.pelnenix.sdk.utils.NetworkUtils

class AppleAuthHelper(
    private val context: Context,
    private val config: FoundationConfiguration,
    private val authServices: AuthServices,
    private val authAnalytics: AuthAnalytics,
    private val preferences: SharedPreferences
) {
    /**
     * Set by startAuthorization and read only by trackSignInUpAnalytics; reading it before
     * startAuthorization has been called throws UninitializedPropertyAccessException.
     */
    private lateinit var authUIState: AuthenticateActivity.StartState

    /**
     * Apple API does not return user object each time. It must be cached and set to the subsequent credentials
     */
    private fun getAppleUser(result: AppleAuthResult.Success): AppleUser? {
        // A user returned by Apple overwrites the cached JSON, and that entry stays until a
        // sign-in ends with SdkError.Ok.
        return if (result.user != null) {
            preferences.edit().putString(APPLE_USER_KEY, result.user.toJson()).apply()
            result.user
        } else {
            // Returns null when nothing was ever cached; otherwise the result of
            // AppleUser.fromJson is returned as is.
            return preferences.getString(APPLE_USER_KEY, null)?.let { userString ->
                AppleUser.fromJson(userString)
            }
        }
    }

    internal suspend fun onAuthSuccess(result: AppleAuthResult.Success?, analyticsSource: String?): AuthHelper.Result {
        Logger.i("onAuthSuccess: analyticsSource [$analyticsSource]")
        authAnalytics.track(AuthEvent.SocialLoginSuccess(Provider.Apple))
        // A RESULT_OK with no success parcel is handled as an unknown error.
        result ?: return onAuthError(null)
        //add appleUser if present
        val credential = AuthServices.Credential.Apple(
            result.authorizationCode,
            getAppleUser(result),
            analyticsSource
        )

        // MfaRequired skips onSignInUpResult, so the cached Apple user is kept and no failure is
        // tracked; the credential is returned together with the challenge details.
        return when (val apiResult = authServices.signIn(AuthServices.Providers.Apple, credential)) {
            AuthServices.Result.Success -> {
                // SdkError.Ok clears the cached Apple user and tracks no failure event.
                onSignInUpResult(SdkError.Ok)
                AuthHelper.Result.Success
            }
            is AuthServices.Result.MfaRequired -> AuthHelper.Result.MfaRequired(apiResult.mfaChallengeDetails, credential, AuthFlow.Social)
            is AuthServices.Result.Failure -> {
                onSignInUpResult(apiResult.sdkError)
                AuthHelper.Result.Failure(apiResult.sdkError)
            }
        }

    }

    /**
     * Returns true only when the network is online and the Apple screen was launched. When
     * offline, the NetworkError is tracked and also passed to onErrorCallback, and false is
     * returned. authUIState is stored first, so it is set on the offline path too.
     */
    fun startAuthorization(activity: Activity, authUIState: AuthenticateActivity.StartState, onErrorCallback: (SdkError) -> Unit): Boolean {
        Logger.d("startAuthorization: authUIState [${authUIState}], clientId [${config.data().appleAuthConfig.clientId}], redirectUrl: [${config.data().appleAuthConfig.redirectUrl}]")
        this.authUIState = authUIState

        val isNetworkOnline = NetworkUtils.isNetworkOnline(activity)
        if (isNetworkOnline) {
            authAnalytics.track(AuthEvent.SocialLoginStart(Provider.Apple))
            AppleAuthActivity.startSignInWithApple(activity, AppleAuthParams(config.data().appleAuthConfig.clientId, config.data().appleAuthConfig.redirectUrl))
        } else {
            onSignInUpResult(SdkError.NetworkError)
            onErrorCallback(SdkError.NetworkError)
        }

        return isNetworkOnline
    }

    /**
     * Compares against the fixed request code; the log in onActivityResult assumes the caller has
     * already matched it.
     */
    fun isAppleRequest(requestCode: Int) = requestCode == 3982

    /**
     * A NetworkError failure maps to SdkError.NetworkError with ERROR_CODE_NETWORK. An AuthError,
     * null or any other subtype maps to SdkError.UnknownError with ERROR_CODE_UNKNOWN. Each case
     * is tracked twice: once as a social-login failure and once through onSignInUpResult.
     */
    private fun onAuthError(failure: AppleAuthResult.Failure?): AuthHelper.Result.Failure {
        Logger.i("onAuthError: failure: [$failure]")
        return if (failure is AppleAuthResult.Failure.NetworkError) {
            authAnalytics.track(AuthEvent.SocialLoginFailure(Provider.Apple, ERROR_CODE_NETWORK, failure.message))
            onSignInUpResult(SdkError.NetworkError)
            AuthHelper.Result.Failure(SdkError.NetworkError)
        } else if (failure is AppleAuthResult.Failure.AuthError) {
            authAnalytics.track(AuthEvent.SocialLoginFailure(Provider.Apple, ERROR_CODE_UNKNOWN, failure.error.message))
            onSignInUpResult(SdkError.UnknownError)
            AuthHelper.Result.Failure(SdkError.UnknownError)
        } else {
            authAnalytics.track(AuthEvent.SocialLoginFailure(Provider.Apple, ERROR_CODE_UNKNOWN, "UnknownError"))
            onSignInUpResult(SdkError.UnknownError)
            AuthHelper.Result.Failure(SdkError.UnknownError)
        }
    }

    /**
     * A cancel is reported as SdkError.UserCanceled, so it is tracked as an auth failure as well
     * as a social-login failure.
     */
    private fun onAuthCanceled(): AuthHelper.Result.Failure {
        Logger.i("onAuthCanceled")
        authAnalytics.track(AuthEvent.SocialLoginFailure(Provider.Apple, ERROR_CODE_CANCEL, "user_canceled_social"))
        onSignInUpResult(SdkError.UserCanceled)
        return AuthHelper.Result.Failure(SdkError.UserCanceled)
    }

    /**
     * Parcels are read from the extras under fixed keys. A missing Intent or missing extras gives
     * a null parcel, which both the success and error handlers turn into UnknownError. Any result
     * code other than OK, -2 or CANCELED is also UnknownError.
     */
    suspend fun onActivityResult(resultCode: Int, data: Intent?, analyticsSource: String?): AuthHelper.Result {
        Logger.d("onActivityResult: request code is equal to SIGN_IN_WITH_APPLE_REQUEST_CODE. Handle result")
        val result = data?.extras
        return when (resultCode) {
            Activity.RESULT_OK -> onAuthSuccess(
                result?.getParcelable<AppleAuthResult.Success>("extra_key:response_success"),
                analyticsSource
            )
            // error result code of the Apple sign-in screen
            -2 -> onAuthError(result?.getParcelable<AppleAuthResult.Failure>("extra_key:response_error"))
            Activity.RESULT_CANCELED -> onAuthCanceled()
            else -> onAuthError(null)
        }
    }

    /**
     * Enabled when either the configuration flag or the preference named by
     * R.string.pref_apple_auth_key is true; a null flag counts as false.
     */
    fun isAppleAuthEnabled(): Boolean {
        val isAppleAuthFlagEnabled = config.data().isAppleAuthEnabled ?: false
        val isBackdoorEnabled = preferences.getBoolean(context.getString(R.string.pref_apple_auth_key), false)
        Logger.d("isAppleAuthFlagEnabled: $isAppleAuthFlagEnabled, isBackdoorEnabled [$isBackdoorEnabled]")
        return isAppleAuthFlagEnabled || isBackdoorEnabled
    }

    /**
     * The two helpers check opposite sides of the Ok test, so each call either clears the cache or
     * tracks a failure, never both.
     */
    private fun onSignInUpResult(sdkError: SdkError) {
        removeAppleUserFromCacheOnSuccess(sdkError)
        trackSignInUpAnalytics(sdkError)
    }

    private fun removeAppleUserFromCacheOnSuccess(sdkError: SdkError) {
        if (sdkError == SdkError.Ok) {
            preferences.edit().remove(APPLE_USER_KEY).apply()
        }
    }

    private fun trackSignInUpAnalytics(sdkError: SdkError) {
        if (sdkError != SdkError.Ok) {
            // Any state other than SIGNUP is reported as the sign-in screen.
            val screen = if (authUIState == AuthenticateActivity.StartState.SIGNUP) {
                Screen.SignUp
            } else {
                Screen.SignIn
            }
            authAnalytics.track(
                AuthEvent.AuthFailure(Provider.Apple, screen, sdkError.code, sdkError.description)
            )
        }
    }

    companion object {
        /**
         * Preference key for the cached AppleUser JSON, shared by getAppleUser and
         * removeAppleUserFromCacheOnSuccess.
         */
        private const val APPLE_USER_KEY = "AppleAuthHelper.user_key"
        private const val ERROR_CODE_NETWORK = -1001
        private const val ERROR_CODE_UNKNOWN = -1002
        private const val ERROR_CODE_CANCEL = -7003
    }
}
