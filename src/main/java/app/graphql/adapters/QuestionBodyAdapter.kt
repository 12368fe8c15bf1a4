/*
 * Maps a JSON object's optional questionBody string to and from SearchQuestionsQuery.Highlight.
 */
package app.graphql.adapters

import app.graphql.mobile.SearchQuestionsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter: QuestionBodyAdapter
object QuestionBodyAdapter : Adapter<SearchQuestionsQuery.Highlight> {
    val FIELD_NAMES = listOf("questionBody")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuestionsQuery.Highlight {
        var questionBody: String? = null
        // Reads while selectName matches index 0; a missing or null questionBody leaves it null,
        // and if the name appears twice the later value wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            questionBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        
        return SearchQuestionsQuery.Highlight(
            questionBody = questionBody
        )
    }

    /**
     * Writes the pair without beginObject or endObject, relying on the caller to open the object,
     * and emits JSON null when questionBody is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchQuestionsQuery.Highlight) {
        writer.name("questionBody")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.questionBody)
    }
}
