/*
 * Response body of getBookmarks; either list is null when the JSON omits it.
 */
package com.pelnenix.bookmarksdata.internal.bff

import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark

data class MyFolder(
    val bookmarkedQna: List<QnaBookmark>?,
    val bookmarkedTbs: List<TbsBookmark>?,
)
