package com.pelnenix.bookmarksdata.models

import graphql.input.AssetType

internal object BookmarkUniqueIdFactory {

    // Unique id is the asset type's raw value followed by the asset id
    @JvmStatic
    fun createQnaBookmarkUniqueId(uuid: String): String {
        return AssetType.question.rawValue + uuid
    }

    /**
     * The prefix separates question and problem ids only while their raw values differ.
     */
    @JvmStatic
    fun createTbsBookmarkUniqueId(problemId: String): String {
        return AssetType.problem.rawValue + problemId
    }
}
