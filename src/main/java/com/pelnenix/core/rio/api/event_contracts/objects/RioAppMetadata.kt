package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * App metadata of a Rio event.
 */
@JsonClass(generateAdapter = true)
data class RioAppMetadata(
    @Json(name = "foundation")
    val foundationMetadata: RioFoundationMetadata? = null
)
