/*
 * Returns the given deck's title when invoked, or null without a deck.
 */
package com.pelnenix.feature.prep.feature.deck

import com.pelnenix.feature.prep.data.model.Deck

internal class DeckTitleProvider(private val deck: Deck?) : Function0<String?> {

    override fun invoke(): String? = deck?.title
}
