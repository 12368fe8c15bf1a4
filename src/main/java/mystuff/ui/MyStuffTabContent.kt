/*
 * Renders the body of the My Stuff screen for the selected tab: recents, my questions or saved
 * items. TabContent picks one of loader, empty view, error view or list from MyStuffUiState,
 * checked in that order, and passes the caller's callbacks down. Each tab's list chooses between
 * the full list and the state's filtered list depending on whether a search query is present. It
 * then hands that list to the generic SectionList, which draws cards in a LazyColumn, casts the
 * untyped card callbacks back to the item type and reports when scrolling reaches the end.
 */
package mystuff.ui

import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.uicomponents.R as UiComponentsR
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.utils.testTagAsId
import com.pelnenix.uicomponents.views.CardTags
import com.pelnenix.uicomponents.views.PelnenixLoader
import com.pelnenix.uicomponents.views.EmptyView
import com.pelnenix.uicomponents.views.EmptyViewData
import com.pelnenix.uicomponents.views.ErrorData
import com.pelnenix.uicomponents.views.ErrorView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState
import java.util.Locale

/**
 * Holds no state of its own, so every decision comes from the MyStuffUiState passed in. Each
 * long-click callback expects its own item type.
 */
@Composable
fun TabContent(
    state: MyStuffUiState,
    modifier: Modifier = Modifier,
    showTimestamp: Boolean,
    onObraTecBackUpItemClicked: (ObraTecBackUpItem) -> Unit,
    onMyQuestionItemClicked: (MyQuestion) -> Unit,
    onQnaBookmarkClicked: (QnaBookmark) -> Unit,
    onRecentItemLongClick: (ObraTecState) -> Unit,
    onMyQuestionItemLongClick: (MyQuestion) -> Unit,
    onSavedItemLongClick: (Bookmark) -> Unit,
    onRecentScrollToBottom: () -> Unit,
    onErrorActionButtonClicked: () -> Unit,
    onNoResultsCTAButtonClicked: () -> Unit
) {
    Box(
        modifier = modifier
            .background(HorizonTheme.colors.neutral_050)
            .fillMaxSize()
    ) {
        // Loading counts only while no search is active, so a running search never swaps the
        // results for the loader. Any tab other than RECENTS or MYQUESTIONS uses the saved-items
        // loading flag.
        val isTabLoading =
            when (state.selectedTab) {
                MyStuffSearchTabType.RECENTS -> {
                    state.isRecentsLoading && !state.isSearchActive()
                }
                MyStuffSearchTabType.MYQUESTIONS -> {
                    state.isMyQuestionsLoading && !state.isSearchActive()
                }
                else -> {
                    state.isSavedLoading && !state.isSearchActive()
                }
            }

        when {
            // Branches are tried top to bottom, so loading wins over no-results, and no-results
            // wins over an error. The error view appears only when hasNoResults() is false.
            isTabLoading -> {
                PelnenixLoader(
                    backgroundColor = HorizonTheme.colors.neutral_050
                )
            }
            state.hasNoResults() -> {
                NoResults(state, onNoResultsCTAButtonClicked)
            }
            state.errorType() != MyStuffUiState.ErrorType.None -> {
                // Network errors get the no-internet icon and texts, and every other non-None
                // error type falls to the generic view. Both use a reload button wired to
                // onErrorActionButtonClicked.
                val errorData = when (state.errorType()) {
                    MyStuffUiState.ErrorType.Network -> ErrorData(
                        errorIcon = UiComponentsR.drawable.horizon_ic_no_internet,
                        title = UiComponentsR.string.uic_internet_connection_lost,
                        subTitle = UiComponentsR.string.uic_error_check_internet,
                        actionButtonText = UiComponentsR.string.uic_reload)
                    else -> ErrorData(
                        errorIcon = UiComponentsR.drawable.horizon_ic_that_didnt_worked,
                        title = UiComponentsR.string.uic_didnt_work_title,
                        subTitle = UiComponentsR.string.uic_please_try_again,
                        actionButtonText = UiComponentsR.string.uic_reload)
                }
                ErrorView(errorData = errorData, onErrorActionButtonClicked = onErrorActionButtonClicked) { }
            }
            else -> {
                // Uses the same tab mapping as the loading check: RECENTS, MYQUESTIONS, and
                // everything else as saved. Only the recents list receives showTimestamp and the
                // scroll-to-bottom callback.
                when (state.selectedTab) {
                    MyStuffSearchTabType.RECENTS -> {
                        RecentsList(
                            state = state,
                            showTimestamp = showTimestamp,
                            onObraTecBackUpItemClicked = onObraTecBackUpItemClicked,
                            onRecentItemLongClick = onRecentItemLongClick,
                            onScrollToBottom = onRecentScrollToBottom
                        )
                    }
                    MyStuffSearchTabType.MYQUESTIONS -> {
                        MyQuestionsList (
                            state = state,
                            onMyQuestionItemClicked = onMyQuestionItemClicked,
                            onMyQuestionItemLongClick = onMyQuestionItemLongClick)
                    }
                    else -> {
                        SavedList (
                            state = state,
                            onQnaBookmarkClicked = onQnaBookmarkClicked,
                            onSavedItemLongClick = onSavedItemLongClick)
                    }
                }
            }
        }
    }
}

