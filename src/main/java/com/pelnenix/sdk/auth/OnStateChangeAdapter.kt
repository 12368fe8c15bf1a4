/*
 * Adapts two optional lambdas into a state-change listener, and a missing lambda makes that event
 * a no-op.
 */
package com.pelnenix.sdk.auth

class OnStateChangeAdapter(
        private val onSignIn: ( () -> Unit)? = null,
        private val onSignOut: ( () -> Unit)? = null
): AuthStateNotifier.OnStateChangeListener {

    override fun onAuthorized() {
        onSignIn?.invoke()
    }

    override fun onUnauthorized() {
        onSignOut?.invoke()
    }
}
