/*
 * Converts the textbooks part of a search response between JSON and TextbooksResponse. fromJson
 * reads the four fields by name, in whatever order they arrive, into locals. It builds the result
 * once the reader yields no further listed name. toJson writes the same four fields back in a
 * fixed order. Every field is nullable, so a missing key leaves its value null instead of failing.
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

/**
 * The textbooks section's responseContent, in the query's selection order (docs, limit, numFound,
 * start); each doc is read by SearchResultAdapter10.
 */
object SearchResultAdapter5 : Adapter<MobileAndroidSearchQuery.TextbooksResponse> {
  /**
   * The position of each name is the index that selectName returns, so reordering this list means
   * reordering the when branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("docs", "limit", "numFound", "start")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidSearchQuery.TextbooksResponse {
    var docs: List<MobileAndroidSearchQuery.TextbookDoc?>? = null
    var limit: Int? = null
    var numFound: Int? = null
    var start: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The docs value may be null, and so may each entry: "docs": [null, {...}] gives a
        // two-element list whose first element is null, and the non-null entries are read by
        // SearchResultAdapter10.
        0 -> docs = SearchResultAdapter10.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        1 -> limit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> numFound = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> start = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A key that never appeared stays null here; nothing is checked.
    return MobileAndroidSearchQuery.TextbooksResponse(docs = docs, limit = limit, numFound = numFound, start = start)
  }

  /**
   * Every key is written even when its value is null, so a round trip gives a JSON null rather
   * than a missing key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MobileAndroidSearchQuery.TextbooksResponse) {
    writer.name("docs")
    SearchResultAdapter10.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.docs)
    writer.name("limit")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("numFound")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numFound)
    writer.name("start")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.start)
  }
}
