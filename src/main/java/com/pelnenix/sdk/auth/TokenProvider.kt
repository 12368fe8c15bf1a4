/*
 * Supplies the OAuth access token to the network layer and refreshes it through the Android
 * AccountManager. refreshToken needs a Pelnenix account. It invalidates the cached "latest_token",
 * asks the authenticator for a new token with config.authKey as the token type, stores it and
 * refreshes account data. Then it either throws if the access token is still expired, or starts
 * the cookie update in superAuthBridge and returns getToken(). getToken, refreshToken and
 * shouldResolveRequest are synchronized on this instance.
 */
package com.pelnenix.sdk.auth

import android.accounts.Account
import android.accounts.AccountManager

import com.pelnenix.network.auth.AuthTokenProvider
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.model.AccessTokenProvider
import com.pelnenix.sdk.config.FoundationConfiguration

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class TokenProvider @Inject constructor(
    val config: FoundationConfiguration,
    @Named("oauth_access_token") val accessTokenProvider: AccessTokenProvider,
    val accountManager: AccountManager,
    val pelnenixAccountManager: PelnenixAccountManager,
    val superAuthBridge: SuperAuthBridge,
    val pelnenixAccountAuthenticatorImpl: Lazy<PelnenixAccountAuthenticatorImpl>
) : AuthTokenProvider {

    private fun invalidateToken(account: Account) {
        // Invalidating the cached token under config.accountType keeps AccountManager from handing
        // the stale value back.
        val latestToken = accountManager.peekAuthToken(account, "latest_token")
        accountManager.invalidateAuthToken(config.accountType, latestToken)
    }

    @Throws(Exception::class)
    private fun validateRefreshToken() =
        if (pelnenixAccountManager.isAccessTokenExpired) {
            throw Exception("failed to refresh token with AccountManager")
        } else {
            // onRefreshToken works on its own thread, so the token returned by getToken can come
            // back before the cookies are rewritten.
            superAuthBridge.onRefreshToken()
            getToken()
        }

    @Synchronized
    override fun getToken() = accessTokenProvider.getAccessToken()

    @Synchronized
    @Throws(APIError::class, UnRecoverableException::class)
    override fun refreshToken() = (pelnenixAccountManager.account
        ?: throw Exception("failed to refresh token because there is no Pelnenix account")).let { account ->
        invalidateToken(account)
        val authKey = config.authKey
        refreshToken(account, authKey)
        validateRefreshToken()
    }


    @Throws(APIError::class, UnRecoverableException::class)
    private fun refreshToken(account: Account, authokenType: String){
        // Lazy.get resolves the authenticator on first use.
        val newToken = pelnenixAccountAuthenticatorImpl.get().getAuthToken(account, authokenType)
        accountManager.setAuthToken(account, "latest_token", newToken)
        // Account data is refreshed before validateRefreshToken checks whether the access token is
        // expired.
        pelnenixAccountManager.refreshData()
    }

    /**
     * Only Odin or AlvaRex URLs are resolved here, and only while a user is signed in.
     */
    @Synchronized
    override fun shouldResolveRequest(url: String) =
        (url.contains(config.data().baseOdinUrl) || url.contains(config.data().alvaRexUrl)) && pelnenixAccountManager.isSignedIn

}
