/*
 * Converts one BookmarkedQuestionEdge of BookmarksQuery. Its only field, "node", is optional and
 * is read or written by QuestionBookmarkAdapter wrapped in obj(false) and nullable().
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter2: Adapter<BookmarksQuery.BookmarkedQuestionEdge> {

    val RESPONSE_KEYS = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookmarksQuery.BookmarkedQuestionEdge {
        var node: BookmarksQuery.BookmarkedQuestionNode? = null
        // A JSON null and an absent "node" key both yield an edge with node = null. toJson then
        // writes "node": null, so the key is always emitted on output.
        while (reader.selectName(RESPONSE_KEYS) == 0) {
            node = QuestionBookmarkAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        }
        return BookmarksQuery.BookmarkedQuestionEdge(node = node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookmarksQuery.BookmarkedQuestionEdge) {
        writer.name("node")
        QuestionBookmarkAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
