/*
 * Converts the Question object of NorbeNoQuery between JSON and Kotlin. fromJson loops over the
 * keys, uses each key's position in FIELD_NAMES to pick the adapter, and builds Question once no
 * more keys match. toJson writes the same seven keys in the same order with the same adapters.
 * uuid is the only required field, so every other key may be missing or null. The nested content
 * object is delegated to ContentDataAdapter, and questionState, of type QuestionState2, to
 * ReviewDecisionEnumAdapter.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.NorbeNoQuery.Content2
import app.graphql.mobile.NorbeNoQuery.Question
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.QuestionState2
import app.graphql.adapter.ReviewDecisionEnumAdapter

object QuestionAdapter6 : Adapter<Question> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Question {
        var content: Content2? = null
        var publishedDate: String? = null
        var questionState: QuestionState2? = null
        var uuid: String? = null
        var lastUpdated: String? = null
        var askedByMe: Boolean? = null
        var isAutomatedAnswer: Boolean? = null

        // For example, with {"uuid":"q1","askedByMe":true} selectName returns 3 and then 5, so
        // uuid is "q1", askedByMe is true and the other five fields stay null.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> content = ContentDataAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // nullable() maps a JSON null to a null field instead of passing it to
                // StringAdapter; lastUpdated below is read the same way.
                1 -> publishedDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> questionState = ReviewDecisionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                3 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> lastUpdated = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> askedByMe = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isAutomatedAnswer = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only uuid is forced with !!, so a response without uuid throws NullPointerException,
        // while missing optional keys pass through as null.
        return Question(
            content = content,
            publishedDate = publishedDate,
            questionState = questionState,
            uuid = uuid!!,
            lastUpdated = lastUpdated,
            askedByMe = askedByMe,
            isAutomatedAnswer = isAutomatedAnswer
        )
    }

    /**
     * The caller must open the enclosing object, because only name and value pairs are written
     * here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Question) {
        writer.name("content")
        ContentDataAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.content)
        writer.name("publishedDate")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.publishedDate)
        writer.name("questionState")
        ReviewDecisionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.questionState)
        writer.name("uuid")
        StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
        writer.name("lastUpdated")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastUpdated)
        writer.name("askedByMe")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.askedByMe)
        writer.name("isAutomatedAnswer")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAutomatedAnswer)
    }

    val FIELD_NAMES: List<String> = listOf("content", "publishedDate", "questionState", "uuid", "lastUpdated", "askedByMe", "isAutomatedAnswer")
}
