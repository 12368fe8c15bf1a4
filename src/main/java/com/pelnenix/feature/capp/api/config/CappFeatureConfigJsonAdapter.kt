/*
 * Reads and writes CappFeatureConfig as a JSON object with a single baseUrl field, passing the
 * string itself to the String adapter that Moshi supplies. fromJson walks the object's names,
 * keeps the last baseUrl it sees and skips every other name. toJson writes only that one field.
 */
package com.pelnenix.feature.capp.api.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CappFeatureConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CappFeatureConfig>() {
  /**
   * selectName returns 0 for baseUrl, its index in these options, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("baseUrl")

  private val baseUrlAdapter: JsonAdapter<String> =
    moshi.adapter<String>(String::class.java, emptySet(), "baseUrl")

  override fun fromJson(reader: JsonReader): CappFeatureConfig {
    var baseUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> baseUrl = baseUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl", "baseUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without baseUrl fails here, while an explicit null value fails earlier, at the
    // select step.
    return CappFeatureConfig(
      baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseUrl", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CappFeatureConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseUrl")
    baseUrlAdapter.toJson(writer, value.baseUrl)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CappFeatureConfig").append(')')
  }
}
