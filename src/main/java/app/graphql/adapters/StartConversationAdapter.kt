/*
 * Reads and writes the data object of the start-conversation mutation, whose single required
 * field, startConversationV2, is a string. fromJson walks the keys and builds the result once no
 * known key remains. toJson writes the one key into an object the caller has opened.
 */
package app.graphql.adapters

import app.graphql.mobile.StartConversationMutation.StartConversationData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

object StartConversationAdapter : Adapter<StartConversationData> {
  val RESPONSE_FIELDS = listOf("startConversationV2")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartConversationData {
    // This stays null unless the key appears, and in that case the !! below throws
    // NullPointerException. A repeated key keeps the last value.
    var startConversationV2: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_FIELDS)) {
        0 -> startConversationV2 = StringAdapter.fromJson(reader, customScalarAdapters) as String?
        else -> return StartConversationData(
            startConversationV2 = startConversationV2!!,
        )
      }
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartConversationData) {
    writer.name("startConversationV2")
    StringAdapter.toJson(writer, customScalarAdapters, value.startConversationV2)
  }
}
