/*
 * Converts a question search response to and from JSON: an optional search id and an optional
 * connection object parsed by EdgesPageAdapter. Both methods work on the fields of an object the
 * caller has opened.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.SearchQuestionsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchResultAdapter: Adapter<SearchQuestionsQuery.SearchQuestions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionsQuery.SearchQuestions {
        var searchId: String? = null
        var searchResultQuestionConnection: SearchQuestionsQuery.SearchResultQuestionConnection? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The id is read as any JSON value and cast to String?, so a number or an object
                // here fails the cast.
                0 -> searchId = AnyAdapter.nullable().fromJson(reader, customScalarAdapters) as String?
                1 -> searchResultQuestionConnection = EdgesPageAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either part may be absent, which leaves it null. The connection is also null when the
        // JSON holds null for it, since nullable skips EdgesPageAdapter in that case.
        return SearchQuestionsQuery.SearchQuestions(
            searchId = searchId,
            searchResultQuestionConnection = searchResultQuestionConnection
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionsQuery.SearchQuestions) {
        writer.name("searchId")
        AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.searchId)
        writer.name("searchResultQuestionConnection")
        EdgesPageAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.searchResultQuestionConnection)
    }

    val FIELD_NAMES = listOf("searchId", "searchResultQuestionConnection")
}
