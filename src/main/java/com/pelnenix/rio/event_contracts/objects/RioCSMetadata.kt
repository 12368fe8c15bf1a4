/*
 * Search metadata for an event: source, search term and method, plus nested qa and tbs blocks, all
 * nullable and null by default.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioCSMetadata @JvmOverloads constructor(
    @Json(name = "qa")
    val rioQnaMetadata: RioQNAMetadata? = null,
    @Json(name = "source")
    val source: String? = null,
    @Json(name = "search_method")
    val searchMethod: SearchMethod? = null,
    @Json(name = "search_term")
    val searchTerm: String? = null,
    @Json(name = "tbs")
    val rioTbsMetadata: RioTBSMetadata? = null
)
