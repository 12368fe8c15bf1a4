/*
 * Reads and writes the outer JSON object whose only recognised key, data, is delegated to the
 * QuestionByUuid adapter; any other key is skipped when reading.
 */
package com.pelnenix.qna.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class QuestionDataJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val questionByUuidAdapter: JsonAdapter<QuestionByUuid> =
      moshi.adapter(QuestionByUuid::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(${"QuestionData"})"

  override fun fromJson(reader: JsonReader): QuestionData {
    var data: QuestionByUuid? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for data throws here, and an absent data key throws after endObject, so
        // neither case yields a QuestionData.
        0 -> data = questionByUuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return QuestionData(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: QuestionData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes exactly one key, data, whatever the nested value holds.
    writer.beginObject()
    writer.name("data")
    questionByUuidAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
