/*
 * Reads every stored bookmark, converts TbsBookmark and QnaBookmark entries to display models, and
 * returns a capped list for the home card. Any other bookmark types are dropped. bookmarksAmount
 * is shared state that reflects only the latest fetchBookmarks call.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks.data

import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.bookmarksdata.internal.BookmarksRepository
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.pelnenix.common.models.Doc
import com.pelnenix.common.models.QuestionItem
import com.pelnenix.common.models.TbsBooksResultGQL
import javax.inject.Provider

/**
 * @param bookmarkDataApi is provider, so it hierarchically will be lazy
 */
class MyBookmarksCardRepo(
    private val bookmarkDataApi: Provider<BookmarksDataAPI>
) {

    /**
     * Calls get() on each access, so BookmarksDataAPI is not obtained until fetchBookmarks first
     * runs.
     */
    private val bookmarksRepository: BookmarksRepository
        get() = bookmarkDataApi.get().bookmarksRepo

    /**
     * Written by fetchBookmarks; it is 0 before the first call.
     */
    var bookmarksAmount = 0

    private fun updateBookmarksAmount(bookmarksAmount: Int) {
        this.bookmarksAmount = bookmarksAmount
    }

    fun fetchBookmarks(numOfQnaItems: Int, numOfTbsItems: Int): List<Doc> {
        // Bookmark types other than TbsBookmark and QnaBookmark map to null and are removed by
        // mapNotNull.
        val allBookmarks = bookmarksRepository.allBookmarkedItems.mapNotNull { bookmark ->
            when (bookmark) {
                is TbsBookmark -> bookmark.toGraphQL()
                is QnaBookmark -> bookmark.toGraphQl()
                else -> null
            }
        }

        val tbsBookmarks = allBookmarks.filterIsInstance<TbsBooksResultGQL>()
        val qnaBookmarks = allBookmarks.filterIsInstance<QuestionItem>()

        // Counts every converted bookmark before the caps apply. For example, 5 Tbs and 3 Qna give
        // 8, even when fewer are returned.
        updateBookmarksAmount(tbsBookmarks.size + qnaBookmarks.size)

        // Tbs items come first, then Qna, each in stored order. With caps of 2 and 2 and inputs of
        // 5 and 3, four items are returned. A cap of 0 yields none of that type, and a negative
        // cap throws IllegalArgumentException.
        return tbsBookmarks.take(numOfTbsItems) + qnaBookmarks.take(numOfQnaItems)
    }
}
