/*
 * Converts AppLaunch event metadata to and from a JSON object whose only known key is
 * app_launch_trigger_source. fromJson reads the object key by key, passes the matching value to
 * stringAdapter, and builds the instance only after the object closes. toJson writes that same key
 * back.
 */
package com.pelnenix.rio.event_contracts.clickstream_success

import com.pelnenix.rio.event_contracts.clickstream_success.TransactionMetadataSuccess.AppLaunch
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionMetadataSuccess_AppLaunchJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AppLaunch>() {
  private val options: JsonReader.Options = JsonReader.Options.of("app_launch_trigger_source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "triggerSource")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("TransactionMetadataSuccess.AppLaunch").append(')') }

  override fun fromJson(reader: JsonReader): AppLaunch {
    var triggerSource: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, which is 0 here, or -1 for a key that isn't
      // listed. A repeated key overwrites triggerSource with the later value.
      when (reader.selectName(options)) {
        0 -> triggerSource = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "triggerSource", "app_launch_trigger_source", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves triggerSource null, which is reported as a missing property
    // rather than as an explicit null.
    return AppLaunch(
        triggerSource = triggerSource ?: throw Util.missingProperty("triggerSource",
            "app_launch_trigger_source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppLaunch?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_launch_trigger_source")
    stringAdapter.toJson(writer, value_.triggerSource)
    writer.endObject()
  }
}
