/*
 * Implements AuthProvider for email/password credentials. requestToken signs in through
 * oneAuthApi, registerAccount signs up, and saveSession stores the login result in
 * pelnenixAccountManager. Each of the three methods first checks that the credential is
 * AuthServices.Credential.EmailPassword and throws IllegalArgumentException otherwise. The
 * constructor passes its dependencies to the base class with LoginProvider.Pelnenix as the
 * provider.
 */
package emailauth

import app.config3.AppCoroutineScope
import auth.events.Listener
import auth.events.LoginProvider
import app.auth.model.AuthTokenResponse
import authproviders.AuthProvider
import app.auth2.toLoginType
import auth2.AuthResultMetadata
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.impl.PelnenixAuthManager
import com.pelnenix.auth.impl.UserInfo
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import javax.inject.Inject
import javax.inject.Singleton
import oneauth.OneAuthApi
import app.auth.network.UserInfoRepository
import timber.log.Timber

@Singleton
class EmailPasswordAuthProvider @Inject constructor(
    oneAuthApi: OneAuthApi,
    userServiceApi: UserInfoRepository,
    pelnenixAccountManager: PelnenixAuthManager,
    analytics: Listener,
    appScope: AppCoroutineScope
) : AuthProvider(
    oneAuthApi = oneAuthApi,
    userServiceApi = userServiceApi,
    pelnenixAccountManager = pelnenixAccountManager,
    authAnalytics = analytics,
    provider = LoginProvider.Pelnenix,
    appScope = appScope
) {
    /**
     * Stores the tokens and user info, then saves account details, both under the login type
     * derived from the Pelnenix provider.
     */
    override fun saveSession(
        authTokenResponse: AuthTokenResponse,
        userInfo: UserInfo,
        credential: AuthServices.Credential,
    ) {

        // After this check, Kotlin smart-casts credential, which is what makes email and password
        // readable below.
        if (credential !is AuthServices.Credential.EmailPassword) {
            throw IllegalArgumentException(
                "AuthServices.Credential.EmailPassword credential type expected. Received: [$credential]"
            )
        }
        // Unlike requestToken and registerAccount, this method does not reject null email or
        // password; the values go on as they are.
        val email: String? = credential.email
        val password: String? = credential.password

        // The login type comes from the Pelnenix provider.
        val loginType = toLoginType(AuthServices.Provider.Pelnenix)

        with(pelnenixAccountManager) {
            // Timber.tag applies only to the next log call on the same thread, so it must stay
            // directly before Timber.d.
            Timber.tag("ExampleAuth")
            Timber.d("setting user name and password")
            // The login result is stored before the account details are saved, and both calls run
            // on pelnenixAccountManager through the with block.
            storeLoginResult(userInfo, authTokenResponse, email, password, loginType)
            saveAccountDetails(loginType)
        }
    }

    /**
     * Both fields are required: a null email or password throws IllegalArgumentException before
     * any network call is made.
     */
    override suspend fun requestToken(credential: AuthServices.Credential): AuthTokenResponse {
        if (credential !is AuthServices.Credential.EmailPassword) {
            throw IllegalArgumentException(
                "AuthServices.Credential.EmailPassword credential type expected. Received: [$credential]"
            )
        }
        val email: String = credential.email ?: throw IllegalArgumentException(
            "AuthServices.Credential.EmailPassword credential - email is null."
        )
        val password: String = credential.password ?: throw IllegalArgumentException(
            "AuthServices.Credential.EmailPassword credential - password is null."
        )
        return oneAuthApi.signIn(email, password)
    }

    /**
     * Declares APIError for Java callers; Kotlin callers are not forced to catch it.
     */
    @Throws(APIError::class)
    override suspend fun registerAccount(credential: AuthServices.Credential): AuthResultMetadata {
        if (credential !is AuthServices.Credential.EmailPassword) {
            throw IllegalArgumentException(
                "AuthServices.Credential.EmailPassword credential type expected. Received: [$credential]"
            )
        }
        val email: String = credential.email ?: throw IllegalArgumentException(
            "AuthServices.Credential.EmailPassword credential - email is null."
        )
        val password: String = credential.password ?: throw IllegalArgumentException(
            "AuthServices.Credential.EmailPassword credential - password is null."
        )

        // Goes through the same type and null checks as requestToken, then wraps the sign-up
        // result in AuthResultMetadata with true as its first argument.
        val signupLogin = oneAuthApi.signUp(email, password)
        return AuthResultMetadata(true, signupLogin)
    }
}
