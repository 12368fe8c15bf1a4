/*
 * Converts Message2 of ConversationQuery to and from JSON. fromJson fills five local variables by
 * key and then builds Message2, requiring every field except sourceMessage; toJson writes the same
 * five keys in the same order. The content object is delegated to PendingAnswerContentAdapter, and
 * sourceMessage, which may be null, to MessageAdapter2.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.mobile.ConversationQuery.Content2
import app.graphql.mobile.ConversationQuery.Message2
import app.graphql.mobile.ConversationQuery.SourceMessage
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.MessageRole
import app.graphql.adapter.MessageRoleAdapter

object MessageAdapter : Adapter<Message2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message2 {
        var content: Content2? = null
        var createdTs: String? = null
        var id: String? = null
        var role: MessageRole? = null
        var sourceMessage: SourceMessage? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) makes the wrapper buffer the whole content object before
                // PendingAnswerContentAdapter reads it, unlike the unbuffered obj(false) used for
                // sourceMessage; toJson uses the same obj(true) setting.
                0 -> content = PendingAnswerContentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> createdTs = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // role is read with MessageRoleAdapter.fromJson and written with its toJson.
                // The two must stay paired.
                3 -> role = MessageRoleAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null into a null sourceMessage; otherwise
                // MessageAdapter2 reads the nested object.
                4 -> sourceMessage = MessageAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // content, createdTs, id and role throw NullPointerException through !! if their keys are
        // absent; sourceMessage may stay null.
        return Message2(
            content = content!!,
            createdTs = createdTs!!,
            id = id!!,
            role = role!!,
            sourceMessage = sourceMessage
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message2) {
        writer.name("content")
        PendingAnswerContentAdapter.obj(true).toJson(writer, customScalarAdapters, value.content)
        writer.name("createdTs")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdTs)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("role")
        MessageRoleAdapter.toJson(writer, customScalarAdapters, value.role)
        writer.name("sourceMessage")
        MessageAdapter2.obj(false).nullable().toJson(writer, customScalarAdapters, value.sourceMessage)
    }

    /**
     * The branch numbers in fromJson match positions here; for example, "role" is 3 and
     * "sourceMessage" is 4.
     */
    val FIELD_NAMES: List<String> = listOf("content", "createdTs", "id", "role", "sourceMessage")
}
