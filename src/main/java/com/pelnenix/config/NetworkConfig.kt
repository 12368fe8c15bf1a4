package com.pelnenix.config

import androidx.annotation.Keep
import hs.m_2

@Keep
@m_2(generateAdapter = true)
data class NetworkConfig(
    val alvaRexUrl: String,
    val oneAuthUrl: String,
    val a2lUrl: String,
    val a2lWebSocketUrl: String,
    val oneAuthEnabled: Boolean,
    var oneAuthClientId: String,
    var dratanixUrl: String,
    val enableFivePercentFlag: Boolean = false
)
