package com.pelnenix.bookmarksdata

import api.BaseApi
import com.pelnenix.bookmarksdata.internal.BookmarksRepository

interface BookmarksDataAPI: BaseApi {
    /**
     * Consumers reach bookmark data through this repository.
     */
    val bookmarksRepo: BookmarksRepository
}
