package com.pelnenix.feature.prep.api

import androidx.annotation.Keep
import kx.m_2

/**
 * Both fields are required, so parsing fails when either key is absent.
 */
@Keep
@m_2(generateAdapter = true)
data class LinkProperties(
    var campaign: String,
    var feature: String
)
