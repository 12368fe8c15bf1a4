/*
 * Reads and writes one bookmarks edge, whose only field is a nullable node object.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * One edge of the bookmarked problems: its node, read by [BookmarkProblemAdapter], as
 * [NodeAdapter2] reads the question edges.
 */
object BookmarkedProblemEdgeAdapter : Adapter<BookmarksQuery.BookmarkedProblemEdge> {
    private val RESPONSE_KEYS = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksQuery.BookmarkedProblemEdge {
        var node: BookmarksQuery.BookmarkedProblemNode? = null
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            // obj() opens and closes the node object around BookmarkProblemAdapter, and nullable()
            // turns a JSON null into a null node instead of passing it on.
            node = BookmarkProblemAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return BookmarksQuery.BookmarkedProblemEdge(node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarksQuery.BookmarkedProblemEdge) {
        writer.name("node")
        // A null node is written back as JSON null under the same key.
        BookmarkProblemAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
