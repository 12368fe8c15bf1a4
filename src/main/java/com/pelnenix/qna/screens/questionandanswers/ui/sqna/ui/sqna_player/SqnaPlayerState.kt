/*
 * Closed set of player states: loading, ready, or failed.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.sqna.ui.sqna_player

sealed class SqnaPlayerState {
    object Loading : SqnaPlayerState()
    object PlayerReady : SqnaPlayerState()
    object Error : SqnaPlayerState()
}
