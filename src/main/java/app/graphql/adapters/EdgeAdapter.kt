/*
 * Reads and writes one bookmarks-tag edge, made of a nullable cursor string and a nullable node
 * object.
 */
package app.graphql.adapters

import app.graphql.mobile.GetBookmarksTagQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * One edge of the bookmarks-tag query: its cursor and its node, both nullable.
 */
object EdgeAdapter : Adapter<GetBookmarksTagQuery.Edge> {
  val RESPONSE_NAMES = listOf("cursor", "node")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBookmarksTagQuery.Edge {
    var cursor: String? = null
    var node: GetBookmarksTagQuery.Node? = null
    while (true) {
      // selectName returns the position of the name in RESPONSE_NAMES, so the branch numbers must
      // follow that list's order; fields may arrive in any order, and any other result ends the
      // loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The node is read as a nested object through NodeAdapter; a JSON null leaves it null.
        1 -> node = NodeAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetBookmarksTagQuery.Edge(cursor = cursor, node = node)
  }

  /**
   * Both keys are always written, with null values written as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBookmarksTagQuery.Edge) {
    writer.name("cursor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    writer.name("node")
    NodeAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
  }
}
