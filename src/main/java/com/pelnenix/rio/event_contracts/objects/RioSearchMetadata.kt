package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Additional Info for search attributes
 */
@JsonClass(generateAdapter = true)
data class RioSearchMetadata(
    /**
     * The search term(s).
     */
    @Json(name = "term")
    val term: String? = null
)
