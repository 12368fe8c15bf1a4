/*
 * Converts the code-snippet block of the question-by-uuid query to and from JSON. Its only field,
 * html, may be null. fromJson delegates to the public readHtml, which does the actual reading.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlAdapter : Adapter<MobileAndroidQuestionByUuidQuery.OnFinalCodeSnippetBlock> {
  val RESPONSE_NAMES = listOf("html")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.OnFinalCodeSnippetBlock {
    return readHtml(reader, customScalarAdapters)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidQuestionByUuidQuery.OnFinalCodeSnippetBlock) {
    writer.name("html")
    // A null html is written as an explicit JSON null rather than being skipped.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
  }

  /**
   * Reads html until selectName returns any index other than 0. A missing or null html yields a
   * block whose html is null, not an exception.
   */
  fun readHtml(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidQuestionByUuidQuery.OnFinalCodeSnippetBlock {
    var html: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MobileAndroidQuestionByUuidQuery.OnFinalCodeSnippetBlock(
        html = html
    )
  }
}
