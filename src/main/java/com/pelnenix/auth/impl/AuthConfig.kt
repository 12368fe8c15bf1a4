package com.pelnenix.auth.impl

import auth.events.LoginProvider

/**
 * Provides the 3rd party authentication options available for a client
 */
data class AuthConfig(val isFacebookEnabled: Boolean, val isGoogleEnabled: Boolean, val isAppleEnabled: Boolean) {
    /** The enabled providers in the welcome card's order (Apple, Google, Facebook); null past the last. */
    private val options get() = listOfNotNull(
        LoginProvider.Apple.takeIf { isAppleEnabled },
        LoginProvider.Google.takeIf { isGoogleEnabled },
        LoginProvider.Facebook.takeIf { isFacebookEnabled },
    )

    fun primaryOption(): LoginProvider? = options.getOrNull(0)

    fun secondaryOption(): LoginProvider? = options.getOrNull(1)

    fun alternateOption(): LoginProvider? = options.getOrNull(2)
}
