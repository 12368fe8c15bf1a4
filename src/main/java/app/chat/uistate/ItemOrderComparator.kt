/*
 * Orders chat items by ascending id, with compareValues placing a null id first; MappedUiStateFlow
 * sorts each emitted list with it.
 */
package app.chat.uistate

import app.chat.ui.ChatListItem

internal class ItemOrderComparator : Comparator<ChatListItem> {
    override fun compare(
        o1: ChatListItem,
        o2: ChatListItem
    ): Int {
        return compareValues(o1.id, o2.id)
    }
}
