/*
 * Lays out the My Stuff screen from its UI state and callbacks. The state's selected tab tag picks
 * only the pager's first page; after that, the tab row highlights whichever page the pager shows,
 * and tab taps go through a click action that gets the pager state and a coroutine scope. Every
 * pager page renders the same list content from the one UI state. The search field keeps a local
 * copy of the query and syncs it with the state's query. The top bar switches its title, icon and
 * actions on edit mode.
 */
package mystuff.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.uicomponents.horizon.HorizonTheme
import myfolder.mystuff.MyStuffSearchTab

/**
 * The My Stuff screen under its top bar: the search field (when shown), one tab per config, and
 * the selected tab's list under pull-to-refresh. The tab row drives the pager (ItemClickAction);
 * the pages themselves don't swipe, so a tab changes only through onTabSelected.
 */
@Composable
fun MyStuffContent(
    tabs: List<MyStuffSearchTab>,
    uiState: MyStuffUiState,
    shouldShowSearch: Boolean,
    onTabSelected: (MyStuffSearchTab) -> Unit,
    onSearchBarTap: () -> Unit,
    onSearchQueryChanged: (String?) -> Unit,
    startVoiceSearch: () -> Unit,
    onRefresh: () -> Unit,
    onShowError: () -> Unit,
    onQnaItemClick: (ObraTecBackUpItem) -> Unit,
    onMyQuestionsItemClick: (MyQuestion) -> Unit,
    onBookmarksItemClick: (QnaBookmark) -> Unit,
    onMyStuffItemAction: (ObraTecState) -> Unit,
    onMyQuestionsAction: (MyQuestion) -> Unit,
    onBookmarksOfferAction: (Bookmark) -> Unit,
    onLoadMore: () -> Unit,
    onClearSearch: () -> Unit,
    onEmptyStateCTAClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is the position of the state's selected tab. indexOfFirst gives -1 when no tab has that
    // tag, so the value falls back to the first tab. For example, tags [a, b, c] with selectedTab
    // b give 1, and a tag not in the list gives 0.
    val selectedIndex = tabs.indexOfFirst { it.tag == uiState.selectedTab }.coerceAtLeast(0)
    // initialPage is read only when the pager state is first created, so a later selectedTab
    // change does not move the pager here. The page count is read from the lambda, so it follows
    // tabs.
    val pagerState = rememberPagerState(initialPage = selectedIndex) { tabs.size }
    // This scope goes to each tab's click action together with the pager state.
    val scope = rememberCoroutineScope()
    Column(modifier = modifier.fillMaxSize().background(HorizonTheme.colors.neutral_050)) {
        if (shouldShowSearch) {
            SearchField(uiState.searchQuery, onSearchBarTap, onSearchQueryChanged, startVoiceSearch, onClearSearch)
        }
        // With no tabs, no tab row is drawn, and the pager has zero pages.
        if (tabs.isNotEmpty()) {
            // The highlight follows pagerState.currentPage, not uiState.selectedTab, so it always
            // matches the page being shown.
            TabRow(selectedTabIndex = pagerState.currentPage, backgroundColor = HorizonTheme.colors.neutral_000) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = index == pagerState.currentPage,
                        onClick = ItemClickAction(onTabSelected, tabs, index, scope, pagerState),
                        modifier = Modifier.padding(vertical = 12.dp),
                    ) { SectionTitleHost(tab, index, pagerState) }
                }
            }
        }
        // The indicator reflects uiState.isRefreshing, and a pull calls onRefresh through
        // OnRefreshAction.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing = uiState.isRefreshing),
            onRefresh = OnRefreshAction(onRefresh),
            indicator = MyStuffComposables.swipeRefreshIndicatorLambda,
        ) {
            // Each page renders MyStuffListContent with the same uiState and without its page
            // index, so what a page shows depends on the state alone.
            HorizontalPager(state = pagerState, userScrollEnabled = false) {
                MyStuffListContent(
                    uiState, true, onQnaItemClick, onMyQuestionsItemClick, onBookmarksItemClick,
                    onMyStuffItemAction, onMyQuestionsAction, onBookmarksOfferAction,
                    onLoadMore, onShowError, onEmptyStateCTAClick,
                )
            }
        }
    }
}

