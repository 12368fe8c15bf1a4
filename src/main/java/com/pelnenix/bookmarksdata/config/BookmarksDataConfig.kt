/*
 * Holds baseOdin and bffEndpoint, which are joined into the bookmarks client URL, plus the
 * isBookmarksEnabled flag.
 */
package com.pelnenix.bookmarksdata.config

data class BookmarksDataConfig(
    val baseOdin: String,
    val bffEndpoint: String,
    val isBookmarksEnabled: Boolean,
)
