/*
 * Describes the loading of a math graph as EventData. The entry point is the only required value
 * and has no default, while the term, variable, approach, method and content entity are optional
 * and default to null, so callers can build an event from the entry point alone.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData
import models.MathGraphEntryPoint

@JsonClass(generateAdapter = true)
public data class RioMathGraphLoadData @JvmOverloads constructor(
  @Json(name = "graph_entry_point") val entryPoint: MathGraphEntryPoint,
  @Json(name = "math_term") val mathTerm: String? = null,
  @Json(name = "math_variable") val mathVariable: String? = null,
  @Json(name = "approach_id") val approachId: String? = null, // may be null initially
  @Json(name = "method_id") val methodId: String? = null, // may be null initially
  @Json(name = "content") val contentEntity: RioContentEntity? = null,
) : EventData()
