/*
 * Converts a ChemistryBlock to and from a JSON object holding one required svg string. fromJson
 * walks the object's keys until none it knows remain, then builds the block. toJson writes the
 * single key into an object the caller has opened.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.ChemistryBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object SvgAdapter2 : Adapter<ChemistryBlock> {
  val RESPONSE_FIELDS = listOf("svg")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChemistryBlock {
    // If the svg key never appears, svg!! throws NullPointerException when the block is built.
    var svg: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> svg = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> return ChemistryBlock(svg!!)
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChemistryBlock) {
    writer.name("svg")
    StringAdapter.toJson(writer, customScalarAdapters, value.svg)
  }
}
