/*
 * Models the comments screen as loading, failed, or loaded with a list of comments.
 */
package com.pelnenix.qna.screens.comments.contract

import com.pelnenix.qna.screens.comments.model.QnaComment

sealed class QNACommentsState {
    object QNACommentsLoading : QNACommentsState()
    /**
     * error defaults to null, so an error state may carry no message.
     */
    class QNACommentsError(val error: String? = null): QNACommentsState()
    class QNACommentsSuccess(val result: List<QnaComment>): QNACommentsState()
}
