package app.graphql.adapters

import app.graphql.mobile.BookmarksQuery
import app.graphql.mobile.BookmarksQuery.BookmarkedProblems
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

/**
 * Adapter for BookmarkedProblems with one field, "edges". fromJson and toJson build the same
 * nested adapter chain around NodeAdapter, so a change to one must be made to the other.
 */
internal object EdgesAdapter2 : b_2<BookmarkedProblems> {
    private val EDGES_FIELD = listOf("edges")

    override fun fromJson(
        reader: f_2,
        customScalarAdapters: q_2
    ): BookmarkedProblems {
        // Stays null if "edges" never appears, because the constructor call below has no check.
        var edges: List<BookmarksQuery.Edge?>? = null


        // Reading stops on any selector result other than 0.
        while (true) {
            when (reader.I0(EDGES_FIELD)) {
                0 -> edges = d_2.b(
                    d_2.a(d_2.b(d_2.c(
                        NodeAdapter,
                        false
                    )))
                ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return BookmarkedProblems(
            edges = edges
        )
    }

    override fun toJson(
        writer: g_2,
        customScalarAdapters: q_2,
        value: BookmarkedProblems
    ) {
        writer.c0("edges")
        d_2.b(
            d_2.a(d_2.b(d_2.c(
                NodeAdapter,
                false
            )))
        ).toJson(writer, customScalarAdapters, value.edges)
    }
}
