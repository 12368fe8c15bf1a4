/*
 * Reads and writes the single deleteConversation flag of the mutation's Data, which may be null.
 */
package app.graphql.adapters

import app.graphql.mobile.DeleteConversationMutation.Data
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DeleteConversationAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var deleteConversation: Boolean? = null
    // Only index 0 is handled, so any other result ends the loop, and a missing key leaves the
    // flag null.
    while(true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> deleteConversation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
        deleteConversation = deleteConversation
    )
  }

  /**
   * The key is always written, so a response that lacked deleteConversation is written back as
   * "deleteConversation": null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("deleteConversation")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteConversation)
  }

  val FIELD_NAMES = listOf(
    "deleteConversation"
  )
}
