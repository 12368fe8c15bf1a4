package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.SearchQuestionsQuery.SearchQuestions
import app.graphql.mobile.SearchQuestionsQuery.SearchQuestionsData
import p8.f_2
import p8.g_2

/**
 * Wraps one optional searchQuestions field, so a payload without it still yields
 * SearchQuestionsData.
 */
object SearchQuestionsAdapter : b_2<SearchQuestionsData> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): SearchQuestionsData {
        var searchQuestions: SearchQuestions? = null

        loop@ while (true) {
            when (reader.I0(FIELD_NAMES)) {
                // The same wrapper around SearchResultAdapter is used in toJson. Both must change
                // together.
                0 -> searchQuestions = d_2.b(d_2.c(SearchResultAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // searchQuestions stays null when absent.
        return SearchQuestionsData(
            searchQuestions = searchQuestions
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: SearchQuestionsData) {
        writer.c0("searchQuestions")
        d_2.b(d_2.c(SearchResultAdapter, false)).toJson(writer, customScalarAdapters, value.searchQuestions)
    }

    val FIELD_NAMES: List<String> = listOf("searchQuestions")
}
