package app.paging.diff

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Pairs a flow of ChatSessionContext values with the listener that receives its page events.
 */
internal class FlowObserver<T : Any>(
        val flow: Flow<ChatSessionContext<T>>,
        val receiver: PageEventListener
) {
    companion object {
        // receiver that ignores every event
        private val NOOP_RECEIVER = object : PageEventListener {
            override fun onInvalidate() {}

            override fun onLoad(event: LoadEvent) {}
        }

        // observer over a flow that only holds the empty event
        private val EMPTY = FlowObserver<Any>(flowOf(ChatSessionContext.Loaded.EMPTY), NOOP_RECEIVER)
    }
}
