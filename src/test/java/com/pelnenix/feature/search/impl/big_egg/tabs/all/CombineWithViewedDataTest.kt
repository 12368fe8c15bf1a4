/*
 * Checks combineWithViewedData: decks in a Data result whose id is in the viewed list get isViewed
 * set, decks already marked keep their mark, and the Empty state comes back as the same object.
 */
package com.pelnenix.feature.search.impl.big_egg.tabs.all

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import search.result.FlashcardsResult

/** The "all" search tab marks flashcard decks the user has already opened (SearchAllViewModel's combine). */
class CombineWithViewedDataTest {

    private fun deck(id: String, viewed: Boolean = false) =
        FlashcardsResult(id, "deck $id", null, 3, false, null, false, null, null, viewed)

    @Test
    fun onlyTheDecksWhoseIdsWereViewedAreMarked() {
        val result = combineWithViewedData(
            SearchAllResult.Data(listOf(deck("a"), deck("b"), deck("c", viewed = true))),
            listOf("a"),
        ) as SearchAllResult.Data

        // Deck a is marked through its id, b stays unmarked, and c keeps the true it was built
        // with, giving true, false, true.
        assertEquals(listOf(true, false, true), result.items.map { (it as FlashcardsResult).isViewed })
    }

    @Test
    fun statesWithoutResultsPassThrough() {
        assertSame(SearchAllResult.Empty, combineWithViewedData(SearchAllResult.Empty, listOf("a")))
    }
}
