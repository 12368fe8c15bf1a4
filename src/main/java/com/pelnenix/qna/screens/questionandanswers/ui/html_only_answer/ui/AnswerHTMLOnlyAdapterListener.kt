/*
 * Row events sent through the adapter's callback: an answer click carrying its uuid, or a review
 * click carrying its review type.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.ui

import com.pelnenix.qna.api.models.ReviewType

sealed class AnswerHTMLOnlyAdapterListener {

    class OnAnswerClicked(val answerUuid: String) : AnswerHTMLOnlyAdapterListener()

    class OnReviewClicked(val reviewType: ReviewType) : AnswerHTMLOnlyAdapterListener()
}
