/*
 * Adapts the shared AuthProvider flow to Apple by supplying the Apple-specific API calls and
 * account creation. signInApi and signUpApi both accept only Apple credentials, and both send the
 * authorization code and optional user to the same signInApple endpoint. Sign-up keeps only
 * whether that response reports a newly created user. Account storage is delegated to
 * pelnenixAccountManager.
 */
package com.pelnenix.sdk.auth.api.impl.apple

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthResultMetadata
import com.pelnenix.sdk.auth.PelnenixAccountManager
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.auth.UserInfo
import com.pelnenix.sdk.auth.UserServiceApi
import com.pelnenix.sdk.auth.api.AuthProvider
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.network.SuperAuthApi
import com.pelnenix.sdk.auth.network.model.SuperAuthTokenResponse
import com.pelnenix.sdk.log.Logger

class AppleAuthProvider(
    private val authApi: SuperAuthApi,
    userServiceApi: UserServiceApi,
    pelnenixAccountManager: PelnenixAccountManager,
    analytics: AuthAnalytics
) : AuthProvider(
    authApi,
    userServiceApi,
    pelnenixAccountManager,
    analytics,
    Provider.Apple
) {

    @Throws(APIError::class)
    override fun signInApi(credential: AuthServices.Credential): SuperAuthTokenResponse {
        Logger.d("signInApi: credential [$credential]")
        // Any other credential type is a caller error and is thrown as IllegalArgumentException,
        // not APIError.
        if (credential !is AuthServices.Credential.Apple) {
            throw IllegalArgumentException("AuthServices.Credential.Apple credential type expected. Received: [$credential]")
        }
        return authApi.signInApple(credential.authorizationCode, credential.user)
    }

    @Throws(APIError::class)
    override fun signUpApi(credential: AuthServices.Credential): AuthResultMetadata? {
        Logger.d("signUpApi: credential [$credential]")
        if (credential !is AuthServices.Credential.Apple) {
            throw IllegalArgumentException("AuthServices.Credential.Apple credential type expected. Received: [$credential]")
        }
        // Sign-up reuses the sign-in endpoint and discards the token, keeping only isUserCreated;
        // for example, true becomes AuthResultMetadata(isNewUser = true).
        val tokenResponse = authApi.signInApple(credential.authorizationCode, credential.user)
        return AuthResultMetadata(isNewUser = tokenResponse?.isUserCreated)
    }

    override fun createAccount(
        superAuthTokenResponse: SuperAuthTokenResponse,
        userInfo: UserInfo,
        credential: AuthServices.Credential
    ) {
        // The credential argument is not used here; the account is built from the user info and
        // the token response only.
        pelnenixAccountManager.createAppleAccount(userInfo, superAuthTokenResponse)
    }
}
