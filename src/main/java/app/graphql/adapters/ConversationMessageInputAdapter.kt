/*
 * Serializes the arguments of the follow-up conversation mutation as JSON, writing conversationId,
 * message and questionUuid in that fixed order. The message field is passed to
 * HtmlContentInputAdapter. Reading is refused, so the adapter only ever works in the writing
 * direction.
 */
package app.graphql.adapters

import app.graphql.adapter.HtmlContentInputAdapter
import app.graphql.mobile.StartFollowUpConversationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ConversationMessageInputAdapter : Adapter<StartFollowUpConversationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartFollowUpConversationMutation {
    // Input values are only sent and never parsed from a response, so any attempt to read one
    // fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartFollowUpConversationMutation) {
    writeConversationMessage(writer, customScalarAdapters, value)
  }

  /**
   * Writes only field names and values; opening and closing the surrounding object is left to the
   * caller.
   */
  fun writeConversationMessage(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartFollowUpConversationMutation) {
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("message")
    HtmlContentInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.message)
    writer.name("questionUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.questionUuid)
  }
}
