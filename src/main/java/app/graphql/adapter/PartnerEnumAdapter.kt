/*
 * Converts LiveQuestionStatus values to and from their raw strings in GraphQL JSON; any string the
 * enum does not list is read as UNKNOWN__.
 */
package app.graphql.adapter

import graphql.input.LiveQuestionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PartnerEnumAdapter : Adapter<LiveQuestionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveQuestionStatus {
    val rawValue = reader.nextString()!!
    return LiveQuestionStatus.values().find { it.rawValue == rawValue } ?: LiveQuestionStatus.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveQuestionStatus) {
    // Only the value is written; writing the key, or placing it in an array slot, is up to the
    // caller.
    writer.value(value.rawValue)
  }
}
