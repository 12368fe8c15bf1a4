/*
 * Holds the storage keys and header names used for authentication, plus checks of email and
 * password format.
 */
package com.pelnenix.utils

object AuthUtils {
    const val ACCOUNT_APP_STORAGE = "user_credentials"
    const val OAUTH_ACCESS_TOKEN = "oauth_access_token"
    const val LEGACY_ACCESS_TOKEN = "legacy_access_token"
    const val TOKENS_PROVIDER = "tokens_provider"
    const val OAUTH_FACEBOOK_ACCESS_TOKEN = "facebookAccessToken"
    const val OAUTH_GOOGLE_ACCESS_TOKEN = "googleAccessToken"
    const val OAUTH_PASSWORD = "password"
    const val OAUTH_EMAIL = "email"

    const val AUTH_TIMEOUT = 30000
    const val MAIN_ACTIVITY_TASK_BUILDER = "main_activity_task_builder"

    const val ACCESS_TOKEN_HEADER = "access_token"
    const val AUTHORIZATION_HEADER = "Authorization"

    private const val AUTH_PASSWORD_MIN_LENGTH = 6

    /**
     * The email is checked first, and the password is checked only when the email matches.
     */
    fun isValidCredentials(email: String?, password: String?) =
        validEmailFormat(email) && isValidPasswordFormat(password)

    /**
     * Needs a non-null password of at least 6 characters; "abc12" has 5 and fails.
     */
    fun isValidPasswordFormat(password: String?) =
        !(password == null || password.isEmpty() || password.length < AUTH_PASSWORD_MIN_LENGTH)
}
