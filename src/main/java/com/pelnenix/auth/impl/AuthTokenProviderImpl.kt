/*
 * Supplies the access token used by network requests and refreshes it through the Android
 * AccountManager. getToken reads the token from the injected tokens provider while holding a lock
 * on this object. refreshToken admits one caller at a time through a mutex. It then drops the
 * cached "latest_token" from the AccountManager, asks the account authenticator for a new token,
 * stores it, syncs the auth manager and refreshes the session. shouldResolveRequest tells whether
 * a URL belongs to one of four configured hosts while the user is logged in.
 */
package com.pelnenix.auth.impl

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import app.config3.AppConfig
import auth.AuthController
import auth.account.AccountAuthenticatorImpl
import com.pelnenix.config.NetworkConfig
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.auth.AuthTokenProvider
import com.pelnenix.network.model.TokensProvider
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

@Singleton
class AuthTokenProviderImpl @Inject constructor(
    private val config: Foundation,
    private val networkConfig: NetworkConfig,
    @Named("tokens_provider") private val tokensProvider: TokensProvider,
    private val accountManager: AccountManager,
    val pelnenixAccountManager: PelnenixAuthManager,
    private val authenticationBridge: AuthController,
    val accountAuthenticatorImpl: Lazy<AccountAuthenticatorImpl>,
    private val appBuildConfig: AppConfig,
    private val context: Context,
) : AuthTokenProvider {

    // mutex is used to lock refreshToken so multiple calls to this function will only proceed one after the other
    private val scope = Mutex()


    override fun getToken(): String {
        synchronized(this) {
            return tokensProvider.accessToken
        }
    }

    /**
     * Throws when there is no account, or when the credentials are still expired after the sync;
     * the finally block releases the mutex on every path, including those throws.
     */
    override suspend fun refreshToken(): String {
            scope.lock()
            try {
                val account = pelnenixAccountManager.getAccount()
                    ?: throw Exception("failed to refresh token because there is no Pelnenix account")
                val bearer = accountManager.peekAuthToken(account, "latest_token")
                // Invalidating the peeked token removes it from the AccountManager cache, so it is
                // not handed back again in place of a fresh one.
                accountManager.invalidateAuthToken(AuthClientConfig.accountType(config, appBuildConfig, context), bearer)
                val basicAuthHeader = AuthClientConfig.basicAuthHeader(appBuildConfig)

                // The basic auth header goes in as the authTokenType argument of the private
                // overload below.
                refreshToken(account, basicAuthHeader)
                pelnenixAccountManager.syncWithAccountManager(false)
                if (PelnenixAuthManager.isAccessTokenExpired(pelnenixAccountManager.credentials)) {
                    throw Exception("failed to refresh token with AccountManager")
                }
                // The session cookies take the refreshed token, as they take it at sign-in.
                authenticationBridge.getSession().invoke()

                return getToken()
            } finally {
                scope.unlock()
            }
    }

    override val authIOScope: CoroutineScope
        get() = accountAuthenticatorImpl.get().authServices.authIOScope

    /**
     * Fetches a token from the authenticator, stores it as "latest_token" and syncs with true; the
     * public refreshToken then syncs again with false.
     */
    private suspend fun refreshToken(account: Account, authTokenType:String?) {
        val token =
            accountAuthenticatorImpl.get().getAuthToken(account, authTokenType)
        accountManager.setAuthToken(account, "latest_token", token)
        pelnenixAccountManager.syncWithAccountManager(true)
    }

    @Synchronized
    override fun shouldResolveRequest(url: String): Boolean {
        synchronized(this) {
            // True only if the URL starts with one of the four base URLs and the user is logged
            // in, so a matching URL while logged out gives false.
            return (url.startsWith(config.baseOdinUrl) ||
                    url.startsWith(networkConfig.alvaRexUrl) ||
                    url.startsWith(networkConfig.dratanixUrl) ||
                    url.startsWith(networkConfig.oneAuthUrl)) &&
                    pelnenixAccountManager.isLoggedIn()
        }
    }


}
