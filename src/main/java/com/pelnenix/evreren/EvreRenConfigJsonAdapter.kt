/*
 * Converts EvreRenConfig to and from a JSON object with Moshi. fromJson accepts the fields in any
 * order, matches names by their index in options, skips unknown names, and rejects explicit nulls.
 * It records in a bit mask whether forceEnableEvreRen appeared. That mask decides between calling
 * the primary constructor directly and calling Kotlin's synthetic defaults constructor, which is
 * looked up by reflection once and cached. toJson always writes all four fields in declaration
 * order. stringAdapter and booleanAdapter are obtained from the Moshi instance at construction and
 * shared by both directions.
 */
package com.pelnenix.evreren

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EvreRenConfigJsonAdapter(moshi: Moshi) : JsonAdapter<EvreRenConfig>() {
  /**
   * Index order must match the when branches in fromJson: 0 is appId through 3
   * forceEnableEvreRen.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appId", "enabled",
      "enableCustomUserAgent", "forceEnableEvreRen")

  /**
   * The trailing name is the property name Moshi uses when reporting errors from this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  /**
   * A single adapter serves all three Boolean properties, even though it is registered under the
   * name enabled.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  @Volatile
  private var constructorRef: Constructor<EvreRenConfig>? = null

  override fun fromJson(reader: JsonReader): EvreRenConfig {
    var appId: String? = null
    var enabled: Boolean? = null
    var enableCustomUserAgent: Boolean? = null
    // Starts at false, the same value as the Kotlin default, so an absent key is not treated as an
    // error; mask0, not this variable, records whether the key was read.
    var forceEnableEvreRen: Boolean = false
    // A set bit means that parameter takes its Kotlin default; bit 3 is forceEnableEvreRen, the
    // only defaulted one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws unexpectedNull here. A key that is missing altogether is
        // caught only after the loop, by missingProperty.
        0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId",
            reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        2 -> enableCustomUserAgent = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("enableCustomUserAgent", "enableCustomUserAgent", reader)
        3 -> {
          forceEnableEvreRen = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("forceEnableEvreRen", "forceEnableEvreRen", reader)
          // Clears bit 3: -1 and 0x8.inv() gives 0xFFFFFFF7 (-9), which is every bit set except
          // the one for forceEnableEvreRen.
          mask0 = mask0 and 0x0000_0008.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was read, so the primary constructor can be used directly.
    return if (mask0 == 0x0000_0008.inv()) {
      // Any required property still null at this point was absent from the object, so
      // missingProperty is thrown naming it.
      EvreRenConfig(
          appId = appId ?: throw Util.missingProperty("appId", "appId", reader),
          enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          enableCustomUserAgent = enableCustomUserAgent ?: throw Util.missingProperty("enableCustomUserAgent",
              "enableCustomUserAgent", reader),
          forceEnableEvreRen = forceEnableEvreRen
      )
    } else {
      // Reached only when forceEnableEvreRen was absent and mask0 is still -1. The lookup
      // signature is the four declared parameter types, then an Int mask, then the marker type.
      val localConstructor: Constructor<EvreRenConfig> = this.constructorRef ?:
          EvreRenConfig::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Because bit 3 is set in mask0, the synthetic constructor ignores the false passed for
      // forceEnableEvreRen and applies its own default. The trailing null fills the marker slot.
      localConstructor.newInstance(
          appId ?: throw Util.missingProperty("appId", "appId", reader),
          enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
          enableCustomUserAgent ?: throw Util.missingProperty("enableCustomUserAgent",
              "enableCustomUserAgent", reader),
          forceEnableEvreRen,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: EvreRenConfig?) {
    // Null values are rejected outright; a caller who needs to write null must use the adapter
    // returned by nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // forceEnableEvreRen is written even when it equals its default, so the output always carries
    // all four keys.
    writer.beginObject()
    writer.name("appId")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("enableCustomUserAgent")
    booleanAdapter.toJson(writer, value_.enableCustomUserAgent)
    writer.name("forceEnableEvreRen")
    booleanAdapter.toJson(writer, value_.forceEnableEvreRen)
    writer.endObject()
  }

  /**
   * The initial capacity of 38 presizes the builder for the fixed text it appends.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EvreRenConfig").append(')')
    }
}
