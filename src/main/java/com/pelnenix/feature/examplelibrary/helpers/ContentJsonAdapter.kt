/*
 * Reads and writes Content as a JSON object with the string keys body, textContent and
 * transcribedData, using one String adapter for all three. fromJson collects each key into a
 * nullable local, skips unknown keys along with their values, and builds Content only after the
 * object closes. A JSON null for any key and a missing key both throw, so every field of the
 * result is non-null. toJson writes the keys in a fixed order.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Content>() {

  /**
   * Key order fixes the indices selectName returns: 0 body, 1 textContent, 2 transcribedData.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "textContent", "transcribedData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "body",
  )

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): Content {

    var bodyValue: String? = null
    var textContentValue: String? = null
    var transcribedData: String? = null

    reader.beginObject()
    // A key seen twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bodyValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "body",
              "body",
              reader,
          )
        }
        1 -> {
          textContentValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "textContent",
              "textContent",
              reader,
          )
        }
        2 -> {
          transcribedData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "transcribedData",
              "transcribedData",
              reader,
          )
        }
      }
    }

    reader.endObject()

    // Missing-key checks run after endObject in argument order, so if several keys are absent,
    // body is the one reported.
    return Content(
        bodyValue ?: throw Util.missingProperty(
            "body",
            "body",
            reader,
        ),
        textContentValue ?: throw Util.missingProperty(
            "textContent",
            "textContent",
            reader,
        ),
        transcribedData ?: throw Util.missingProperty(
            "transcribedData",
            "transcribedData",
            reader,
        ),
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Content?) {

    // Null throws; callers that want null written must wrap the adapter with nullSafe().
    value ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
    )

    with(writer) {

      beginObject()

      name("body")
      stringAdapter.toJson(this, value.body)

      name("textContent")
      stringAdapter.toJson(this, value.textContent)

      name("transcribedData")
      stringAdapter.toJson(this, value.transcribedData)

      endObject()
    }
  }

  override fun toString(): String {
    return buildString(29) { append("GeneratedJsonAdapter(Content)") }
  }
}
