package operations

import app.graphql.adapters.ContinueConversationAdapter
import app.graphql.adapters.SendMessageInputAdapter2
import l8.b0_2
import l8.d0_2
import l8.d_2
import l8.e0_2
import l8.q_2
import p8.g_2
import graphql.input.ClientUserMessage

data class MobileAndroidContinueConversationV2Mutation(
    val conversationId: String,
    val message: ClientUserMessage
) : b0_2<MobileAndroidContinueConversationV2Mutation.Data> {
    override fun name(): String {
        return "MobileAndroidContinueConversationV2"
    }

    override fun id(): String {
        return "763316bbf7f631a8f7c6637c506a38131e591f5a2f2ff720c7969eebb069ff27"
    }

    override fun b(): String {
        // $conversationId is declared UUID! even though the property is a String, so the value
        // must be a UUID in text form.
        return "mutation MobileAndroidContinueConversationV2(\$conversationId: UUID!, \$message: ClientUserMessage!) { continueConversationV2(conversationId: \$conversationId, message: \$message) }"
    }

    override fun c(writer: g_2, customScalarAdapters: q_2) {
        SendMessageInputAdapter2.writeInput(writer, customScalarAdapters, this)
    }

    override fun a(): d0_2<Data> {
        return d_2.c(ContinueConversationAdapter, false)
    }

    companion object ContinueConversationV2MutationCompanion

    /**
     * continueConversationV2 has no selection set, so its scalar result is held directly as a
     * non-null String.
     */
    data class Data(
        val continueConversationV2: String
    ) : e0_2.a_2
}
