/*
 * Converts RenteRa to and from JSON with Moshi, using one Boolean adapter and one String adapter
 * shared by the three text fields. fromJson matches each name against the Options table and stores
 * its value in a nullable local. It builds RenteRa only after endObject, so all four keys must
 * have appeared. toJson writes the four names in a fixed order and refuses a null value.
 */
package com.pelnenix.core.rio.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RenteRaJsonAdapter(moshi: Moshi) : JsonAdapter<RenteRa>() {
  /**
   * The position of each name is the index selectName returns, so reordering this list means
   * renumbering the branches below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("isRioEnabled", "rioAppName", "rioUrl", "rioViewExperience")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.java,
      emptySet(), "isRioEnabled")

  /**
   * The same adapter instance also decodes and encodes rioUrl and rioViewExperience.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java,
      emptySet(), "rioAppName")

  public override fun fromJson(reader: JsonReader): RenteRa {
    var isRioEnabled: Boolean? = null
    var rioAppName: String? = null
    var rioUrl: String? = null
    var rioViewExperience: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws unexpectedNull at once, and with a duplicate key the
        // last value wins.
        0 -> isRioEnabled = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRioEnabled",
            "isRioEnabled", reader)
        1 -> rioAppName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rioAppName",
            "rioAppName", reader)
        2 -> rioUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("rioUrl", "rioUrl",
            reader)
        3 -> rioViewExperience = stringAdapter.fromJson(reader) ?: throw
            unexpectedNull("rioViewExperience", "rioViewExperience", reader)
        -1 -> {
          // Unrecognised keys are skipped together with their values, so extra fields in the input
          // do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its local null and throws missingProperty here, e.g. an
    // object without rioUrl fails at that argument.
    return RenteRa(
        isRioEnabled = isRioEnabled ?: throw missingProperty("isRioEnabled", "isRioEnabled",
            reader),
        rioAppName = rioAppName ?: throw missingProperty("rioAppName", "rioAppName", reader),
        rioUrl = rioUrl ?: throw missingProperty("rioUrl", "rioUrl", reader),
        rioViewExperience = rioViewExperience ?: throw missingProperty("rioViewExperience",
            "rioViewExperience", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: RenteRa?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isRioEnabled")
    booleanAdapter.toJson(writer, value.isRioEnabled)
    writer.name("rioAppName")
    stringAdapter.toJson(writer, value.rioAppName)
    writer.name("rioUrl")
    stringAdapter.toJson(writer, value.rioUrl)
    writer.name("rioViewExperience")
    stringAdapter.toJson(writer, value.rioViewExperience)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RenteRa").append(')') }
}
