/*
 * Converts TransactionMetadata.AppLaunch to and from a JSON object holding one required string
 * under app_launch_trigger_source. Reading matches names against a prebuilt options table, skips
 * unknown keys, and fails if the key is absent or null; writing always emits that one key.
 */
package com.pelnenix.core.rio.api.event_contracts.clickstream_success

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TransactionMetadata_AppLaunchJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionMetadata.AppLaunch>() {
  /**
   * selectName returns 0 for app_launch_trigger_source and -1 for any name not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_launch_trigger_source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "triggerSource")

  override fun fromJson(reader: JsonReader): TransactionMetadata.AppLaunch {
    var triggerSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, while a missing key is only caught after the object
        // ends, giving a different error.
        0 -> triggerSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("triggerSource",
            "app_launch_trigger_source", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionMetadata.AppLaunch(
        triggerSource = triggerSource ?: throw Util.missingProperty("triggerSource",
            "app_launch_trigger_source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: TransactionMetadata.AppLaunch?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_launch_trigger_source")
    stringAdapter.toJson(writer, value.triggerSource)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TransactionMetadata.AppLaunch)"
}
