/*
 * Holds the media API client id, read from JSON through Moshi.
 */
package com.pelnenix.camera.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MediaApiConfig(
    val mediaApiClientId: String
)
