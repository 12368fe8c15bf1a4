/*
 * Holds a four-level content location whose string levels each have a default; @JvmOverloads also
 * gives Java callers constructors that omit trailing levels.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioContentLocation @JvmOverloads constructor(
    @Json(name = "level1")
    val level1: String = "",
    @Json(name = "level2")
    val level2: String = "",
    @Json(name = "level3")
    val level3: String = "",
    @Json(name = "level4")
    val level4: String = ""
)
