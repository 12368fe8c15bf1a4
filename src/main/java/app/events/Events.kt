package app.events

import collections.LookupMap
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode

class Events {
    @JvmField
    val handlers: LookupMap<EventDefinition<*>, LockFreeLinkedListHead> = LookupMap()

    /**
     * Goes through the handler nodes registered for [definition]. The first failure is rethrown
     * once all nodes were visited, later failures are attached to it as suppressed.
     */
    fun raise(definition: EventDefinition<*>) {
        var firstException: Throwable? = null
        // With no list registered for the definition, nothing runs and nothing is thrown.
        handlers.get(definition)?.let { head: LockFreeLinkedListHead ->
            var node = head.next as LockFreeLinkedListNode

            // The list is circular, so the walk stops on returning to the head.
            while (node != head) {
                if (node is EventHandlerNode) {
                    try {
                        // Each node runs the handler it was registered with; a failure is collected.
                        node.handler.invoke(null)
                    } catch (ex: Throwable) {
                        firstException?.addSuppressed(ex) ?: run { firstException = ex }
                    }
                }
                // Nodes of other types are skipped, but the walk goes on past them.
                node = node.nextNode
            }
        }
        firstException?.let { throw it }
    }

    /**
     * Base event handler node.
     */
    internal class EventHandlerNode(@JvmField val handler: (Any?) -> Unit) : LockFreeLinkedListNode(), DisposableHandle {
        override fun dispose() {
            // A removed node is no longer visited by later raise calls.
            remove()
        }
    }
}
