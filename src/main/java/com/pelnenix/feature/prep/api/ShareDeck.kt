package com.pelnenix.feature.prep.api

import androidx.annotation.Keep

import kx.m_2

/**
 * enabled falls back to false when absent, but contentImageUrl and linkProperties have no defaults
 * and must always be supplied.
 */
@m_2(generateAdapter = true)
@Keep
data class ShareDeck(
    var enabled: Boolean = false,
    var contentImageUrl: String,
    var linkProperties: LinkProperties
)
