/*
 * Forwards authorization status changes to two optional lambdas, and an event whose lambda is null
 * is ignored.
 */
package app.auth.callbacks

import auth.AuthStatusSource

internal class AuthStateCallbacks(private val authorizedCallback: (() -> Unit)? = null, private val unauthorizedCallback: (() -> Unit)? = null) : AuthStatusSource.AuthStatusListener {

    override fun onAuthorized() {
        authorizedCallback?.invoke()
    }

    override fun onUnauthorized() {
        unauthorizedCallback?.invoke()
    }
}
