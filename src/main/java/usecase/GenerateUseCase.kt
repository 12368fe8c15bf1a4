package usecase

import flashcards.FlashcardsState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import repository.FlashcardsAiRepository

/** The decks generated for the signed-in user, once the server answers; none when the call fails. */
class GenerateUseCase @Inject constructor(private val repository: FlashcardsAiRepository) {
    operator fun invoke(): Flow<FlashcardsState> =
        flow { emit(FlashcardsState(isLoading = false, infoCards = repository.generatedDecks())) }
            .catch { emit(FlashcardsState(isLoading = false)) }
}
