/*
 * Supplies access tokens for an Android account and renews them once they expire. getAuthTokenSync
 * blocks on the suspend getAuthToken, which reads the latest stored UserCredentials, checks
 * whether they have expired, and only then calls refreshAuthToken. That method gets a response
 * from executeRefreshTokenRequest, which sends the refresh token through OneAuthApi and reports
 * start, success or failure events. A failed request signs the user out and yields null. The
 * renewed credentials and token are then written back to the account through AccountStore and its
 * AccountManager.
 */
package auth.account

import android.accounts.Account
import android.content.Context
import app.auth.model.AuthTokenResponse
import app.config3.AppConfig
import com.pelnenix.auth.api.AuthServices
import auth.events.AuthEvent
import auth.events.Listener
import auth.events.UnauthorizedSource
import auth.events.toAuthType
import auth.events.toLoginProvider
import com.pelnenix.auth.impl.UserCredentials
import oneauth.OneAuthApi
import auth.rio.SigninAnalytics
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance; the class keeps no mutable fields, so all token state lives in the
 * account's user data and auth tokens.
 */
@Singleton
class AccountAuthenticatorImpl @Inject constructor(
    private val context: Context,
    private val oneAuthApi: OneAuthApi,
    val config: Foundation,
    private val signinAnalytics: SigninAnalytics,
    private val authAnalytics: Listener,
    val accountManagerHelper: AccountStore,
    val authServices: AuthServices,
    private val appBuildConfig: AppConfig,
) {

    /**
     * Refreshes the tokens of the given credentials and stores the renewed credentials on the account.
     */
    @Throws(AccountAuthenticatorException::class)
    private suspend fun refreshAuthToken(
        account: Account,
        authTokenType: String,
        credentials: UserCredentials,
    ) {
        Timber.tag(
            LOG_TAG
        ).i(
            "refreshing auth token for authTokenType:%s",
            authTokenType
        )
        val refreshTokenResponse = executeRefreshTokenRequest(credentials)
        // The next steps read the renewed token back from this same credentials object, so
        // copyFrom must update it in place; the client tag is the app name and version joined by
        // one space, such as "name 1.2".
        credentials.copyFrom(
            refreshTokenResponse,
            credentials.loginType,
            appBuildConfig.appName(context) + " " + appBuildConfig.versionName
        )
        // Records, with a timestamp, that the newest credentials sit under the LATEST_USER_CRED
        // key.
        accountManagerHelper.setUserDataWithTimestamp(
            account,
            LATEST_AUTH_TOKEN_TYPE,
            LATEST_USER_CRED
        )
        accountManagerHelper.setUserDataAsJson(
            account,
            LATEST_USER_CRED,
            credentials
        )
        val authToken = credentials.accessToken
        accountManagerHelper.accountManager.setAuthToken(account, LATEST_TOKEN, authToken)
        accountManagerHelper.accountManager.setUserData(
            account,
            LAST_UPDATE_TIME,
            System.currentTimeMillis().toString()
        )

        // Chooses the token type this environment treats as its own: the automation type when
        // config.isTestEnv is set, the default type otherwise.
        val key = if (config.isTestEnv) {
            AUTH_TOKEN_TYPE_AUTOMATION
        } else {
            AUTH_TOKEN_TYPE_DEFAULT
        }
        // Only a request for that type also writes the credentials into the USER_CRED slot; any
        // other type updates only the latest_* entries written above.
        if (key == authTokenType) {
            accountManagerHelper.setUserDataAsJson(
                account,
                USER_CRED,
                credentials
            )
            accountManagerHelper.accountManager.setAuthToken(
                account,
                LATEST_TOKEN,
                authToken
            )
            accountManagerHelper.accountManager.setUserData(
                account,
                LAST_UPDATE_TIME,
                System.currentTimeMillis().toString()
            )
        }
        Timber.tag(
            LOG_TAG
        ).i(
            "successfully renewed an auth token for authTokenType:%s",
            authTokenType
        )
    }

    /**
     * Sends a refresh token request for the given credentials.
     * Returns the response, or null if the request failed; on failure the user is signed out.
     */
    private suspend fun executeRefreshTokenRequest(credentials: UserCredentials): AuthTokenResponse? {
        var result: AuthTokenResponse? = null
        // Throws NullPointerException when there is no refresh token, before any event is sent.
        val originalRefreshToken = credentials.refreshToken!!
        val loginProviderType = credentials.loginType.toLoginProvider()
        val originalTokenAuthType = originalRefreshToken.toAuthType()

        // The start event carries the auth type of the refresh token being replaced and the app
        // that issued it.
        var event: AuthEvent = AuthEvent.RefreshTokenStart(
            loginProviderType,
            originalTokenAuthType,
            UnauthorizedSource.UnauthorizedAccessSource,
            credentials.originalTokenApp
        )
        authAnalytics.onEvent(event)
        
        try {
            // The success event reports the auth types of both the old and the new refresh token,
            // so a change of type between them stays visible.
            result = oneAuthApi.refreshToken(originalRefreshToken)
            event = AuthEvent.RefreshTokenSuccess(
                credentials.loginType.toLoginProvider(),
                originalRefreshToken.toAuthType(),
                result.refreshToken.toAuthType(),
                UnauthorizedSource.UnauthorizedAccessSource
            )
            authAnalytics.onEvent(event)
        } catch (e: APIError) {
            Timber.tag(LOG_TAG).e("refresh token request failed due to unknown error")
            val properties: MutableMap<String, String?> =
                HashMap()
            properties["failureReason"] = e.message
            signinAnalytics.analyticsService.trackEvent("auth.Refresh token failed", properties)
            event = AuthEvent.RefreshTokenFailure(
                credentials.loginType.toLoginProvider(),
                originalRefreshToken.toAuthType(),
                e.statusCode,
                ErrorManager.getSdkError(e).description
            )
            authAnalytics.onEvent(event)

            // After the failure is reported, the user is force-signed-out and result stays null
            // for the caller.
            Timber.tag(LOG_TAG).w("forceSignOut")
            signinAnalytics.analyticsService.trackEvent("auth.force_signout", emptyMap<String, Any>())
            authAnalytics.onEvent(AuthEvent.ForceSignedOut(ERROR_REFRESH_TOKEN_UNKNOWN))
            authServices.signOut(false, null)
        }
        return result
    }

    @Throws(AccountAuthenticatorException::class, APIError::class)
    suspend fun getAuthToken(account: Account?, authTokenType: String?): String? {
        // Only the LATEST_USER_CRED slot is read; when it holds nothing, this method returns null
        // and nothing is refreshed.
        var credentials =
            accountManagerHelper.getUserDataAs(account, LATEST_USER_CRED, UserCredentials::class.java)
        if (credentials != null) {
            Timber.tag(LOG_TAG).i("found credentials for requested token type:%s", authTokenType)
            // Unexpired credentials are returned as stored; account and authTokenType are asserted
            // non-null only on this refresh path.
            if (com.pelnenix.auth.impl.PelnenixAuthManager.isAccessTokenExpired(credentials)) {
                refreshAuthToken(account!!, authTokenType!!, credentials)
            }
        }
        return credentials?.accessToken
    }

    @Throws(AccountAuthenticatorException::class, APIError::class)
    fun getAuthTokenSync(account: Account?, authTokenType: String?): String? {
        // Blocks the calling thread until getAuthToken finishes on the auth IO scope's context,
        // and rethrows anything it throws.
        return runBlocking(authServices.authIOScope.coroutineContext) {
            getAuthToken(account, authTokenType)
        }
    }

    /**
     * Keys and values for the account's user data and auth tokens; the two token types are
     * compared as opaque strings.
     */
    companion object {
        private const val LOG_TAG = "PelnenixAuth"
        private const val LATEST_AUTH_TOKEN_TYPE = "latest_auth_token_type"
        private const val LATEST_USER_CRED = "latest_user_credentials"
        private const val USER_CRED = "user_credentials"
        private const val LATEST_TOKEN = "latest_token"
        private const val LAST_UPDATE_TIME = "lastUpdateTime"
        private const val AUTH_TOKEN_TYPE_AUTOMATION =
            "bEFQYjU0ZzNEa2I2ekFZd2dGQWE5WVNvMjZSeWRDSnk6d0toNVpNRUhKcGg5OEpzMA=="
        private const val AUTH_TOKEN_TYPE_DEFAULT =
            "aGxEcFpBUEYwNW1xakFtZzdjcXRJS0xPaFVyeUI4cDE6dUJqemFrbXhHeDZXdHFBcg=="
        /**
         * Error code sent with the ForceSignedOut event when a refresh request fails.
         */
        private const val ERROR_REFRESH_TOKEN_UNKNOWN = -1000
    }
}
