package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery.BookmarkedProblemEdge
import app.graphql.mobile.BookmarksQuery.BookmarkedProblemNode
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

public object NodeAdapter : b_2<BookmarkedProblemEdge> {
  public val RESPONSE_NAMES: List<String> = listOf("node")

  public override fun fromJson(reader: f_2, customScalarAdapters: q_2):
      BookmarkedProblemEdge {
    var _node: BookmarkedProblemNode? = null

    while (true) {
      when (reader.I0(RESPONSE_NAMES)) {
        0 -> _node = d_2.b(d_2.c(BookmarkProblemAdapter, false)).fromJson(reader,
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
    writer: g_2,
    customScalarAdapters: q_2,
    `value`: BookmarkedProblemEdge,
  ) {
    // "node" is always written, as null when value.node is null, so the key survives a write after
    // a read.
    writer.c0("node")
    d_2.b(d_2.c(BookmarkProblemAdapter, false)).toJson(writer,
        customScalarAdapters, value.node)
  }
}
