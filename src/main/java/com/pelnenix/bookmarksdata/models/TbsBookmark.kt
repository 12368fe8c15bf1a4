/*
 * Problem bookmark carrying book, chapter and solution details; besides tagUuid only problem is
 * required, and its id forms the persistenceId.
 */
package com.pelnenix.bookmarksdata.models

data class TbsBookmark(
    override val tagUuid: String,
    val isbn13: String?,
    val bookTitle: String?,
    val coverUrl: String?,
    val authors: List<String>?,
    val chapterName: String?,
    val chapterId: String?,
    val problem: TbsProblem,
    val solutionPreview: TbsSolutionPreview?
) : Bookmark(tagUuid)
