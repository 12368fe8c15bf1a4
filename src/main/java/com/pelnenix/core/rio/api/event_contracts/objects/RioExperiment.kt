/*
 * Holds one required experiment id and variant id pair, which Moshi code generation maps to
 * snake_case JSON keys.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioExperiment(
    @Json(name = "experiment_id")
    val experimentId: String,
    @Json(name = "variant_id")
    val variantId: String
)
