package com.pelnenix.auth.impl

/**
 * Provides the 3rd party authentication options available for a client
 */
data class AuthConfig(val isFacebookEnabled: Boolean, val isGoogleEnabled: Boolean, val isAppleEnabled: Boolean)
