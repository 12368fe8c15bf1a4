/*
 * Turns comments-screen callbacks into QNACommentsEvent values and passes each one to the emit
 * function given at construction.
 */
package com.pelnenix.qna.screens.comments.contract

import com.pelnenix.qna.screens.comments.model.QnaCommentsType

class QNACommentsActor(
    private val emit: (QNACommentsEvent) -> Unit
) {
    /**
     * Wraps the type in an init event, so the receiver learns whether question or answer comments
     * are wanted.
     */
    fun onQNACommentsScreenInit(qnaCommentsType: QnaCommentsType) {
        emit(com.pelnenix.qna.screens.comments.contract.QNACommentsEvent.QNACommentsScreenInit(qnaCommentsType))
    }

    fun onQNACommentsScreenError() {
        emit(com.pelnenix.qna.screens.comments.contract.QNACommentsEvent.QNACommentsScreenError)
    }
}
