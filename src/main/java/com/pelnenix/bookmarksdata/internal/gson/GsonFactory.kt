/*
 * Builds a Gson that reads and writes fields typed as Bookmark polymorphically, with
 * RuntimeTypeAdapterFactory choosing between the two registered subtypes, QnaBookmark and
 * TbsBookmark.
 */
package com.pelnenix.bookmarksdata.internal.gson

import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.bookmarksdata.models.TbsBookmark
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object GsonFactory {
    fun create(): Gson = GsonBuilder()
        .registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(Bookmark::class.java)
                .registerSubtype(QnaBookmark::class.java)
                .registerSubtype(TbsBookmark::class.java)
        )
        .create()
}
