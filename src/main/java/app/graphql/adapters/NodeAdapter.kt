package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery.BookmarkedProblemEdge
import app.graphql.mobile.BookmarksQuery.BookmarkedProblemNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NodeAdapter : Adapter<BookmarkedProblemEdge> {
  public val RESPONSE_NAMES: List<String> = listOf("node")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BookmarkedProblemEdge {
    var _node: BookmarkedProblemNode? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _node = BookmarkProblemAdapter.obj(false).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // An absent "node" gives node = null; the edge is still built.
    return BookmarkedProblemEdge(
      node = _node
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BookmarkedProblemEdge,
  ) {
    // "node" is always written, as null when value.node is null, so the key survives a write after
    // a read.
    writer.name("node")
    BookmarkProblemAdapter.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.node)
  }
}
