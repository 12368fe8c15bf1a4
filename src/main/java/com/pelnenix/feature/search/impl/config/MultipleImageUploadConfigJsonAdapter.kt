/*
 * Converts MultipleImageUploadConfig to and from JSON with a single maxImages field, using a bit
 * mask to record which fields were read. When maxImages is present, the plain constructor is
 * called. When it is missing, a defaults-aware constructor is found by reflection once, cached,
 * and called so the Kotlin default applies. Writing emits the one field and rejects a null value.
 */
package com.pelnenix.feature.search.impl.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MultipleImageUploadConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MultipleImageUploadConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxImages")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "maxImages")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others.
   */
  @Volatile
  private var constructorRef: Constructor<MultipleImageUploadConfig>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("MultipleImageUploadConfig").append(')')
    }

  public override fun fromJson(reader: JsonReader): MultipleImageUploadConfig {
    var maxImages: Int? = 0
    // Bit 0 set means maxImages has not been read; reading it clears that bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for maxImages throws instead of falling back to the default.
          maxImages = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxImages",
              "maxImages", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      MultipleImageUploadConfig(
        maxImages = maxImages as Int
      )
    } else {
      // For example, input {} leaves mask0 at -1, so bit 0 stays set and the constructor supplies
      // maxImages = 5.
      val localConstructor: Constructor<MultipleImageUploadConfig> = this.constructorRef ?:
          MultipleImageUploadConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      localConstructor.newInstance(
        maxImages,
        mask0,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: MultipleImageUploadConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxImages")
    intAdapter.toJson(writer, value.maxImages)
    writer.endObject()
  }
}
