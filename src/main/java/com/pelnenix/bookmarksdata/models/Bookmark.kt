/*
 * Sealed base for the two bookmark kinds; each derived property matches on the subclass to pick
 * its id source and asset type.
 */
package com.pelnenix.bookmarksdata.models

import graphql.input.AssetType

sealed class Bookmark(open val tagUuid: String) {

    companion object {
        const val QNA_TYPE = "QNA"
        const val TBS_TYPE = "TBS"
    }

    /**
     * Tbs keys come from the nested problem id, Qna keys from uuid.
     */
    val persistenceId: String
        get() = when (this) {
            is QnaBookmark -> BookmarkUniqueIdFactory.createQnaBookmarkUniqueId(uuid)
            is TbsBookmark -> BookmarkUniqueIdFactory.createTbsBookmarkUniqueId(problem.id)
        }

    val type: AssetType
        get() = when (this) {
            is QnaBookmark -> AssetType.question
            is TbsBookmark -> AssetType.problem
        }
}
