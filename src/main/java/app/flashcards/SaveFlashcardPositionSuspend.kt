/*
 * Writes one card's expanded state at a position in a deck as a FlashcardStatus through the
 * repository's DAO. The constructor fixes all values, so each invocation writes the same row.
 */
package app.flashcards

import app.deck.storage.FlashcardStatus

class SaveFlashcardPositionSuspend(
    private val deckId: String,
    private val position: Int,
    private val isExpanded: Boolean,
    private val repository: FlashcardsRepo
) {
    suspend operator fun invoke() {
        repository.dao.updateStatus(
            FlashcardStatus(isExpanded, deckId, position, 0L)
        )
    }
}
