/*
 * Adapts the shared AuthProvider flow to Google sign-in. Each override first casts the generic
 * Credential to the Google variant and throws IllegalArgumentException for any other kind. Sign-in
 * and sign-up both send the Google ID token to the same signInGoogle endpoint; sign-up keeps only
 * whether the server created a user. Account creation passes the credential's email and ID token
 * to the account manager, and sign-out clears the base provider before the Google helper.
 */
package com.pelnenix.sdk.auth.api.impl.google

import android.app.Activity
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthResultMetadata
import com.pelnenix.sdk.auth.PelnenixAccountManager
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.auth.UserInfo
import com.pelnenix.sdk.auth.UserServiceApi
import com.pelnenix.sdk.auth.api.AuthProvider
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.api.AuthServices.Credential
import com.pelnenix.sdk.auth.api.AuthServices.Credential.Google
import com.pelnenix.sdk.auth.api.impl.loginTypeFromProvider
import com.pelnenix.sdk.auth.network.SuperAuthApi
import com.pelnenix.sdk.auth.network.model.SuperAuthTokenResponse

internal class GoogleAuthProvider constructor(
    private val authApi: SuperAuthApi,
    userServiceApi: UserServiceApi,
    pelnenixAccountManager: PelnenixAccountManager,
    analytics: AuthAnalytics
) : AuthProvider(authApi, userServiceApi, pelnenixAccountManager, analytics, Provider.Google) {

	@Throws(APIError::class)
	override fun signInApi(credential: Credential): SuperAuthTokenResponse {
		val googleCredential = credential as? Google ?: throw IllegalArgumentException(
			"AuthServices.Credential.Google credential type expected. Received: [$credential]"
		)
		return authApi.signInGoogle(googleCredential.idToken)
	}

	@Throws(APIError::class)
	override fun signUpApi(credential: Credential): AuthResultMetadata {
		val googleCredential = credential as? Google ?: throw IllegalArgumentException(
			"AuthServices.Credential.Google credential type expected. Received: [$credential]"
		)

		return authApi.signInGoogle(googleCredential.idToken).run {
			// The safe call turns a null response into metadata holding a null created flag, so it
			// does not throw.
			AuthResultMetadata(this?.isUserCreated)
		}
	}

	override fun createAccount(
		superAuthTokenResponse: SuperAuthTokenResponse,
		userInfo: UserInfo,
		credential: Credential
	) {
		val googleCredential = credential as? Google ?: throw IllegalArgumentException(
			"AuthServices.Credential.Google credential type expected. Received: [$credential]"
		)
		// The ID token is stored as the account token, and the login type comes from the Google
		// provider enum rather than from the Provider passed to the base class.
		pelnenixAccountManager.createAccount(
			userInfo = userInfo,
			superAuthTokenResponse = superAuthTokenResponse,
			email = googleCredential.email,
			token = googleCredential.idToken,
			loginType = loginTypeFromProvider(AuthServices.Providers.Google)
		)
	}

	override fun signOut(activity: Activity?): ErrorManager.SdkError {
		// Base sign-out runs first, then the Google helper's; the activity may be null in both.
		// The result is Ok whatever either call does, unless one of them throws.
		super.signOut(activity)
		GoogleAuthHelper.signOut(activity)
		return ErrorManager.SdkError.Ok
	}
}
