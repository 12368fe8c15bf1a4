package deck

import com.pelnenix.feature.prep.api.data.model.Deck

/** The decks table: a deck as last fetched, with its cards, kept for the deck screens to read. */
interface DeckDao {
    fun getDeck(id: String): Deck?

    fun insert(deck: Deck)

    fun delete(id: String)
}
