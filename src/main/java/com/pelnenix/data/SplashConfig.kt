/*
 * Three required Long timeout values, read from JSON under their property names by a generated
 * adapter.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SplashConfig(
    val branchInitTimeoutMillis: Long,
    val oneTrustFirstInitTimeoutMillis: Long,
    val geolocationInitTimeout: Long,
)
