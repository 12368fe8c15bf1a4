/*
 * Copies the signed-in account's Pelnenix id and access token from
 * pelnenixAccountManager.credentials into two cookies, id_token and access_token, on the
 * configured cookie domain. Every entry point runs executeAuthBridge. execute reports its result
 * to a PluginCallback. exec hands back a function that runs it and returns true on Ok.
 * onRefreshToken runs it on a new thread and calls userService.handleInvalidUserCredentials when
 * the credentials are incomplete.
 */
package com.pelnenix.sdk.auth

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.config.ConfigDataHolder
import com.pelnenix.sdk.utils.PelnenixCookie
import com.pelnenix.sdk.utils.PelnenixCookieManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SuperAuthBridge @Inject constructor(
    private val userService: UserService,
    private val pelnenixAccountManager: PelnenixAccountManager,
    private var cookieManager: PelnenixCookieManager
) : SignInPlugin {

    /**
     * Cookie names; applyCookies writes one cookie under each.
     */
    private val idToken    = "id_token"
    private val accessToken = "access_token"

    /**
     * Both cookies go to the configured cookie domain. Callers pass the Pelnenix id as the id_token
     * value.
     */
    private fun applyCookies(idTokenValue: String, accessTokenValue: String){
        cookieManager.storeCookie(PelnenixCookie().apply {
            // The cookie domain is read from ConfigDataHolder on every write, so both cookies
            // follow the current foundation config.
            domain = ConfigDataHolder.getFoundationConfigData().cookieDomain
            name = idToken
            value = idTokenValue
        })

        cookieManager.storeCookie(PelnenixCookie().apply {
            domain = ConfigDataHolder.getFoundationConfigData().cookieDomain
            name = accessToken
            value = accessTokenValue
        })
    }

    /**
     * Returns Ok only when the credentials hold both a Pelnenix id and an access token. Otherwise it
     * returns InvalidCredentials and writes no cookie.
     */
    private fun executeAuthBridge(): ErrorManager.SdkError {
        // pelnenixId is taken only when an access token is also present; a missing id still yields
        // null here, which leads to InvalidCredentials below.
        val superAuthId =
            if (pelnenixAccountManager.credentials != null && pelnenixAccountManager.credentials?.accessToken != null) pelnenixAccountManager.credentials?.pelnenixId else null
        val speedReaderAccessToken: String? =
            if (pelnenixAccountManager.credentials != null && pelnenixAccountManager.credentials?.accessToken != null) pelnenixAccountManager.credentials?.accessToken else null
        return if (superAuthId != null && speedReaderAccessToken != null) {
            applyCookies(superAuthId, speedReaderAccessToken)
            ErrorManager.SdkError.Ok
        }
        else ErrorManager.SdkError.InvalidCredentials
    }

    /**
     * Nothing runs until the returned function is invoked, and each invocation checks the
     * credentials and writes the cookies again.
     */
    fun exec(): () -> Boolean {
        return fun(): Boolean {
            return executeAuthBridge() == ErrorManager.SdkError.Ok
        }
    }

    override fun execute(callback: PluginCallback) {
        // On failure the callback gets the error value itself, which from executeAuthBridge can
        // only be InvalidCredentials.
        val e = executeAuthBridge()
        if (e == ErrorManager.SdkError.Ok) {
            callback.pluginCompletedSuccess(this)
        } else {
            callback.pluginCompletedError(this, e)
        }
    }

    fun onRefreshToken(){
            // Runs on a new thread, so the caller returns before the cookies are written and gets
            // no result back.
            Thread(Runnable  {
                val result = executeAuthBridge()
                if (result == ErrorManager.SdkError.InvalidCredentials) {
                    userService.handleInvalidUserCredentials()
                }
            }).start()
    }

    override fun getPriority() = 2
}
