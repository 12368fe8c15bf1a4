/*
 * Adapts the shared AuthProvider flow to Facebook by sending the access token held by
 * FacebookService to the backend's signInFacebook call, for both sign-in and sign-up, without
 * reading the credential argument. Sign-up keeps only the backend's isUserCreated flag, wrapped in
 * AuthResultMetadata. Account creation takes the email from the credential and stores
 * FacebookService's token object alongside the backend response.
 */
package com.pelnenix.sdk.auth.api.impl.facebook

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthResultMetadata
import com.pelnenix.sdk.auth.PelnenixAccountManager
import com.pelnenix.sdk.auth.FacebookService
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.auth.UserInfo
import com.pelnenix.sdk.auth.UserServiceApi
import com.pelnenix.sdk.auth.api.AuthProvider
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.network.SuperAuthApi
import com.pelnenix.sdk.auth.network.model.SuperAuthTokenResponse

internal class FacebookAuthProvider(private val authApi: SuperAuthApi,
                                    private val facebookService: FacebookService,
                                    userServiceApi: UserServiceApi,
                                    pelnenixAccountManager: PelnenixAccountManager,
                                    analytics: AuthAnalytics
) : AuthProvider(authApi, userServiceApi, pelnenixAccountManager, analytics, Provider.Facebook) {

    @Throws(APIError::class)
    override fun signInApi(credential: AuthServices.Credential): SuperAuthTokenResponse {
        return authApi.signInFacebook(facebookService.accessToken)
    }

    @Throws(APIError::class)
    override fun signUpApi(credential: AuthServices.Credential) = AuthResultMetadata(authApi.signInFacebook(facebookService.accessToken)?.isUserCreated)

    override fun createAccount(superAuthTokenResponse: SuperAuthTokenResponse, userInfo: UserInfo, credential: AuthServices.Credential) {
        // Only the Facebook credential subtype carries the email that createAccount needs, so any
        // other subtype throws before the account manager is called.
        if (credential !is AuthServices.Credential.Facebook) {
            throw IllegalArgumentException("AuthServices.Credential.Facebook credential type expected. Received: [$credential]")
        }
        pelnenixAccountManager.createAccount(userInfo, superAuthTokenResponse, credential.email, facebookService.accessTokenObject)
    }
}
