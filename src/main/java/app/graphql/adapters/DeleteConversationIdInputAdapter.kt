package app.graphql.adapters

import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.DeleteConversationMutation
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * Only writes the mutation's variables; reading them back is rejected.
 */
public object DeleteConversationIdInputAdapter : JsonAdapter<DeleteConversationMutation> {
  public fun writeDeleteConversationId(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteConversationMutation
  ) {
    writer.name("deleteConversationId")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.deleteConversationId)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      DeleteConversationMutation {
    // Always throws, so this adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteConversationMutation
  ) {
    // Writes just the field name and value; the caller must already be inside an open JSON object.
    writeDeleteConversationId(writer, customScalarAdapters, value)
  }
}
