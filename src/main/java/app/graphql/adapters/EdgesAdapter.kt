/*
 * Reads and writes the tags object of the bookmarks-tag query. It holds one optional edges array
 * whose elements are objects handled by EdgeAdapter.
 */
package app.graphql.adapters

import app.graphql.mobile.GetBookmarksTagQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgesAdapter : Adapter<GetBookmarksTagQuery.TagsV3> {
  val RESPONSE_NAMES = listOf<String>("edges")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetBookmarksTagQuery.TagsV3 {
    var edges: List<GetBookmarksTagQuery.Edge?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      edges = EdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // There is no !! here, so a missing or null edges field yields TagsV3 with edges = null.
    return GetBookmarksTagQuery.TagsV3(
      edges = edges
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBookmarksTagQuery.TagsV3
  ) {
    writer.name("edges")
    EdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }
}
