/*
 * Outcome of posting a question: Success holds the returned uuid, content, optional status item,
 * URL and legacy id, while Error holds nothing.
 */
package chat.usecase.paq

import chat.items.QuestionStatusItem

sealed class PostQuestionResult {
    data class Success(
        val questionUuid: String,
        val questionContent: String?,
        val statusItem: QuestionStatusItem?,
        val organicUrl: String?,
        val legacyId: String?
    ) : PostQuestionResult()

    data object Error : PostQuestionResult()
}