/** The query field: the microphone starts voice search while it is empty, the clear icon empties it. */
@Composable
private fun SearchField(
    query: String,
    onSearchBarTap: () -> Unit,
    onSearchQueryChanged: (String?) -> Unit,
    startVoiceSearch: () -> Unit,
    onClearSearch: () -> Unit,
) {
    // The value is remembered without a key, so the field keeps its own text and cursor across
    // recompositions. query seeds it only on first composition, and later changes arrive through
    // the effect below.
    val queryState = remember { mutableStateOf(TextFieldValue(query)) }
    // A query set from outside (the voice result) shows in the field too.
    LaunchedEffect(query) {
        // Only a query that differs from the field's text replaces the value, so the echo of the
        // user's own typing keeps the cursor in place. A new query puts the cursor at its end; for
        // example, "cats" gives a collapsed selection at 4.
        if (query != queryState.value.text) queryState.value = TextFieldValue(query, TextRange(query.length))
    }
    // Each edit updates the local value before reporting its text. onSearchBarTap is called every
    // time the field gains focus.
    OutlinedTextField(
        value = queryState.value,
        onValueChange = {
            queryState.value = it
            onSearchQueryChanged(it.text)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .onFocusChanged { if (it.isFocused) onSearchBarTap() },
        placeholder = { Text(stringResource(R.string.my_stuff_search_title)) },
        singleLine = true,
        trailingIcon = {
            if (queryState.value.text.isEmpty()) {
                // An empty field offers voice search in place of the clear icon.
                IconButton(onClick = startVoiceSearch) {
                    Icon(painterResource(R.drawable.horizon_mic_fill), stringResource(R.string.my_stuff_voice_say))
                }
            } else {
                // ClearSearchAction gets the local field state and runs before onClearSearch is
                // called.
                IconButton(onClick = {
                    ClearSearchAction(onSearchQueryChanged, queryState).invoke()
                    onClearSearch()
                }) {
                    Icon(painterResource(R.drawable.horizon_ic_clear_text), null)
                }
            }
        },
    )
}

/**
 * The screen's bar: the title, or the number of picked items in edit mode. Its icon closes the
 * screen, or ends edit mode (ConditionalAction); the trash icon asks to remove the picked items.
 */
@Composable
fun TopBar(
    state: MyStuffUiState,
    onTabClick: () -> Unit,
    onDismissEditing: () -> Unit,
    onErase: () -> Unit,
) {
    // Edit mode is read once per composition and shared by the title, navigation icon and trash
    // action, so all three switch together.
    val isEditMode = state.isEditMode()
    TopAppBar(
        title = {
            Text(
                text = if (isEditMode) {
                    // In edit mode the title formats selectedCount into its string; for example,
                    // three picked items give that string with 3.
                    stringResource(R.string.my_stuff_items_selected_title, state.selectedCount)
                } else {
                    stringResource(R.string.my_stuff_title)
                },
                style = HorizonTheme.typography.h6Medium,
                color = HorizonTheme.colors.neutral_600,
            )
        },
        navigationIcon = {
            IconButton(onClick = ConditionalAction(state, onDismissEditing, onTabClick)) {
                // The icon matches the click action's two cases: a close icon in edit mode, a back
                // arrow otherwise.
                Icon(
                    painterResource(if (isEditMode) R.drawable.horizon_ic_close_dialog else R.drawable.horizon_ic_navigation_back),
                    contentDescription = null,
                    tint = HorizonTheme.colors.neutral_600,
                )
            }
        },
        actions = {
            if (isEditMode) IconButton(onClick = onErase, content = MyStuffComposables.trashIconLambda)
        },
        backgroundColor = HorizonTheme.colors.neutral_000,
        elevation = 0.dp,
    )
}
