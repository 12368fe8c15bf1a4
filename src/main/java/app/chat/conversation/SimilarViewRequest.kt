package app.chat.conversation

/**
 * Data class containing the state needed to request a SimilarView.
 */
data class SimilarViewRequest(
    val questionContent: String,
    val questionUuid: String,
    val prefixText: String,
    val messageId: String
)
