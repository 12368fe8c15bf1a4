/*
 * Converts the SearchQuestionsData of SearchQuestionsQuery to and from JSON with one optional key,
 * searchQuestions. Its nested object is read and written by SearchResultAdapter behind obj(false)
 * and nullable(), so both a JSON null and a missing key give a null field.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.SearchQuestionsQuery.SearchQuestions
import app.graphql.mobile.SearchQuestionsQuery.SearchQuestionsData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchQuestionsAdapter : Adapter<SearchQuestionsData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionsData {
        var searchQuestions: SearchQuestions? = null

        // selectName returns 0 only for "searchQuestions"; any other result leaves the loop.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> searchQuestions = SearchResultAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SearchQuestionsData(
            searchQuestions = searchQuestions
        )
    }

    /**
     * Writes the key even when the value is null, producing "searchQuestions": null inside an
     * object that the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionsData) {
        writer.name("searchQuestions")
        SearchResultAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.searchQuestions)
    }

    val FIELD_NAMES: List<String> = listOf("searchQuestions")
}
