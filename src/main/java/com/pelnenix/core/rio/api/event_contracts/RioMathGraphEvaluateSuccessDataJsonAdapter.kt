/*
 * Reads and writes RioMathGraphEvaluateSuccessData as a JSON object, using separate adapters for
 * the required term, the nullable strings and the nullable content entity. While reading, it
 * records in a bit mask which optional keys appeared. When all of them appeared, it calls the
 * primary constructor directly; otherwise it calls the Kotlin defaults constructor through
 * reflection, which it looks up once and caches. Writing always hands all five keys to the writer
 * in option order.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RioMathGraphEvaluateSuccessDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioMathGraphEvaluateSuccessData>() {
  /**
   * The order of these names sets both the selectName indices used in fromJson and the mask bit
   * each optional field clears: index n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("math_term",
      "math_variable", "approach_id", "method_id", "content")

  private val mathTermAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mathTerm")

  /**
   * Shared by mathVariable, approachId and methodId; unlike mathTermAdapter, a null result from it
   * is accepted without error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mathVariable")

  private val contentEntityAdapter: JsonAdapter<RioContentEntity?> = moshi.adapter(
      RioContentEntity::class.java, emptySet(), "contentEntity")

  /**
   * Cached reflective constructor; Volatile makes a value stored by one thread visible to the
   * others, and a race only repeats the lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<RioMathGraphEvaluateSuccessData>? = null

  override fun fromJson(reader: JsonReader): RioMathGraphEvaluateSuccessData? {
    // Each cleared bit marks an optional parameter that was present in the JSON
    var mask0 = -1
    var mathTerm: String? = null
    var mathVariable: String? = null
    var approachId: String? = null
    var methodId: String? = null
    var contentEntity: RioContentEntity? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // mathTerm is required, so an explicit null fails at once, while nulls for the optional
        // keys below are accepted.
        0 -> mathTerm = mathTermAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("mathTerm", "math_term", reader)
        1 -> {
          mathVariable = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the field is passed as null rather than
          // defaulted; in this class the two give the same value.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          approachId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          methodId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          contentEntity = contentEntityAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 1 to 4 cleared is -31. For example, JSON holding only math_term and
    // math_variable gives -1 with bit 1 cleared, which is -3, so the defaults branch runs. Bit 0
    // is never cleared, because mathTerm has no default.
    if (mask0 == -31) {
      // All optional parameters were present, so no defaults are needed
      return RioMathGraphEvaluateSuccessData(
          mathTerm = mathTerm ?: throw Util.missingProperty("mathTerm", "math_term", reader),
          mathVariable = mathVariable,
          approachId = approachId,
          methodId = methodId,
          contentEntity = contentEntity
      )
    } else {
      // Use the synthetic defaults constructor so absent parameters take their default values
      val localConstructor: Constructor<RioMathGraphEvaluateSuccessData> = this.constructorRef ?:
          RioMathGraphEvaluateSuccessData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, RioContentEntity::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Storing the constructor lets later reads with absent keys skip the reflective lookup.
          this.constructorRef = it }
      // The arguments follow the synthetic signature: the five properties, then the mask that
      // tells which parameters take defaults, then null for the marker parameter; a missing
      // math_term still throws missingProperty before anything is built.
      return localConstructor.newInstance(
          mathTerm ?: throw Util.missingProperty("mathTerm", "math_term", reader),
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
   * Null optionals are handed to the writer as null values; whether a null pair appears in the
   * output depends on the writer's settings.
   */
  override fun toJson(writer: JsonWriter, value_: RioMathGraphEvaluateSuccessData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("math_term")
    mathTermAdapter.toJson(writer, value_.mathTerm)
    writer.name("math_variable")
    nullableStringAdapter.toJson(writer, value_.mathVariable)
    writer.name("approach_id")
    nullableStringAdapter.toJson(writer, value_.approachId)
    writer.name("method_id")
    nullableStringAdapter.toJson(writer, value_.methodId)
    writer.name("content")
    contentEntityAdapter.toJson(writer, value_.contentEntity)
    writer.endObject()
  }

  /**
   * 53 equals the length of the result, GeneratedJsonAdapter(RioMathGraphEvaluateSuccessData).
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("RioMathGraphEvaluateSuccessData").append(')')
  }
}
