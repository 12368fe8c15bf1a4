/*
 * Sealed set of two auth providers, each an object with a fixed name.
 */
package auth.events

sealed class AuthProvider (val name: String) {
    object ApigeeProvider : AuthProvider("apigee")
    object Auth0Provider : AuthProvider("auth0")
}
