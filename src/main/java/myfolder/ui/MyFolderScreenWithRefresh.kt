/*
 * Picks exactly one body inside the pull-to-refresh container, checking the state for an error,
 * then a first load, then emptiness, then content. The error and empty views pass their button
 * taps straight to the given callbacks. The list builds sections from three card lists in the
 * state, each paired with its title, card tags and a click handler that casts the clicked item
 * back to that section's type. The refresh state is on only while loading with content, and the
 * loader shows only while loading without content, so the two are never on at once.
 */
package myfolder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderUiState
import com.pelnenix.qna.api.models.MyQuestion
import com.pelnenix.uicomponents.R as UiComponentsR
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.CardTags
import com.pelnenix.uicomponents.views.EmptyView
import com.pelnenix.uicomponents.views.EmptyViewData
import com.pelnenix.uicomponents.views.ErrorData
import com.pelnenix.uicomponents.views.ErrorView
import com.pelnenix.uicomponents.views.PelnenixLoader

/**
 * My Folder's content under pull-to-refresh: an error view while an error is set, the loader while
 * the first load runs, the empty state when the folder holds nothing, else one section per kind of
 * card (posted questions, QnA bookmarks, TBS bookmarks). Pulling reloads through
 * [onTryAgainButtonTapped]; the error view's button goes to [onTapTryAgain] and its shown title to
 * [onFailedToLoadData]. A card click reports its item to the matching select callback.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun MyFolderScreenWithRefresh(
    modifier: Modifier = Modifier,
    state: MyFolderUiState,
    onEmptyStateButtonTapped: () -> Unit,
    onTryAgainButtonTapped: () -> Unit,
    onSelectPostedQuestion: (MyQuestion) -> Unit,
    onSelectQuestionBookmark: (QnaBookmark) -> Unit,
    onSelectTbsBookmark: (TbsBookmark) -> Unit,
    onTapTryAgain: () -> Unit,
    onFailedToLoadData: (String) -> Unit,
) {
    // With content already on screen, a reload shows as the pull-to-refresh indicator. A first
    // load (isLoading true, hasContent false) leaves the indicator off, and the loader shows below
    // instead.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = state.isLoading && state.hasContent),
        onRefresh = onTryAgainButtonTapped,
        modifier = modifier.fillMaxSize().background(HorizonTheme.colors.neutral_050),
        indicator = ComposeLambdaHolder.swipeRefreshIndicatorContent
    ) {
        // Order matters here: an error wins even when cards are loaded. So isLoading=true with an
        // error still shows the error view, while isLoading=true with content and no error falls
        // through to the list under the refresh indicator.
        when {
            state.errorType != MyFolderUiState.ErrorType.None -> ErrorView(
                errorData = if (state.errorType == MyFolderUiState.ErrorType.Network) {
                    // Only the Network error type gets the no-internet art and texts; every other
                    // type except None gets the general error below. Both use the same button
                    // text.
                    ErrorData(
                        errorIcon = UiComponentsR.drawable.horizon_ic_no_internet,
                        title = R.string.myf_my_folder_error_title,
                        subTitle = R.string.myf_my_folder_error_subtitle,
                        actionButtonText = R.string.myf_my_folder_general_error_button,
                    )
                } else {
                    ErrorData(
                        errorIcon = UiComponentsR.drawable.horizon_ic_that_didnt_worked,
                        title = R.string.myf_my_folder_general_error_title,
                        subTitle = R.string.myf_my_folder_general_error_subtitle,
                        actionButtonText = R.string.myf_my_folder_general_error_button,
                    )
                },
                onErrorActionButtonClicked = onTapTryAgain,
                onErrorTitle = onFailedToLoadData,
            )

            // The loader appears only for a first load; once cards exist, a reload keeps them
            // visible.
            state.isLoading && !state.hasContent -> PelnenixLoader()

            // Reaching this branch means no error, no content and isLoading false, so the empty
            // state shows and its button reports through onEmptyStateButtonTapped.
            !state.hasContent -> EmptyView(
                EmptyViewData(
                    UiComponentsR.drawable.horizion_ic_my_folder_empty_state,
                    R.string.myf_my_folder_fragment_empty_state_title,
                    R.string.myf_my_folder_fragment_empty_state_subtitle,
                    R.string.myf_my_folder_fragment_empty_state_action_btn
                ),
                onCtaClick = onEmptyStateButtonTapped
            )

            else -> {
                // Sections keep a fixed order: posted questions, QnA bookmarks, TBS bookmarks. The
                // lists are cast to one wrapper list type so a single loop renders all three. Each
                // handler casts the clicked item back to its section's type.
                val sections = listOf(
                    Triple(
                        SectionTags(stringResource(R.string.myf_fragment_my_folder_my_questions_title), CardTags.MyQuestionsTags),
                        state.postedQuestions as List<CardItemWrapper<*>>,
                        { item: Any -> onSelectPostedQuestion(item as MyQuestion) }
                    ),
                    Triple(
                        SectionTags(stringResource(R.string.myf_fragment_my_folder_qna_title), CardTags.QnaTags),
                        state.bookmarks as List<CardItemWrapper<*>>,
                        { item: Any -> onSelectQuestionBookmark(item as QnaBookmark) }
                    ),
                    Triple(
                        SectionTags(stringResource(R.string.myf_fragment_my_folder_tbs_title), CardTags.TbsTags),
                        state.tbsBookmarks as List<CardItemWrapper<*>>,
                        { item: Any -> onSelectTbsBookmark(item as TbsBookmark) }
                    ),
                )
                // All sections sit back to back in one scrolling column. For example, two
                // questions, no QnA bookmarks and one TBS bookmark emit a header, two cards, a
                // header, then one card.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // A section without cards is left out, title and all.
                    sections.filter { it.second.isNotEmpty() }.forEach { (tags, cards, onClick) ->
                        item {
                            // Each section header is its own lazy item, padded more above than
                            // below so it sits close to its cards.
                            Text(
                                modifier = Modifier.padding(start = 24.dp, top = 16.dp, bottom = 4.dp),
                                text = tags.sectionTitle,
                                style = HorizonTheme.typography.subtitleBold
                            )
                        }
                        // There is one lazy item per card, with its content type taken from
                        // ListItemMapper over the section's cards. Each row comes from
                        // CardListItemContent, given the section's cards, click handler and card
                        // tags, then applied to the item scope and index.
                        items(
                            count = cards.size,
                            contentType = ListItemMapper(EmptyLambda, cards)
                        ) { index ->
                            CardListItemContent(cards, onClick, tags.cardTags, 0)(this, index)
                        }
                    }
                }
            }
        }
    }
}
