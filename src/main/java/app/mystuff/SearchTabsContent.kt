/*
 * Builds the composable body of the "my stuff" search screen from a fragment and its UI state. It
 * turns the feature config's tab names into tab configs, decides whether the search bar shows, and
 * hands everything to MyStuffContent. User actions are routed back to the fragment, either as
 * method references or as callback objects that also get the shared state holder.
 */
package app.mystuff

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState
import com.pelnenix.feature.myfolder.impl.feature.mystuff.ui.tabs.MyStuffSearchTabType
import logging.Logger2 as Logger
import mystuff.ui.MyStuffContent
import myfolder.mystuff.MyStuffSearchTab as MyStuffSearchTabConfig
import androidx.compose.foundation.layout.PaddingValues as n1_2

/**
 * A composable function object taking padding values, so the fragment's content can be passed as a
 * plain lambda-shaped value.
 */
class SearchTabsContent(
    private val searchContainer: MyStuffFragment,
    private val tabsState: State<MyStuffUiState>
) : @Composable
(n1_2) -> Unit {

    @Composable
    override fun invoke(paddingValues: n1_2) {
        // Context is taken from the tips provider only to resolve the localized tab titles below.
        val context = searchContainer.myStuffEmptyTipsSearchTabsProvider.context
        // mapNotNull keeps the configured order and any duplicates, and drops names it can't map,
        // so ["SAVED", "FOO", "RECENTS"] gives two tabs, SAVED then RECENTS.
        val configs =
            searchContainer.myStuffEmptyTipsSearchTabsProvider.featureConfig.myStuffTabs.mapNotNull {
                // Matching is exact and case-sensitive, so "saved" counts as unknown.
                when (it) {
                    "MYQUESTIONS" -> MyStuffSearchTabConfig(
                        tag = MyStuffSearchTabType.MYQUESTIONS, title = context.getString(
                            R.string.my_stuff_search_sent_title
                        )
                    )

                    "SAVED" -> MyStuffSearchTabConfig(
                        tag = MyStuffSearchTabType.SAVED, title = context.getString(
                            R.string.my_stuff_search_bookmarks_title
                        )
                    )

                    "RECENTS" -> MyStuffSearchTabConfig(
                        tag = MyStuffSearchTabType.RECENTS, title = context.getString(
                            R.string.my_stuff_search_recents_title
                        )
                    )

                    else -> {
                        // An unknown name is only logged; the screen still renders with the
                        // remaining tabs, or with none if every name is unknown.
                        Logger.tag("MyStuffSearch")
                            .error("Invalid MyStuffSearch type provided from config : [$it]")
                        null
                    }
                }
            }
        // Reading tabsState.value here subscribes this composable to the state, so a change to
        // isSearchToolbarShown recomposes it and recomputes shouldShowSearch. Search shows only
        // when chat is enabled and the toolbar is not already shown.
        MyStuffContent(
            tabs = configs,
            uiState = MyStuffFragment.collectState(tabsState),
            shouldShowSearch = searchContainer.chatFeaturePreferences.isChatEnabled() && !tabsState.value.isSearchToolbarShown,
            onTabSelected = searchContainer::onTabSelected,
            onSearchBarTap = searchContainer::onSearchBarTap,
            onSearchQueryChanged = searchContainer::onSearchQueryChanged,
            startVoiceSearch = searchContainer::startVoiceSearch,
            onRefresh = searchContainer::onMyStuffRefresh,
            onShowError = searchContainer::onShowErrorAction,
            onQnaItemClick = OnQnaItemClick(tabsState, searchContainer),
            onMyQuestionsItemClick = OnMyQuestionItemClick(tabsState, searchContainer),
            onBookmarksItemClick = OnQnaBookmarkItemClick(tabsState, searchContainer),
            onMyStuffItemAction = OnMyStuffItemAction(tabsState, searchContainer),
            onMyQuestionsAction = OnMyQuestionClick(tabsState, searchContainer),
            onBookmarksOfferAction = OnBookmarkClick(tabsState, searchContainer),
            onLoadMore = LoadMoreOnScroll(tabsState, searchContainer),
            onClearSearch = searchContainer::onClearSearchAction,
            onEmptyStateCTAClick = searchContainer::onEmptyStateCTAClick
        )
    }
}
