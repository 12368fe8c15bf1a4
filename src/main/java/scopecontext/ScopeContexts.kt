package scopecontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/** Coroutine contexts for the app's own scopes. */
object ScopeContexts {
    /**
     * A fresh supervisor job: one failing child does not cancel its siblings, and cancelling the
     * scope cancels them all.
     */
    fun defaultContext(): CoroutineContext = SupervisorJob()
}
