/*
 * Builds the input for adding a tag from a bookmark, choosing the source id and asset type by
 * bookmark kind.
 */
package com.pelnenix.bookmarksdata.models

import com.pelnenix.bookmarksdata.internal.BookmarkData
import graphql.input.AssetType
import graphql.input.UctsAddTagInput

object UCTSTagFactory {

    fun create(bookmarkData: BookmarkData): UctsAddTagInput {
        // A Q&A bookmark without a question UUID still yields an input, with an empty source id.
        return when (bookmarkData) {
            is BookmarkData.QnaBookmarkData -> UctsAddTagInput(
                sourceId = bookmarkData.questionUuid ?: "",
                sourceType = AssetType.question
            )

            is BookmarkData.TbsBookmarkData -> UctsAddTagInput(
                sourceId = bookmarkData.problemId,
                sourceType = AssetType.problem
            )
        }
    }
}
