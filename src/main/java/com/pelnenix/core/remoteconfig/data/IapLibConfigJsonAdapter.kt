/*
 * Converts IapLibConfig to and from JSON with Moshi. fromJson reads fields in any order through
 * the options table, rejects explicit nulls, skips unknown names, and records which defaulted
 * flags were seen in a bit mask. If both flags arrived it calls the primary constructor; otherwise
 * it calls the Kotlin defaults constructor, found by reflection and kept in cachedConstructor.
 * toJson writes all four fields in a fixed order and refuses a null value.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class IapLibConfigJsonAdapter(moshi: Moshi) : JsonAdapter<IapLibConfig>() {
  /**
   * The order of these names fixes the indexes selectName returns, so the when branches 0 to 3
   * must follow this list.
   */
  val options: JsonReader.Options = JsonReader.Options.of("endpointBaseUrl", "dummyProductId",
      "paywallTestEnabled", "forcePaywallTest")

  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "endpointBaseUrl")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "paywallTestEnabled")

  /**
   * Volatile, so a constructor stored by one thread is visible to others; two racing threads may
   * each look it up and store the same constructor.
   */
  @Volatile
  var cachedConstructor: Constructor<IapLibConfig>? = null

  override fun fromJson(reader: JsonReader): IapLibConfig {
    var endpointBaseUrl: String? = null
    var dummyProductId: String? = null
    // These false values are only passed on when the mask shows the field was read; otherwise the
    // constructor applies its own default.
    var paywallTestEnabled: Boolean? = false
    var forcePaywallTest: Boolean? = false
    // All bits set means every defaulted parameter takes its default; bits 2 and 3 match the
    // parameter positions of paywallTestEnabled and forcePaywallTest and are cleared as each is
    // read.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
            endpointBaseUrl = stringAdapter.fromJson(reader)
            if (endpointBaseUrl == null) {
              throw unexpectedNull("endpointBaseUrl", "endpointBaseUrl", reader)
            }
          }
          1 -> {
            dummyProductId = stringAdapter.fromJson(reader)
            if (dummyProductId == null) {
              throw unexpectedNull("dummyProductId", "dummyProductId", reader)
            }
          }
          2 -> {
            paywallTestEnabled = booleanAdapter.fromJson(reader)
            if (paywallTestEnabled == null) {
              throw unexpectedNull("paywallTestEnabled", "paywallTestEnabled", reader)
            }
            mask = mask and 0x00000004.inv()
          }
          3 -> {
            forcePaywallTest = booleanAdapter.fromJson(reader)
            if (forcePaywallTest == null) {
              throw unexpectedNull("forcePaywallTest", "forcePaywallTest", reader)
            }
            mask = mask and 0x00000008.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
    }
    reader.endObject()

    @Suppress("UNCHECKED_CAST")
    return if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      IapLibConfig(
          endpointBaseUrl ?: throw missingProperty("endpointBaseUrl", "endpointBaseUrl", reader),
          dummyProductId ?: throw missingProperty("dummyProductId", "dummyProductId", reader),
          paywallTestEnabled!!,
          forcePaywallTest!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<IapLibConfig> = this.cachedConstructor
          ?: IapLibConfig::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      // Six slots hold the four properties, the mask, and the marker parameter that selects the
      // defaults constructor, passed as null.
      val arguments = kotlin.arrayOfNulls<Any?>(6)
      arguments[0] = endpointBaseUrl ?: throw missingProperty("endpointBaseUrl", "endpointBaseUrl",
          reader)
      arguments[1] = dummyProductId ?: throw missingProperty("dummyProductId", "dummyProductId",
          reader)
      arguments[2] = paywallTestEnabled
      arguments[3] = forcePaywallTest
      arguments[4] = mask
      arguments[5] = null
      localConstructor.newInstance(*arguments)
    }
  }

  override fun toJson(writer: JsonWriter, value_: IapLibConfig?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("endpointBaseUrl")
    stringAdapter.toJson(writer, value_.endpointBaseUrl)

    writer.name("dummyProductId")
    stringAdapter.toJson(writer, value_.dummyProductId)

    writer.name("paywallTestEnabled")
    booleanAdapter.toJson(writer, value_.paywallTestEnabled)

    writer.name("forcePaywallTest")
    booleanAdapter.toJson(writer, value_.forcePaywallTest)

    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter").append('(').append("IapLibConfig").append(')') }
}
