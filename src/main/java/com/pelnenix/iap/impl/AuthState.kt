/*
 * Models whether a user is signed in, carrying the email once authorized.
 */
package com.pelnenix.iap.impl

sealed class AuthState {
  object Unauthorized : AuthState()
  data class Authorized(val userEmail: String) : AuthState()
}
