/*
 * Optional subject and topic strings, read from and written to JSON under those same keys.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioDeckMetadata @JvmOverloads constructor(
    @Json(name = "subject")
    val subject: String? = null,
    @Json(name = "topic")
    val topic: String? = null,
)
