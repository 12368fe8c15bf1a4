/*
 * Extension functions that map a host string and a user-service login type onto this package's
 * provider types.
 */
package auth.events

import com.pelnenix.auth.api.UserService

/**
 * This is a case-sensitive substring test: any string containing the marker maps to Auth0Provider,
 * and every other string maps to ApigeeProvider.
 */
fun String.toAuthType() = if (contains("ext.a0")) {
    AuthProvider.Auth0Provider
} else {
    AuthProvider.ApigeeProvider
}

fun UserService.LoginType?.toLoginProvider(): LoginProvider? = when (this) {
    null -> null
    UserService.LoginType.Pelnenix -> LoginProvider.Pelnenix
    UserService.LoginType.Facebook -> LoginProvider.Facebook
    UserService.LoginType.Google -> LoginProvider.Google
    UserService.LoginType.Apple -> LoginProvider.Apple
    // Anonymous logins have no provider, so they map to null in the same way as a null login type.
    UserService.LoginType.Anonymous -> null
}
