/*
 * Converts RioContentLocation to and from a JSON object keyed level1 to level4, using one shared
 * String adapter for all four values. fromJson records in a bit mask which keys it read and throws
 * on an explicit JSON null. It then builds the object directly when all four keys appeared, or
 * otherwise through the cached default-argument constructor so that absent levels take their
 * defaults. toJson always writes all four keys in the same order.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RioContentLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioContentLocation>() {
  /**
   * A name's position here is the branch number that selectName returns in fromJson, and it is
   * also the bit that branch clears, so reordering this list means changing the masks too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("level1", "level2", "level3",
      "level4")

  /**
   * Shared by all four levels; when it returns null for a JSON null, the ?: throw in each branch
   * turns that into an error, because every property is non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "level1")

  @Volatile
  private var constructorRef: Constructor<RioContentLocation>? = null

  override fun fromJson(reader: JsonReader): RioContentLocation {
    var result: RioContentLocation? = null
    var level1: String? = null
    var level2: String? = null
    var level3: String? = null
    var level4: String? = null
    reader.beginObject()
    // Each key read clears one of bits 0 to 3, so reading all four keys leaves 0xfffffff0.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here instead of falling back to the default; only a key that is
          // absent gets its default.
          level1 = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("level1", "level1", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          level2 = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("level2", "level2", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          level3 = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("level3", "level3", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          level4 = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("level4", "level4", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a payload with only level1 and level3 leaves 0xfffffffa, so the reflective
    // branch runs and level2 and level4 take their defaults.
    result = if (mask0 == 0xfffffff0.toInt()) {
      // Non-null value for all fields, use constructor
      @Suppress("UNCHECKED_CAST")
      RioContentLocation(
          level1 = level1 as String,
          level2 = level2 as String,
          level3 = level3 as String,
          level4 = level4 as String
      )
    } else {
      // Reflectively invoke constructor if arguments are absent (i.e. missing fields or ones with default values)
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val constructor = this.constructorRef ?: RioContentLocation::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { 
        this.constructorRef = it
      }
      // The null arguments for absent levels are ignored because their mask bits are still set,
      // and the trailing null fills the marker parameter.
      constructor.newInstance(
          level1,
          level2,
          level3,
          level4,
          mask0,
          null
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value: RioContentLocation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaulted levels are written too, so the output always carries all four keys and reads back
    // down the direct-constructor path.
    writer.beginObject()
    writer.name("level1")
    stringAdapter.toJson(writer, value.level1)
    writer.name("level2")
    stringAdapter.toJson(writer, value.level2)
    writer.name("level3")
    stringAdapter.toJson(writer, value.level3)
    writer.name("level4")
    stringAdapter.toJson(writer, value.level4)
    writer.endObject()
  }

  /**
   * Returns the fixed label GeneratedJsonAdapter(RioContentLocation); 40 is only the builder's
   * starting capacity.
   */
  override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("RioContentLocation").append(')')
    }
  }
}
