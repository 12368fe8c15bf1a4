package deckdata

import androidx.lifecycle.LiveData
import com.pelnenix.feature.prep.api.data.model.Deck
import decks.DeckRepository
import prep.PrepResult

/** Loads the deck [deckId] from [repository]: fetched anew when [forceRefresh], tried [retries] more times on failure. */
fun loadDeck(repository: DeckRepository, deckId: String, forceRefresh: Boolean, retries: Int): LiveData<PrepResult<Deck>> =
    repository.deck(deckId, forceRefresh, retries)
