/*
 * Converts MobileAndroidQuestionByUuidQuery.FinalGraphingBlock, a single required svg string, to
 * and from JSON. The Adapter methods only delegate to readSvg and writeSvg, which are public and
 * can also be called directly with the same reader or writer.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SvgAdapter7 : Adapter<MobileAndroidQuestionByUuidQuery.FinalGraphingBlock> {
  val fieldNames = listOf("svg")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.FinalGraphingBlock {
    return readSvg(reader, customScalarAdapters)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MobileAndroidQuestionByUuidQuery.FinalGraphingBlock,
  ) {
    writeSvg(writer, customScalarAdapters, value)
  }

  /**
   * Reads fields until selectName returns something other than 0, then requires svg: a block
   * without it makes !! throw a NullPointerException.
   */
  fun readSvg(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAndroidQuestionByUuidQuery.FinalGraphingBlock {
    var graphingBlock: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> graphingBlock =
          StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MobileAndroidQuestionByUuidQuery.FinalGraphingBlock(
      svg = graphingBlock!!,
    )
  }

  fun writeSvg(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MobileAndroidQuestionByUuidQuery.FinalGraphingBlock
  ) {
    // Writes only the svg name and value; opening and closing the object is up to the caller.
    writer.name("svg")
    StringAdapter.toJson(writer, customScalarAdapters, value.svg)
  }
}
