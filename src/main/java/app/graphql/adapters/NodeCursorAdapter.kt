package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

// Adapter: NodeCursorAdapter
object NodeCursorAdapter : b_2<SearchQuestionsQuery.Edge> {
    val FIELD_NAMES = listOf("node", "cursor")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SearchQuestionsQuery.Edge {
        var node: SearchQuestionsQuery.Node? = null
        var cursor: SearchQuestionsQuery.Cursor2? = null
        while (true) {
            // Branch numbers follow the order of FIELD_NAMES, so keep the two in step when adding
            // a field. Any other result ends the loop, and an absent node or cursor stays null.
            when (reader.I0(FIELD_NAMES)) {
                0 -> node = d_2.b(d_2.c(SearchQuestionAdapter, false)).fromJson(reader, customScalarAdapters)
                1 -> cursor = d_2.b(d_2.c(CursorAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        return SearchQuestionsQuery.Edge(
            node = node,
            cursor = cursor
        )
    }

    /**
     * Both keys are always written, in FIELD_NAMES order.
     */
    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SearchQuestionsQuery.Edge) {
        writer.c0("node")
        d_2.b(d_2.c(SearchQuestionAdapter, false)).toJson(writer, customScalarAdapters, value.node)
        writer.c0("cursor")
        d_2.b(d_2.c(CursorAdapter, false)).toJson(writer, customScalarAdapters, value.cursor)
    }
}
