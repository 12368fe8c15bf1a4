/*
 * Holds a Rio event's client-common block under the JSON key client_common, read and written by a
 * Moshi-generated adapter.
 */
package com.pelnenix.core.rio.impl.event_creation

import com.pelnenix.core.rio.api.event_contracts.objects.RioClientCommon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * clientCommon is non-null, so the generated adapter rejects JSON that lacks client_common or
 * gives it as null.
 */
@JsonClass(generateAdapter = true)
data class Extensions(
    @Json(name = "client_common") val clientCommon: RioClientCommon
)
