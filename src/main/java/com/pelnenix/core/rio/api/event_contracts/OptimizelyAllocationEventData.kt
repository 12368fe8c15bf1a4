/*
 * Carries the six string identifiers of an allocation event as an EventData payload. Every field
 * is non-null and has no default, so its JSON adapter rejects any object that lacks one of the
 * keys.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData

@JsonClass(generateAdapter = true)
public data class OptimizelyAllocationEventData(
  @Json(name = "allocation_id") public val allocationId: String,
  @Json(name = "allocation_id_type") public val allocationIdType: String,
  @Json(name = "sdk_key") public val sdkKey: String,
  @Json(name = "project_id") public val projectId: String,
  @Json(name = "experiment_id") public val experimentId: String,
  @Json(name = "variant_id") public val variantId: String
) : EventData()
