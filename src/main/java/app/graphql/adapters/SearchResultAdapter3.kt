/*
 * Converts the decks part of a search response. It holds the paging numbers limit, numFound and
 * start, plus a list of deck documents handled by SearchResultAdapter8. Every field may be null,
 * so a missing field never makes fromJson throw.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SearchResultAdapter3 : Adapter<MobileAndroidSearchQuery.DecksResponse> {
  /**
   * Indices 0 to 3 of this list select limit, numFound, start and docs in the when below.
   */
  val RESPONSE_NAMES = listOf("limit", "numFound", "start", "docs")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidSearchQuery.DecksResponse {
    var limit: Int? = null
    var numFound: Int? = null
    var start: Int? = null
    var docs: List<MobileAndroidSearchQuery.DeckDoc?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> limit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> numFound = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> start = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Read the wrappers from the inside out: obj(true) buffers each document before reading
        // it, the first nullable() allows null items, list() reads the array, and the last
        // nullable() allows a null docs. For example, an array holding one object and one null
        // gives a two-item list whose second item is null.
        3 -> docs = SearchResultAdapter8.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return MobileAndroidSearchQuery.DecksResponse(
        limit = limit,
        numFound = numFound,
        start = start,
        docs = docs
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidSearchQuery.DecksResponse) {
    writer.name("limit")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("numFound")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numFound)
    writer.name("start")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("docs")
    SearchResultAdapter8.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.docs)
  }
}
