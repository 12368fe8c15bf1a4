/*
 * Reads and writes EvreRen as a JSON object for Moshi. fromJson matches each key to its position
 * in options, keeps the value in a nullable local, skips unknown keys, and then builds the object
 * only if all three keys were found. toJson writes all three keys in a fixed order.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class EvreRenJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<EvreRen>() {
  /**
   * selectName returns 0, 1 or 2 in this order, so reordering these names would break the branches
   * in fromJson.
   */
  private val options = JsonReader.Options.of("appId",
      "enabled",
      "enableCustomUserAgent")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "appId")

  /**
   * One adapter serves both flags; the null check after each read rejects a JSON null.
   */
  private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
      emptySet(), "enabled")

  override fun fromJson(reader: JsonReader): EvreRen {
    var appId: String? = null
    var enabled: Boolean? = null
    var enableCustomUserAgent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> appId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appId", "appId",
            reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled",
            reader)
        // A repeated key overwrites the earlier value, since each branch only reassigns its local.
        2 -> enableCustomUserAgent = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("enableCustomUserAgent", "enableCustomUserAgent", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"appId":"a","enabled":true} fails here with missingProperty for
    // enableCustomUserAgent.
    return EvreRen(
        appId = appId ?: throw missingProperty("appId", "appId", reader),
        enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
        enableCustomUserAgent = enableCustomUserAgent ?: throw
            missingProperty("enableCustomUserAgent", "enableCustomUserAgent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EvreRen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("enableCustomUserAgent")
    booleanAdapter.toJson(writer, value_.enableCustomUserAgent)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("EvreRen").append(')')
    }
}
