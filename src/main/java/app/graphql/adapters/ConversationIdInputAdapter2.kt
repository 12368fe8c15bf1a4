package app.graphql.adapters

import app.graphql.mobile.SubscribeMutation
import l8.Adapter
import l8.Adapters
import l8.CustomScalarAdapters
import l8.Optional
import p8.JsonReader
import p8.JsonWriter

object ConversationIdInputAdapter : Adapter<SubscribeMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscribeMutation {
        // This type is only serialized as request variables, so reading one back always throws
        // IllegalStateException.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeMutation) =
        writeConversationId(writer, customScalarAdapters, value)

    fun writeConversationId(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscribeMutation) {
        // When conversationId is not Optional.Present, nothing is written, so the key is left out
        // entirely.
        value.conversationId.let { conversationId ->
            if (conversationId is Optional.Present) {
                writer.c0("conversationId")
                Adapters.d(Adapters.b(Adapters.a)).toJson(writer, customScalarAdapters, conversationId)
            }
        }
    }
}
