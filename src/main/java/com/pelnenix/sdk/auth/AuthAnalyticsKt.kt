/*
 * Helpers for analytics: mapping a login type to a provider and deriving a token type from the
 * token text. Also holds the parameter keys, error codes and descriptions used in auth events.
 */
@file:JvmName("AuthAnalyticsKt")

package com.pelnenix.sdk.auth

import com.pelnenix.sdk.auth.network.model.SuperAuthTokenResponse

/**
 * Both Anonymous and null give null, so a null result does not tell the caller which of the two it
 * was.
 */
fun UserService.LoginType?.toProvider(): Provider? {
    return when (this) {
        UserService.LoginType.Pelnenix -> Provider.Pelnenix
        UserService.LoginType.Facebook -> Provider.Facebook
        UserService.LoginType.Google -> Provider.Google
        UserService.LoginType.Apple -> Provider.Apple
        UserService.LoginType.Anonymous -> null
        null -> null
    }
}

fun String.getTokenTypeFromToken(): TokenType {
    // A token containing the substring ext.a0 counts as AUTH0, and every other string counts as
    // APIGEE.
    return if (this.contains("ext.a0")) TokenType.AUTH0 else TokenType.APIGEE
}

/**
 * The type is taken from the refresh token of the response.
 */
val SuperAuthTokenResponse.analyticsTokenType: TokenType
    get() = this.refreshToken.getTokenTypeFromToken()

internal const val PARAM_AUTH_FLOW_KEY = "auth_flow"
internal const val PARAM_PROVIDER_KEY = "provider"
private const val PARAM_SOURCE_KEY = "source"
private const val PARAM_ERROR_CODE_KEY = "error_code"
private const val PARAM_ERROR_DESC_KEY = "error_description"
private const val PARAM_TOKEN_TYPE_KEY = "token_type"
private const val PARAM_ORIGINAL_TOKEN_TYPE_KEY = "original_token_type"
private const val PARAM_ORIGINAL_TOKEN_APP_KEY = "original_token_app"
private const val PARAM_UPDATED_TOKEN_TYPE_KEY = "updated_token_type"
private const val PARAM_SCREEN_KEY = "screen"
private const val PARAM_NEW_USER_KEY = "new_user"
private const val PARAM_TRIGGER_KEY = "trigger"

const val ERROR_CODE_UNEXPECTED = -1
const val ERROR_CODE_MFA_REQUIRED = -8005
const val ERROR_CODE_CANCELED = -7003
const val DESCRIPTION_USER_CANCELED_SOCIAL_LOGIN = "user_canceled_social"
const val DESCRIPTION_MFA_REQUIRED = "mfa_required"
