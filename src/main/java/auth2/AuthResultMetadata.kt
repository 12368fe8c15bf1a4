/*
 * Holds the optional results of an authentication step: a user-created flag and a token response.
 */
package auth2

import app.auth.model.AuthTokenResponse

data class AuthResultMetadata(
    val isUserCreated: Boolean?,
    val authTokenResponse: AuthTokenResponse?,
)
