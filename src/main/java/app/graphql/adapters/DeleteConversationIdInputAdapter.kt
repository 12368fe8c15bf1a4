/*
 * Writes the delete-conversation mutation's variables as JSON: a single deleteConversationId
 * entry, passed through AnyAdapter so it is written according to the value it holds. It only
 * serialises; reading is rejected, and writing adds a key to an object the caller must already
 * have begun.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.DeleteConversationMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteConversationIdInputAdapter : Adapter<DeleteConversationMutation> {
  public fun writeDeleteConversationId(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteConversationMutation
  ) {
    writer.name("deleteConversationId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.deleteConversationId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteConversationMutation {
    // The type is input-only, so any attempt to parse it fails at once with IllegalStateException
    // instead of returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteConversationMutation
  ) {
    writeDeleteConversationId(writer, customScalarAdapters, value)
  }
}
