/*
 * Reads and writes RioContentLocation as a JSON object with four string levels. fromJson keeps
 * each level in a nullable local, so a missing key falls back to the empty string. A key that is
 * present but set to JSON null is rejected with JsonDataException. toJson always writes all four
 * keys.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RioContentLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioContentLocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("level1", "level2", "level3",
      "level4")

  /**
   * One non-null String adapter is shared by all four levels.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "level1")

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("RioContentLocation").append(')')
  }

  override fun fromJson(reader: JsonReader): RioContentLocation {
    var level1: String? = null
    var level2: String? = null
    var level3: String? = null
    var level4: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"level1":"A"} gives "A","","","", while {"level1":"A","level3":null}
        // throws at level3.
        0 -> level1 = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'level1' was null at ${reader.path}")
        1 -> level2 = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'level2' was null at ${reader.path}")
        2 -> level3 = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'level3' was null at ${reader.path}")
        3 -> level4 = stringAdapter.fromJson(reader)
            ?: throw JsonDataException("Non-null value 'level4' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing levels fall back to the empty default.
    return RioContentLocation(
        level1 = level1 ?: "",
        level2 = level2 ?: "",
        level3 = level3 ?: "",
        level4 = level4 ?: ""
    )
  }

  override fun toJson(writer: JsonWriter, value: RioContentLocation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every level is a non-null string, so reading this output back gives an equal object.
    writer.beginObject()
    writer.name("level1")
    stringAdapter.toJson(writer, value.level1)
    writer.name("level2")
    stringAdapter.toJson(writer, value.level2)
    writer.name("level3")
    stringAdapter.toJson(writer, value.level3)
    writer.name("level4")
    stringAdapter.toJson(writer, value.level4)
    writer.endObject()
  }
}
