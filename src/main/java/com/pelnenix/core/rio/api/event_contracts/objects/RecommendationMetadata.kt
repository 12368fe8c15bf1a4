package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Recommendation metadata of a Rio event.
 */
@JsonClass(generateAdapter = true)
data class RecommendationMetadata(
    @Json(name = "content_recommendations")
    val contentRecommendations: RecommendationContent? = null
)
