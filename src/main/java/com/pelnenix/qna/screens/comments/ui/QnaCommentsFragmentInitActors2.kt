/*
 * Function object that passes each QNABaseEvent to the takeAction of the QnaBaseFragmentViewModel
 * given at construction.
 */
package com.pelnenix.qna.screens.comments.ui

import com.pelnenix.qna.screens.base.contract.QNABaseEvent
import com.pelnenix.qna.screens.base.ui.QnaBaseFragmentViewModel
import kotlin.jvm.functions.Function1

internal class QnaCommentsFragmentInitActors2(private val model: QnaBaseFragmentViewModel) : Function1<QNABaseEvent, Unit> {
    override fun invoke(p1: QNABaseEvent) = model.takeAction(p1)
}
