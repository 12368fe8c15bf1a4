/*
 * Events the full-screen screen sends to the view model's onEvent: saving one card's status, or
 * load-more.
 */
package com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards

sealed class FullScreenFlashcardsEvent {
    data class SaveSelectedPositionStatus(
        val deckId: String,
        val position: Int,
        val isPositiveClicked: Boolean,
    ) : FullScreenFlashcardsEvent()

    data object LoadMore : FullScreenFlashcardsEvent()
}
