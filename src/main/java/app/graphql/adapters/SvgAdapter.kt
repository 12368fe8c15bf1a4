/*
 * Reads and writes a FinalChemistryBlock, which carries only an svg string.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalChemistryBlock
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SvgAdapter : Adapter<FinalChemistryBlock> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FinalChemistryBlock {
    var svg: String? = null
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        // The string is read as nullable, so a JSON null is accepted in the loop; the !! below
        // then throws NullPointerException for a null or absent svg, so a built block always has a
        // string.
        0 -> svg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FinalChemistryBlock(
        svg = svg!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FinalChemistryBlock) {
    writer.name("svg")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.svg)
  }

  val FIELD_NAMES = listOf(
    "svg"
  )
}
