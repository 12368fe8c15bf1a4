/*
 * Holds one recommendation block: component name, recommendation id, profile name and card list.
 * Each is nullable and defaults to null, so callers set only what they have.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationContent @JvmOverloads constructor(
    // Name of the recommendation component.
    @Json(name = "component_name")
    val componentName: String? = null,
    @Json(name = "recommendation_id")
    val recommendationId: String? = null,
    // Name of the profile.
    @Json(name = "profile_name")
    val profileName: String? = null,
    @Json(name = "cards")
    val cards: List<RioContentCard>? = null
)
