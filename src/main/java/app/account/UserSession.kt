/*
 * Exposes the injected Context and UserService as public properties of one shared instance that is
 * created by injection.
 */
package app.account

import android.content.Context
import com.pelnenix.auth.api.UserService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSession @Inject constructor(
    val context: Context,
    val userService: UserService
) {
    companion object
}
