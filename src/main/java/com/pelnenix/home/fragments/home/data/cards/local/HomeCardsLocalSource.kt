/*
 * Builds the ordered list of home page cards from configured entries, keeping an entry only when
 * its type string is recognised and its display check passes. getCards hands the entries to
 * buildCardsList, which maps each type to a HomeCardDetails carrying the entry's position and runs
 * that card's check through addCardIfRequired. Most checks ask the shared fetcher whether its data
 * is present, and clearCache forwards to the same fetcher.
 */
package com.pelnenix.home.fragments.home.data.cards.local

import com.pelnenix.data.CardsToShow
import com.pelnenix.home.fragments.home.data.cards.HomeCardDetails
import com.pelnenix.home.fragments.home.data.cards.HomeCardsDataSource
import com.pelnenix.home.fragments.home.data.cards.HomeCardsReposFetcher
import timber.log.Timber

/**
 * Holds no card data itself; every visibility check is answered by the injected fetcher.
 */
class HomeCardsLocalSource(
    private val homeCardsFetcher: HomeCardsReposFetcher,
) : HomeCardsDataSource {

    override suspend fun getCards(cardsToDisplay: List<CardsToShow>): List<HomeCardDetails> {
        // Passes the built cards through two collection library calls before returning them
        return buildCardsList(cardsToDisplay).filterNotNull().toList()
    }

    override suspend fun clearCache() {
        homeCardsFetcher.clearCache()
    }

    /**
     * Keeps input order, and duplicate entries give duplicate cards. Example: SEARCH at 0, an
     * unknown type at 1 and REMINDERS at 2 with an empty reminders list gives only Search(0). An
     * empty input gives an empty list.
     */
    private suspend fun buildCardsList(cardsToDisplay: List<CardsToShow>): List<HomeCardDetails> {
        val items = mutableListOf<HomeCardDetails>()

        cardsToDisplay.forEach {
            // Types must match exactly, and checks run one entry at a time; SEARCH,
            // INFERREDCOURSES, MYCOURSES and HEADER are always kept.
            val card = when (it.type) {
                "RECOMMENDED_FOR_YOU" -> addCardIfRequired(HomeCardDetails.RecsWidget(it.position)) { homeCardsFetcher.recsWidgetListIsNotEmpty() }
                "SEARCH" -> addCardIfRequired(HomeCardDetails.Search(it.position)) { true }
                "INFERREDCOURSES" -> addCardIfRequired(HomeCardDetails.InferredCourses(it.position)) { true }
                "NOTIFICATION_CARD" -> addCardIfRequired(HomeCardDetails.NotificationCard(it.position)) { homeCardsFetcher.notificationCardIsNotEmpty() }
                "NORBENO" -> addCardIfRequired(HomeCardDetails.NorbeNo(it.position)) { homeCardsFetcher.norbeNoListIsNotEmpty() }
                "REMINDERS" -> addCardIfRequired(HomeCardDetails.Reminders(it.position)) { homeCardsFetcher.remindersListIsNotEmpty() }
                "MYCOURSES" -> addCardIfRequired(HomeCardDetails.MyCourses(it.position)) { true }
                "QUESTIONS_LEFT" -> addCardIfRequired(HomeCardDetails.SelmeVia(it.position)) { homeCardsFetcher.shouldDisplaySelmeViaBanner() }
                "MY_FLASHCARDS_BANNER" -> addCardIfRequired(
                    HomeCardDetails.MyFlashcardsBanner(it.position)) { homeCardsFetcher.shouldDisplayMyFlashcardsBanner() }
                "HEADER" -> addCardIfRequired(HomeCardDetails.HEADER(it.position)) { true }
                else -> null
            }

            // Null covers an unknown type, a false check or a check that threw.
            if (card != null) {
                items.add(card)
            }
        }
        return items
    }

    // Returns the card when its check passes; a failing or throwing check yields null
    private suspend fun addCardIfRequired(
        cardDetails: HomeCardDetails,
        shouldBeDisplayed: suspend () -> Boolean,
    ): HomeCardDetails? {
        return try {
            if (shouldBeDisplayed()) {
                cardDetails
            } else {
                null
            }
        } catch (exception: Exception) {
            // The card's string form is logged so the failing card can be identified.
            Timber.e(exception, "$cardDetails Failed to add a card to home page.")
            null
        }
    }
}
