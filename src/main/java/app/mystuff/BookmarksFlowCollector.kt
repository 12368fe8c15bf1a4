/*
 * Converts each emitted list of bookmarks into card wrappers and passes the result to the
 * downstream collector, so a bookmark flow can feed a card list. Only question-and-answer
 * bookmarks produce a card. Every other bookmark type is dropped, so the emitted list can be
 * shorter than the input, or empty.
 */
package app.mystuff

import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffViewModel
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import kotlinx.coroutines.flow.FlowCollector

class BookmarksFlowCollector(private val downstream: FlowCollector<List<CardItemWrapper<Bookmark>>>, private val viewModel: MyStuffViewModel) : FlowCollector<List<Bookmark>> {
    override suspend fun emit(value: List<Bookmark>) {
        val converters = viewModel.converters
        // mapNotNull keeps the order of the surviving items; for example [Qna, other, Qna] becomes
        // two cards.
        downstream.emit(value.mapNotNull { data ->
            when (data) {
                is QnaBookmark -> {
                    // The card text falls back to the transcribed content when textContent is
                    // null, and is null when the content itself is null.
                    CardItemWrapper<Bookmark>(
                        data,
                        converters.createCardFactory().createModernQnaCard(
                            data.content?.textContent ?: data.content?.transcribedContent,
                            data.content?.previewImages?.let {
                                // Only the first preview image is used; this is null when there
                                // are no images.
                                it.firstOrNull()
                            },
                            data.questionState,
                            data.isAskedByMe,
                            true,
                            true,
                            data.isAutomatedAnswer
                        )
                    )
                }
                else -> {
                    null
                }
            }
        })
    }
}
