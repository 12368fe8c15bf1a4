/*
 * Handles email-and-password sign-in and sign-up through AuthServices, sends analytics events and
 * maps results to AuthResult. Both entry points build the same EmailPassword credential, stop
 * early with a NetworkError when offline, and report failures as AuthFailure events. A sign-up
 * that fails because the account already exists falls back to onSignIn with the same password. If
 * that sign-in also fails, the sign-up error is the one returned.
 */
package app.auth.helpers

import auth.events.AuthEvent
import auth.events.AuthScreen
import auth.events.LoginProvider
import auth.events.Listener
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.auth.impl.AuthResult
import com.pelnenix.auth.impl.CredentialStrings
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.connection_status.ConnectionData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PelnenixAuthHelper @Inject constructor(
	private val authAnalytics: Listener,
	private val authServices: AuthServices,
	private val connectionData: ConnectionData

) {

	/**
	 * Always records the event on the SignIn screen, even when called from onSignUp. The reported
	 * error is sdkError, but the returned one is fallbackError whenever it is non-null.
	 */
	private fun trackFailure(
		sdkError: ErrorManager.SdkError,
		fallbackError: ErrorManager.SdkError?
	): AuthResult.Failure {
		authAnalytics.onEvent(
			AuthEvent.AuthFailure(
				provider = LoginProvider.Pelnenix,
				screen = AuthScreen.SignIn,
				errorCode = sdkError.code,
				errorDescription = sdkError.description
			)
		)
		return if (fallbackError != null) AuthResult.Failure(fallbackError) else AuthResult.Failure(sdkError)
	}

	suspend fun onSignIn(
		password: String,
		credentials: CredentialStrings,
		fallbackError: ErrorManager.SdkError?
	): AuthResult {
		authAnalytics.onEvent(AuthEvent.ActionButtonTapped.DefaultActionButtonTapped)
		val credential = AuthServices.Credential.EmailPassword(
			credentials.refreshToken,
			credentials.email,
			password
		)

		// The offline check comes after the tap event is sent, so a tap is still counted when
		// there is no connection.
		if (!connectionData.isInternetConnected) {
			return trackFailure(
				sdkError = ErrorManager.SdkError.NetworkError,
				fallbackError = fallbackError
			)
		}
		return when (val result =
			authServices.signIn(AuthServices.Provider.Pelnenix, credential)) {
			is AuthServices.AuthResult.Empty -> AuthResult.Success
			is AuthServices.AuthResult.Failure -> {
				trackFailure(sdkError = result.sdkError, fallbackError = fallbackError)
			}

			is AuthServices.AuthResult.MfaRequired -> AuthResult.MfaRequired(
				mfaChallengeDetails = result.mfaChallengeDetails,
				credential = credential,
				authFlow = AuthFlow.SignIn
			)
		}
	}

	suspend fun onSignUp(
		password: String,
		credentials: CredentialStrings
	): AuthResult {
		authAnalytics.onEvent(AuthEvent.ActionButtonTapped.ScreenActionButtonTapped)
		val credential = AuthServices.Credential.EmailPassword(
			credentials.refreshToken,
			credentials.email,
			password
		)
		if (!connectionData.isInternetConnected) {
			// No fallback here, so the caller gets NetworkError, tracked on the SignIn screen by
			// trackFailure.
			return trackFailure(sdkError = ErrorManager.SdkError.NetworkError, fallbackError = null)
		}
		return when (val result =
			authServices.signUp(AuthServices.Provider.Pelnenix, credential)) {
			is AuthServices.AuthResult.Empty -> AuthResult.Success
			is AuthServices.AuthResult.Failure -> {
				authAnalytics.onEvent(
					AuthEvent.AuthFailure(
						provider = LoginProvider.Pelnenix,
						screen = AuthScreen.SignUp,
						errorCode = result.sdkError.code,
						errorDescription = result.sdkError.description
					)
				)
				// Example: sign-up fails with EmailIsInUse, then sign-in fails with error X.
				// Events go out for SignUp with EmailIsInUse and for SignIn with X, and the caller
				// gets EmailIsInUse. If sign-in succeeds, the result is Success or MfaRequired
				// with the SignIn flow.
				if (result.sdkError == ErrorManager.SdkError.EmailIsInUse
					|| result.sdkError == ErrorManager.SdkError.OneAuthUserAlreadyExists
				) {
					onSignIn(password, credentials, result.sdkError)
				} else {
					AuthResult.Failure(result.sdkError)
				}
			}

			is AuthServices.AuthResult.MfaRequired -> AuthResult.MfaRequired(
				mfaChallengeDetails = result.mfaChallengeDetails,
				credential = credential,
				authFlow = AuthFlow.SignUp
			)
		}
	}
}
