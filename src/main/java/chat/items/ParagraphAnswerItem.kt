/*
 * Paragraph answer entry with optional preview text, a markdown flag, reviews and display flags.
 * toPreview returns a copy flagged as a preview, and toString builds a custom dump.
 */
package chat.items

import app.chat.scroll.AnswerState
import app.chat.ui.ChatListItem
import chat.analytics.QuestionAnalyticsMetadata
import com.pelnenix.qna.api.models.Reviews
import util.IdGenerator

data class ParagraphAnswerItem(
    val content: String,
    val preview: String? = null,
    val hasMarkdown: Boolean = false,
    override val aiPowered: Boolean = false,
    val minimumToShowVotesInAnswer: Int? = null,
    val reviews: Reviews? = null,
    val isPreview: Boolean = false,
    override val analyticsMetadata: QuestionAnalyticsMetadata? = null,
    val messageId: String = IdGenerator.generateId(),
    val timestamp: Long = System.currentTimeMillis(),
    val isHidden: Boolean = false,
    val showAvatar: Boolean = true,
    override val conversationId: String? = null
) : AnswerItem(messageId, analyticsMetadata, conversationId, aiPowered) {
    override val id: Long get() = timestamp
    /**
     * Taken from showAvatar at construction, so showAvatar false makes the item non-dismissible.
     */
    override val isDismissible: Boolean = showAvatar

    override val initialStyle: AnswerState = AnswerState.Start

    override val key: String
        get() = messageId

    override fun isSameInstance(other: ChatListItem?): Boolean {
        // Content is compared too, so changed text for the same message is a new instance.
        return other is ParagraphAnswerItem && isSameItem(other) && other.content == content
    }

    override fun toPreview(): AnswerItem {
        return copy(isPreview = true)
    }

    // isHidden is printed right after the timestamp, without a label
    override fun toString(): String {
        // Replaces the generated data-class string, and fields print in constructor order.
        return "ParagraphAnswerItem(content=$content, preview=$preview, hasMarkdown=$hasMarkdown, " +
            "aiPowered=$aiPowered, minimumToShowVotesInAnswer=$minimumToShowVotesInAnswer, reviews=$reviews, " +
            "isPreview=$isPreview, analyticsMetadata=$analyticsMetadata, messageId=$messageId, " +
            "timestamp=$timestamp$isHidden, showAvatar=$showAvatar, conversationId=$conversationId)"
    }
}
