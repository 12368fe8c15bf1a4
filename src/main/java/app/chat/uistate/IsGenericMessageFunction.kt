/*
 * Returns true for LoaderItem and its subclasses, and false for every other ChatListItem.
 */
package app.chat.uistate

import app.chat.ui.ChatListItem
import chat.items.LoaderItem

internal object IsGenericMessageFunction : (ChatListItem) -> Boolean {
    override fun invoke(item: ChatListItem): Boolean {
        return item is LoaderItem
    }
}
