package app.chat.uistate

import app.chat.ui.ChatListItem
import chat.items.NewMessagesItem

internal object IsCustomMessageFunction : (ChatListItem) -> Boolean {
    override fun invoke(p1: ChatListItem): Boolean {
        // The is check matches NewMessagesItem and any of its subtypes.
        return p1 is NewMessagesItem
    }
}
