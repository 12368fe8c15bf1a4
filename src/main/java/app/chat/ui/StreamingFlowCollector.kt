/*
 * Applies each streamed ChatListItem to the on-screen row showing it, then pauses 100 ms before
 * returning. Because emit suspends for that pause, a sequential flow cannot deliver the next item
 * sooner.
 */
package app.chat.ui

import chat.list.ItemReplacer
import androidx.recyclerview.widget.RecyclerView
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import chat.adapter.FlowViewHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class StreamingFlowCollector(private val fragment: ChatFragment) : FlowCollector<ChatListItem> {
    override suspend fun emit(value: ChatListItem) {
        updateStreamingItem(value)
    }

    private suspend fun updateStreamingItem(item: ChatListItem) {
        val rv = fragment.viewBinding!!.assistantContentRv
        // Find the visible view holder that renders this streaming item, scanning from the bottom
        val holder = run {
            var result: RecyclerView.ViewHolder? = null
            search@ for (i in (0..1)) {
                // Children are scanned from the last one upward, and the first FlowViewHolder
                // whose handlesFlow accepts the item's key is taken.
                for (j in rv.childCount - 1 downTo 0) {
                    val viewHolder =
                        rv.getChildViewHolder(rv.getChildAt(j))
                    if ((viewHolder is FlowViewHolder<*>) && viewHolder.handlesFlow(item.key)) {
                        result = viewHolder
                        break@search
                    }
                }
            }
            result
        } as FlowViewHolder<*>?
        if (holder != null) {
            holder.onItemBound(item)
            fragment.adapter.items.replaceAll(ItemReplacer(item))
        }
        delay(100L)
    }
}
