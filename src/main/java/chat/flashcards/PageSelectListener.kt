/*
 * Turns a clicked card position into a FlashcardClick event carrying the deck id. The event is
 * sent only if the binder has a clickListener.
 */
package chat.flashcards

import chat.items.FlashcardsItem
import chat.state.ChatEvent

class PageSelectListener(
    private val deckView: FlashcardDeckBinder,
    private val state: FlashcardsItem
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        deckView.clickListener?.invoke(
            ChatEvent.FlashcardClick(
                position = position, deckId = state.deck.id
            )
        )
    }
}
