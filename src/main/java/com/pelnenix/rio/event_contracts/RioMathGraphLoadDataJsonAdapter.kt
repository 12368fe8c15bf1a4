/*
 * Converts RioMathGraphLoadData to and from a JSON object with Moshi, using field adapters looked
 * up once at construction and reused on every call. fromJson gathers values by key into locals and
 * skips unknown keys. Only after the closing brace does it build the object, failing if
 * graph_entry_point was absent. toJson writes all six keys in a fixed order.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.QNAEditAnalytics
import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RioMathGraphLoadDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioMathGraphLoadData>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match cases 0 to
   * 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("graph_entry_point",
      "math_term", "math_variable", "approach_id", "method_id", "content")

  private val entryPointAdapter: JsonAdapter<QNAEditAnalytics> =
      moshi.adapter(QNAEditAnalytics::class.java, emptySet(), "entryPoint")

  /**
   * One String adapter is shared by the four optional string fields.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "mathTerm")

  private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
      moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")

  override fun fromJson(reader: JsonReader): RioMathGraphLoadData {
    var entryPoint: QNAEditAnalytics? = null
    var mathTerm: String? = null
    var mathVariable: String? = null
    var approachId: String? = null
    var methodId: String? = null
    var contentEntity: RioContentEntity? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the required field fails here at once; an absent key is caught
        // only when the object is built.
        0 -> entryPoint = entryPointAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entryPoint", "graph_entry_point", reader)
        1 -> mathTerm = stringAdapter.fromJson(reader)
        2 -> mathVariable = stringAdapter.fromJson(reader)
        3 -> approachId = stringAdapter.fromJson(reader)
        4 -> methodId = stringAdapter.fromJson(reader)
        5 -> contentEntity = contentEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"math_term":"x"} arrives here with entryPoint still null and throws
    // missingProperty for graph_entry_point.
    return RioMathGraphLoadData(
        entryPoint = entryPoint ?: throw Util.missingProperty("entryPoint", "graph_entry_point", reader),
        mathTerm = mathTerm,
        mathVariable = mathVariable,
        approachId = approachId,
        methodId = methodId,
        contentEntity = contentEntity
    )
  }

  override fun toJson(writer: JsonWriter, value: RioMathGraphLoadData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("graph_entry_point")
    entryPointAdapter.toJson(writer, value.entryPoint)
    writer.name("math_term")
    stringAdapter.toJson(writer, value.mathTerm)
    writer.name("math_variable")
    stringAdapter.toJson(writer, value.mathVariable)
    writer.name("approach_id")
    stringAdapter.toJson(writer, value.approachId)
    writer.name("method_id")
    stringAdapter.toJson(writer, value.methodId)
    writer.name("content")
    contentEntityAdapter.toJson(writer, value.contentEntity)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the result: a 21-character prefix, a 20-character class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RioMathGraphLoadData").append(')')
    }
}
