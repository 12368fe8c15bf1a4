/*
 * Serializes a UserMessageContent whose five optional fields are each a nested input object. Every
 * Present field becomes its own JSON object under its key, and Absent fields are skipped.
 * askExpert and question share HtmlContentInputAdapter, while text, interaction and
 * questionViewContent each use their own adapter. Parsing is refused.
 */
package app.graphql.adapter

import graphql.input.UserMessageContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReplyActionsInputAdapter
    : Adapter<UserMessageContent>
{
    // This type is only ever sent, so reading throws IllegalStateException.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMessageContent = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMessageContent) {
        if (value.askExpert is Optional.Present) {
            writer.name("askExpert")
            // obj(false) opens and closes a JSON object around the nested adapter's name/value
            // pairs without buffering. It is needed because HtmlContentInputAdapter writes only
            // fields, never the braces. nullable() lets Present(null) produce "askExpert":null.
            HtmlContentInputAdapter.obj(false).nullable().optional().toJson(writer, customScalarAdapters, value.askExpert)
        }
        if (value.question is Optional.Present) {
            writer.name("question")
            // question uses the same adapter chain as askExpert, so both keys carry the same
            // object shape.
            HtmlContentInputAdapter.obj(false).nullable().optional().toJson(writer, customScalarAdapters, value.question)
        }
        if (value.text is Optional.Present) {
            writer.name("text")
            // The keys come out in this fixed order, askExpert first and questionViewContent last,
            // whichever of them are Present.
            TextInputAdapter.obj(false).nullable().optional().toJson(writer, customScalarAdapters, value.text)
        }
        if (value.interaction is Optional.Present) {
            writer.name("interaction")
            TextBlockInputAdapter.obj(false).nullable().optional().toJson(writer, customScalarAdapters, value.interaction)
        }
        if (value.questionViewContent is Optional.Present) {
            writer.name("questionViewContent")
            PrefixedContentInputAdapter.obj(false).nullable().optional().toJson(writer, customScalarAdapters, value.questionViewContent)
        }
    }
}
