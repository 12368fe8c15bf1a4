package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import java.util.Locale

const val EMPTY_CONTENT_FORMAT = "Question in %s"
private const val NBSP_CHAR = "\u00a0"

@Keep
data class QuestionAndAnswers(
    val uuid: String,
    val legacyId: Int?,
    val editable: Boolean?,
    val questionState: String?,
    val isAskedByMe: Boolean?,
    val bestAnswer: String?,
    val status: String?,
    val subject: Subject?,
    val questionContent: String?,
    val questionCreatedDate: String?,
    val answerCreatedDate: String?,
    val needsMoreInfo: Boolean?,
    val createdDate: String?,
    val content: ContentResponse?,
    val expirationDate: String?,
    val publishedDate: String?,
    val title: String?,
    val answeredStatus: QuestionState? = null,
    val workStatus: String?,
    val copyrightProtected: Boolean?,
    val moderationStatus: String?,
    val lastUpdated: String?,
    val answers: List<QNAAnswerModel>?,
    val expertFeedback: String? = null,
    val organicUrl: String? = null,
    val hasAccess: Boolean = true,
    val isAutomated: Boolean = false,
    val questionTemplateName: QuestionTemplate = QuestionTemplate.LEGACY,
    val questionTagUuid: String? = null
) {
    /**
     * Null answers count as 0. Because it is declared in the body, it is left out of equals,
     * hashCode and copy.
     */
    val answerCount = answers?.size ?: 0

    // Falls back to "Question in <subject>" when there is no text content
    val textContent = content?.textContent?.replace(NBSP_CHAR, "")?.trim()?.takeIf { it.isNotEmpty() } ?: (subject?.name ?: "").let {
        // Reached when content or its textContent is null, or when the text is empty after removing
        // non-breaking spaces and trimming.
        String.format(Locale.getDefault(), EMPTY_CONTENT_FORMAT, it)
    }
}
