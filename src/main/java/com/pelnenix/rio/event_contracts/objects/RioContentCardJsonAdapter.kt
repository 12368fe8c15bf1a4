/*
 * Writes a RioContentCard as a JSON object with six keys in a fixed order: three strings, then
 * three integers. Reading is not supported. Two adapters cover all six fields: one String adapter
 * and one primitive Int adapter, both obtained from Moshi once and reused.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RioContentCardJsonAdapter(moshi: Moshi) :
  JsonAdapter<RioContentCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "title",
    "subtitle",
    "content_id",
    "model_score",
    "x_coord",
    "y_coord",
  )

  /**
   * Serves title, subtitle and contentId alike; "title" only labels error messages.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java,
    emptySet(),
    "title",
  )
  /**
   * Primitive Int adapter shared by modelScore, x_coord and y_coord, so each is written as a JSON
   * number; a default of -1 or 1 is written like any other value.
   */
  private val modelScoreAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(),
    "modelScore",
  )

  // Only serialization is supported by this adapter.
  override fun fromJson(reader: JsonReader): RioContentCard? = throw UnsupportedOperationException()

  override fun toJson(writer: JsonWriter, value: RioContentCard?) {
    if (value == null) {
      throw NullPointerException(
        "value was null! Wrap in .nullSafe() to write nullable values.",
      )
    }

    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)

    writer.name("subtitle")
    titleAdapter.toJson(writer, value.subtitle)
    writer.name("content_id")
    titleAdapter.toJson(writer, value.contentId)
    writer.name("model_score")
    modelScoreAdapter.toJson(writer, value.modelScore)
    writer.name("x_coord")
    modelScoreAdapter.toJson(writer, value.x_coord)
    writer.name("y_coord")
    modelScoreAdapter.toJson(writer, value.y_coord)
    writer.endObject()
  }

  /**
   * 36 is the exact result length: 21 for "GeneratedJsonAdapter(", 14 for "RioContentCard", 1 for
   * ")".
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("RioContentCard").append(')')
  }
}
