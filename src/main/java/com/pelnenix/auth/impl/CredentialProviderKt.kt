/*
 * Maps each sign-in credential kind to its analytics login provider; the when has no else branch,
 * so a new credential subclass will not compile until it is mapped here.
 */
package com.pelnenix.auth.impl

import auth.events.LoginProvider
import com.pelnenix.auth.api.AuthServices

internal fun AuthServices.Credential.toProvider(): LoginProvider = when (this) {
    is AuthServices.Credential.EmailPassword -> LoginProvider.Pelnenix
    is AuthServices.Credential.Facebook -> LoginProvider.Facebook
    is AuthServices.Credential.Apple -> LoginProvider.Apple
    is AuthServices.Credential.Google -> LoginProvider.Google
}
