/*
 * Converts the OnAskExpertHTMLContent fragment of ConversationQuery. It carries three required
 * strings (HTMLContent, prefixText, type) and three optional nested objects read by
 * ReasonStatusAdapter, IdSourceAdapter and UuidAdapter3. fromJson gathers keys in any order into
 * local variables and builds the fragment once the object is exhausted. toJson writes the same six
 * keys in RESPONSE_KEYS order.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionDraftAdapter: Adapter<ConversationQuery.OnAskExpertHTMLContent> {

    /**
     * Each name's position in this list is the index selectName returns, and the when branches in
     * fromJson depend on it. Reordering the list means renumbering those branches.
     */
    val RESPONSE_KEYS = listOf(
        "HTMLContent",
        "moderationMetadata",
        "prefixText",
        "promptMetadata",
        "question",
        "type"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ConversationQuery.OnAskExpertHTMLContent {

        var HTMLContent: String? = null
        var moderationMetadata: ConversationQuery.ModerationMetadata1? = null
        var prefixText: String? = null
        var promptMetadata: ConversationQuery.PromptMetadata1? = null
        var question: ConversationQuery.QuestionRef2? = null
        var type: String? = null

        while (true) {
            // For example, a "prefixText" key yields 2 and is read by StringAdapter, while a key
            // outside the list ends the loop.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> HTMLContent = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> moderationMetadata = ReasonStatusAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                2 -> prefixText = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> promptMetadata = IdSourceAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                4 -> question = UuidAdapter3.obj(false).nullable().fromJson(reader, customScalarAdapters)
                5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // HTMLContent, prefixText and type must have been present, or !! throws
        // NullPointerException. The three object fields may stay null.
        return ConversationQuery.OnAskExpertHTMLContent(
            HTMLContent = HTMLContent!!,
            moderationMetadata = moderationMetadata,
            prefixText = prefixText!!,
            promptMetadata = promptMetadata,
            question = question,
            type = type!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationQuery.OnAskExpertHTMLContent
    ) {

        writer.name("HTMLContent")
        StringAdapter.toJson(writer, customScalarAdapters, value.HTMLContent)

        writer.name("moderationMetadata")
        // Optional objects are written even when null, as an explicit JSON null, so all six keys
        // always appear.
        ReasonStatusAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.moderationMetadata)

        writer.name("prefixText")
        StringAdapter.toJson(writer, customScalarAdapters, value.prefixText)

        writer.name("promptMetadata")
        IdSourceAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.promptMetadata)

        writer.name("question")
        UuidAdapter3.obj(false).nullable().toJson(writer, customScalarAdapters, value.question)

        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
