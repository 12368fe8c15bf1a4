package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * pageInfo and edges may both be absent. As the type List<Edge?>? allows, edges may also hold null
 * entries.
 */
object ConnectionAdapter : Adapter<BookmarksQuery.BookmarkedQuestions> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): BookmarksQuery.BookmarkedQuestions {
        var pageInfo: BookmarksQuery.PageInfo? = null
        var edges: List<BookmarksQuery.Edge?>? = null
        while (true) {
            // Index 0 is pageInfo and index 1 is edges, in FIELD_NAMES order. Reordering the list
            // without renumbering these branches would swap the two fields.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> pageInfo = Adapters.b(Adapters.c(HasNextPageAdapter, false)).fromJson(reader, customScalarAdapters)
                1 -> edges = Adapters.b(Adapters.a(Adapters.b(Adapters.c(NodeAdapter, false)))).fromJson(reader, customScalarAdapters)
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
        writer.c0("pageInfo")
        // Each adapter chain here must stay identical to its counterpart in fromJson, or written
        // data would no longer read back into the same types.
        Adapters.b(Adapters.c(HasNextPageAdapter, false)).toJson(writer, customScalarAdapters, value.pageInfo)

        writer.c0("edges")
        Adapters.b(Adapters.a(Adapters.b(Adapters.c(NodeAdapter, false)))).toJson(writer, customScalarAdapters, value.edges)
    }

    val FIELD_NAMES: List<String> = listOf("pageInfo", "edges")
}
