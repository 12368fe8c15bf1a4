/*
 * Turns a StateFlow of decks keyed by id into a flow of the single deck with deckId. It does this
 * by wrapping the collector in a filter that looks the id up in each emitted map. A map without
 * the id emits nothing. Because upstream is a StateFlow, collection does not complete on its own.
 */
package app.flashcards

import com.pelnenix.feature.chat.api.models.ChatDeck
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class DeckFlowById(
    private val upstream: StateFlow<Map<String, ChatDeck>>,
    private val deckId: String
) : Flow<ChatDeck> {

    override suspend fun collect(collector: FlowCollector<ChatDeck>) {
        upstream.collect(
            DeckFilterCollector(
                collector = collector,
                deckId = deckId
            )
        )
    }

    class DeckFilterCollector<T>(
        private val collector: FlowCollector<ChatDeck>,
        private val deckId: String
    ) : FlowCollector<T> {
        /**
         * T is unchecked, so any non-map value throws here. A new map whose entry for deckId is
         * unchanged still emits that same deck again. For example, adding deck "b" to a map
         * holding "a" re-emits "a".
         */
        override suspend fun emit(value: T) {
            (value as Map<*, *>)[deckId]?.let {
                collector.emit(it as ChatDeck)
            }
        }
    }
}
