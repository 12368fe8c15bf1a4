/*
 * Reads and writes the data returned by the follow-up conversation mutation, a single required
 * string named startFollowUpConversation.
 */
package app.graphql.adapters

import app.graphql.mobile.StartFollowUpConversationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StartFollowUpConversationArgAdapter : Adapter<StartFollowUpConversationMutation.StartFollowUpConversationData> {
  val RESPONSE_NAMES = listOf("startFollowUpConversation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartFollowUpConversationMutation.StartFollowUpConversationData {
    var startFollowUpConversation: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The plain StringAdapter is used rather than a nullable one, so the value is expected to
        // be a non-null string.
        0 -> startFollowUpConversation = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If the field never appears, the !! throws a NullPointerException instead of returning data
    // with no result.
    return StartFollowUpConversationMutation.StartFollowUpConversationData(
        startFollowUpConversation = startFollowUpConversation!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartFollowUpConversationMutation.StartFollowUpConversationData) {
    // The name written here must match the entry in RESPONSE_NAMES for the output to read back
    // through fromJson.
    writer.name("startFollowUpConversation")
    StringAdapter.toJson(writer, customScalarAdapters, value.startFollowUpConversation)
  }
}
