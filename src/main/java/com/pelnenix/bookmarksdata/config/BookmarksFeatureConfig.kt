/*
 * Holds the bookmarks feature switch, read from JSON by a Moshi-generated adapter.
 */
package com.pelnenix.bookmarksdata.config

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BookmarksFeatureConfig(val enabled: Boolean)
