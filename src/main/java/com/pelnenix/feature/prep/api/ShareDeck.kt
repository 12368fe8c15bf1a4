/*
 * JSON model for share settings: an enabled flag that defaults to false, an image URL and link
 * properties.
 */
package com.pelnenix.feature.prep.api

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShareDeck(
    var enabled: Boolean = false,
    var contentImageUrl: String,
    var linkProperties: LinkProperties
)
