/*
 * Converts LibraryConfig to and from a JSON object with one boolean key, enabled. fromJson reads
 * the object and records in a bit mask whether enabled appeared. When it did, the value is built
 * directly; when it did not, Kotlin's default-argument constructor is found by reflection and
 * cached in constructor, so the declared default applies. toJson always writes the key.
 */
package com.pelnenix.feature.examplelibrary.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class LibraryConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LibraryConfig>() {

  // Constructor handles default values we may skip during deserialization; looked up on first use
  @Volatile
  private var constructor: Constructor<LibraryConfig>? = null

  private val options: JsonReader.Options = JsonReader.Options
      .of(
          "enabled",
      )

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
      Boolean::class.java,
      emptySet(),
      "enabled",
  )

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): LibraryConfig {

    reader.beginObject()

    var enabledValue: Boolean? = false
    // Mask for the default-argument constructor: bit 0 set means enabled was absent and its
    // default should be used.
    var flag = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
          continue
        }
        0 -> {
          // A JSON null throws here rather than falling back to the default; a repeated key
          // overwrites the earlier value.
          enabledValue = enabledAdapter.fromJson(reader) ?: throw Util
              .unexpectedNull(
                  "enabled",
                  "enabled",
                  reader,
              )

          // Clears bit 0, turning -1 into -2, which the check below reads as enabled present.
          flag = flag and 0x1U.inv().toInt()
        }
      }
    }

    reader.endObject()

    /**
     * Only return a new object if no optional parameters were skipped over during deserialization,
     * otherwise fallback to Java reflection
     */
    return if (flag == -2) {
      return LibraryConfig(enabledValue!!)
    } else {
      // Reflection fallback
      val localConstructor: Constructor<LibraryConfig> = this.constructor
          ?: LibraryConfig::class.java.getDeclaredConstructor(
              Boolean::class.javaPrimitiveType,
              Integer.TYPE,
              Util.DEFAULT_CONSTRUCTOR_MARKER,
          ).also { this.constructor = it }
      // With flag still -1, bit 0 is set, so the constructor ignores enabledValue and uses the
      // default true; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          enabledValue,
          flag,
          null,
      )
    }

  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: LibraryConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    enabledAdapter.toJson(
        writer,
        value_.enabled,
    )
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(35) { append("GeneratedJsonAdapter(LibraryConfig)") }
  }
}
