/*
 * Maps the two nullable integer scores of a search match to and from MatchScore. Either key may be
 * absent or JSON null without causing an error.
 */
package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery.MatchScore
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DocumentConversionAdapter : Adapter<MatchScore> {
  public val RESPONSE_NAMES: List<String> = listOf("documentToQuery", "queryToDocument")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchScore {
    var _documentToQuery: Int? = null
    var _queryToDocument: Int? = null

    while (true) {
      // The keys may come in either order: index 0 or 1 selects the field, and any other result
      // stops reading.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _documentToQuery = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _queryToDocument = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Unlike the adapters that use !!, a missing key here simply leaves that score null.
    return MatchScore(
      documentToQuery = _documentToQuery,
      queryToDocument = _queryToDocument
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchScore,
  ) {
    // toJson always writes both keys, writing JSON null for a null score. A value read with a
    // missing key therefore comes back with the key present and null.
    writer.name("documentToQuery")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.documentToQuery)
    writer.name("queryToDocument")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.queryToDocument)
  }
}
