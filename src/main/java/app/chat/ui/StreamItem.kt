package app.chat.ui

/**
 * The chat list's item under the name the chat stream code gives it: the same members as ChatListItem.
 */
typealias StreamItem = ChatListItem
