/*
 * Turns a deck into its card list, for use with Transformations.map.
 */
package com.pelnenix.feature.prep.feature.editor

import androidx.arch.core.util.Function
import com.pelnenix.feature.prep.data.model.Card
import com.pelnenix.feature.prep.data.model.Deck

object DeckCardsMapper : Function<Deck, List<Card>> {
    override fun apply(input: Deck): List<Card> {
        return input.cards
    }
}
