/*
 * Wraps a list of bookmarks so it can be passed as one value.
 */
package com.pelnenix.feature.prep.api.data.model

data class UserBookmarks(
    val bookmarks: List<Bookmark>
)
