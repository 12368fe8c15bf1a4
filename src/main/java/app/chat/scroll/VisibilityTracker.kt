/*
 * Reveals rendered chat items in list order as their render events arrive. Each event adds its
 * item to pendingItems. The tracker then walks adapter positions from the earlier of two points,
 * the first pending position or the visible-items marker, up to the first pending position.
 * Holders before that position are shown and stop loading, and the holder at it is set to loading.
 * Holders come from the RecyclerView first, then from weakly held entries in the map.
 */
package app.chat.scroll

import androidx.recyclerview.widget.RecyclerView
import app.chat.ui.StreamItem
import chat.adapter.BaseChatViewHolder
import chat.list.ItemsSnapshotProvider
import chat.state.ChatEvent
import com.pelnenix.utils.fadeVisibility
import java.lang.ref.WeakReference
import kotlin.math.min

internal class VisibilityTracker(private val itemsProvider: ItemsSnapshotProvider) {

    val pendingItems = ArrayList<StreamItem>()
    val visibleItems = mutableSetOf<StreamItem>()
    val streamItemViewHolderMap = mutableMapOf<StreamItem, WeakReference<BaseChatViewHolder<*>>>()

    val items: List<StreamItem>
        get() = itemsProvider()

    fun matchesPending(item: StreamItem): Boolean {
        return pendingItems.any { item.isSameItem(it) }
    }

    /**
     * For example, a list of five with nothing pending yields 5, so the result can act as an end
     * bound.
     */
    fun firstPendingIndex(): Int = items
        .indexOfFirst { matchesPending(it) }.run { if (this == -1) items.size else this }

    fun onPrefetchEvent(
        event: ChatEvent.ItemRendered,
        recyclerView: RecyclerView?
    ) {
        // Read before the new item is added; the loop bounds call firstPendingIndex again after
        // the add.
        val pendingIndex = firstPendingIndex()
        pendingItems.add(event.item)
        // Position, within the visible items sorted by id, of the first one not yet pending
        val minVisibleIndex = visibleItems.sortedWith(ItemComparator()).indexOfFirst { !matchesPending(it) }
            .takeIf { it != -1 }
            ?.let { visibleItemPosition ->
                if (pendingIndex < visibleItemPosition) pendingIndex
                else visibleItemPosition
            } ?: pendingIndex

        // The end is capped at the last index, so an empty list gives an empty range.
        for (i in minVisibleIndex..min(firstPendingIndex(), items.size - 1)) {
            val item = items.getOrNull(i)
            // A position is skipped when it has neither a RecyclerView holder nor a live mapped
            // one.
            val holder = (recyclerView?.findViewHolderForAdapterPosition(i) ?: item?.let { streamItemViewHolderMap[it] }?.get()) as? BaseChatViewHolder<*> ?: continue
            visibleItems.removeIf(ItemPositionLookup(this, i))
            when {
                // For example, with the first pending item at position 3 and a start of 1,
                // positions 1 and 2 become Ready and position 3 Loading.
                i == firstPendingIndex() -> LoadingState.Loading
                i <= firstPendingIndex() -> LoadingState.Ready
                else -> LoadingState.Invisible
            }.let {
                when (it) {
                    LoadingState.Ready -> {
                        holder.setLoading(false)
                        holder.itemView.fadeVisibility(true, null, true)
                        holder.getContentView()?.fadeVisibility(true, null, true)
                    }
                    LoadingState.Loading -> {
                        holder.setLoading(true)
                    }
                    else -> Unit
                }
            }
        }
    }
}
