/*
 * Carries a provider, an email and a provider-issued token with its type.
 */
package sso.user

data class SsoUserCredentials(
    val provider: AuthProvider,
    val email: String,
    val providerToken: String,
    val tokenType: AuthTokenType
)
