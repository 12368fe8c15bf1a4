package com.pelnenix.feature.examplelibrary.helpers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException

/**
 * Each of the three fields must be present and non-null, or reading fails.
 */
class ContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Content>() {

  private val options: JsonReader.Options = JsonReader.Options.of("body", "textContent", "transcribedData")

  /**
   * One adapter is shared by all three String fields.
   */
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

    reader.c()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.t(options)) {
        -1 -> {
          reader.C()
          reader.skipValue()
        }
        0 -> {
          bodyValue = stringAdapter.fromJson(reader) ?: throw Util.m(
              "body",
              "body",
              reader,
          )
        }
        1 -> {
          textContentValue = stringAdapter.fromJson(reader) ?: throw Util.m(
              "textContent",
              "textContent",
              reader,
          )
        }
        2 -> {
          transcribedData = stringAdapter.fromJson(reader) ?: throw Util.m(
              "transcribedData",
              "transcribedData",
              reader,
          )
        }
      }
    }

    reader.j()

    // These throws come after the loop, so they cover keys that never appeared; the null checks
    // inside the loop cover explicit JSON nulls.
    return Content(
        bodyValue ?: throw Util.g(
            "body",
            "body",
            reader,
        ),
        textContentValue ?: throw Util.g(
            "textContent",
            "textContent",
            reader,
        ),
        transcribedData ?: throw Util.g(
            "transcribedData",
            "transcribedData",
            reader,
        ),
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: Content?) {

    value ?: throw NullPointerException(
        "value_ was null! Wrap in .nullSafe() to write nullable values.",
    )

    with(writer) {

      c()

      // Keys are always written in this fixed order, whatever order they were read in.
      p("body")
      stringAdapter.toJson(this, value.body)

      p("textContent")
      stringAdapter.toJson(this, value.textContent)

      p("transcribedData")
      stringAdapter.toJson(this, value.transcribedData)

      n()
    }
  }

  override fun toString(): String {
    // 29 is the exact length of the appended string.
    return buildString(29) { append("GeneratedJsonAdapter(Content)") }
  }
}
