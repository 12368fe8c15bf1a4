/*
 * Holds two required strings, campaign and feature, for Moshi JSON.
 */
package com.pelnenix.feature.prep.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LinkProperties(
    var campaign: String,
    var feature: String
)
