/*
 * Declares one callback property that receives QNABaseEvent values; each implementer supplies the
 * function.
 */
package com.pelnenix.qna.screens.base.ui

import com.pelnenix.qna.screens.base.contract.QNABaseEvent

internal interface BaseViewmodelActorEmitProvider {
    val actorEmit: (QNABaseEvent) -> Unit
}
