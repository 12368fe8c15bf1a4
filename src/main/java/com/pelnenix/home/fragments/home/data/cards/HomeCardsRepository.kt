/*
 * Like the data source, but getCards also takes forceLocal; both methods suspend.
 */
package com.pelnenix.home.fragments.home.data.cards

import com.pelnenix.data.CardsToShow

interface HomeCardsRepository {
    suspend fun getCards(cardsToDisplay: List<CardsToShow>, forceLocal: Boolean): List<HomeCardDetails>

    suspend fun clearCache()
}
