/*
 * Converts SharedHelpCenter to and from JSON with Moshi. fromJson accepts the two keys in any
 * order, skips unknown names, and requires both to be present and non-null because neither
 * property has a default. toJson writes enabled, then defaultUrl.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class SharedHelpCenterJsonAdapter(moshi: Moshi) : JsonAdapter<SharedHelpCenter>() {
  /**
   * Index 0 is enabled and index 1 is defaultUrl; the when branches below rely on this order.
   */
  val options: JsonReader.Options = JsonReader.Options.of("enabled", "defaultUrl")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "defaultUrl")

  override fun fromJson(reader: JsonReader): SharedHelpCenter {
    var enabled: Boolean? = null
    var defaultUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name outside options; a repeated key is read again and the
      // last value wins.
      when (reader.selectName(options)) {
          0 -> {
            enabled = booleanAdapter.fromJson(reader)
            if (enabled == null) {
              throw unexpectedNull("enabled", "enabled", reader)
            }
          }
          1 -> {
            defaultUrl = stringAdapter.fromJson(reader)
            if (defaultUrl == null) {
              throw unexpectedNull("defaultUrl", "defaultUrl", reader)
            }
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Skipping both the name and its value keeps the reader positioned on the next name.
            reader.skipValue()
          }
        }
    }
    reader.endObject()
    // For example, {"enabled":true} alone gets through the loop but fails here with a missing
    // defaultUrl error.
    return SharedHelpCenter(
        enabled ?: throw missingProperty("enabled", "enabled", reader),
        defaultUrl ?: throw missingProperty("defaultUrl", "defaultUrl", reader))
  }

  override fun toJson(writer: JsonWriter, value_: SharedHelpCenter?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)

    writer.name("defaultUrl")
    stringAdapter.toJson(writer, value_.defaultUrl)

    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter").append('(').append("SharedHelpCenter").append(')') }
}