/**
 * Recents can mix back-up items with other ObraTecState items. Highlighting follows the state's
 * selected recent item, not local UI state.
 */
@Composable
fun RecentsList(
    state: MyStuffUiState,
    showTimestamp: Boolean,
    onObraTecBackUpItemClicked: (ObraTecBackUpItem) -> Unit,
    onRecentItemLongClick: (ObraTecState) -> Unit,
    onScrollToBottom: () -> Unit
) {
    // An empty query shows state.recents unchanged. Any non-empty query switches to
    // filteredRecentItems(), which does the matching itself.
    val searchQuery = state.searchQuery.lowercase(Locale.ROOT)
    Column {
        val list = if (searchQuery.isEmpty()) state.recents else state.filteredRecentItems()
        // Timestamps come from RecentItemDetailProvider, so only back-up items can show one, and
        // only when showTimestamp is true. This is the only list that passes onScrollToBottom.
        SectionList(
            list = list,
            keyProvider = RecentNorbeNoTitleProvider,
            isItemSelectedProvider = { state.getSelectedRecentItem(it) != null },
            onItemClick = { recentItem ->
                // Only question pick-back-up items open on click
                if (recentItem is ObraTecBackUpItem) {
                    onObraTecBackUpItemClicked(recentItem)
                }
            },
            onItemLongClick = { onRecentItemLongClick(it) },
            onScrollToBottom = onScrollToBottom,
            cardTagsProvider = RecentItemCardTags,
            timestampProvider = RecentItemDetailProvider,
            testTagPrefix = "Recent",
            showTimestamp = showTimestamp
        )
    }
}

/**
 * Every question is both clickable and long-clickable and is keyed by uuid. No timestamp or
 * end-of-list callback is passed, so those SectionList parameters keep their defaults.
 */
@Composable
fun MyQuestionsList(
    state: MyStuffUiState,
    onMyQuestionItemClicked: (MyQuestion) -> Unit,
    onMyQuestionItemLongClick: (MyQuestion) -> Unit
) {
    val searchQuery = state.searchQuery.lowercase(Locale.ROOT)
    val list = if (searchQuery.isEmpty()) state.myQuestions else state.filteredMyQuestions()
    SectionList(
        list = list,
        keyProvider = MyQuestionKeyProvider,
        isItemSelectedProvider = { state.getSelectedMyQuestion(it) != null },
        onItemClick = { onMyQuestionItemClicked(it) },
        onItemLongClick = { onMyQuestionItemLongClick(it) },
        cardTagsProvider = MyQuestionCardTags,
        testTagPrefix = "myQuestion"
    )
}

/**
 * Works like MyQuestionsList but over bookmarks. Selection comes from getSelectedBookmark, and
 * long click works for any bookmark type, not just Q&A ones.
 */
@Composable
fun SavedList(
    state: MyStuffUiState,
    onQnaBookmarkClicked: (QnaBookmark) -> Unit,
    onSavedItemLongClick: (Bookmark) -> Unit
) {
    val searchQuery = state.searchQuery.lowercase(Locale.ROOT)
    val list = if (searchQuery.isEmpty()) state.saved else state.filteredSavedItems()
    SectionList(
        list = list,
        keyProvider = SavedItemKeyProvider,
        isItemSelectedProvider = { state.getSelectedBookmark(it) != null },
        onItemClick = { savedItem ->
            // Only Q&A bookmarks open on click
            if (savedItem is QnaBookmark) {
                onQnaBookmarkClicked(savedItem)
            }
        },
        onItemLongClick = { onSavedItemLongClick(it) },
        cardTagsProvider = SavedItemCardTags,
        testTagPrefix = "Saved"
    )
}

