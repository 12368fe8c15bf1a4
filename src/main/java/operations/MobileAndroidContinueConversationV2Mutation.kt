/*
 * Sends one user message into an existing conversation and returns the server's scalar result as a
 * String. Apollo combines the name, id and document text with variables written by
 * SendMessageInputAdapter2, then decodes the reply with ContinueConversationAdapter into Data.
 * Each instance carries one conversationId and one message, so every send needs a new instance.
 */
package operations

import app.graphql.adapters.ContinueConversationAdapter
import app.graphql.adapters.SendMessageInputAdapter2
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType
import graphql.input.ClientUserMessage

data class MobileAndroidContinueConversationV2Mutation(
    val conversationId: String,
    val message: ClientUserMessage
) : Mutation<MobileAndroidContinueConversationV2Mutation.Data> {
    override fun name(): String {
        return "MobileAndroidContinueConversationV2"
    }

    override fun id(): String {
        return "763316bbf7f631a8f7c6637c506a38131e591f5a2f2ff720c7969eebb069ff27"
    }
    /**
     * Root type is Mutation rather than Query, matching the operation kind in document().
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun document(): String {
        return "mutation MobileAndroidContinueConversationV2(\$conversationId: UUID!, \$message: ClientUserMessage!) { continueConversationV2(conversationId: \$conversationId, message: \$message) }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SendMessageInputAdapter2.writeInput(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return ContinueConversationAdapter.obj(false)
    }

    companion object ContinueConversationV2MutationCompanion

    /**
     * The mutation field selects no subfields, so its whole result is one non-null scalar kept as
     * a String.
     */
    data class Data(
        val continueConversationV2: String
    ) : Mutation.Data
}
