package com.pelnenix.tbs.screens

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

/**
 * SDK sub-feature configuration and general configuration.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TbsFeatureConfig(
    /**
     * The drawable url for the content image.
     */
    var contentImageUrl: String,

    /**
     * Custom campaign tag to be used for campaign implementation.
     */
    var campaign: String,

    /**
     * For subscribing to a system side feature.
     */
    var feature: String,

    /**
     * Marketing website url.
     */
    val webSite: String,
)
