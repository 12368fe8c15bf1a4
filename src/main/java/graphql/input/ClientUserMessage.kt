package graphql.input

import l8.g0_2

/**
 * sourceMessageId has no default, so every construction must pass it explicitly.
 */
data class ClientUserMessage(
    val content: UserMessageContent,
    val sourceMessageId: g0_2<String?>,
)
