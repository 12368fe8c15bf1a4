/*
 * Converts the InteractionType enum to and from its raw string in GraphQL JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.InteractionType

object TypeEnumAdapter : Adapter<InteractionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InteractionType {
    val rawValue = reader.nextString()!!
    // Example: if the server sends a string that no constant's rawValue equals, the result is
    // UNKNOWN__. Writing UNKNOWN__ back then sends that constant's own rawValue, not the string
    // that was received.
    return InteractionType.values().find { it.rawValue == rawValue } ?: InteractionType.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InteractionType) {
    writer.value(value.rawValue)
  }
}
