/*
 * Writes a UserQuestionContent as name/value pairs into an object the caller has opened, and never
 * reads one. HTMLContent and prefixText are written on every call through AnyAdapter, which picks
 * the JSON form from the runtime value. searchReplyQuestion appears only when it is Present, so
 * Absent and Present(null) produce different JSON.
 */
package app.graphql.adapter

import graphql.input.UserQuestionContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HtmlContentInputAdapter
    : Adapter<UserQuestionContent>
{

    // This type only travels to the server, so parsing it is rejected with IllegalStateException.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserQuestionContent = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserQuestionContent) {
        // These two keys have no Optional guard, so they are emitted in this order on every call
        // with whatever value the fields hold.
        writer.name("HTMLContent")
        AnyAdapter.toJson(writer, customScalarAdapters, value.HTMLContent)
        writer.name("prefixText")
        AnyAdapter.toJson(writer, customScalarAdapters, value.prefixText)
        // Absent omits searchReplyQuestion altogether rather than sending null.
        if (value.searchReplyQuestion is Optional.Present) {
            writer.name("searchReplyQuestion")
            // The adapter is nullable, so a Present value may still carry null.
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.searchReplyQuestion)
        }
    }
}
