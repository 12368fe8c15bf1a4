package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import android.content.Context
import app.obratec.ObraTecState
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.uicomponents.data_items.CardItemWrapper

/**
 * The My Stuff screen's state, as MyStuffViewModel builds and updates it: the three tabs' loaded
 * cards (recents, myQuestions, saved: written by the fetchers and observers, shown by the tab lists),
 * the items picked in edit mode (norbeNoItems, selectedMyQuestions, bookmarks: toggled by the view
 * model's remove* calls), their loading flags and load errors, and the toolbar/sheet flags.
 */
data class MyStuffUiState(
    val selectedTab: MyStuffSearchTabType,
    val searchQuery: String,
    val selectedCollavUri: String?,
    val pickHistoryItems: List<CardItemWrapper<ObraTecState>>,
    val pickSeeAllHistoryItems: List<CardItemWrapper<ObraTecState>>,
    val pickSeeAllBackUpItems: List<CardItemWrapper<ObraTecState>>,
    val norbeNoItems: List<ObraTecState>,
    val myQuestions: List<CardItemWrapper<MyQuestion>>,
    val bookmarks: List<Bookmark>,
    val isRecentsLoading: Boolean,
    val isMyQuestionsLoading: Boolean,
    val isSavedLoading: Boolean,
    val isSearchToolbarShown: Boolean,
    val isFilterOptionBottomSheetShown: Boolean,
    val isBulkEditToolbarShown: Boolean,
    val recentsLoadStatus: ErrorType,
    val myQuestionsLoadStatus: ErrorType,
    val savedLoadStatus: ErrorType,
    val isRefreshing: Boolean,
    val context: Context,
    val hasMyQuestions: Boolean = false,
    val hasRecents: Boolean = false,
    val recents: List<CardItemWrapper<ObraTecState>> = emptyList(),
    val saved: List<CardItemWrapper<Bookmark>> = emptyList(),
    val hasSaved: Boolean = false,
    val selectedMyQuestions: List<MyQuestion> = emptyList(),
) {
    /** Why a tab's last load failed; None when it did not. */
    enum class ErrorType { None, Network, General }

    fun findMyQuestion(question: MyQuestion): MyQuestion? = selectedMyQuestions.firstOrNull { it == question }

    fun findNorbeNoItem(item: ObraTecState): ObraTecState? = norbeNoItems.firstOrNull { it == item }

    fun findBookmark(bookmark: Bookmark): Bookmark? = bookmarks.firstOrNull { it == bookmark }

    fun getSelectedRecentItem(item: ObraTecState): ObraTecState? = findNorbeNoItem(item)

    fun getSelectedMyQuestion(question: MyQuestion): MyQuestion? = findMyQuestion(question)

    fun getSelectedBookmark(bookmark: Bookmark): Bookmark? = findBookmark(bookmark)

    /** How many items are picked on the selected tab. */
    val selectedCount: Int
        get() = when (selectedTab) {
            MyStuffSearchTabType.RECENTS -> norbeNoItems.size
            MyStuffSearchTabType.MYQUESTIONS -> selectedMyQuestions.size
            else -> bookmarks.size
        }

    /** Edit mode lasts while anything is picked on the selected tab. */
    fun isEditMode(): Boolean = selectedCount > 0

    /** The load error of the selected tab; any tab other than Recents or My Questions is Saved. */
    fun errorType(): ErrorType = when (selectedTab) {
        MyStuffSearchTabType.RECENTS -> recentsLoadStatus
        MyStuffSearchTabType.MYQUESTIONS -> myQuestionsLoadStatus
        else -> savedLoadStatus
    }

    /** A typed query narrows each tab to the cards whose text (title, or the question text) contains it, in any case. */
    fun isSearchActive(): Boolean = searchQuery.isNotEmpty()

    fun filteredRecentItems(): List<CardItemWrapper<ObraTecState>> = recents.filter { it.matches() }

    fun filteredMyQuestions(): List<CardItemWrapper<MyQuestion>> = myQuestions.filter { it.matches() }

    fun filteredSavedItems(): List<CardItemWrapper<Bookmark>> = saved.filter { it.matches() }

    private fun CardItemWrapper<*>.matches(): Boolean =
        listOfNotNull(cardItem.title, cardItem.spannableTitle?.regular).any { it.contains(searchQuery, ignoreCase = true) }

    /** The selected tab shows no card: it has none, or none match the query. */
    fun hasNoResults(): Boolean = if (!isSearchActive()) isEmptyState() else when (selectedTab) {
        MyStuffSearchTabType.RECENTS -> filteredRecentItems().isEmpty()
        MyStuffSearchTabType.MYQUESTIONS -> filteredMyQuestions().isEmpty()
        else -> filteredSavedItems().isEmpty()
    }

    /** Nothing to page on from until recents have loaded; the repository itself stops at its last page. */
    fun isEndReached(): Boolean = !hasRecents

    /** Whether the selected tab has no items to show. */
    fun isEmptyState(): Boolean = when (selectedTab) {
        MyStuffSearchTabType.RECENTS -> recents.isEmpty()
        MyStuffSearchTabType.MYQUESTIONS -> myQuestions.isEmpty()
        else -> saved.isEmpty()
    }
}
