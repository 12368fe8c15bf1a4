/*
 * Converts ConversationQuery.Match to and from JSON. A Match holds an optional list of answer
 * formats, three required strings and a nested question object. That object is delegated to
 * UuidAdapter5, wrapped in obj(false), which opens and closes the inner object.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * [Adapter] for [ConversationQuery.Match].
 */
internal object ConversationQuestionAdapter : Adapter<ConversationQuery.Match> {
    /**
     * A name's position in this list is the branch number used in fromJson. Reordering the list
     * without reordering the when branches would store values in the wrong variables.
     */
    val responseNames = listOf("answerFormats", "questionHTML", "questionHighlightHTML", "questionStatus", "question")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.Match {
        // answerFormats may be a null list.
        var answerFormats: List<String>? = null
        var questionHTML: String? = null
        var questionHighlightHTML: String? = null
        var questionStatus: String? = null
        var question: ConversationQuery.QuestionRef? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Only the list as a whole may be null. Its elements are read with the non-null
                // StringAdapter.
                0 -> answerFormats = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                1 -> questionHTML = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> questionHighlightHTML = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> questionStatus = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> question = UuidAdapter5.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // answerFormats passes through as it is, null included. The other four fields use `!!`, so
        // if any of them is missing, NullPointerException is thrown.
        return ConversationQuery.Match(
            answerFormats = answerFormats,
            questionHTML = questionHTML!!,
            questionHighlightHTML = questionHighlightHTML!!,
            questionStatus = questionStatus!!,
            question = question!!,
        )
    }

    /**
     * Writes all five names in responseNames order. A null answerFormats is written as an explicit
     * JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.Match) {
        writer.name("answerFormats")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.answerFormats)
        writer.name("questionHTML")
        StringAdapter.toJson(writer, customScalarAdapters, value.questionHTML)
        writer.name("questionHighlightHTML")
        StringAdapter.toJson(writer, customScalarAdapters, value.questionHighlightHTML)
        writer.name("questionStatus")
        StringAdapter.toJson(writer, customScalarAdapters, value.questionStatus)
        // question is written last, through UuidAdapter5, mirroring how fromJson reads it.
        writer.name("question")
        UuidAdapter5.obj(false).toJson(writer, customScalarAdapters, value.question)
    }
}
