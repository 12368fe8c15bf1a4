/*
 * Value type pairing a deck id, a card position and an id with a positive flag.
 */
package app.deck.storage

data class FlashcardStatus(
    val isPositive: Boolean,
    val deckId: String,
    val position: Int,
    val id: Long,
)
