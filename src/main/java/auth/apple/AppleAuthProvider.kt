/*
 * Signs users in with Apple by sending the credential's user and authorization code to the OneAuth
 * Apple sign-in endpoint. It also stores the resulting session in the account manager. The
 * AuthProvider base class receives the shared dependencies together with LoginProvider.Apple.
 * requestToken and registerAccount override its token and sign-up hooks, and saveSession persists
 * the token and user info. Both token methods accept only Credential.Apple and throw
 * IllegalArgumentException for any other credential type.
 */
package auth.apple

import app.auth.model.AuthTokenResponse
import app.auth.network.UserInfoRepository
import authproviders.AuthProvider
import auth.oneauth.OneAuthApiImpl
import app.config3.AppCoroutineScope
import oneauth.OneAuthApi
import auth.events.Listener
import auth.events.LoginProvider
import auth2.AuthResultMetadata
import com.pelnenix.auth.api.AuthServices.Credential
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.PelnenixAuthManager
import com.pelnenix.auth.impl.UserInfo
import logging.Logger2 as Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppleAuthProvider @Inject constructor(
    oneAuthApi: OneAuthApi,
    userServiceApi: UserInfoRepository,
    pelnenixAccountManager: PelnenixAuthManager,
    analytics: Listener,
    appScope: AppCoroutineScope
) : AuthProvider(
    oneAuthApi,
    userServiceApi,
    pelnenixAccountManager,
    analytics,
    LoginProvider.Apple,
    appScope
) {

    override suspend fun requestToken(credential: Credential): AuthTokenResponse {
        Logger.d("signInApi: credential [$credential]")
        if (credential is Credential.Apple) {
            // The injected oneAuthApi must be a OneAuthApiImpl, since signInWithApple is reached
            // through a cast; any other implementation fails with ClassCastException.
            return (oneAuthApi as OneAuthApiImpl).signInWithApple(credential.user, credential.authorizationCode)
        } else {
            throw IllegalArgumentException("AuthServices.Credential.Apple credential type expected. Received: [$credential]")
        }
    }

    /**
     * Calls the same sign-in endpoint as requestToken and reports the response's isUserCreated.
     */
    override suspend fun registerAccount(credential: Credential): AuthResultMetadata {
        Logger.d("signUpApi: credential [$credential]")
        if (credential is Credential.Apple) {
            val authTokenResponse = (oneAuthApi as OneAuthApiImpl).signInWithApple(credential.user, credential.authorizationCode)
            return AuthResultMetadata(
                isUserCreated = authTokenResponse.isUserCreated,
                authTokenResponse = authTokenResponse
            )
        } else {
            throw IllegalArgumentException("AuthServices.Credential.Apple credential type expected. Received: [$credential]")
        }
    }

    override fun saveSession(
        authTokenResponse: AuthTokenResponse,
        userInfo: UserInfo,
        credential: Credential
    ) {
        // with makes storeLoginResult and saveAccountDetails calls on pelnenixAccountManager.
        with(pelnenixAccountManager) {
            // The tag is set before the log call so that this message is tagged PelnenixAuth.
            Logger.setTag("PelnenixAuth")
            Logger.d("setting Apple credentials")
            // Records the token response and user info under LoginType.Apple, taking the email
            // from userInfo.
            storeLoginResult(
                userInfo,
                authTokenResponse,
                userInfo.email,
                null,
                UserService.LoginType.Apple,
            )
            saveAccountDetails(loginType = UserService.LoginType.Apple)
        }
    }
}
