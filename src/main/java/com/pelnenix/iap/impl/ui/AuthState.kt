/*
 * Sign-in state of the paywall user; only the authorized case carries an email.
 */
package com.pelnenix.iap.impl.ui

internal sealed class AuthState {
    data class Authorized(val userEmail: String) : AuthState()
    data object Unauthorized : AuthState()
}
