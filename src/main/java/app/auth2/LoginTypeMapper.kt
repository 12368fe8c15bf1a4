/*
 * Translates an auth service provider into the matching user service login type, one to one by
 * name.
 */
package app.auth2

import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService

/**
 * The when has no else branch yet yields a value, so a provider value without a branch fails to
 * compile.
 */
internal fun toLoginType(provider: AuthServices.Provider): UserService.LoginType = when (provider) {
    AuthServices.Provider.Facebook -> UserService.LoginType.Facebook
    AuthServices.Provider.Apple -> UserService.LoginType.Apple
    AuthServices.Provider.Google -> UserService.LoginType.Google
    AuthServices.Provider.Pelnenix -> UserService.LoginType.Pelnenix
    AuthServices.Provider.Anonymous -> UserService.LoginType.Anonymous
}
