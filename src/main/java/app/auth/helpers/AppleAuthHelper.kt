/*
 * Runs the Apple sign-in flow. startAuthorization checks connectivity and opens the Apple sign-in
 * activity, onAuthSuccess passes the returned credential to AuthServices for sign-up or sign-in,
 * and handleAuthError turns an Apple-side failure into an AuthResult.Failure. Every outcome goes
 * through reportError, which reads the mode stored by startAuthorization to choose the analytics
 * screen, so startAuthorization should run before the other methods. A success clears a stored
 * preference key, and each failure sends an AuthFailure event.
 */
package app.auth.helpers

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import auth.events.AuthEvent
import auth.events.AuthScreen
import auth.events.LoginProvider
import auth.events.Listener
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.auth.impl.AuthResult
import com.pelnenix.auth.impl.AuthenticateActivity.AuthMode
import com.pelnenix.auth.impl.apple.model.AppleAuthParams
import com.pelnenix.auth.impl.apple.model.AppleAuthResult
import com.pelnenix.auth.impl.apple.ui.AppleAuthActivity
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.connection_status.ConnectionData
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AppleAuthHelper @Inject constructor(
	val context: Context,
	val config: Foundation,
	private val authServices: AuthServices,
	internal val authAnalytics: Listener,
	val preferences: SharedPreferences,
	private val connectionData: ConnectionData
) {

	/**
	 * Set by startAuthorization and read only by reportError; while it is null, failures are
	 * reported on the SignIn screen.
	 */
	var authUiState: AuthMode? = null

	fun handleAuthError(failure: AppleAuthResult.Failure?): AuthResult.Failure {
		Timber.i("onAuthError: failure: [$failure]")
		// A null failure falls to the else branch. Each branch sends two events:
		// SocialLoginFailure here, and AuthFailure from reportError, because the error passed on
		// is never Ok.
		return when (failure) {
			is AppleAuthResult.Failure.NetworkError -> {
				authAnalytics.onEvent(
					AuthEvent.SocialLoginFailure(
						provider = LoginProvider.Apple,
						errorCode = -1001,
						errorDescription = failure.message,
					),
				)
				val sdkError = ErrorManager.SdkError.NetworkError
				reportError(sdkError)
				AuthResult.Failure(sdkError)
			}

			is AppleAuthResult.Failure.AuthError -> {
				authAnalytics.onEvent(
					AuthEvent.SocialLoginFailure(
						provider = LoginProvider.Apple,
						errorCode = -1002,
						errorDescription = failure.error.message,
					),
				)
				// Apple auth errors keep their own message for analytics, but the caller receives
				// UnknownError.
				val sdkError = ErrorManager.SdkError.UnknownError
				reportError(sdkError)
				AuthResult.Failure(sdkError)
			}

			else -> {
				authAnalytics.onEvent(
					AuthEvent.SocialLoginFailure(
						provider = LoginProvider.Apple,
						errorCode = -1002,
						errorDescription = "UnknownError",
					),
				)
				val sdkError = ErrorManager.SdkError.UnknownError
				reportError(sdkError)
				AuthResult.Failure(sdkError)
			}
		}
	}

	/**
	 * Opens the Apple sign-in page (AppleAuthActivity) with the configured client, redirect and page addresses.
	 * Returns false when offline: then the page is not opened, and the error callback runs before this returns.
	 */
	fun startAuthorization(activity: Activity, authUIState: AuthMode, onErrorCallback: (ErrorManager.SdkError) -> Unit): Boolean {
		// Stored before the network check so that the offline reportError call below already picks
		// the right screen.
		this.authUiState = authUIState
		val isNetworkOnline = connectionData.isInternetConnected
		if (isNetworkOnline) {
			authAnalytics.onEvent(AuthEvent.SocialLoginStart(LoginProvider.Apple))
			AppleAuthActivity.startSignInWithApple(activity, config.appleAuthConfig.let { AppleAuthParams(it.clientId, it.redirectUrl, it.authUrl) })
		} else {
			reportError(ErrorManager.SdkError.NetworkError)
			// Runs synchronously, before the method returns false.
			onErrorCallback(ErrorManager.SdkError.NetworkError)
		}
		return isNetworkOnline
	}

	fun isAppleRequest(requestCode: Int) = requestCode == 3982

	suspend fun onAuthSuccess(credential: AuthServices.Credential, mode: AuthMode): AuthResult {
		// Only SIGNUP signs up; any other mode signs in.
		val result = if (mode == AuthMode.SIGNUP) {
			authServices.signUp(AuthServices.Provider.Apple, credential)
		} else {
			authServices.signIn(AuthServices.Provider.Apple, credential)
		}
		return when (result) {
			is AuthServices.AuthResult.Empty -> {
				// Ok sends no failure event; it only clears the stored key in reportError.
				reportError(ErrorManager.SdkError.Ok)
				AuthResult.Success
			}

			is AuthServices.AuthResult.MfaRequired -> AuthResult.MfaRequired(
				mfaChallengeDetails = result.mfaChallengeDetails,
				credential = credential,
				authFlow = AuthFlow.Social
			)

			is AuthServices.AuthResult.Failure -> {
				reportError(result.sdkError)
				AuthResult.Failure(result.sdkError)
			}
		}
	}

	fun reportError(sdkError: ErrorManager.SdkError) {
		if (sdkError == ErrorManager.SdkError.Ok) {
			preferences
				.edit()
				.remove("AppleAuthHelper.user_key")
				.apply()
		}
		if (sdkError != ErrorManager.SdkError.Ok) {
			// A missing mode is only logged. The event is still sent, and the screen falls back to
			// SignIn because null is not SIGNUP. Timber.tag applies only to the next log call, so
			// it tags the error line below.
			if (authUiState == null) {
				Timber.tag("auth")
				Timber.e("authUIState is not initialized")
			}
			val screen = if (authUiState == AuthMode.SIGNUP) AuthScreen.SignUp else AuthScreen.SignIn
			val event =
				AuthEvent.AuthFailure(LoginProvider.Apple, screen, sdkError.code, sdkError.description)
			authAnalytics.onEvent(event)
		}
	}

}
