/*
 * Converts MfaConfig to and from JSON with Moshi, matching only "helpCenterUrl" and skipping other
 * names. fromJson requires the key to be present and non-null: it throws unexpectedNull for an
 * explicit null and missingProperty when the key is absent. toJson writes the URL and rejects a
 * null object.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class MfaConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MfaConfig>() {
  val options: JsonReader.Options = JsonReader.Options.of("helpCenterUrl")

  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "helpCenterUrl")

  override fun fromJson(reader: JsonReader): MfaConfig {
    var helpCenterUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            // stringAdapter is declared nullable, so a JSON null comes back as null here and is
            // reported through unexpectedNull with the field name.
            helpCenterUrl = stringAdapter.fromJson(reader)
            if (helpCenterUrl == null) {
              throw unexpectedNull("helpCenterUrl", "helpCenterUrl", reader)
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
    // The Elvis throw only fires when the key never appeared, since a present null has already
    // failed inside the loop.
    return MfaConfig(
        helpCenterUrl ?: throw missingProperty("helpCenterUrl", "helpCenterUrl", reader))
  }

  override fun toJson(writer: JsonWriter, value_: MfaConfig?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("helpCenterUrl")
    stringAdapter.toJson(writer, value_.helpCenterUrl)

    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter").append('(').append("MfaConfig").append(')') }
}
