/*
 * Exposes the bookmarks repository as a member of a feature API.
 */
package com.pelnenix.bookmarksdata

import feature.FeatureApi
import com.pelnenix.bookmarksdata.internal.BookmarksRepository

interface BookmarksDataAPI: FeatureApi {
    val bookmarksRepo: BookmarksRepository
}
