/*
 * Maps the moderation metadata of a conversation, two required strings named reason and status, to
 * and from ModerationMetadata.
 */
package app.graphql.adapters

import app.graphql.mobile.ConversationQuery.ModerationMetadata
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReasonStatusAdapter2 : Adapter<ModerationMetadata> {
  public val RESPONSE_NAMES: List<String> = listOf("reason", "status")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ModerationMetadata {
    var _reason: String? = null
    var _status: String? = null

    while (true) {
      // Index 0 fills reason and index 1 fills status. A key that occurs twice keeps its last
      // value, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _reason = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _status = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both fields are required: a missing reason or status makes !! throw NullPointerException
    // instead of building partial metadata.
    return ModerationMetadata(
      reason = _reason!!,
      status = _status!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ModerationMetadata,
  ) {
    // toJson writes reason and then status, matching the order of RESPONSE_NAMES.
    writer.name("reason")
    StringAdapter.toJson(writer, customScalarAdapters, value.reason)
    writer.name("status")
    StringAdapter.toJson(writer, customScalarAdapters, value.status)
  }
}
