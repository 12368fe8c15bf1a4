/*
 * Pairs an experiment id with a variant id; both are required non-null strings, keyed
 * experiment_id and variant_id in JSON.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioExperiment(
    @Json(name = "experiment_id") val experimentId: String,
    @Json(name = "variant_id") val variantId: String
)
