package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalChemistryBlock
import l8.Adapters
import l8.CustomScalarAdapters
import l8.JsonAdapter
import p8.JsonReader
import p8.JsonWriter
import qu.SingleListHelper

/**
 * Reads and writes one required svg string.
 */
object SvgAdapter : JsonAdapter<FinalChemistryBlock> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalChemistryBlock {
    var svg: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> svg = Adapters.nullableString.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing or null svg throws NullPointerException instead of producing a block with no svg.
    return FinalChemistryBlock(
        svg = svg!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalChemistryBlock) {
    writer.name("svg")
    Adapters.nullableString.toJson(writer, customScalarAdapters, value.svg)
  }

  val FIELD_NAMES = SingleListHelper.single(
    "svg"
  )
}
