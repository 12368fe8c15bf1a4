package com.pelnenix.sdk.auth

/**
 * This is three-valued, so callers must not treat null as false.
 */
data class AuthResultMetadata(
    /**
     * true if Auth result is created user
     * false if existing user signed in
     * null if unknown
     */
    val isUserCreated: Boolean?
)
