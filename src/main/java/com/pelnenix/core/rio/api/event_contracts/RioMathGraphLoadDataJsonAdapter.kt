/*
 * Converts between a JSON object and RioMathGraphLoadData using Moshi adapters that are looked up
 * once per instance. fromJson matches each key against a fixed name list and records which
 * optional fields appeared in a bit mask. That mask decides between the plain constructor and a
 * cached reflective one that fills the absent fields with defaults. toJson writes the same six
 * keys in a fixed order.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import models.MathGraphEntryPoint

public class RioMathGraphLoadDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RioMathGraphLoadData>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RioMathGraphLoadData").append(')')
  }

  /**
   * selectName returns a key's position in this list, so the order here must match the branches in
   * fromJson; any unlisted key gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("graph_entry_point", "math_term", "math_variable",
      "approach_id", "method_id", "content")

  private val entryPointAdapter: JsonAdapter<MathGraphEntryPoint> = moshi.adapter(MathGraphEntryPoint::class.java,
      emptySet(), "entryPoint")

  /**
   * This single adapter serves math_term, math_variable, approach_id and method_id.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mathTerm")

  private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
      moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")

  // Cached constructor taking the defaults bit mask and the marker
  @Volatile
  private var constructorCache: Constructor<RioMathGraphLoadData>? = null

  public override fun fromJson(reader: JsonReader): RioMathGraphLoadData {
    var entryPoint: MathGraphEntryPoint? = null
    var mathTerm: String? = null
    var mathVariable: String? = null
    var approachId: String? = null
    var methodId: String? = null
    var contentEntity: RioContentEntity? = null
    // Starts with every bit set. Reading an optional key clears that field's bit, bits 1 to 5,
    // while bit 0 for the entry point is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null fails here at once, while an absent key fails only after the whole
        // object has been read.
        0 -> entryPoint = entryPointAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entryPoint", "graph_entry_point", reader)
        1 -> {
          mathTerm = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null stays null
          // instead of taking the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          mathVariable = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          approachId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          methodId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          contentEntity = contentEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is -1 with bits 1 to 5 cleared, which happens only when every optional key was
    // present. An object with only graph_entry_point and math_term leaves 0xfffffffd, so the else
    // branch runs.
    return if (mask0 == 0xffffffc1.toInt()) {
      RioMathGraphLoadData(
        entryPoint = entryPoint ?: throw Util.missingProperty("entryPoint", "graph_entry_point",
            reader),
        mathTerm = mathTerm,
        mathVariable = mathVariable,
        approachId = approachId,
        methodId = methodId,
        contentEntity = contentEntity
      )
    } else {
      // This constructor takes the mask and a marker, and each set bit makes its parameter take
      // the declared default. Caching the constructor means the reflective lookup is not repeated
      // on later calls.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RioMathGraphLoadData> = this.constructorCache ?:
          RioMathGraphLoadData::class.java.getDeclaredConstructor(MathGraphEntryPoint::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          RioContentEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorCache = it }
      localConstructor.newInstance(
          entryPoint ?: throw Util.missingProperty("entryPoint", "graph_entry_point", reader),
          mathTerm,
          mathVariable,
          approachId,
          methodId,
          contentEntity,
          mask0,
          null
        )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null. Null fields are still passed to
   * their adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: RioMathGraphLoadData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("graph_entry_point")
    entryPointAdapter.toJson(writer, value_.entryPoint)
    writer.name("math_term")
    stringAdapter.toJson(writer, value_.mathTerm)
    writer.name("math_variable")
    stringAdapter.toJson(writer, value_.mathVariable)
    writer.name("approach_id")
    stringAdapter.toJson(writer, value_.approachId)
    writer.name("method_id")
    stringAdapter.toJson(writer, value_.methodId)
    writer.name("content")
    contentEntityAdapter.toJson(writer, value_.contentEntity)
    writer.endObject()
  }
}
