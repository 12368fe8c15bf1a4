/*
 * Moshi adapter for PelnenixPushServer, built like the HelpCenter adapter but with keys "id" then
 * "enabled". Both keys must be present and non-null, otherwise reading throws, and writing emits
 * id first, then enabled.
 */
package com.pelnenix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PelnenixPushServerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PelnenixPushServer>() {
  /**
   * This order fixes the indexes selectName returns: 0 for id, 1 for enabled and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  /**
   * The capacity is 21 ("GeneratedJsonAdapter(") + 15 ("PelnenixPushServer") + 1 (")") = 37.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PelnenixPushServer").append(')')
  }

  override fun fromJson(reader: JsonReader): PelnenixPushServer {
    var id: String? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"id":"a","extra":[1],"enabled":true} yields 0, -1 and 1, and the -1 branch skips
      // "extra" with its array, giving PelnenixPushServer("a", true).
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after endObject, and a key that appeared twice keeps
    // its later value.
    return PelnenixPushServer(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PelnenixPushServer?) {
    // The parameter is nullable because of the JsonAdapter signature, and a null value is refused
    // here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
