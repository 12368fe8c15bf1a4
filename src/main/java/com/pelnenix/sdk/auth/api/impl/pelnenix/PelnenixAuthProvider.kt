/*
 * Supplies the email and password details that the AuthProvider base needs: which SuperAuthApi
 * calls perform sign-in and sign-up, and how an account is stored once a token response exists.
 * Every override accepts only an EmailPassword credential and throws IllegalArgumentException for
 * any other kind. APIError from authApi is not caught here and passes up to the caller. The base
 * is built with Provider.Pelnenix, and createAccount separately derives the login type from
 * AuthServices.Providers.Pelnenix.
 */
package com.pelnenix.sdk.auth.api.impl.pelnenix

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthResultMetadata
import com.pelnenix.sdk.auth.PelnenixAccountManager
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.auth.UserInfo
import com.pelnenix.sdk.auth.UserServiceApi
import com.pelnenix.sdk.auth.api.AuthProvider
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.api.impl.loginTypeFromProvider
import com.pelnenix.sdk.auth.network.SuperAuthApi
import com.pelnenix.sdk.auth.network.model.SuperAuthTokenResponse

/**
 * Email and password provider. The base class is told it serves Provider.Pelnenix.
 */
class PelnenixAuthProvider(private val authApi: SuperAuthApi,
                        userServiceApi: UserServiceApi,
                        pelnenixAccountManager: PelnenixAccountManager,
                        analytics: AuthAnalytics
): AuthProvider(authApi = authApi,
                userServiceApi = userServiceApi,
                pelnenixAccountManager = pelnenixAccountManager,
                analytics = analytics,
                provider = Provider.Pelnenix) {

    /**
     * Stores the user info, the token response, the raw email and password, and the login type
     * through the account manager. The credential must be the same EmailPassword that produced the
     * token response.
     */
    internal override fun createAccount(superAuthTokenResponse: SuperAuthTokenResponse, userInfo: UserInfo, credential: AuthServices.Credential) {
        if (credential !is AuthServices.Credential.EmailPassword) throw IllegalArgumentException("AuthServices.Credential.EmailPassword credential type expected. Received: [$credential]")

        pelnenixAccountManager.createAccount(
            userInfo,
            superAuthTokenResponse,
            credential.email,
            credential.password,
            AuthServices.Providers.Pelnenix.loginTypeFromProvider()
        )
    }

    @Throws(APIError::class)
    override fun signInApi(credential: AuthServices.Credential): SuperAuthTokenResponse {
        if (credential !is AuthServices.Credential.EmailPassword) throw IllegalArgumentException("AuthServices.Credential.EmailPassword credential type expected. Received: [$credential]")

        // Returns the token response as it is. Any APIError passes straight up to the caller.
        return authApi.signIn(credential.email, credential.password)
    }

    @Throws(APIError::class)
    override fun signUpApi(credential: AuthServices.Credential): AuthResultMetadata {
        if (credential !is AuthServices.Credential.EmailPassword) throw IllegalArgumentException("AuthServices.Credential.EmailPassword credential type expected. Received: [$credential]")

        // Whatever authApi.signUp returns is discarded. If the call returns at all, the metadata
        // always has isNewUser = true.
        authApi.signUp(credential.email, credential.password)
        return AuthResultMetadata(isNewUser = true)
    }
}
