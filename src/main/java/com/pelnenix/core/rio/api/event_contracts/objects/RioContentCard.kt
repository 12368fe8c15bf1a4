/*
 * Immutable card record, read and written through the JSON names in its annotations; subtitle
 * defaults to the text "null", modelScore to -1 and both coordinates to 1.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioContentCard @JvmOverloads constructor(
    @Json(name = "title")
    val title: String,
    @Json(name = "subtitle")
    val subtitle: String = "null",
    @Json(name = "content_id")
    val contentId: String,
    @Json(name = "model_score")
    val modelScore: Int = -1,
    @Json(name = "x_coord")
    val xCoord: Int = 1,
    @Json(name = "y_coord")
    val yCoord: Int = 1
)
