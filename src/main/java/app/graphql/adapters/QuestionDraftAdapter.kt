package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import l8.b_2
import l8.d_2
import l8.q_2
import p8.f_2
import p8.g_2

object QuestionDraftAdapter: b_2<ConversationQuery.OnAskExpertHTMLContent> {

    /**
     * Each key's position in this list is the case number in the when below. Reordering or
     * inserting a key must be matched in fromJson.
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
        reader: f_2,
        customScalarAdapters: q_2
    ): ConversationQuery.OnAskExpertHTMLContent {

        var HTMLContent: String? = null
        var moderationMetadata: ConversationQuery.ModerationMetadata1? = null
        var prefixText: String? = null
        var promptMetadata: ConversationQuery.PromptMetadata1? = null
        var question: ConversationQuery.QuestionRef2? = null
        var type: String? = null

        // Keys may arrive in any order. A repeated key overwrites the earlier value, and any index
        // outside 0..5 ends the loop.
        while (true) {
            when (reader.I0(RESPONSE_KEYS)) {
                0 -> HTMLContent = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> moderationMetadata = d_2.b(
                    d_2.c(
                        ReasonStatusAdapter,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)
                2 -> prefixText = d_2.a.fromJson(reader, customScalarAdapters)
                3 -> promptMetadata = d_2.b(
                    d_2.c(
                        IdSourceAdapter,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)
                4 -> question = d_2.b(
                    d_2.c(
                        UuidAdapter3,
                        false
                    )
                ).fromJson(reader, customScalarAdapters)
                5 -> type = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // HTMLContent, prefixText and type are required, so if any was never read, !! throws
        // NullPointerException. The other three stay null when absent.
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
        writer: g_2,
        customScalarAdapters: q_2,
        value: ConversationQuery.OnAskExpertHTMLContent
    ) {

        // c0 is called for every key in RESPONSE_KEYS order, even when an optional value is null.
        writer.c0("HTMLContent")
        d_2.a.toJson(writer, customScalarAdapters, value.HTMLContent)

        writer.c0("moderationMetadata")
        d_2.b(
            d_2.c(
                ReasonStatusAdapter,
                false
            )
        ).toJson(writer, customScalarAdapters, value.moderationMetadata)

        writer.c0("prefixText")
        d_2.a.toJson(writer, customScalarAdapters, value.prefixText)

        writer.c0("promptMetadata")
        d_2.b(
            d_2.c(
                IdSourceAdapter,
                false
            )
        ).toJson(writer, customScalarAdapters, value.promptMetadata)

        writer.c0("question")
        d_2.b(
            d_2.c(
                UuidAdapter3,
                false
            )
        ).toJson(writer, customScalarAdapters, value.question)

        writer.c0("type")
        d_2.a.toJson(writer, customScalarAdapters, value.type)
    }
}
