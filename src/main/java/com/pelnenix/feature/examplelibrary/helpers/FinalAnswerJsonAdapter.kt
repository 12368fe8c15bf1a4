/*
 * Converts FinalAnswer to and from a JSON object with string keys content and type, using one
 * String adapter for both. fromJson accepts the keys in any order, skips unknown ones, and throws
 * on a JSON null or a missing key. toJson writes content, then type.
 */
package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

class FinalAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FinalAnswer>() {

  private val options: JsonReader.Options = JsonReader.Options.of("content", "type")

  /**
   * Shared by both keys, since both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "content",
  )

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): FinalAnswer {

    var contentValue: String? = null
    var typeValue: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          contentValue = stringAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull(
                  "content",
                  "content",
                  reader,
              )
        }
        // For {"type":"text","content":"x"} this branch runs first; key order does not matter
        // because results go to locals.
        1 -> typeValue = stringAdapter.fromJson(reader) ?: throw Util
            .unexpectedNull(
                "type",
                "type",
                reader,
            )
      }
    }

    reader.endObject()

    // An object like {"content":"x"} reaches here with typeValue null and throws for type.
    return FinalAnswer(
        contentValue ?: throw Util
            .missingProperty(
                "content",
                "content",
                reader,
            ),

        typeValue ?: throw Util.missingProperty(
            "type",
            "type",
            reader,
        ),
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: FinalAnswer?) {

    // A null value throws here; wrap with nullSafe() to write JSON null.
    value ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
    )

    with(writer) {

      beginObject()

      name("content")
      stringAdapter.toJson(this, value.content)

      name("type")
      stringAdapter.toJson(this, value.type)

      endObject()
    }
  }

  override fun toString(): String {
    return buildString(33) { append("GeneratedJsonAdapter(FinalAnswer)") }
  }
}
