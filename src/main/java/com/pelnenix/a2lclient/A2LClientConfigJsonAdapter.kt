/*
 * Converts A2LClientConfig to and from a JSON object with Moshi, using one String adapter for both
 * fields. Reading matches each key against a fixed options list, keeps known values and skips
 * unknown keys. The config is built only after the object closes, so both keys must be present and
 * non-null. Writing emits both keys in a fixed order.
 */
package com.pelnenix.a2lclient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class A2LClientConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<A2LClientConfig>() {
  /**
   * Indexes 0 and 1 here match the when branches in fromJson, so reordering these names means
   * reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseUrl", "webSocketUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "baseUrl")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("A2LClientConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): A2LClientConfig {
    var baseUrl: String? = null
    var webSocketUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl",
            "baseUrl", reader)
        1 -> webSocketUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webSocketUrl",
            "webSocketUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws a missing-property error here
    // instead of returning a partial config.
    return A2LClientConfig(
        baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader),
        webSocketUrl = webSocketUrl ?: throw Util.missingProperty("webSocketUrl", "webSocketUrl",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: A2LClientConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseUrl")
    stringAdapter.toJson(writer, value.baseUrl)
    writer.name("webSocketUrl")
    stringAdapter.toJson(writer, value.webSocketUrl)
    writer.endObject()
  }
}
