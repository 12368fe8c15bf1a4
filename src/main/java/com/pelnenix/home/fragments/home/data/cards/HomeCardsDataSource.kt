/*
 * Suspend contract that turns the requested card kinds into card details, with a cache reset.
 */
package com.pelnenix.home.fragments.home.data.cards

import com.pelnenix.data.CardsToShow

interface HomeCardsDataSource {
    suspend fun getCards(cardsToDisplay: List<CardsToShow>): List<HomeCardDetails>
    suspend fun clearCache()
}
