package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object NodeAdapter2: b_2<BookmarksQuery.BookmarkedQuestionEdge> {

    val RESPONSE_KEYS = listOf("node")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): BookmarksQuery.BookmarkedQuestionEdge {
        var node: BookmarksQuery.BookmarkedQuestionNode? = null
        // Only index 0 continues the loop, so a repeated "node" keeps the last value.
        while (reader.I0(RESPONSE_KEYS) == 0) {
            node = d_2.b(d_2.c(QuestionBookmarkAdapter, false)).fromJson(reader, customScalarAdapters)
        }
        // node is not forced with !!, so an edge without "node" is built with node = null.
        return BookmarksQuery.BookmarkedQuestionEdge(node = node)
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: BookmarksQuery.BookmarkedQuestionEdge) {
        writer.c0("node")
        d_2.b(d_2.c(QuestionBookmarkAdapter, false)).toJson(writer, customScalarAdapters, value.node)
    }
}
