/*
 * Converts the Status enum to and from its raw string in GraphQL JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.Status

object StatusEnumAdapter : Adapter<Status> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Status {
    val rawValue = reader.nextString()!!
    // Unmatched strings map to UNKNOWN__, so reading never fails on an unfamiliar value, but a
    // JSON null still fails the !! assertion.
    return Status.values().find { it.rawValue == rawValue } ?: Status.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Status) {
    writer.value(value.rawValue)
  }
}
