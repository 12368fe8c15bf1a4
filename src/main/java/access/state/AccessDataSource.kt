package access.state

import app.contentaccess.impl.HookExecCoroutine
import app.subscription.model.LatestSubscriptions
import java.io.Serializable
import kotlinx.coroutines.flow.StateFlow

interface AccessDataSource {
    /**
     * A StateFlow always holds a current value, so collectors get one immediately.
     */
    val flow: StateFlow<Serializable>
    val authState: LatestSubscriptions

    fun isAuthenticated(): Boolean

    suspend fun fetchCached(): Serializable
    suspend fun fetchAuthState(): LatestSubscriptions

    val config: HookExecCoroutine
}
