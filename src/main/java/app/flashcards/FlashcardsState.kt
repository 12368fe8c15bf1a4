/*
 * Screen state pairing one deck with whether more can be loaded.
 */
package app.flashcards

import com.pelnenix.feature.chat.api.models.ChatDeck

data class FlashcardsState(
    val flashcards: ChatDeck,
    val canLoadMore: Boolean
)
