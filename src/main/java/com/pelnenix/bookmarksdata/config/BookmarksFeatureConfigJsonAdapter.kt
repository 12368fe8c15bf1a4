/*
 * Reads and writes BookmarksFeatureConfig as a JSON object with one boolean field, enabled.
 * fromJson matches each name against options and passes the value to booleanAdapter, building the
 * config only if enabled was seen.
 */
package com.pelnenix.bookmarksdata.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class BookmarksFeatureConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarksFeatureConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "enabled")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BookmarksFeatureConfig").append(')') }

  public override fun fromJson(reader: JsonReader): BookmarksFeatureConfig {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns a name's index in options, so 0 means enabled and -1 means any other
      // name, which is skipped. A repeated enabled key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent enabled field fails here, and an explicit null already failed above, so a config
    // is never built with a default value.
    return BookmarksFeatureConfig(
      enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BookmarksFeatureConfig?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.endObject()
  }
}
