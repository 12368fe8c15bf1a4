/*
 * Serves home cards from one of two data sources. If forceLocal is set, the local source is read,
 * and otherwise the remote one, with no fallback between them. clearCache empties the remote
 * source first, then the local one.
 */
package com.pelnenix.home.fragments.home.data.cards

import com.pelnenix.data.CardsToShow

class DefaultHomeCardsRepository constructor(
    private val remoteDataSource: HomeCardsDataSource,
    private val localDataSource: HomeCardsDataSource
) : HomeCardsRepository {

    override suspend fun getCards(
        cardsToDisplay: List<CardsToShow>,
        forceLocal: Boolean
    ): List<HomeCardDetails> {
        return if (forceLocal) {
            localDataSource.getCards(cardsToDisplay)
        } else {
            remoteDataSource.getCards(cardsToDisplay)
        }
    }

    override suspend fun clearCache() {
        remoteDataSource.clearCache()
        localDataSource.clearCache()
    }
}
