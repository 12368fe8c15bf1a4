/*
 * Converts a drawing block of the question-by-uuid query, which holds a single required svg
 * string, to and from JSON. fromJson and toJson only forward to readSvg and writeSvg, which hold
 * the field handling.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SvgAdapter6 : Adapter<MobileAndroidQuestionByUuidQuery.DrawingBlock> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAndroidQuestionByUuidQuery.DrawingBlock = readSvg(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAndroidQuestionByUuidQuery.DrawingBlock
  ) {
    writeSvg(writer, customScalarAdapters, value)
  }

  val RESPONSE_NAMES = listOf<String>("svg")

  /**
   * Reads the fields of an object already opened by the caller. selectName yields 0 only for svg,
   * and any other result ends the loop.
   */
  fun readSvg(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAndroidQuestionByUuidQuery.DrawingBlock {
    var svg: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      svg = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // svg is required, so if it never appeared, !! throws NullPointerException.
    return MobileAndroidQuestionByUuidQuery.DrawingBlock(
      svg = svg!!
    )
  }

  fun writeSvg(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAndroidQuestionByUuidQuery.DrawingBlock
  ) {
    // The key written here must match the RESPONSE_NAMES entry so that readSvg can find it again.
    writer.name("svg")
    StringAdapter.toJson(writer, customScalarAdapters, value.svg)
  }
}
