/*
 * Converts OptimizelyAllocationEventData to and from a JSON object with six snake_case string
 * keys, using Moshi's streaming reader and writer. One shared String adapter handles every field.
 * Reading collects each value into a local nullable variable and rejects an explicit JSON null as
 * soon as it is read. After the object closes, reading rejects any key that never appeared.
 * Writing emits all six keys in a fixed order.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OptimizelyAllocationEventDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OptimizelyAllocationEventData>() {
  /**
   * The order of these names fixes the indices that selectName returns, so branches 0 to 5 in
   * fromJson must follow the same order; reordering one without the other would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allocation_id",
      "allocation_id_type", "sdk_key", "project_id", "experiment_id", "variant_id")

  /**
   * A single non-null String adapter serves all six properties, since each one is a String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "allocationId")

  override fun fromJson(reader: JsonReader): OptimizelyAllocationEventData? {
    var allocationId: String? = null
    var allocationIdType: String? = null
    var sdkKey: String? = null
    var projectId: String? = null
    var experimentId: String? = null
    var variantId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matched key in options, or -1 for any other key; for -1
      // the name and value are skipped, so unknown fields are ignored.
      when (reader.selectName(options)) {
        // A present key with a JSON null value fails here with unexpectedNull, which is a
        // different error from the missingProperty raised later for an absent key; if a key is
        // repeated, its last value wins.
        0 -> allocationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("allocationId", "allocation_id", reader)
        1 -> allocationIdType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("allocationIdType", "allocation_id_type", reader)
        2 -> sdkKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sdkKey", "sdk_key", reader)
        3 -> projectId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("projectId", "project_id", reader)
        4 -> experimentId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("experimentId", "experiment_id", reader)
        5 -> variantId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("variantId", "variant_id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any variable that is still null here means its key never appeared, because explicit nulls
    // have already thrown; for example, an object without sdk_key throws missingProperty for
    // sdkKey.
    return OptimizelyAllocationEventData(
        allocationId = allocationId ?: throw Util.missingProperty("allocationId", "allocation_id",
            reader),
        allocationIdType = allocationIdType ?: throw
            Util.missingProperty("allocationIdType", "allocation_id_type", reader),
        sdkKey = sdkKey ?: throw Util.missingProperty("sdkKey", "sdk_key", reader),
        projectId = projectId ?: throw Util.missingProperty("projectId", "project_id", reader),
        experimentId = experimentId ?: throw Util.missingProperty("experimentId", "experiment_id",
            reader),
        variantId = variantId ?: throw Util.missingProperty("variantId", "variant_id", reader)
   )
  }

  override fun toJson(writer: JsonWriter, value_: OptimizelyAllocationEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allocation_id")
    stringAdapter.toJson(writer, value_.allocationId)
    writer.name("allocation_id_type")
    stringAdapter.toJson(writer, value_.allocationIdType)
    writer.name("sdk_key")
    stringAdapter.toJson(writer, value_.sdkKey)
    writer.name("project_id")
    stringAdapter.toJson(writer, value_.projectId)
    writer.name("experiment_id")
    stringAdapter.toJson(writer, value_.experimentId)
    writer.name("variant_id")
    stringAdapter.toJson(writer, value_.variantId)
    writer.endObject()
  }

  /**
   * The capacity 51 equals the length of the result,
   * GeneratedJsonAdapter(OptimizelyAllocationEventData), so the builder never has to grow.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("OptimizelyAllocationEventData").append(')')
  }
}
