/*
 * Describes what is being bookmarked: either a question by questionUuid, or a problem with
 * optional chapterId and isbn13. Both carry a uniqueId.
 */
package com.pelnenix.bookmarksdata.internal

sealed class BookmarkData {
    abstract val uniqueId: String

    data class QnaBookmarkData(
        override val uniqueId: String,
        val questionUuid: String
    ) : BookmarkData()

    data class TbsBookmarkData(
        override val uniqueId: String,
        val problemId: String,
        val chapterId: String?,
        val isbn13: String?
    ) : BookmarkData()
}
