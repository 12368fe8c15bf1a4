/*
 * Holds one content card: title and contentId are required, while subtitle defaults to the text
 * "null", modelScore to -1 and both coordinates to 1.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioContentCard @JvmOverloads constructor(
  @Json(name="title")
  val title: String,
  @Json(name="subtitle")
  val subtitle: String = "null",
  @Json(name="content_id")
  val contentId: String,
  @Json(name="model_score")
  val modelScore: Int = -1,
  @Json(name="x_coord")
  val x_coord: Int = 1,
  @Json(name="y_coord")
  val y_coord: Int = 1,
)
