/*
 * Moshi adapter for SignUpStartData, which has a single optional field. No key is required, and an
 * empty JSON object decodes to an instance whose content is null.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpStartDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignUpStartData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")
  private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
      moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")

  override fun fromJson(reader: JsonReader): SignUpStartData {
    var contentEntity: RioContentEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only "content" matches index 0; any other key returns -1 and is skipped along with its
      // value.
      when (reader.selectName(options)) {
        0 -> contentEntity = contentEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SignUpStartData(contentEntity = contentEntity)
  }

  override fun toJson(writer: JsonWriter, value: SignUpStartData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    // Content is written even when null; the writer's serializeNulls setting decides whether the
    // key appears.
    contentEntityAdapter.toJson(writer, value.contentEntity)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the result: a 21-character prefix, a 15-character name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SignUpStartData").append(')')
    }
}
