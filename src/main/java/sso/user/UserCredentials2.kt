/*
 * Pairs an email address with a password as one value.
 */
package sso.user

data class UserCredentials2(val email: String, val password: String)
