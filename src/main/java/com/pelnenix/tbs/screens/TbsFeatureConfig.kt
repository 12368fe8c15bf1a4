package com.pelnenix.tbs.screens

import androidx.annotation.Keep

import kx.m_2

/**
 * SDK sub-feature configuration and general configuration.
 */
@Keep
@m_2(generateAdapter = true)
internal data class TbsFeatureConfig(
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
