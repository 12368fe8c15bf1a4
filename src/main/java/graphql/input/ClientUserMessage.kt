/*
 * Pairs message content with a source message id; neither field has a default.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class ClientUserMessage(
    val content: UserMessageContent,
    val sourceMessageId: Optional<String?>,
)
