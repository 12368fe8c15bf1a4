package com.pelnenix.feature.prep.api

import androidx.annotation.Keep
import kx.m_2

/**
 * isEnabled defaults to false when the key is absent from JSON.
 */
@Keep
@m_2(generateAdapter = true)
data class BookmarksConfig(
    var isEnabled: Boolean = false
)
