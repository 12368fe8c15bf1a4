/*
 * Wraps the user's list of bookmarks as a single value.
 */
package com.pelnenix.feature.prep.data.model

data class UserBookmarks(val bookmarks: List<Bookmark>)
