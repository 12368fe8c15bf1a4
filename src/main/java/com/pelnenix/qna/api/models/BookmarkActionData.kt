/*
 * Bookmark action for a uuid; the flag and the tag uuid are optional.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class BookmarkActionData(
    val isBookmarked: Boolean?,
    val uuid: String,
    val tagUuid: String?
)
