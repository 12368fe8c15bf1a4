package app.graphql.adapters

import app.graphql.mobile.ConversationQuery
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import p8.JsonReader
import p8.JsonWriter

/**
 * Top-level data of ConversationQuery. conversationV2 is its only field and stays null when the
 * key is missing.
 */
object ConversationV2WrapperAdapter : Adapter<ConversationQuery.Data> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ConversationQuery.Data {
        var conversationV2: ConversationQuery.ConversationV2? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> conversationV2 = Adapters.b(Adapters.c(ConversationAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ConversationQuery.Data(conversationV2 = conversationV2)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ConversationQuery.Data,
    ) {
        writer.c0("conversationV2")
        // This is the same adapter chain as in fromJson, so written output reads back into
        // ConversationV2.
        Adapters.b(Adapters.c(ConversationAdapter, false)).toJson(writer, customScalarAdapters, value.conversationV2)
    }

    val FIELD_NAMES: List<String> = listOf("conversationV2")
}
