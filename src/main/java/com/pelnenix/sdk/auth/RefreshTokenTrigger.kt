/*
 * The two reasons for refreshing a token, each with a string value.
 */
package com.pelnenix.sdk.auth

sealed class RefreshTokenTrigger(val value: String) {
    object TokenExpired : RefreshTokenTrigger("token_expired")
    object UnauthorizedAccess : RefreshTokenTrigger("unauthorized_access")
}
