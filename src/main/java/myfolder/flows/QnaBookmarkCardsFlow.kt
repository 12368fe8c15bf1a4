/*
 * Turns each list from the upstream flow into card items for the QnA bookmarks it contains. For
 * every upstream list, QnaBookmarkCardsCollector keeps only QnaBookmark elements. It registers a
 * component analytics listener when any are present, then builds one card per bookmark with a card
 * factory from the view model's converters. The resulting list is emitted downstream, and a list
 * without QnA bookmarks still emits an empty list.
 */
package myfolder.flows

import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.feature.myfolder.impl.feature.myfolder.container.MyFolderViewModel
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import myfolder.FolderType
import myfolder.MyFolderComponentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps the QnA bookmarks of each upstream list to card items.
 */
internal class QnaBookmarkCardsFlow(
    private val upstream: Flow<List<Any>>,
    private val viewModel: MyFolderViewModel
) : Flow<List<CardItemWrapper<QnaBookmark>>> {

    override suspend fun collect(collector: FlowCollector<List<CardItemWrapper<QnaBookmark>>>) {
        upstream.collect(QnaBookmarkCardsCollector(collector, viewModel))
    }

    private class QnaBookmarkCardsCollector(
        private val collector: FlowCollector<List<CardItemWrapper<QnaBookmark>>>,
        private val viewModel: MyFolderViewModel
    ) : FlowCollector<List<Any>> {

        override suspend fun emit(value: List<Any>) {
            // Filter only QnaBookmark items
            val qnaBookmarks = value.filterIsInstance<QnaBookmark>()
            
            // Track analytics
            if (qnaBookmarks.isNotEmpty()) {
                // This runs on every non-empty upstream list, so each such emission adds another
                // listener.
                val analytics = viewModel.analytics
                analytics.rioSDK.addListener(
                    MyFolderComponentEvent(analytics, FolderType.QnaBookmarks)
                )
            }
            
            // Transform to card items
            val converters = viewModel.converters
            val result = qnaBookmarks.mapIndexed { index, bookmark ->
                val isBigCard = qnaBookmarks.size == 1 && index == 0
                // A new factory is created for every bookmark rather than once per list.
                val factory = converters.createCardFactory()
                // Fall back to the transcribed content when there is no text content
                val textContent = bookmark.content?.textContent ?: bookmark.content?.transcribedContent
                // This uses only the first preview image, and it is null when the content or its
                // image list is missing or empty.
                val previewImage = bookmark.content?.previewImages?.firstOrNull()
                CardItemWrapper(
                    bookmark,
                    factory.createQnaCard(
                        textContent,
                        previewImage,
                        bookmark.questionState,
                        bookmark.isAskedByMe,
                        isBigCard,
                        true
                    )
                )
            }
            
            collector.emit(result)
        }
    }
}
