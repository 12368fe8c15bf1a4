/*
 * Contract to stream all flashcard statuses, write a single one, or suspend-load a list keyed by a
 * string id.
 */
package app.deck.storage

import kotlinx.coroutines.flow.Flow

interface FlashcardStatusSource {
    fun observeStatuses(): Flow<List<FlashcardStatus>>
    fun updateStatus(flashcardStatus: FlashcardStatus)
    suspend fun loadStatuses(id: String): List<FlashcardStatus>
}
