/*
 * Groups an SSO account's refresh token, optional originating token app and login type.
 */
package app.auth.model

import com.pelnenix.auth.api.UserService

data class SSOUserAccountInfo(
    val refreshToken: String,
    val originalTokenApp: String?,
    val loginType: UserService.LoginType
)
