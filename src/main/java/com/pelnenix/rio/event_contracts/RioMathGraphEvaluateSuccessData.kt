/*
 * Defines the payload for a successful math graph evaluation, which Moshi maps to snake_case keys.
 * math_term is the only required field, and @JvmOverloads gives Java callers constructors that
 * leave out trailing optional fields.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData as RioEventPayload

@JsonClass(generateAdapter = true)
data class RioMathGraphEvaluateSuccessData @JvmOverloads constructor(
    @Json(name = "math_term") val mathTerm: String,
    @Json(name = "math_variable") val mathVariable: String? = null,
    @Json(name = "approach_id") val approachId: String? = null,
    @Json(name = "method_id") val methodId: String? = null,
    @Json(name = "content") val contentEntity: RioContentEntity? = null
) : RioEventPayload()
