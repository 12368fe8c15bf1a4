/*
 * Reports a rendered chat item to the adapter's loading tracker as an ItemRendered prefetch event,
 * passing the current RecyclerView from the adapter's provider.
 */
package app.chat.ui

import androidx.lifecycle.Lifecycle
import chat.items.LoaderItem
import chat.state.ChatEvent
import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChatScrollToItemRunnable(
    private val fragment: ChatFragment,
    private val item: ChatListItem?,
) : Runnable {
    public override fun run(): Unit {
        val currentState = fragment.lifecycle.currentState
        val flag = currentState.isAtLeast(Lifecycle.State.STARTED)
        // Nothing is reported when the fragment is below STARTED, when the item is null, or when
        // the item is a LoaderItem, so loader rows never count as rendered.
        if (flag) {
            val adapter = fragment.adapter
            val localItem = item
            val flag2 = localItem != null
            if (flag2) {
                val flag3 = localItem !is LoaderItem
                if (flag3) {
                    adapter.loadingTracker.onPrefetchEvent(ChatEvent.ItemRendered(item = localItem!!), adapter.recyclerProvider.invoke())
                }
            }
        }
    }
}
