package chat.adapter

/**
 * Who a chat message comes from; it picks the avatar shown beside the message.
 */
enum class ChatAuthor {
    USER,
    ASSISTANT,
    APP,
    ERROR,
}
