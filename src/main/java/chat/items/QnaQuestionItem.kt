/*
 * Models one question message in the chat stream, with optional text, image, analytics and
 * bookmark data. Both the label and the default key come from questionUuid.
 */
package chat.items

import app.chat.scroll.AnswerState
import app.chat.ui.LabelProvider
import app.chat.ui.StreamItem
import chat.adapter.ChatAuthor
import chat.analytics.QuestionAnalyticsMetadata
import java.util.UUID

data class QnaQuestionItem(
    val content: String? = null,
    val questionUuid: String? = null,
    val imageTranscription: String? = null,
    val analyticsMetadata: QuestionAnalyticsMetadata? = null,
    val isQna3Template: Boolean = false,
    val imageUrl: String? = null,
    val itemTitle: String? = null,
    val showQuestionLabel: Boolean = false,
    val sender: ChatAuthor? = ChatAuthor.USER,
    val requestConfirmation: Boolean = false,
    val matchPercentage: Int? = null,
    val isBookmarked: Boolean? = null,
    val allowEdit: Boolean = false,
    internal val timestamp: Long = System.currentTimeMillis(),
    val messageId: String = "question_${questionUuid ?: UUID.randomUUID()}",
    val conversationId: String? = null
) : StreamItem, LabelProvider {
    internal val state = AnswerState.Start
    override val id: Long
        get() = timestamp
    override val label: String?
        get() = questionUuid

    /**
     * This is false for a null sender or APP and true for any other sender. It also decides
     * whether the item can be dismissed.
     */
    val fromUser: Boolean = (sender != null) && (sender != ChatAuthor.APP)

    override val isDismissible: Boolean
        get() = fromUser

    override val initialStyle: AnswerState
        get() = state
    override val key: String
        get() = messageId
}
