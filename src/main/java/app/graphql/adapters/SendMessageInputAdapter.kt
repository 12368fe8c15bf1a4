/*
 * Writes the start-conversation mutation's variables as JSON: a conversationId passed through
 * AnyAdapter and a message object written by HtmlContentInputAdapter. It only serialises; parsing
 * throws, and writing adds keys to an object the caller has already opened.
 */
package app.graphql.adapters

import app.graphql.adapter.HtmlContentInputAdapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.StartConversationMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SendMessageInputAdapter : Adapter<StartConversationMutation> {
  public fun writeSendMessageInput(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StartConversationMutation
  ) {
    writer.name("conversationId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.conversationId)

    writer.name("message")
    // obj(false) opens and closes a nested JSON object around the HTML content fields, so message
    // appears as an object value rather than being merged into the outer object.
    HtmlContentInputAdapter.obj(false).toJson(writer, customScalarAdapters, value.message)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartConversationMutation {
    // The type is input-only, so reading it is treated as an error instead of returning a partly
    // built object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StartConversationMutation
  ) {
    writeSendMessageInput(writer, customScalarAdapters, value)
  }
}
