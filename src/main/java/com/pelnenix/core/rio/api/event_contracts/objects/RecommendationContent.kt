package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The recommended content that a component shows.
 */
@JsonClass(generateAdapter = true)
data class RecommendationContent @JvmOverloads constructor(
    @Json(name = "component_name")
    val componentName: String? = null,
    @Json(name = "recommendation_id")
    val recommendationId: String? = null,
    @Json(name = "profile_name")
    val profileName: String? = null,
    @Json(name = "cards")
    val cards: List<RioContentCard>? = null
)
