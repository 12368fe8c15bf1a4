/*
 * Converts the videos part of the mobile search query response: three paging integers plus a list
 * of video documents. Every field is optional, so fromJson leaves a missing field null instead of
 * throwing. The documents are read and written through SearchResultAdapter11, wrapped as a
 * buffered object adapter.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchResultAdapter6 : Adapter<MobileAndroidSearchQuery.VideosResponse> {
  /**
   * Branch numbers in fromJson follow this order: start is 0, numFound is 1, limit is 2 and docs
   * is 3.
   */
  val RESPONSE_NAMES = listOf<String>("start", "numFound", "limit", "docs")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MobileAndroidSearchQuery.VideosResponse {
    var start: Int? = null
    var numFound: Int? = null
    var limit: Int? = null
    var docs: List<MobileAndroidSearchQuery.VideoDoc?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      start = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 ->
      numFound = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 ->
      limit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 ->
      docs = SearchResultAdapter11.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four values pass through without a !! check. A response carrying only numFound produces
    // start, limit and docs as null.
    return MobileAndroidSearchQuery.VideosResponse(
      start = start,
      numFound = numFound,
      limit = limit,
      docs = docs
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MobileAndroidSearchQuery.VideosResponse
  ) {
    writer.name("start")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("numFound")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numFound)
    writer.name("limit")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("docs")
    // Uses the same obj(true) chain as fromJson, and writes JSON null for a null list or a null
    // element.
    SearchResultAdapter11.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.docs)
  }
}
