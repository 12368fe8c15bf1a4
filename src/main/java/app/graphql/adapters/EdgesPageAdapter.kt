/*
 * Converts a page of question search results, made of an optional list of edges and a required
 * page-info object. fromJson reads edges through NodeCursorAdapter and pageInfo through
 * BackwardPageInfoAdapter. It returns from inside the loop as soon as selectName yields something
 * other than 0 or 1. toJson writes the same two keys, in the same order.
 */
package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesPageAdapter : Adapter<SearchQuestionsQuery.SearchResultQuestionConnection> {
    val FIELD_NAMES =
        listOf(
            "edges",
            "pageInfo",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): SearchQuestionsQuery.SearchResultQuestionConnection {
        var edges: List<SearchQuestionsQuery.Edge?>? = null
        var pageInfo: SearchQuestionsQuery.PageInfo? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The adapter chain reads from the outside in: the whole edges value may be null,
                // otherwise it is an array whose entries may each be null, and each non-null entry
                // is an object that NodeCursorAdapter reads.
                0 -> edges = NodeCursorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                // pageInfo is required. If it never arrived, !! throws NullPointerException when
                // the connection is built, whereas a missing edges key just stays null.
                1 ->
                    pageInfo = BackwardPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else ->
                    return SearchQuestionsQuery.SearchResultQuestionConnection(
                        edges = edges,
                        pageInfo = pageInfo!!,
                    )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQuestionsQuery.SearchResultQuestionConnection,
    ) {
        writer.name("edges")
        NodeCursorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        BackwardPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
