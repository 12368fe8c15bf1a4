/*
 * Holds one base URL string, mapped from JSON by a generated Moshi adapter.
 */
package com.pelnenix.feature.capp.api.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CappFeatureConfig(val baseUrl: String)
