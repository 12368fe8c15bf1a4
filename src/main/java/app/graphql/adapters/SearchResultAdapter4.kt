/*
 * Converts the StudyResponse of MobileAndroidSearchQuery: the paging numbers limit, numFound and
 * start, plus a docs list of StudyDoc. Every field is optional, so fromJson leaves a missing field
 * null instead of throwing. Each document goes through SearchResultAdapter9 behind a chain of
 * wrappers, and toJson reuses that chain, so written output parses back the same way.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery.StudyDoc
import app.graphql.mobile.MobileAndroidSearchQuery.StudyResponse
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SearchResultAdapter4 : Adapter<StudyResponse> {
  val FIELD_NAMES = listOf(
    "limit",
    "numFound",
    "start",
    "docs",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudyResponse {
    var limit: Int? = null
    var numFound: Int? = null
    var start: Int? = null
    var docs: List<StudyDoc?>? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> limit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> numFound = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> start = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Read the chain from the inside out: obj(true) buffers each document object before
        // SearchResultAdapter9 sees it, nullable() allows a null element, list() reads the array,
        // and the outer nullable() lets docs itself be null. So "docs": null gives null, while
        // "docs": [null, {...}] gives a two-element list whose first element is null.
        3 -> docs = SearchResultAdapter9.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // With no fields present, the result is a StudyResponse whose four properties are all null.
    return StudyResponse(
      limit = limit,
      numFound = numFound,
      start = start,
      docs = docs
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudyResponse) {
    writer.name("limit")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("numFound")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numFound)
    writer.name("start")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.start)
    writer.name("docs")
    SearchResultAdapter9.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.docs)
  }
}
