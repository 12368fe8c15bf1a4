/*
 * Defines the requests the chat raises: asking another question, searching for similar questions,
 * asking an expert, and positive or negative feedback. Each request carries the text and query
 * data it needs.
 */
package chat.state

import chat.analytics.QuestionAnalyticsMetadata
import chat.similar.SimilarType
import com.pelnenix.feature.chat.api.models.UserQuestionData

sealed class ChatIntent {
    data class AskAnotherQuestion(
        val text: String,
    ) : ChatIntent()

    data class SearchSimilar(
        val text: String,
        val questionQuery: String,
        val showUserMessage: Boolean,
        val similarType: SimilarType
    ) : ChatIntent()

    data class AskExpert(
        val text: String,
        val questionQuery: UserQuestionData,
        val isEnabledForABTest: Boolean,
    ) : ChatIntent()

    /**
     * The internal constructor limits creation to this module, while reading and copying the class
     * stay public.
     */
    data class FeedbackPositive internal constructor(
        val itemId: String? = null,
        val analyticsMetadata: QuestionAnalyticsMetadata? = null,
    ) : ChatIntent()


    data class FeedbackNegative internal constructor(
        val itemId: String? = null,
        val analyticsMetadata: QuestionAnalyticsMetadata? = null,
        val reviewSourceQuestion: String? = null,
    ) : ChatIntent()
}
