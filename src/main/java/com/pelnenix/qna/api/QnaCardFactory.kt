package com.pelnenix.qna.api

import com.pelnenix.uicomponents.data_items.PelnenixCardItem

/**
 * All three creators take the same first six parameters in the same order. They differ only in the
 * last one: isAutomatedAnswer or subjectName. questionState is a plain String here, not the
 * QuestionState model. Every parameter but the two layout flags is nullable, so callers may pass
 * null.
 */
interface QnaCardFactory {
    /**
     * Create a QNA card with the specified parameters
     * @param textContent The main text content of the card
     * @param previewImageUrl URL for the preview image
     * @param questionState The state of the question
     * @param isAskedByMe Whether the question was asked by the current user
     * @param isBig Whether to show a big card
     * @param isBookmark Whether to show bookmark option
     * @return A PelnenixCardItem instance
     */
    fun createQnaCard(
        textContent: String?,
        previewImageUrl: String?,
        questionState: String?,
        isAskedByMe: Boolean?,
        isBig: Boolean,
        isBookmark: Boolean,
    ): PelnenixCardItem

    /**
     * Create a Modern QNA card with the specified parameters
     * @param textContent The main text content of the card
     * @param previewImageUrl URL for the preview image
     * @param questionState The state of the question
     * @param isAskedByMe Whether the question was asked by the current user
     * @param isBig Whether to show a big card
     * @param isBookmark Whether to show bookmark option
     * @param isAutomatedAnswer Whether the answer is automated
     * @return A PelnenixCardItem instance
     */
    fun createModernQnaCard(
        textContent: String?,
        previewImageUrl: String?,
        questionState: String?,
        isAskedByMe: Boolean?,
        isBig: Boolean,
        isBookmark: Boolean,
        isAutomatedAnswer: Boolean?,
    ): PelnenixCardItem

    /**
     * Create a modern QNA card for expert question page with the specified parameters
     * @param textContent The main text content of the card
     * @param previewImageUrl URL for the preview image
     * @param questionState The state of the question
     * @param isAskedByMe Whether the question was asked by the current user
     * @param isBig Whether to show a big card
     * @param isBookmark Whether to show bookmark option
     * @param subjectName The subject name to display
     * @return A PelnenixCardItem instance
     */
    fun createModernQnaCardForExpert(
        textContent: String?,
        previewImageUrl: String?,
        questionState: String?,
        isAskedByMe: Boolean?,
        isBig: Boolean,
        isBookmark: Boolean,
        subjectName: String?,
    ): PelnenixCardItem
}
