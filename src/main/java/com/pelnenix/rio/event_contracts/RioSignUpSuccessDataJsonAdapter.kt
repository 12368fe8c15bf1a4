/*
 * Reads and writes RioSignUpSuccessData as a JSON object with Moshi, using two field adapters
 * obtained once at construction. fromJson matches keys against options, skips unknown ones, and
 * builds the object only after the closing brace. toJson writes both keys on every call.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioSignUpData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RioSignUpSuccessDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioSignUpSuccessData>() {
  /**
   * Index 0 is sign_up and index 1 is content, matching the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sign_up", "content")
  private val signUpDataAdapter: JsonAdapter<RioSignUpData> =
      moshi.adapter(RioSignUpData::class.java, emptySet(), "signUpData")
  private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
      moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")

  override fun fromJson(reader: JsonReader): RioSignUpSuccessData {
    var signUpData: RioSignUpData? = null
    var contentEntity: RioContentEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null sign_up throws immediately, while a missing one throws missingProperty after
        // endObject. Repeated keys keep the last value.
        0 -> signUpData = signUpDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("signUpData", "sign_up", reader)
        1 -> contentEntity = contentEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"content":null} leaves contentEntity null and signUpData unset, so this throws.
    return RioSignUpSuccessData(
        signUpData = signUpData ?: throw Util.missingProperty("signUpData", "sign_up", reader),
        contentEntity = contentEntity
    )
  }

  override fun toJson(writer: JsonWriter, value: RioSignUpSuccessData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Content is passed to the writer even when null; the writer's serializeNulls setting decides
    // whether the key appears.
    writer.beginObject()
    writer.name("sign_up")
    signUpDataAdapter.toJson(writer, value.signUpData)
    writer.name("content")
    contentEntityAdapter.toJson(writer, value.contentEntity)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the result: a 21-character prefix, a 20-character name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RioSignUpSuccessData").append(')')
    }
}
