/*
 * Connects Facebook sign-in to the shared AuthProvider flow. Each override first requires a
 * Facebook credential, then starts the token tracker on facebookService before it reads
 * AccessToken.getCurrentAccessToken. requestToken and registerAccount send the credential's email
 * and that token to ssoAuthenticate. registerAccount also returns the response's isUserCreated
 * flag with the response. saveSession passes the backend response, user info and email to
 * pelnenixAccountManager, sets the Facebook token on it, and then saves the account details.
 */
package app.auth.providers

import app.auth.model.AuthTokenResponse
import app.auth.network.UserInfoRepository
import authproviders.AuthProvider
import auth2.AuthResultMetadata
import app.config3.AppCoroutineScope
import auth.events.Listener
import auth.events.LoginProvider
import auth.facebook.FacebookAuthManager
import auth.oneauth.OneAuthApiImpl
import oneauth.OneAuthApi
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.PelnenixAuthManager
import com.pelnenix.auth.impl.UserInfo
import com.facebook.AccessToken
import logging.Logger2
import sso.user.AuthTokenType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookAuthProvider @Inject constructor(
    oneAuthApi: OneAuthApi,
    val facebookService:FacebookAuthManager,
    userServiceApi: UserInfoRepository,
    pelnenixAccountManager: PelnenixAuthManager,
    analytics: Listener ,
    appScope: AppCoroutineScope
) : AuthProvider(
    oneAuthApi,
    userServiceApi,
    pelnenixAccountManager,
    analytics,
    LoginProvider.Facebook,
    appScope
) {

    override suspend fun requestToken(credential: AuthServices.Credential): AuthTokenResponse {
        // A credential of any other type throws IllegalArgumentException here. The smart cast that
        // follows makes email readable, and a null email throws IllegalArgumentException on the
        // next line.
        require(credential is AuthServices.Credential.Facebook) { "AuthServices.Credential.Facebook credential type expected. Received: [$credential]" }
        val email = credential.email ?: throw IllegalArgumentException("AuthServices.Credential.Facebook email expected.")
        // This runs before the current token is read below. When AccessToken.getCurrentAccessToken
        // returns null, an empty string is sent as the token.
        facebookService.initAccessTokenTracker()
        // The cast throws ClassCastException if oneAuthApi is any other OneAuthApi implementation.
        return (oneAuthApi as OneAuthApiImpl).ssoAuthenticate(
            sso.user.AuthProvider.facebook,
            email = email,
            ssoUserDetails = null,
            AccessToken.getCurrentAccessToken()?.token
                ?: "",
            AuthTokenType.accessToken,
        )
    }

    override suspend fun registerAccount(credential: AuthServices.Credential): AuthResultMetadata {
        require(credential is AuthServices.Credential.Facebook) { "AuthServices.Credential.Facebook credential type expected. Received: [$credential]" }
        val email = credential.email ?: throw IllegalArgumentException("AuthServices.Credential.Facebook email expected.")
        facebookService.initAccessTokenTracker()
        // This is the same exchange as in requestToken. The response's isUserCreated flag is
        // copied into the result, next to the full response.
        val authResponse = (oneAuthApi as OneAuthApiImpl).ssoAuthenticate(
            sso.user.AuthProvider.facebook,
            email = email,
            ssoUserDetails = null,
            AccessToken.getCurrentAccessToken()?.token
                ?: "",
            AuthTokenType.accessToken,
        )

        return AuthResultMetadata(
            isUserCreated = authResponse.isUserCreated,
            authTokenResponse = authResponse
        )
    }

    override fun saveSession(
        authTokenResponse: AuthTokenResponse,
        userInfo: UserInfo,
        credential: AuthServices.Credential
    ) {
        require(credential is AuthServices.Credential.Facebook) { "AuthServices.Credential.Facebook credential type expected. Received: [$credential]" }
        // Unlike the other two methods, this one does not reject a null email; it passes it on to
        // storeLoginResult.
        val email = credential.email
        facebookService.initAccessTokenTracker()
        val facebookToken = AccessToken.getCurrentAccessToken()
        Logger2.tag("PelnenixAuth")
        Logger2.d("setting Facebook credentials")
        pelnenixAccountManager.storeLoginResult(userInfo, authTokenResponse, email, null, UserService.LoginType.Facebook)
        // This is null when there is no current Facebook token, and it is assigned as it is.
        pelnenixAccountManager.facebookToken = facebookToken
        pelnenixAccountManager.saveAccountDetails(UserService.LoginType.Facebook)
    }
}
