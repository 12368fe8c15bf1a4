/*
 * Checks the answers MyStuffUiState derives from its data without opening any screen: search
 * filtering, the no-results and end-reached checks, and edit mode with its selected count. Each
 * test builds from one empty state by copy.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import app.obratec.ObraTecBackUpItem
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import com.pelnenix.qna.QnaCardFactoryImpl
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import graphql.input.QuestionState2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyStuffUiStateTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a Recents card by wrapping an answered backup item with the card the QnA factory
     * makes from its text. The raw item stays reachable as rawData.
     */
    private fun recent(uuid: String, text: String) =
        ObraTecBackUpItem(uuid, QuestionState2.Answered, text, null, true, null, sortOrder = 0).let {
            CardItemWrapper(it, QnaCardFactoryImpl(context).createModernQnaCard(it.textContent, null, "Answered", true, false, false, null))
        }

    /**
     * Every list is empty, every flag false and every error None, with Recents selected and an
     * empty query. Tests copy in only the fields they need.
     */
    private val empty = MyStuffUiState(
        MyStuffSearchTabType.RECENTS, "", null, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
        emptyList(), false, false, false, false, false, false, MyStuffUiState.ErrorType.None,
        MyStuffUiState.ErrorType.None, MyStuffUiState.ErrorType.None, false, context,
    )

    @Test
    fun queryNarrowsTheTabToCardsWithTheQuestionText() {
        val cell = recent("1", "What is cell division?")
        val state = empty.copy(recents = listOf(cell, recent("2", "Explain photosynthesis")), hasRecents = true)

        assertFalse(state.hasNoResults())
        // The match ignores case: "CELL" keeps "What is cell division?" and drops the
        // photosynthesis card.
        assertEquals(listOf(cell), state.copy(searchQuery = "CELL").filteredRecentItems())
        assertTrue(state.copy(searchQuery = "enzyme").hasNoResults())
        // Without a query only an empty tab has no results; another tab's cards don't count.
        assertTrue(state.copy(selectedTab = MyStuffSearchTabType.SAVED).hasNoResults())
        // With no recents, the state counts as at its end, while two recents with hasRecents true
        // do not.
        assertTrue(empty.isEndReached())
        assertFalse(state.isEndReached())
    }

    @Test
    fun editModeFollowsThePicksOfTheSelectedTab() {
        // One picked item, with the default Recents tab selected.
        val picked = empty.copy(norbeNoItems = listOf(recent("1", "q").rawData))

        assertTrue(picked.isEditMode())
        assertEquals(1, picked.selectedCount)
        // The same pick with Sent selected gives no edit mode, so edit mode depends on the
        // selected tab as well as on the picks.
        assertFalse(picked.copy(selectedTab = MyStuffSearchTabType.MYQUESTIONS).isEditMode())
    }
}
