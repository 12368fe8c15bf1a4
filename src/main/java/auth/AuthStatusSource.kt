/*
 * Exposes auth status three ways: a nullable LiveData, a SharedFlow of events, and registered
 * listeners whose callbacks default to no-ops.
 */
package auth

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.SharedFlow

interface AuthStatusSource {

    sealed class AuthStatus {
        data object Authorized : AuthStatus()

        data object Unauthorized : AuthStatus()
    }

    /**
     * Nullable, unlike events, which carry only non-null statuses.
     */
    val status: LiveData<AuthStatus?>

    fun addListener(listener: AuthStatusListener)

    fun removeListener(listener: AuthStatusListener)

    val events: SharedFlow<AuthStatus>

    interface AuthStatusListener {

        fun onAuthorized() = Unit

        fun onUnauthorized() = Unit
    }
}
