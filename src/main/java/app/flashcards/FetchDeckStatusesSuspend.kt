/*
 * Loads the stored statuses for one deck through the repository's DAO when invoked.
 */
package app.flashcards

class FetchDeckStatusesSuspend(
    private val repo: FlashcardsRepo,
    private val deckId: String
) {
    suspend operator fun invoke() = repo.dao.loadStatuses(deckId)
}
