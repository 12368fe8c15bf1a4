/*
 * Wraps an optional RecommendationContent under the content_recommendations key, and the default
 * allows a no-argument constructor.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationMetadata(
    @Json(name = "content_recommendations")
    val contentRecommendations: RecommendationContent? = null
)
