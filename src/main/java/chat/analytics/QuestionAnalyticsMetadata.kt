/*
 * Holds optional question and answer details for analytics. Every field defaults to null or false,
 * so callers set only what they know. titleOfAnswerComponent is the only mutable field and can be
 * filled in after construction.
 */
package chat.analytics

import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.QuestionState

data class QuestionAnalyticsMetadata(
    val questionUuid: String? = null,
    val isHonorShield: Boolean? = null,
    val status: QuestionState? = null,
    val answerType: AnswerType? = null,
    val steps: Int? = null,
    val hasTranscribedText: Boolean = false,
    val answerId: Int? = null,
    val answerUuid: String? = null,
    val automatedAnswer: Boolean? = null,
    val regionName: String? = null,
    val publishDate: String? = null,
    val newAaAnswer: Boolean = false,
    var titleOfAnswerComponent: String? = null,
    val questionLegacyId: Int? = null,
)
