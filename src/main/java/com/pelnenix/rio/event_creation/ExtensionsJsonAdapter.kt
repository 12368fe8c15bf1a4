/*
 * Reads and writes Extensions as a JSON object with one key, client_common, and hands its value to
 * Moshi's adapter for RioClientCommon. Unknown keys are skipped. A client_common value of JSON
 * null fails while it is read, and an absent key fails only once the whole object has been
 * consumed.
 */
package com.pelnenix.rio.event_creation

import com.pelnenix.rio.event_contracts.objects.RioClientCommon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ExtensionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Extensions>() {
  /**
   * With only index 0 defined, selectName yields 0 for client_common and -1 for every other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("client_common")

  private val rioClientCommonAdapter: JsonAdapter<RioClientCommon> =
          moshi.adapter(RioClientCommon::class.java, kotlin.collections.emptySet(), "clientCommon")

  override fun fromJson(reader: JsonReader): Extensions {
    var clientCommon: RioClientCommon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientCommon = rioClientCommonAdapter.fromJson(reader)
                ?: throw JsonDataException("Non-null value 'clientCommon' (JSON name 'client_common') was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with clientCommon still null and throws the
    // missing-value error.
    return Extensions(
            clientCommon = clientCommon
                    ?: throw JsonDataException("Required value 'clientCommon' (JSON name 'client_common') missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: Extensions?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_common")
    // The value is written through the same delegate that fromJson uses, so both directions share
    // RioClientCommon's JSON form.
    rioClientCommonAdapter.toJson(writer, value.clientCommon)
    writer.endObject()
  }

  /**
   * The capacity of 32 equals the length of GeneratedJsonAdapter(Extensions).
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("Extensions").append(')')
  }
}
