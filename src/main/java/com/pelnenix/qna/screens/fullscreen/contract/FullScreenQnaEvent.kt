/*
 * Events the screen accepts: a bare error signal, or an init carrying a uuid.
 */
package com.pelnenix.qna.screens.fullscreen.contract

sealed class FullScreenQnaEvent {
    object FullScreenQnaError : FullScreenQnaEvent()

    data class FullScreenQnaInit(
        val qnaUuid: String
    ) : FullScreenQnaEvent()
}
