/*
 * Two events drive the session: a new back-to-front toggle state, and a start on a deck with an
 * optional cards filter.
 */
package multichoice

import com.pelnenix.feature.prep.api.data.model.Deck
import com.pelnenix.feature.prep.impl.feature.deck.CardsFilter
import session.ToggleState

/** The multiple-choice session's events. */
sealed class MultichoiceEvents {
    data class BackToFrontChanged(val state: ToggleState) : MultichoiceEvents()
    data class Start(val deck: Deck, val cardsFilter: CardsFilter?) : MultichoiceEvents()
}
