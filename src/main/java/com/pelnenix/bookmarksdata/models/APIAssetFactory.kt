/*
 * Maps a BookmarkData to an APIAsset: a question keyed by legacyId, or a problem keyed by
 * problemId that carries chapter_id and isbn13 metadata.
 */
package com.pelnenix.bookmarksdata.models

import com.pelnenix.bookmarksdata.internal.BookmarkData
import graphql.input.AssetType

object APIAssetFactory {

    private const val ISBN13 = "isbn13"
    private const val CHAPTER_ID = "chapter_id"

    fun create(bookmarkData: BookmarkData): APIAsset = when (bookmarkData) {
        is BookmarkData.QnaBookmarkData -> {
            APIAsset(
                AssetType.question,
                bookmarkData.legacyId?.toLong() ?: 0
            )
        }

        is BookmarkData.TbsBookmarkData -> {
            APIAsset(
                AssetType.problem,
                bookmarkData.problemId?.toLong() ?: 0
            ).apply {
                // A missing chapterId or isbn13 is still added, as an empty value.
                addMetadata(CHAPTER_ID, bookmarkData.chapterId.orEmpty())
                addMetadata(ISBN13, bookmarkData.isbn13.orEmpty())
            }
        }
    }
}
