/*
 * Question bookmark where uuid feeds persistenceId, while every other field besides tagUuid is
 * nullable and may be absent.
 */
package com.pelnenix.bookmarksdata.models

data class QnaBookmark(
    override val tagUuid: String,
    val uuid: String,
    val isAskedByMe: Boolean?,
    val lastUpdated: String?,
    val publishedDate: String?,
    val content: QuestionContent?,
    val questionState: String?,
    val isAutomatedAnswer: Boolean?
) : Bookmark(tagUuid)
