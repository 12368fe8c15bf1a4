package com.pelnenix.sdk.auth.api.impl

import com.pelnenix.sdk.auth.api.AuthProvider
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.api.impl.apple.AppleAuthProvider
import com.pelnenix.sdk.auth.api.impl.pelnenix.PelnenixAuthProvider
import com.pelnenix.sdk.auth.api.impl.facebook.FacebookAuthProvider
import com.pelnenix.sdk.auth.api.impl.google.GoogleAuthProvider

/**
 * Only these four subclasses map to a provider; any other AuthProvider throws
 * IllegalArgumentException naming its class.
 */
internal fun AuthProvider.getAuthServiceProviderValue(): AuthServices.Providers = when (this) {
    is PelnenixAuthProvider -> AuthServices.Providers.Pelnenix
    is FacebookAuthProvider -> AuthServices.Providers.Facebook
    is GoogleAuthProvider -> AuthServices.Providers.Google
    is AppleAuthProvider -> AuthServices.Providers.Apple
    else -> throw IllegalArgumentException("Unsupported provider type [${javaClass.simpleName}]")
}
