/*
 * Pairs a RioElement with an optional FlowStatus, read and written under keys component and state
 * by Moshi's generated adapter.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.FlowStatus

@JsonClass(generateAdapter = true)
data class RioComponentView @JvmOverloads constructor(
    @Json(name = "component")
    val component: RioElement,
    @Json(name = "state")
    val state: FlowStatus? = null
)
