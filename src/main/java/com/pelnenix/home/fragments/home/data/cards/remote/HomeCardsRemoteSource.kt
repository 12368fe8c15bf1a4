/*
 * Builds the list of home cards to show from a list of requested card types, keeping each card
 * only when its display check passes. buildCardsList maps each type string to a card carrying the
 * requested position, paired with a check that is either always true or backed by the fetcher.
 * getCards awaits those results and drops cards whose check returned false or threw. Each check
 * runs inside its own coroutineScope, so it finishes before the next card is examined, and the
 * returned Deferred values are already complete.
 */
package com.pelnenix.home.fragments.home.data.cards.remote

import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.data.CardsToShow
import com.pelnenix.home.fragments.home.data.cards.HomeCardDetails
import com.pelnenix.home.fragments.home.data.cards.HomeCardsDataSource
import com.pelnenix.home.fragments.home.data.cards.HomeCardsReposFetcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class HomeCardsRemoteSource(
    private val homeCardsFetcher: HomeCardsReposFetcher
) : HomeCardsDataSource {

    /**
     * The result keeps input order, not position order: for SEARCH, then REMINDERS with an empty
     * reminders list, then HEADER, the output is Search followed by Header.
     */
    override suspend fun getCards(cardsToDisplay: List<CardsToShow>): List<HomeCardDetails> =
        buildCardsList(cardsToDisplay)
            .awaitAll()
            .filterNotNull()
            .toList()

    override suspend fun clearCache() {
        // This only delegates to the fetcher; the class keeps no cached state of its own.
        homeCardsFetcher.clearCache()
    }

    suspend fun buildCardsList(
        cardsToDisplay: List<CardsToShow>
    ): MutableList<Deferred<HomeCardDetails?>> {
        val resultList: MutableList<Deferred<HomeCardDetails?>> = mutableListOf()

        cardsToDisplay.forEach {
            // Type strings must match exactly, so any other value, including a differently cased
            // one, adds no entry; a repeated type yields one card per occurrence.
            when (it.type) {
                "SEARCH" -> resultList += addCardIfRequired(
                    HomeCardDetails.Search(position = it.position)
                ) { true }
                "QUESTIONS_LEFT" -> resultList += addCardIfRequired(
                    HomeCardDetails.SelmeVia(position = it.position)
                ) { homeCardsFetcher.shouldDisplaySelmeViaBanner() }
                "MYCOURSES" -> resultList += addCardIfRequired(
                    HomeCardDetails.MyCourses(position = it.position)
                ) { true }
                "REMINDERS" -> resultList += addCardIfRequired(
                    HomeCardDetails.Reminders(position = it.position)
                ) { homeCardsFetcher.remindersListIsNotEmpty() }
                "RECOMMENDED_FOR_YOU" -> resultList += addCardIfRequired(
                    HomeCardDetails.RecsWidget(position = it.position)
                ) { homeCardsFetcher.recsWidgetListIsNotEmpty() }
                "NORBENO" -> resultList += addCardIfRequired(
                    HomeCardDetails.NorbeNo(position = it.position)
                ) { homeCardsFetcher.norbeNoListIsNotEmpty() }
                "MY_FLASHCARDS_BANNER" -> resultList += addCardIfRequired(
                    HomeCardDetails.MyFlashcardsBanner(position = it.position)
                ) { homeCardsFetcher.shouldDisplayMyFlashcardsBanner() }
                "INFERREDCOURSES" -> resultList += addCardIfRequired(
                    HomeCardDetails.InferredCourses(position = it.position)
                ) { true }
                "HEADER" -> resultList += addCardIfRequired(
                    HomeCardDetails.HEADER(position = it.position)
                ) { true }
                "NOTIFICATION_CARD" -> resultList += addCardIfRequired(
                    HomeCardDetails.NotificationCard(position = it.position)
                ) {
                    homeCardsFetcher.notificationCardIsNotEmpty()
                }
            }
        }
        return resultList
    }

    private suspend fun addCardIfRequired(
        cardDetails: HomeCardDetails?,
        shouldBeDisplayed: suspend () -> Boolean
    ): Deferred<HomeCardDetails?> {
        // coroutineScope returns only after the async child completes, so the check has already
        // run when this Deferred is returned.
        return coroutineScope {
            async {
                // A check that throws is logged and treated like one that returned false, so the
                // failure removes only this card.
                try {
                    if (shouldBeDisplayed()) {
                        cardDetails
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    AnalyticsLogger.d("add card is failed ${e.message}")
                    null
                }
            }
        }
    }
}
