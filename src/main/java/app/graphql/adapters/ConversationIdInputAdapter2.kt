/*
 * Serializes the optional conversationId variable of SubscribeMutation into JSON. Reading raises
 * an error because this type is used only as input. toJson delegates to writeConversationId, which
 * writes the field only when the value is Optional.Present.
 */
package app.graphql.adapters

import app.graphql.mobile.SubscribeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConversationIdInputAdapter2 : Adapter<SubscribeMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeMutation {
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeMutation) =
        writeConversationId(writer, customScalarAdapters, value)

    fun writeConversationId(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeMutation) {
        // An Absent value writes nothing, not even the name. A Present null is different: it
        // writes the name followed by JSON null through the nullable string adapter.
        value.conversationId.let { conversationId ->
            if (conversationId is Optional.Present) {
                writer.name("conversationId")
                StringAdapter.nullable().present().toJson(writer, customScalarAdapters, conversationId)
            }
        }
    }
}
