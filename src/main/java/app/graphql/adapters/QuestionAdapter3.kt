/*
 * Reads and writes the pending-answer variant of a conversation message. It has five required
 * fields: prefix text, a nested question uuid object, a question status enum, suffix text and a
 * type string. The overridden fromJson and toJson only forward to readQuestion and writeQuestion,
 * which hold the logic and can also be called directly. The status is read through RawEnumAdapter
 * but written straight from its rawValue.
 */
package app.graphql.adapters

import app.graphql.adapter.RawEnumAdapter
import app.graphql.mobile.ConversationQuery.OnPendingAnswerMessage
import app.graphql.mobile.ConversationQuery.QuestionUuid
import graphql.input.ExpertQuestionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object QuestionAdapter3: Adapter<OnPendingAnswerMessage> {
    /**
     * All five fields are required. After the loop, each !! throws NullPointerException for any
     * key that never appeared.
     */
    fun readQuestion(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPendingAnswerMessage {
        var prefixText: String? = null
        var q1: QuestionUuid? = null
        var questionStatus: ExpertQuestionStatus? = null
        var suffixText: String? = null
        var type: String? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> prefixText = StringAdapter.fromJson(reader, customScalarAdapters)
                // q1 is a nested object read by ContentUuidAdapter without nullable(), so a null
                // q1 is not accepted.
                1 -> q1 = ContentUuidAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // The status is read through RawEnumAdapter, but writeQuestion does not use that
                // adapter for the reverse direction.
                2 -> questionStatus = RawEnumAdapter.fromJson(reader, customScalarAdapters)
                3 -> suffixText = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> type = StringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return OnPendingAnswerMessage(
            prefixText = prefixText!!,
            q1 = q1!!,
            questionStatus = questionStatus!!,
            suffixText = suffixText!!,
            type = type!!
        )
    }

    /**
     * The writer must already be inside an object, and keys are written in FIELD_NAMES order.
     */
    fun writeQuestion(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPendingAnswerMessage) {
        writer.name("prefixText")
        StringAdapter.toJson(writer, customScalarAdapters, value.prefixText)
        writer.name("q1")
        ContentUuidAdapter.obj(false).toJson(writer, customScalarAdapters, value.q1)
        writer.name("questionStatus")
        // The status is written as its rawValue string, passed directly to writer.value.
        writer.value(value.questionStatus.rawValue)
        writer.name("suffixText")
        StringAdapter.toJson(writer, customScalarAdapters, value.suffixText)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPendingAnswerMessage = readQuestion(reader, customScalarAdapters)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPendingAnswerMessage) = writeQuestion(writer, customScalarAdapters, value)

    /**
     * The index order here must match the when branches in readQuestion.
     */
    private val FIELD_NAMES = listOf("prefixText", "q1", "questionStatus", "suffixText", "type")
}
