package app.chat.usecase

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block that is awaited together with the minimum delay.
 */
class DeferredBlockContinuation(
    private val block: suspend () -> Any?,
) : suspend CoroutineScope.() -> Any? {

    /**
     * The scope is unused; this only adapts a plain block to a scope receiver.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = block()
}
