/*
 * Reads and writes the CodeSnippetBlock of MobileAndroidQuestionByUuidQuery, which carries a
 * single html string. NullableStringAdapter turns a JSON null into null, and a response without
 * html also yields a block whose html is null, with no exception.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.CodeSnippetBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object HtmlAdapter2 : Adapter<CodeSnippetBlock> {
  val FIELD_NAMES = listOf("html")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): CodeSnippetBlock {
    var html: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> html = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CodeSnippetBlock(
      html = html
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CodeSnippetBlock,
  ) {
    // A null html is emitted as an explicit JSON null, not omitted.
    writer.name("html")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.html)
  }
}
