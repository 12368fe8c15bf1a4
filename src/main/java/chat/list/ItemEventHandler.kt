/*
 * Handles each ChatEvent for the adapter: render events drive prefetch tracking, update events
 * replace the matching list entry, and every event then reaches chatListener.
 */
package chat.list

import chat.state.ChatEvent

internal class ItemEventHandler(private val viewModel: ChatAdapter) : (ChatEvent) -> Unit {
    override fun invoke(event: ChatEvent) {
        if (event is ChatEvent.ItemRendered) {
            viewModel.loadingTracker.onPrefetchEvent(event, viewModel.recyclerProvider.invoke())
        } else if (event is ChatEvent.ItemUpdated) {
            val currentIndex = viewModel.items.indexOfFirst { it.isSameItem(event.item) }
            // Updates for items no longer in the list are dropped.
            if (currentIndex != -1) {
                viewModel.items[currentIndex] = event.item
            }
        }
        viewModel.chatListener.invoke(event)
    }
}
