/*
 * Converts the explanation block of the question-by-uuid query, which is a single optional html
 * string, between JSON and its model. Reading asks selectName for names until an index other than
 * 0 comes back, then builds the block. Writing emits html, as a JSON null when it is absent.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlAdapter3: Adapter<MobileAndroidQuestionByUuidQuery.ExplanationBlock> {

  val fieldNames = listOf("html")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.ExplanationBlock {
      var html: String? = null

    // The labeled break leaves the while loop itself, not just the when. If no html key appears,
    // html stays null.
    loop@ while(true) {
        when(reader.selectName(fieldNames)) {
            0 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break@loop
        }
    }

    return MobileAndroidQuestionByUuidQuery.ExplanationBlock(
        html = html
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.ExplanationBlock) {
      writer.name("html")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
  }
}
