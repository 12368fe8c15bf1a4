package com.pelnenix.feature.prep.api

import androidx.annotation.Keep

import kx.m_2

@m_2(generateAdapter = true)
@Keep
data class ShareDeckAfterCreation(
    var enabled: Boolean = false
)
