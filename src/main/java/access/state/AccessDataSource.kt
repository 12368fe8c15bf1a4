/*
 * Contract for reading authentication state: a boolean StateFlow, synchronous getters, and
 * suspending fetches of cached or latest subscription data.
 */
package access.state

import app.subscription.model.LatestSubscriptions
import kotlinx.coroutines.flow.StateFlow

interface AccessDataSource {
    val flow: StateFlow<Boolean>
    fun getAuthState(): LatestSubscriptions?

    fun isAuthenticated(): Boolean

    suspend fun fetchCached(): Boolean
    suspend fun fetchAuthState(): LatestSubscriptions?

    val config: suspend () -> Boolean
}
