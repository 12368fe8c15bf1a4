/*
 * Maps a bookmarks connection, made of its page info and its list of edges, to and from JSON. Both
 * fields are read into nullable locals, so an absent field stays null instead of failing. toJson
 * always writes both names, so a null value is written as JSON null.
 */
package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * pageInfo and edges may both be absent. As the type List<BookmarkedQuestionEdge?>? allows, edges may also hold null
 * entries.
 */
object ConnectionAdapter : Adapter<BookmarksQuery.BookmarkedQuestions> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BookmarksQuery.BookmarkedQuestions {
        var pageInfo: BookmarksQuery.PageInfo? = null
        var edges: List<BookmarksQuery.BookmarkedQuestionEdge?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> pageInfo = HasNextPageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // The order of the wrappers matters: each edge object may be null, the list holds
                // those edges, and the list itself may be null. Reordering the calls changes which
                // level accepts null.
                1 -> edges = NodeAdapter2.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return BookmarksQuery.BookmarkedQuestions(pageInfo = pageInfo, edges = edges)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BookmarksQuery.BookmarkedQuestions,
    ) {
        writer.name("pageInfo")
        HasNextPageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pageInfo)

        writer.name("edges")
        NodeAdapter2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    /**
     * The indices in this list are the cases matched in fromJson, so reordering the list means
     * renumbering those cases.
     */
    val FIELD_NAMES: List<String> = listOf("pageInfo", "edges")
}