/**
 * Chooses among three empty states. With an empty query, the Saved tab gets a saved-specific view
 * that sets no action button text, while any other tab gets a no-results view with a
 * call-to-action text and the QnA_state test tag. With a non-empty query, every tab gets the
 * search no-results view.
 */
@Composable
fun NoResults(
    state: MyStuffUiState,
    onNoResultsCTAButtonClicked: () -> Unit
) {
    if (state.searchQuery.isEmpty()) {
        when (state.selectedTab) {
            MyStuffSearchTabType.SAVED -> {
                EmptyView(
                    EmptyViewData(icon = R.drawable.horizon_ic_mystuff_saved_not_found,
                        title = R.string.my_stuff_saved_no_items_title,
                        subTitle = R.string.my_stuff_saved_no_items_subtitle
                    ),
                    onNoResultsCTAButtonClicked,
                    modifier = Modifier
                        .background(HorizonTheme.colors.neutral_050)
                )
            }
            else -> {
                EmptyView(
                    EmptyViewData(icon = R.drawable.horizon_ic_mystuff_recents_error,
                        title = R.string.my_stuff_no_results_found_title,
                        actionButtonText = R.string.my_stuff_no_results_found_cta_button_title),
                    onNoResultsCTAButtonClicked,
                    modifier = Modifier.background(HorizonTheme.colors.neutral_050).testTagAsId("QnA_state")
                )
            }
        }
    } else {
        // During a search the action is NoOpAction, so onNoResultsCTAButtonClicked is never
        // reached from this view.
        EmptyView(
            EmptyViewData(icon = R.drawable.horizon_ic_search_error,
                title = R.string.my_stuff_search_no_results_found_title,
                subTitle = R.string.my_stuff_check_spelling
            ),
            NoOpAction
        )
    }
}

/**
 * Each entry is a CardItemWrapper whose rawData is what the providers and callbacks receive.
 * CardListItemContent hands its callbacks untyped values, which are cast back to T here, and the
 * suppression covers those casts.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : Any> SectionList(
    list: List<CardItemWrapper<T>>,
    keyProvider: (T) -> String,
    isItemSelectedProvider: (T) -> Boolean,
    onItemClick: (T) -> Unit,
    onItemLongClick: (T) -> Unit,
    onScrollToBottom: (() -> Unit)? = null,
    cardTagsProvider: (T) -> CardTags,
    timestampProvider: ((T) -> String?)? = null,
    modifier: Modifier = Modifier,
    testTagPrefix: String? = null,
    showTimestamp: Boolean = false
) {
    val lazyListState = rememberLazyListState()
    // Reports reaching the end of the list so more items can be loaded
    val isEndReached = !lazyListState.canScrollForward
    // Because the effect is keyed on the flag, it restarts only when the flag changes, so the
    // callback runs once per arrival at the end rather than on every recomposition.
    LaunchedEffect(isEndReached) {
        if (isEndReached && !lazyListState.canScrollForward) {
            // Lists that pass no callback skip this.
            onScrollToBottom?.invoke()
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Keys come from keyProvider applied to each wrapper's rawData; for example, a MyQuestion
        // is keyed by its uuid. A given timestampProvider is wrapped so a null label becomes an
        // empty string, and the wrapper stays null when no provider is given. CardListItemContent
        // returns an item-scope function, which is invoked right away with this scope and the
        // index.
        items(
            count = list.size,
            key = { keyProvider(list[it].rawData) }
        ) { index ->
            CardListItemContent(
                items = list,
                isSelected = { isItemSelectedProvider(it as T) },
                tagsProvider = { cardTagsProvider(it as T) },
                testTagPrefix = testTagPrefix,
                timestampProvider = timestampProvider?.let { provide -> { item: Any? -> provide(item as T).orEmpty() } },
                showTimestamp = showTimestamp,
                onItemSelect = { onItemLongClick(it as T) },
                onCardClick = { onItemClick(it as T) }
            )(this, index)
        }
    }
}
