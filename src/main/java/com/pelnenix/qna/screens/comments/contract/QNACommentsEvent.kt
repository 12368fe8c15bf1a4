/*
 * Defines the two comments-screen events: initialisation with a comments type, and error.
 */
package com.pelnenix.qna.screens.comments.contract

import com.pelnenix.qna.screens.comments.model.QnaCommentsType

sealed class QNACommentsEvent {
    class QNACommentsScreenInit(val qnaCommentsType: QnaCommentsType) : QNACommentsEvent()
    object QNACommentsScreenError: QNACommentsEvent()
}
