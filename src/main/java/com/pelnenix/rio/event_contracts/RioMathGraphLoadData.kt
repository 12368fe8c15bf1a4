/*
 * Payload for a math-graph load event: one required entry-point value and five optional fields,
 * each bound to a snake_case JSON key by its @Json name.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.QNAEditAnalytics
import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import e9.RioEventPayload

/**
 * Only entryPoint has no default; every other field is null unless set.
 */
@JsonClass(generateAdapter = true)
data class RioMathGraphLoadData(
    @Json(name = "graph_entry_point")
    val entryPoint: QNAEditAnalytics,
    @Json(name = "math_term")
    val mathTerm: String? = null,
    @Json(name = "math_variable")
    val mathVariable: String? = null,
    @Json(name = "approach_id")
    val approachId: String? = null,
    @Json(name = "method_id")
    val methodId: String? = null,
    @Json(name = "content")
    val contentEntity: RioContentEntity? = null,
) : RioEventPayload()
