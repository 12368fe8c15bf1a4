/*
 * Converts a JSON object pairing a question with its sortOrder to and from
 * NorbeNoQuery.QuestionEntry, with both fields required. The question object is delegated to
 * QuestionAdapter6 and sortOrder is a plain integer; toJson writes them in the same order
 * FIELD_NAMES lists them.
 */
package app.graphql.adapters

import app.graphql.mobile.NorbeNoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Adapter: QuestionSortAdapter
object QuestionSortAdapter : Adapter<NorbeNoQuery.QuestionEntry> {
    val FIELD_NAMES = listOf("question", "sortOrder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NorbeNoQuery.QuestionEntry {
        // Nullable only while reading; the question branch has no nullable() wrapper, so a JSON
        // null there is not turned into null the way nullable() fields are.
        var question: NorbeNoQuery.Question? = null
        var sortOrder: Int? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Unlike nested fields elsewhere, QuestionAdapter6 is not wrapped in IntAdapter here.
                // The !! below still rejects a missing question.
                0 -> question = QuestionAdapter6.obj(false).fromJson(reader, customScalarAdapters)
                1 -> sortOrder = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        
        // A missing sortOrder throws here just as a missing question does, for example an object
        // holding only "question".
        return NorbeNoQuery.QuestionEntry(
            question = question!!,
            sortOrder = sortOrder!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NorbeNoQuery.QuestionEntry) {
        writer.name("question")
        QuestionAdapter6.obj(false).toJson(writer, customScalarAdapters, value.question)
        writer.name("sortOrder")
        IntAdapter.toJson(writer, customScalarAdapters, value.sortOrder)
    }
}
