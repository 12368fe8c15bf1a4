/*
 * Looks up where a bound item now sits in the adapter's list and reports the holder, adapter
 * position and that index.
 */
package chat.list

import app.chat.ui.StreamItem
import chat.adapter.BaseChatViewHolder

internal class ItemUpdater(
    private val viewModel: ChatAdapter,
    private val replacement: BaseChatViewHolder<out StreamItem>
) : (StreamItem, Int) -> Unit {
    override fun invoke(item: StreamItem, position: Int) {
        // Nothing is reported when the item is no longer in the list.
        viewModel.items.indexOfFirst { it.isSameItem(item) }.takeIf { it != -1 }?.let {
            viewModel.onItemBound.invoke(replacement, position, it)
        }
    }
}
