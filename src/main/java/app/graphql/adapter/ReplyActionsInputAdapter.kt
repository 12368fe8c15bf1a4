package app.graphql.adapter

import graphql.input.UserMessageContent
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object ReplyActionsInputAdapter
    : Adapter<UserMessageContent>
{
    // This type is only ever sent as a request input, so reading it from JSON always throws.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMessageContent = throw IllegalStateException("Input type used in output position")

    // Each field is written only when it is Optional.Present, so an absent field leaves its key
    // out entirely. Keys come out in this fixed order, and a value with no field present writes no
    // keys at all.
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMessageContent) {
        if (value.askExpert is Optional.Present) {
            writer.name("askExpert")
            Adapters.optional(Adapters.nullable(Adapters.obj(HtmlContentInputAdapter, false))).toJson(writer, customScalarAdapters, value.askExpert)
        }
        if (value.question is Optional.Present) {
            writer.name("question")
            Adapters.optional(Adapters.nullable(Adapters.obj(HtmlContentInputAdapter, false))).toJson(writer, customScalarAdapters, value.question)
        }
        if (value.text is Optional.Present) {
            writer.name("text")
            Adapters.optional(Adapters.nullable(Adapters.obj(TextInputAdapter, false))).toJson(writer, customScalarAdapters, value.text)
        }
        if (value.interaction is Optional.Present) {
            writer.name("interaction")
            Adapters.optional(Adapters.nullable(Adapters.obj(TextBlockInputAdapter, false))).toJson(writer, customScalarAdapters, value.interaction)
        }
        if (value.questionViewContent is Optional.Present) {
            writer.name("questionViewContent")
            Adapters.optional(Adapters.nullable(Adapters.obj(PrefixedContentInputAdapter, false))).toJson(writer, customScalarAdapters, value.questionViewContent)
        }
    }
}
