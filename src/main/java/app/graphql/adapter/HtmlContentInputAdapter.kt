package app.graphql.adapter

import graphql.input.UserQuestionContent
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object HtmlContentInputAdapter
    : Adapter<UserQuestionContent>
{

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuestionContent = throw IllegalStateException("Input type used in output position")

    // HTMLContent and prefixText are always written through AnyAdapter, and only
    // searchReplyQuestion is skipped when absent.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQuestionContent) {
        writer.name("HTMLContent")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.HTMLContent)
        writer.name("prefixText")
        Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.prefixText)
        if (value.searchReplyQuestion is Optional.Present) {
            writer.name("searchReplyQuestion")
            // This is wrapped in nullable, so a Present value may still carry null.
            Adapters.optional(Adapters.nullable(Adapters.AnyAdapter)).toJson(writer, customScalarAdapters, value.searchReplyQuestion)
        }
    }
}
