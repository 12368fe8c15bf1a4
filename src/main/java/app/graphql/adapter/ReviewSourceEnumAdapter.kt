/*
 * Converts ReviewSource to and from its raw string in GraphQL JSON.
 */
package app.graphql.adapter

import graphql.input.ReviewSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewSourceEnumAdapter : Adapter<ReviewSource> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewSource {
    val rawValue = reader.nextString()!!
    // An unlisted string becomes UNKNOWN__ rather than an error. Writing emits rawValue alone,
    // with no key, so a caller writing a field must name it first.
    return ReviewSource.values().find { it.rawValue == rawValue } ?: ReviewSource.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewSource) {
    writer.value(value.rawValue)
  }
}
