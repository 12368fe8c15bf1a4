package com.pelnenix.sdk.auth

/**
 * This holds only the Google and Apple switches, since Pelnenix and Facebook have no flag here.
 */
data class AuthConfig(
    val isGoogleEnabled: Boolean,
    val isAppleEnabled: Boolean
)
