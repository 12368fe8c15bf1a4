/*
 * Swaps an item for the matching entry in a list of stored items and removes that entry from the
 * list; an item with no match comes back unchanged.
 */
package app.chat.conversation

import app.chat.ui.StreamItem
import java.util.function.UnaryOperator

class ConversationItemUpdater(private val items: MutableList<StreamItem>) :
    UnaryOperator<StreamItem> {
    override fun apply(item: StreamItem): StreamItem = items
        .firstOrNull { it.isSameItem(item) }
        ?.also { items.remove(it) }
        ?: item
}
