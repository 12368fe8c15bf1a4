/*
 * Wraps a single optional "edges" array for a BookmarkedProblems value.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import app.graphql.mobile.BookmarksQuery.BookmarkedProblems
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for BookmarkedProblems with one field, "edges". fromJson and toJson build the same
 * nested adapter chain around BookmarkedProblemEdgeAdapter, so a change to one must be made to the other.
 */
internal object EdgesAdapter2 : Adapter<BookmarkedProblems> {
    private val EDGES_FIELD = listOf("edges")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BookmarkedProblems {
        // The return applies no !!, so a missing "edges" key leaves this null and still yields a
        // BookmarkedProblems.
        var edges: List<BookmarksQuery.BookmarkedProblemEdge?>? = null


        while (true) {
            when (reader.selectName(EDGES_FIELD)) {
                // Read from the inside out, the chain gives objects that may be null, collected
                // into a list that may itself be null. Example: "edges": null gives null, while
                // [null, {...}] gives a two-element list whose first entry is null.
                0 -> edges = BookmarkedProblemEdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return BookmarkedProblems(
            edges = edges
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookmarkedProblems
    ) {
        // The key is written on every call, and a null edges value comes out as JSON null rather
        // than as an omitted key.
        writer.name("edges")
        BookmarkedProblemEdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
