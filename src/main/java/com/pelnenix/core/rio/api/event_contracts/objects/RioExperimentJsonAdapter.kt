/*
 * Converts RioExperiment to and from a JSON object with the keys experiment_id and variant_id,
 * using one String adapter from Moshi for both fields. fromJson reads the keys in any order into
 * local nullables and skips unknown names. It builds the object only after the closing brace,
 * throwing if either value is JSON null or absent. toJson always writes both keys in the same
 * fixed order and rejects a null value.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RioExperimentJsonAdapter(moshi: Moshi) : JsonAdapter<RioExperiment>() {
  /**
   * The index of each name here is the number selectName returns, so the when branches in fromJson
   * depend on this order; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("experiment_id",
      "variant_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "experimentId")

  public override fun fromJson(reader: JsonReader): RioExperiment {
    var experimentId: String? = null
    var variantId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once, with a message naming both the Kotlin property and the JSON
        // key.
        0 -> experimentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experimentId", "experiment_id", reader)
        1 -> variantId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variantId", "variant_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read, so a repeated key simply keeps its
    // last value.
    return RioExperiment(
        experimentId = experimentId ?: throw Util.missingProperty("experimentId", "experiment_id",
            reader),
        variantId = variantId ?: throw Util.missingProperty("variantId", "variant_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RioExperiment?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("experiment_id")
    stringAdapter.toJson(writer, value_.experimentId)
    writer.name("variant_id")
    stringAdapter.toJson(writer, value_.variantId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RioExperiment").append(')') }
}
