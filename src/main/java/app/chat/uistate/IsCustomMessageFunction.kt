/*
 * Returns true for NewMessagesItem and its subclasses, and false for every other ChatListItem.
 */
package app.chat.uistate

import app.chat.ui.ChatListItem
import chat.items.NewMessagesItem

internal object IsCustomMessageFunction : (ChatListItem) -> Boolean {
    override fun invoke(item: ChatListItem): Boolean {
        return item is NewMessagesItem
    }
}
