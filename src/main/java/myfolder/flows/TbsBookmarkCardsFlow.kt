/*
 * Turns each upstream list into card items for the TBS bookmarks it contains, using the same flow
 * and collector arrangement as the QnA cards. For each list, the collector filters TbsBookmark
 * elements and registers a component analytics listener when any exist. It then builds one
 * PelnenixCardItem per bookmark, whose header string, subtitle and size depend on the bookmark's
 * fields. The built list is emitted even when it is empty.
 */
package myfolder.flows

import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.pelnenix.feature.myfolder.impl.R
import com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderViewModel
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import com.pelnenix.uicomponents.data_items.CardSize
import com.pelnenix.uicomponents.data_items.CardType
import com.pelnenix.uicomponents.data_items.PelnenixCardItem
import com.pelnenix.uicomponents.data_items.SpannableTitle
import myfolder.FolderType
import myfolder.MyFolderComponentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps the TBS bookmarks of each upstream list to card items.
 */
internal class TbsBookmarkCardsFlow(
    private val upstream: Flow<List<Any>>,
    private val viewModel: MyFolderViewModel
) : Flow<List<CardItemWrapper<TbsBookmark>>> {

    override suspend fun collect(collector: FlowCollector<List<CardItemWrapper<TbsBookmark>>>) {
        upstream.collect(TbsBookmarkCardsCollector(collector, viewModel))
    }

    private class TbsBookmarkCardsCollector(
        private val collector: FlowCollector<List<CardItemWrapper<TbsBookmark>>>,
        private val viewModel: MyFolderViewModel
    ) : FlowCollector<List<Any>> {

        override suspend fun emit(value: List<Any>) {
            // Filter only TbsBookmark items
            val tbsBookmarks = value.filterIsInstance<TbsBookmark>()
            
            // Track analytics
            if (tbsBookmarks.isNotEmpty()) {
                // The listener is registered on every non-empty emission, not just once.
                val analytics = viewModel.analytics
                analytics.rioSDK.addListener(
                    MyFolderComponentEvent(analytics, FolderType.TbsBookmarks)
                )
            }
            
            // Transform to card items
            val converters = viewModel.converters
            val result = tbsBookmarks.mapIndexed { index, bookmark ->
                val isBigCard = tbsBookmarks.size == 1 && index == 0
                val hasProblemText = !bookmark.problem.text.isNullOrBlank()
                val hasFirstStep = !bookmark.solutionPreview?.firstStep.isNullOrBlank()
                // Without a problem text the first solution step is shown instead
                val showsSolution = !hasProblemText && hasFirstStep
                val resources = converters.resources
                // The chapter name and problem name are passed as format arguments, with missing
                // names replaced by empty strings. The solution-variant header is chosen exactly
                // when the subtitle will show the first step.
                val header = resources.getString(
                    if (showsSolution) {
                        R.string.myf_card_item_tbs_header_chapter_problem_solution
                    } else {
                        R.string.myf_card_item_tbs_header
                    },
                    bookmark.chapterName ?: "",
                    bookmark.problem.name ?: ""
                )
                // The branches are checked in order: problem text first, then the placeholder when
                // there is neither text nor step, otherwise the first step. Example: blank problem
                // text with a first step yields the step text without the leading space the other
                // two branches add.
                val subtitle = when {
                    hasProblemText -> " ${bookmark.problem.text}"
                    !hasFirstStep -> " ${resources.getString(R.string.myf_card_item_empty_problem_placeholder)}"
                    else -> bookmark.solutionPreview?.firstStep.toString()
                }
                val spannableTitle = SpannableTitle(header, subtitle)
                // The card always uses the fixed TBS footer string as its header title, the book
                // title (or an empty string) as its header subtitle, and isBookmark false.
                CardItemWrapper(
                    bookmark,
                    PelnenixCardItem(
                        headerTitle = resources.getString(R.string.myf_card_item_tbs_footer),
                        headerSubTitle = bookmark.bookTitle ?: "",
                        isBookmark = false,
                        cardType = CardType.TBS,
                        cardSize = if (isBigCard) CardSize.Big else CardSize.Small,
                        spannableTitle = spannableTitle
                    )
                )
            }
            
            collector.emit(result)
        }
    }
}
