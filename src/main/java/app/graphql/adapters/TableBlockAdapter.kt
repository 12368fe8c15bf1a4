/*
 * Reads and writes the table block of a question's answer, which carries only a nullable html
 * string. BlockUnionAdapter calls readPayload directly for TableBlock, and fromJson delegates to
 * it, so both paths parse the same way.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidQuestionByUuidQuery.FinalTableBlock
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TableBlockAdapter : Adapter<FinalTableBlock> {
  val RESPONSE_NAMES = listOf("html")

  fun readPayload(
    jsonReader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FinalTableBlock {
    var _html: String? = null

    // A missing or JSON-null html leaves _html null, which FinalTableBlock accepts, so this read
    // does not fail for lack of the field.
    while (true) {
      when (jsonReader.selectName(RESPONSE_NAMES)) {
        0 -> _html = NullableStringAdapter.fromJson(jsonReader, customScalarAdapters)
        else -> break
      }
    }

    return FinalTableBlock(
      html = _html
    )
  }

  override fun fromJson(
    jsonReader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FinalTableBlock {
    return readPayload(jsonReader, customScalarAdapters)
  }

  override fun toJson(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FinalTableBlock
  ) {
    jsonWriter.name("html")
    NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, value.html)
  }
}
