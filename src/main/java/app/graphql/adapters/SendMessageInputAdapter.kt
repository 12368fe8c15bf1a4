package app.graphql.adapters

import app.graphql.adapter.HtmlContentInputAdapter
import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.StartConversationMutation
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Write-only adapter for the StartConversationMutation variables conversationId and message.
 */
public object SendMessageInputAdapter : JsonAdapter<StartConversationMutation> {
  public fun writeSendMessageInput(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: StartConversationMutation
  ) {
    writer.name("conversationId")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.conversationId)

    writer.name("message")
    // message is written as a non-null object through HtmlContentInputAdapter.
    Adapters.obj(
        HtmlContentInputAdapter,
        nullable = false
    ).toJson(writer, customScalarAdapters, value.message)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      StartConversationMutation {
    // Always throws; this adapter never parses a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: StartConversationMutation
  ) {
    writeSendMessageInput(writer, customScalarAdapters, value)
  }
}
