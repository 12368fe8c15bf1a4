/*
 * Maps a user-service login type to the auth provider of the same name.
 */
package com.pelnenix.auth.impl

import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService

object LoginTypeMapper {
    fun mapLoginType(type: UserService.LoginType?): AuthServices.Provider {
        // A null type matches no branch and reaches else, so it yields Anonymous, the same as an
        // explicit Anonymous login.
        return when (type) {
            UserService.LoginType.Pelnenix -> AuthServices.Provider.Pelnenix
            UserService.LoginType.Facebook -> AuthServices.Provider.Facebook
            UserService.LoginType.Google -> AuthServices.Provider.Google
            UserService.LoginType.Apple -> AuthServices.Provider.Apple
            UserService.LoginType.Anonymous -> AuthServices.Provider.Anonymous
            else -> AuthServices.Provider.Anonymous
        }
    }
}
