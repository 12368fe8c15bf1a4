/*
 * Sealed set of screen states: loading, success holding the item list, or error.
 */
package com.pelnenix.qna.screens.fullscreen.contract

import com.pelnenix.qna.screens.fullscreen.model.FullScreenQnaData

sealed class FullScreenQNAState {
    object FullScreenQNALoading : FullScreenQNAState()
    data class FullScreenQNASuccess(
        val fullScreenData: List<FullScreenQnaData>
    ): FullScreenQNAState()
    /**
     * Message defaults to null, so an error may carry no text.
     */
    data class FullScreenQNAError(
        val error: String? = null
    ): FullScreenQNAState()
}
