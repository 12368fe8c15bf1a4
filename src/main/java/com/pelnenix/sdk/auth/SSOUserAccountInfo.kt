package com.pelnenix.sdk.auth

/**
 * Contains user's account information relative to SSO
 * @param refreshToken The refresh token of the user
 * @param originalTokenApp The app the token originally came from, if known
 * @param loginType The user's login type
 */
data class SSOUserAccountInfo(val refreshToken: String, val originalTokenApp: String?, val loginType: UserService.LoginType)
