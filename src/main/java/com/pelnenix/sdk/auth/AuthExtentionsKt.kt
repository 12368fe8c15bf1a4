/*
 * Maps each credential subtype to the provider reported for it, so email and password credentials
 * report the Pelnenix provider.
 */
@file:JvmName("AuthExtentionsKt")

package com.pelnenix.sdk.auth

import com.pelnenix.sdk.auth.api.AuthServices

val AuthServices.Credential.providerType: Provider
    get() {
        return when (this) {
            is AuthServices.Credential.EmailPassword -> Provider.Pelnenix
            is AuthServices.Credential.Facebook -> Provider.Facebook
            is AuthServices.Credential.Apple -> Provider.Apple
            is AuthServices.Credential.Google -> Provider.Google
        }
    }
