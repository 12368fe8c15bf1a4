/*
 * Converts ConversationQuery.SourceMessage between JSON and Kotlin. fromJson gathers six fields by
 * their index in RESPONSE_NAMES, using MessageRoleAdapter for role and UserContentAdapter for the
 * nested content. It then requires five of these fields. toJson writes all six back in list order
 * with the same adapters, so both directions stay symmetric.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import graphql.input.MessageRole
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.MessageRoleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageAdapter2: Adapter<ConversationQuery.SourceMessage> {
    /**
     * Each name's index here equals its when branch in fromJson, so reordering one requires
     * reordering the other.
     */
    val RESPONSE_NAMES = listOf(
        "createdTs",
        "id",
        "role",
        "lastUpdatedTs",
        "content",
        "isDeleted",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConversationQuery.SourceMessage {
        var createdTs: String? = null
        var id: String? = null
        var role: MessageRole? = null
        var lastUpdatedTs: String? = null
        var content: ConversationQuery.ContentHtmlOnly? = null
        var isDeleted: Boolean? = null

        @Suppress("NAME_SHADOWING") loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createdTs = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> role = MessageRoleAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastUpdatedTs = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested content object before UserContentAdapter reads it,
                // so that adapter can go back over its fields. There is no nullable() here, so
                // content is handled as a required object.
                4 -> content = UserContentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                5 -> isDeleted = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // createdTs, id, role, lastUpdatedTs and content are required, and if any one is missing
        // its !! throws NullPointerException. Only isDeleted may be absent or null.
        return ConversationQuery.SourceMessage(
            createdTs = createdTs!!,
            id = id!!,
            role = role!!,
            lastUpdatedTs = lastUpdatedTs!!,
            content = content!!,
            isDeleted = isDeleted,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConversationQuery.SourceMessage) {
        writer.name("createdTs")
        StringAdapter.toJson(writer, customScalarAdapters, value.createdTs)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("role")
        MessageRoleAdapter.toJson(writer, customScalarAdapters, value.role)

        writer.name("lastUpdatedTs")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastUpdatedTs)

        writer.name("content")
        // Uses the same obj(true) wrapping as fromJson, so the written shape matches what is read.
        UserContentAdapter.obj(true).toJson(writer, customScalarAdapters, value.content)

        writer.name("isDeleted")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
    }


}
