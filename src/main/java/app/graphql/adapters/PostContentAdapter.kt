/*
 * Converts the user HTML content fragment of the conversation query between JSON and
 * OnUserHTMLContent. fromJson loops over seven keys and routes each to a scalar string adapter or
 * to one of three object adapters made nullable. It then builds the result with three required and
 * four optional fields. toJson writes all seven names in KEYS order and emits JSON null for
 * optional parts that are null.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.ModerationMetadata
import app.graphql.mobile.ConversationQuery.OnUserHTMLContent
import app.graphql.mobile.ConversationQuery.PromptMetadata
import app.graphql.mobile.ConversationQuery.QuestionRef1
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PostContentAdapter : Adapter<OnUserHTMLContent> {
    /**
     * The JSON names are the Kotlin property names. The order here fixes branch numbers 0 to 6 in
     * fromJson.
     */
    val KEYS = listOf("HTMLContent", "moderationMetadata", "prefixText", "replyText", "promptMetadata", "question", "type")

    /**
     * Each holder starts null, and a repeated key overwrites the earlier value. Any selectName
     * result outside 0 to 6 ends the loop through the else branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnUserHTMLContent {
        var _htmlContent: String? = null
        var _moderationMetadata: ModerationMetadata? = null
        var _prefixText: String? = null
        var _replyText: String? = null
        var _promptMetadata: PromptMetadata? = null
        var _question: QuestionRef1? = null
        var _type: String? = null

        // break@loop leaves the while loop directly from inside the when.
        loop@ while (true) {
            when (reader.selectName(KEYS)) {
                0 -> _htmlContent = StringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() wraps obj(), so a JSON null is accepted without being parsed as an
                // object. {"moderationMetadata": null} and a missing key both give null.
                1 -> _moderationMetadata =
                    ReasonStatusAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // prefixText uses the non-null StringAdapter, unlike replyText on the next line,
                // so only replyText may be JSON null.
                2 -> _prefixText = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _replyText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _promptMetadata =
                    IdSourceAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // question is read through UuidAdapter2 in the same nullable object form as
                // promptMetadata.
                5 -> _question =
                    UuidAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                // type is a required string and is passed to the backticked `type` parameter
                // below.
                6 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // HTMLContent, prefixText and type are required and throw NullPointerException here when
        // their keys are missing. moderationMetadata, replyText, promptMetadata and question
        // stay null if absent.
        return OnUserHTMLContent(
            HTMLContent = _htmlContent!!,
            moderationMetadata = _moderationMetadata,
            prefixText = _prefixText!!,
            replyText = _replyText,
            promptMetadata = _promptMetadata,
            question = _question,
            `type` = _type!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: OnUserHTMLContent
    ) {
        // Names are written in KEYS order, so a round-tripped value reaches fromJson's branches 0
        // to 6 in sequence.
        writer.name("HTMLContent")
        StringAdapter.toJson(writer, customScalarAdapters, value.HTMLContent)
        writer.name("moderationMetadata")
        // A null moderationMetadata is written as JSON null by the nullable() wrapper. The key
        // itself is still emitted, as it is for replyText, promptMetadata and question.
        ReasonStatusAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.moderationMetadata)
        writer.name("prefixText")
        StringAdapter.toJson(writer, customScalarAdapters, value.prefixText)
        writer.name("replyText")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.replyText)
        writer.name("promptMetadata")
        IdSourceAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.promptMetadata)
        writer.name("question")
        UuidAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.question)
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.`type`)
    }
}
