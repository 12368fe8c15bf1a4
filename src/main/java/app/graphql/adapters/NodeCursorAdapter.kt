/*
 * Converts a search result edge between JSON and SearchQuestionsQuery.Edge by delegating its node
 * and cursor objects to SearchQuestionAdapter and CursorAdapter. Both are wrapped as
 * obj(false).nullable(), so each nested object may be null or absent and the Edge is still built.
 */
package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter: NodeCursorAdapter
object NodeCursorAdapter : Adapter<SearchQuestionsQuery.Edge> {
    val FIELD_NAMES = listOf("node", "cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionsQuery.Edge {
        var node: SearchQuestionsQuery.Node? = null
        var cursor: SearchQuestionsQuery.Cursor? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(false) reads the nested object as it streams, without buffering it first,
                // and nullable() outside it catches a JSON null before the object wrapper sees it.
                0 -> node = SearchQuestionAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                1 -> cursor = CursorAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return SearchQuestionsQuery.Edge(
            node = node,
            cursor = cursor
        )
    }

    /**
     * The wrappers here must match those in fromJson so that a written edge has the same shape the
     * reader expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionsQuery.Edge) {
        writer.name("node")
        SearchQuestionAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
        writer.name("cursor")
        CursorAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.cursor)
    }
}
