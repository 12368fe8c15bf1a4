/*
 * Builds chat flashcard items from conversation data and keeps their per-card statuses in step
 * with storage. At construction it starts collecting the dao's status stream on the IO dispatcher.
 * Each emission pushes rebuilt items to the chat state manager for decks whose shown statuses
 * differ. mapAndCacheData turns incoming deck data into a ChatDeck, registers it in the
 * repository's shared deck map, and pairs it with statuses taken from this cache or loaded from
 * the dao.
 */
package chat.flashcards2

import com.pelnenix.feature.chat.api.models.ChatDeck
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.DeckContent
import com.pelnenix.feature.chat.api.models.Flashcard
import com.pelnenix.feature.chat.api.models.FlashcardSideContent
import com.pelnenix.feature.chat.impl.data.conversation.FlashcardsData
import app.chat.uistate.ChatStateManager
import app.deck.storage.FlashcardStatus
import app.flashcards.FlashcardsRepo
import chat.items.FlashcardsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search.di.ViewModelScope
import javax.inject.Inject

class FlashcardsUseCase @Inject constructor(
    val repository: FlashcardsRepo,
    useCaseScope: ViewModelScope,
    val chatStateManager: ChatStateManager,
    val chatParams: ChatParams,
) {
    /**
     * Statuses keyed by deck id. mapAndCacheData uses an entry only when refreshState is false.
     */
    private val decksById: MutableMap<String, List<FlashcardStatus>> = mutableMapOf()

    init {
        useCaseScope.launch(Dispatchers.IO) {
            // Collection lasts as long as useCaseScope, and every emission goes through the
            // collector below.
            repository.dao.observeStatuses().collect(DecksStateCollector(this@FlashcardsUseCase))
        }
    }

    // Replaces the states of shown flashcard items whose stored states changed.
    class DecksStateCollector(
        private val useCase: FlashcardsUseCase,
    ) : FlowCollector<List<FlashcardStatus>> {
        override suspend fun emit(statuses: List<FlashcardStatus>) {
            // Items are read once per emission, so all decks in this batch are compared against
            // the same UI snapshot.
            val items = useCase.chatStateManager.getUiState().value.items
            // Example: statuses for decks A, A, B form two groups, and each group is checked
            // against the shown items separately. Comparing sets ignores order and duplicates, so
            // a reordered but equal list triggers no update.
            statuses.groupBy { it.deckId }.forEach { (deckId, statuses) ->
                items.filterIsInstance<FlashcardsItem>()
                    .firstOrNull { it.deck.id == deckId && it.states.toSet() != statuses.toSet() }
                    ?.let {
                        // Only the first mismatching item of a deck is replaced. Its deck, ids and
                        // timestamp are copied, and only the states are swapped.
                        useCase.chatStateManager.handleAction(
                            FlashcardsItem(
                                deck = it.deck,
                                states = statuses,
                                conversationId = it.conversationId,
                                messageId = it.messageId,
                                timestamp = it.timestamp,
                            )
                        )
                    }
            }
        }
    }

    suspend fun mapAndCacheData(
        flashcardsData: FlashcardsData,
        timestamp: Long,
        refreshState: Boolean,
    ): FlashcardsItem {
        // Missing cards give an empty deck and null sides become empty text. Index is the card's
        // list position, while flashcardsCount comes from numOfCards rather than the list size.
        val deck = ChatDeck(
            content = DeckContent(
                flashcardsCount = flashcardsData.numOfCards,
                flashcards = flashcardsData.cards.orEmpty().mapIndexed { index, card ->
                    Flashcard(
                        index = index,
                        front = FlashcardSideContent(card.front.orEmpty()),
                        back = FlashcardSideContent(card.back.orEmpty()),
                    )
                }
            ),
            id = flashcardsData.deckId,
        )

        // The cached entry wins only if it exists and refreshState is false; otherwise statuses
        // are loaded from the dao on IO.
        val statuses = decksById[flashcardsData.deckId]?.takeIf { !refreshState } ?: withContext(Dispatchers.IO) {
            repository.dao.loadStatuses(deck.id)
        }

        // Copies the map so the flow emits a new instance. A deck with the same id is replaced.
        repository.mutableFlashcardsFlow.update {
            it.toMutableMap().apply {
                put(deck.id, deck)
            }.toMap()
        }

        // messageId is set to the deck id, not a separate message id.
        return FlashcardsItem(
            deck = deck,
            states = statuses,
            conversationId = chatParams.conversationId,
            messageId = flashcardsData.deckId,
            timestamp = timestamp,
        )
    }
}
