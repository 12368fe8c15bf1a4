package com.pelnenix.feature.prep.api

import androidx.annotation.Keep
import kx.m_2

/**
 * showCreateDeckButton defaults to false when the key is absent from JSON.
 */
@Keep
@m_2(generateAdapter = true)
data class ECDScreenConfig(
    val showCreateDeckButton: Boolean = false
)
