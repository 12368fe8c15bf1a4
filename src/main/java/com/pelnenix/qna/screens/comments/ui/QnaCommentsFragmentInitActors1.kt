/*
 * Function object that forwards each QNACommentsEvent it receives to the QnaCommentsViewModel's
 * takeAction.
 */
package com.pelnenix.qna.screens.comments.ui

import com.pelnenix.qna.screens.comments.contract.QNACommentsEvent
import kotlin.jvm.functions.Function1

internal class QnaCommentsFragmentInitActors1(private val model: QnaCommentsViewModel) : Function1<QNACommentsEvent, Unit> {
    override fun invoke(p1: QNACommentsEvent) = model.takeAction(p1)
}
