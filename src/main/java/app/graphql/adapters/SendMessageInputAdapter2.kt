package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.ContinueConversationV2Mutation
import p8.f_2
import p8.g_2
import app.graphql.adapter.ReplyInputAdapter

object SendMessageInputAdapter2 : b_2<ContinueConversationV2Mutation> {
    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ContinueConversationV2Mutation {
        // Always throws IllegalStateException. This type is only written, so reading it is
        // rejected.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ContinueConversationV2Mutation) {
        writeInput( writer, customScalarAdapters, value)
    }

    /**
     * Writes conversationId and then message. There is no FIELD_NAMES because nothing is parsed.
     */
    fun writeInput(writer: g_2, customScalarAdapters: q_2, value: ContinueConversationV2Mutation) {
        writer.c0("conversationId")
        d_2.a.toJson(writer, customScalarAdapters, value.conversationId)
        writer.c0("message")
        d_2.c(ReplyInputAdapter, false).toJson(writer, customScalarAdapters, value.message)
    }
}
