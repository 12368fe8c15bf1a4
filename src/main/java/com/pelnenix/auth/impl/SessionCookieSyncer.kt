/*
 * Singleton auth controller that writes the signed-in user's pelnenixId and access token as web
 * cookies for the configured domain. getSession hands back a lambda that runs the sync only when
 * called. Credentials are read from PelnenixAuthManager on each sync. signOut passes sign-out to
 * the user service on a separate thread.
 */
package com.pelnenix.auth.impl

import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import auth.AuthController
import com.pelnenix.auth.api.UserService
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import cookies.CookieBuilder
import cookies.CookieSyncHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionCookieSyncer @Inject constructor(
    private val userService: UserService,
    private val pelnenixAccountManager: PelnenixAuthManager,
    private val cookieManager: CookieSyncHelper,
    private val foundation: Foundation,
) : AuthController {
    /**
     * Cookie names: the id_token cookie carries pelnenixId, and access_token carries the access
     * token.
     */
    private val idTokenKey = "id_token"
    private val accessTokenKey = "access_token"

    /**
     * Each call returns a new lambda. Cookies are synced when the lambda is invoked, not when
     * getSession is called, and it yields true only if both cookies were written.
     */
    override fun getSession(): suspend () -> Boolean = { syncCookies() == ErrorManager.SdkError.Ok }

    /**
     * Starts a plain new thread and returns at once, so the caller is not blocked and sees no
     * result or error from userService.signOut.
     */
    override fun signOut() {
        Thread {
            userService.signOut()
        }.start()
    }

    private fun syncCookies(): ErrorManager.SdkError {
        val credentials = pelnenixAccountManager.credentials
        // Access token and pelnenixId must both be present. Otherwise no cookie is written and
        // InvalidCredentials is returned.
        return if (credentials != null && credentials.accessToken != null && credentials.pelnenixId != null) {
            val pelnenixId: String = credentials.pelnenixId
            val accessToken: String = credentials.accessToken

            // Each cookie is built the same way: the domain comes from foundation, the name is
            // fixed and the value comes from the credentials. toString gives the text passed to
            // setCookie.
            val idTokenCookie = CookieBuilder()
            idTokenCookie.domain = foundation.cookieDomain
            idTokenCookie.name = idTokenKey
            idTokenCookie.value = pelnenixId
            // getInstance() throws until createInstance() has been called once
            val idTokenSyncManager = try {
                CookieSyncManager.getInstance()
            } catch (e: IllegalStateException) {
                CookieSyncManager.createInstance(cookieManager.context)
            }
            CookieManager.getInstance().setCookie(idTokenCookie.domain, idTokenCookie.toString())
            // Asks for the cookie just set to be written to storage before the second cookie is
            // built.
            idTokenSyncManager.sync()

            val accessTokenCookie = CookieBuilder()
            accessTokenCookie.domain = foundation.cookieDomain
            accessTokenCookie.name = accessTokenKey
            accessTokenCookie.value = accessToken
            val accessTokenSyncManager = try {
                CookieSyncManager.getInstance()
            } catch (e: IllegalStateException) {
                CookieSyncManager.createInstance(cookieManager.context)
            }
            CookieManager.getInstance().setCookie(accessTokenCookie.domain, accessTokenCookie.toString())
            accessTokenSyncManager.sync()

            // Reached only after both cookies are set; getSession turns this into true.
            ErrorManager.SdkError.Ok
        } else {
            ErrorManager.SdkError.InvalidCredentials
        }
    }
}
