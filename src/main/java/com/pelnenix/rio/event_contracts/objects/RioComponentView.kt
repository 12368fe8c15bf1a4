/*
 * Pairs a RioElement with an optional RioClientState; @JvmOverloads lets Java callers omit state,
 * which then defaults to null.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioComponentView @JvmOverloads constructor(
  @Json(name="component")
  val component: RioElement,
  @Json(name="state")
  val state: RioClientState? = null
)
