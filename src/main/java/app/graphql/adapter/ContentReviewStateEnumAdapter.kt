/*
 * Converts ContentReviewState to and from its raw string form in GraphQL JSON, falling back to
 * UNKNOWN__ for any string the enum does not list.
 */
package app.graphql.adapter

import graphql.input.ContentReviewState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentReviewStateEnumAdapter : Adapter<ContentReviewState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentReviewState {
    // If nextString() returns null, the !! throws rather than mapping it to UNKNOWN__.
    val rawValue = reader.nextString()!!
    return ContentReviewState.values().find { it.rawValue == rawValue } ?: ContentReviewState.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentReviewState) {
    writer.value(value.rawValue)
  }
}
