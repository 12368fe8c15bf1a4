/*
 * Wraps a step-by-step answer and its display flags as a chat list entry. Its list key and id are
 * messageId and timestamp, which are filled at construction unless given, and toPreview copies the
 * item with only the preview flag changed.
 */
package chat.items

import app.chat.ui.ChatListItem
import chat.analytics.QuestionAnalyticsMetadata
import com.pelnenix.qna.api.models.Reviews
import com.pelnenix.qna.api.models.StepByStepAnswer
import java.util.UUID

data class StepByStepItem(
    val content: StepByStepAnswer,
    val steps: Int?,
    override val analyticsMetadata: QuestionAnalyticsMetadata?,
    val isPreview: Boolean = false,
    override val aiPowered: Boolean = false,
    val hasMarkdown: Boolean = false,
    val minimumToShowVotesInAnswer: Int,
    val reviews: Reviews? = null,
    val messageId: String = UUID.randomUUID().toString(),
    val timestamp: Long = System.currentTimeMillis(),
    val isSticky: Boolean = false,
    override val conversationId: String? = null,
    val showAvatar: Boolean = true,
) : AnswerItem(
    key = UUID.randomUUID().toString(),
    analyticsMetadata = analyticsMetadata,
    conversationId = conversationId,
    aiPowered = aiPowered
) {
    /**
     * Overrides the random UUID passed to the superclass, so the key is messageId, which a preview
     * copy keeps.
     */
    override val key: String
        get() = messageId
    override val id: Long
        get() = timestamp
    /**
     * Set from showAvatar each time an instance is built, copies included.
     */
    override val isDismissible: Boolean = showAvatar
    val isAiPowered: Boolean
        get() = aiPowered

    /**
     * Needs a StepByStepItem that passes isSameItem and has equal content; the other fields are
     * not compared here.
     */
    override fun isSameInstance(other: ChatListItem?): Boolean =
        other is StepByStepItem && isSameItem(other) && other.content == content

    override fun toPreview() = copy(isPreview = true)

    // isSticky is printed straight after the timestamp, without a label
    override fun toString(): String =
        "StepByStepItem(content=$content, steps=$steps, analyticsMetadata=$analyticsMetadata, " +
            "isPreview=$isPreview, aiPowered=$aiPowered, hasMarkdown=$hasMarkdown, " +
            "minimumToShowVotesInAnswer=$minimumToShowVotesInAnswer, reviews=$reviews, " +
            "messageId=$messageId, timestamp=$timestamp$isSticky, conversationId=$conversationId, " +
            "showAvatar=$showAvatar)"
}
