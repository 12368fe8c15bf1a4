/*
 * Holds the base URL and WebSocket URL strings that A2LClientConfigJsonAdapter reads and writes.
 */
package com.pelnenix.a2lclient

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class A2LClientConfig(
    val baseUrl: String,
    val webSocketUrl: String
)
