/*
 * Converts LogEntries to and from JSON with Moshi, reading only the "enabled" key and skipping any
 * other name with its value. Because the property has no default, fromJson fails both when the key
 * holds a JSON null and when it is absent. toJson writes the single field and rejects a null
 * object.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class LogEntriesJsonAdapter(moshi: Moshi) : JsonAdapter<LogEntries>() {
  val options: JsonReader.Options = JsonReader.Options.of("enabled")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  override fun fromJson(reader: JsonReader): LogEntries {
    // Null here means the key has not been seen yet, which the check after endObject turns into a
    // missing-property error.
    var enabled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            enabled = booleanAdapter.fromJson(reader)
            if (enabled == null) {
              throw unexpectedNull("enabled", "enabled", reader)
            }
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
    }
    reader.endObject()
    return LogEntries(
        enabled ?: throw missingProperty("enabled", "enabled", reader))
  }

  override fun toJson(writer: JsonWriter, value_: LogEntries?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)

    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter").append('(').append("LogEntries").append(')') }
}
