/*
 * Reads and writes RioSignInSuccessData as a JSON object with Moshi, using two field adapters
 * obtained once at construction. fromJson matches keys against options, skips unknown ones, and
 * builds the object only after the closing brace. toJson writes both keys on every call.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioSignInData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RioSignInSuccessDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioSignInSuccessData>() {
  /**
   * Index 0 is sign_in and index 1 is content, matching the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sign_in", "content")
  private val signInDataAdapter: JsonAdapter<RioSignInData> =
      moshi.adapter(RioSignInData::class.java, emptySet(), "signInData")
  private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
      moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")

  override fun fromJson(reader: JsonReader): RioSignInSuccessData {
    var signInData: RioSignInData? = null
    var contentEntity: RioContentEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null sign_in throws immediately, while a missing one throws missingProperty after
        // endObject. Repeated keys keep the last value.
        0 -> signInData = signInDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("signInData", "sign_in", reader)
        1 -> contentEntity = contentEntityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"content":null} leaves contentEntity null and signInData unset, so this throws.
    return RioSignInSuccessData(
        signInData = signInData ?: throw Util.missingProperty("signInData", "sign_in", reader),
        contentEntity = contentEntity
    )
  }

  override fun toJson(writer: JsonWriter, value: RioSignInSuccessData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Content is passed to the writer even when null; the writer's serializeNulls setting decides
    // whether the key appears.
    writer.beginObject()
    writer.name("sign_in")
    signInDataAdapter.toJson(writer, value.signInData)
    writer.name("content")
    contentEntityAdapter.toJson(writer, value.contentEntity)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the result: a 21-character prefix, a 20-character name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RioSignInSuccessData").append(')')
    }
}
