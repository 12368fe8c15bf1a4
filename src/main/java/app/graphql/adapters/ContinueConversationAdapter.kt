package app.graphql.adapters

import l8.b_2
import l8.d_2
import l8.q_2
import app.graphql.mobile.ContinueConversationV2Mutation
import p8.f_2
import p8.g_2

internal object ContinueConversationAdapter : b_2<ContinueConversationV2Mutation.Data> {
    val responseNames = listOf("continueConversationV2")

    override fun fromJson(reader: f_2, customScalarAdapters: q_2): ContinueConversationV2Mutation.Data {
        var continueConversationV2: String? = null
        while (true) {
            when (reader.I0(responseNames)) {
                0 -> continueConversationV2 = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // continueConversationV2 is the only field and is required. A response without it, or with
        // null, throws NullPointerException here instead of yielding empty Data.
        return ContinueConversationV2Mutation.Data(
            continueConversationV2 = continueConversationV2!!,
        )
    }

    override fun toJson(writer: g_2, customScalarAdapters: q_2, value: ContinueConversationV2Mutation.Data) {
        writer.c0("continueConversationV2")
        d_2.a.toJson(writer, customScalarAdapters, value.continueConversationV2)
    }
}
