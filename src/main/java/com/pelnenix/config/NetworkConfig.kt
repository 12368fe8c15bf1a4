/*
 * Network endpoint settings, parsed from JSON by a Moshi-generated adapter.
 */
package com.pelnenix.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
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
