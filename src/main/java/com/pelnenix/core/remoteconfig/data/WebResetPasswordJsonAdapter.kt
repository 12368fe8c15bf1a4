/*
 * Converts the two-field WebResetPassword object to and from JSON with Moshi. fromJson matches
 * each name against a fixed Options table and passes its value to the shared Boolean or String
 * adapter. It builds the result only after endObject, so both fields must have appeared. toJson
 * writes the same two names in a fixed order and rejects a null value.
 */
package com.pelnenix.core.remoteconfig.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class WebResetPasswordJsonAdapter(moshi: Moshi) : JsonAdapter<WebResetPassword>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is enabled and 1 is url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.java,
      emptySet(), "enabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "url")

  public override fun fromJson(reader: JsonReader): WebResetPassword {
    var enabled: Boolean? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once rather than leaving the field unset, and a repeated
        // key overwrites the earlier value.
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("enabled", "enabled",
            reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown keys are consumed with their values so the loop can go on, e.g.
          // {"enabled":true,"url":"x","extra":1} still parses.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WebResetPassword(
        enabled = enabled ?: throw missingProperty("enabled", "enabled", reader),
        url = url ?: throw missingProperty("url", "url", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: WebResetPassword?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WebResetPassword").append(')') }
}
