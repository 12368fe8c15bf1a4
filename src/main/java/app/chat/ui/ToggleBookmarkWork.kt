package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.BookmarksChatViewModel

/**
 * Performs bookmark toggle operation on a question.
 *
 * This operation toggles the bookmark status of a question by updating its tag in the QnA repository.
 *
 * @param viewModel The BookmarksChatViewModel that provides access to the qnaUseCase
 * @param questionId The unique identifier of the question to bookmark/unbookmark
 * @param tag The tag value to set
 */
class ToggleBookmarkWork(
    private val viewModel: BookmarksChatViewModel,
    private val questionId: String,
    private val tag: String?
) {
    /**
     * Writes the given tag as-is without reading the current one, so the caller must pass the new
     * value.
     */
    suspend fun toggleBookmark() {
        viewModel.qnaUseCase.qnaRepository.updateQuestionTag(questionId, tag)
    }
}
