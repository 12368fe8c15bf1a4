/*
 * Maps RioContentCard to and from a JSON object with six keys, using one shared adapter for all
 * strings and one for all ints. Reading rejects a JSON null for any field and throws when "title"
 * or "content_id" is absent. Each optional key that is read clears its bit in mask0. If all four
 * optional keys appear, the data class constructor is called directly; otherwise the
 * defaults-aware constructor is fetched by reflection, cached in a volatile field and given the
 * mask, so absent fields take their declared defaults. Writing emits every field, in the same
 * order as the options list.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class RioContentCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioContentCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "content_id",
      "model_score", "x_coord", "y_coord")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "modelScore")

  @Volatile
  private var cachedConstructor: Constructor<RioContentCard>? = null

  public override fun fromJson(reader: JsonReader): RioContentCard {
    var title: String? = null
    var subtitle: String? = null
    var contentId: String? = null
    // These zeros are only placeholders; when a key is missing its bit stays set, and the
    // constructor ignores the passed value in favour of the default.
    var modelScore: Int? = 0
    var xCoord: Int? = 0
    var yCoord: Int? = 0
    // Bits 1, 3, 4 and 5 stand for subtitle, modelScore, xCoord and yCoord, matching their
    // parameter positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
              "content_id", reader)
        }
        3 -> {
          modelScore = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelScore",
              "model_score", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          xCoord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xCoord", "x_coord", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          yCoord = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yCoord", "y_coord", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc5 is -1 with bits 1, 3, 4 and 5 cleared. For example, JSON that lacks only x_coord
    // leaves mask0 at 0xffffffd5, so the reflective path runs and xCoord becomes 1.
    return if (mask0 == 0xffffffc5.toInt()) {
      RioContentCard(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle!!,
        contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
        modelScore = modelScore!!,
        xCoord = xCoord!!,
        yCoord = yCoord!!
      )
    } else {
      // Concurrent first calls may each look the constructor up; whichever result is stored last
      // is reused afterwards.
      val localConstructor: Constructor<RioContentCard> = this.cachedConstructor ?:
          RioContentCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle,
          contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
          modelScore,
          xCoord,
          yCoord,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: RioContentCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("content_id")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("model_score")
    intAdapter.toJson(writer, value_.modelScore)
    writer.name("x_coord")
    intAdapter.toJson(writer, value_.xCoord)
    writer.name("y_coord")
    intAdapter.toJson(writer, value_.yCoord)
    writer.endObject()
  }

  /**
   * The capacity of 36 equals the length of the resulting string.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RioContentCard").append(')') }
}
