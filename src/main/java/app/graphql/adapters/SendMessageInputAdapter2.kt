/*
 * Writes ContinueConversationV2Mutation values, imported under that alias, to JSON; reading them
 * back is not supported. toJson forwards to writeInput, which writes conversationId as a string
 * and message through ReplyInputAdapter wrapped with obj(false).
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import operations.MobileAndroidContinueConversationV2Mutation as ContinueConversationV2Mutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.ReplyInputAdapter

object SendMessageInputAdapter2 : Adapter<ContinueConversationV2Mutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueConversationV2Mutation {
        // Every call throws IllegalStateException, so this adapter can only be used in the writing
        // direction.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueConversationV2Mutation) {
        writeInput( writer, customScalarAdapters, value)
    }

    /**
     * Both keys are always written, and with no beginObject here the caller must open the
     * surrounding object first.
     */
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueConversationV2Mutation) {
        writer.name("conversationId")
        StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
        writer.name("message")
        ReplyInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.message)
    }
}
