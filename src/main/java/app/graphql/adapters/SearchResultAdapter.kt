package app.graphql.adapters

import api.Adapters
import api.CustomScalarAdapters
import api.JsonAdapter
import app.graphql.mobile.SearchQuestionsQuery
import json.JsonReader
import json.JsonWriter

/**
 * Holds the search id and its result connection. Both are nullable and stay null when not present.
 */
object SearchResultAdapter: JsonAdapter<SearchQuestionsQuery.SearchQuestions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionsQuery.SearchQuestions {
        var searchId: String? = null
        var searchResultQuestionConnection: SearchQuestionsQuery.SearchResultQuestionConnection? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The untyped value is cast to String?, so null is accepted but a number or object
                // fails.
                0 -> searchId = Adapters.nullable(Adapters.AnyAdapter).fromJson(reader, customScalarAdapters) as String?
                1 -> searchResultQuestionConnection = Adapters.nullable(Adapters.obj(SearchResultQuestionConnectionAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SearchQuestionsQuery.SearchQuestions(
            searchId = searchId,
            searchResultQuestionConnection = searchResultQuestionConnection
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionsQuery.SearchQuestions) {
        writer.name("searchId")
        Adapters.nullable(Adapters.AnyAdapter).toJson(writer, customScalarAdapters, value.searchId)
        writer.name("searchResultQuestionConnection")
        Adapters.nullable(Adapters.obj(SearchResultQuestionConnectionAdapter, false)).toJson(writer, customScalarAdapters, value.searchResultQuestionConnection)
    }

    /**
     * This order fixes branch numbers 0 and 1 above.
     */
    val FIELD_NAMES = listOf("searchId", "searchResultQuestionConnection")
}
