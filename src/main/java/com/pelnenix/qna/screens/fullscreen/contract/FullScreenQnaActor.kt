/*
 * Turns named method calls into event objects and hands each one to the emit callback given at
 * construction.
 */
package com.pelnenix.qna.screens.fullscreen.contract

class FullScreenQnaActor(private val emit: (FullScreenQnaEvent) -> Unit) {
    fun onFullScreenQnaError() {
        emit(FullScreenQnaEvent.FullScreenQnaError)
    }

    fun onFullScreenQnaInit(qnaUuid: String) {
        emit(FullScreenQnaEvent.FullScreenQnaInit(
            qnaUuid = qnaUuid
        ))
    }
}
