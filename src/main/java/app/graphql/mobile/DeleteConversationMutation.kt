/*
 * Describes a GraphQL mutation that deletes one conversation by its id, for use by an Apollo
 * client. Apollo takes the document, id and name from it, writes the single variable through
 * serializeVariables, and decodes the reply with the adapter into Data, whose only field is a
 * nullable Boolean. Two instances are equal when their ids match.
 */
package app.graphql.mobile

import app.graphql.adapters.DeleteConversationAdapter
import app.graphql.adapters.DeleteConversationIdInputAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class DeleteConversationMutation(
    val deleteConversationId: String
) : Mutation<DeleteConversationMutation.Data> {
    /**
     * The document declares the variable as UUID!, while this class holds it as a plain String.
     */
    override fun document() =
            "mutation MobileAndroidDeleteConversation(\$deleteConversationId: UUID!) { deleteConversation(id: \$deleteConversationId) }"

    override fun id() = "399cdc0494dd893b83feab9d08d0772cb21415ef5405ff93d6b6c3ba248a409e"
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name() = "MobileAndroidDeleteConversation"

    /**
     * Wrapped with obj(false), so the reply object is parsed without buffering.
     */
    override fun adapter() = DeleteConversationAdapter.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole operation to the input adapter, which writes the id variable.
        DeleteConversationIdInputAdapter.writeDeleteConversationId(writer, customScalarAdapters,
                this)
    }

    /**
     * The result flag is nullable, so callers have to handle a missing value as well as true and
     * false.
     */
    data class Data(
        val deleteConversation: Boolean?
    ) : Mutation.Data

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteConversationMutation) return false
        if (deleteConversationId != other.deleteConversationId) return false
        return true
    }

    override fun hashCode(): Int {
        // With one field, the hash is simply the id's own hash.
        var result = deleteConversationId.hashCode()
        return result
    }

    override fun toString(): String =
            "MobileAndroidDeleteConversationMutation(deleteConversationId=$deleteConversationId)"
}
