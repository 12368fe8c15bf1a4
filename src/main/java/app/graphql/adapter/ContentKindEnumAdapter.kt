/*
 * Converts the ContentKind enum to and from its raw string form in GraphQL JSON.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.ContentKind

object ContentKindEnumAdapter : Adapter<ContentKind> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentKind {
    val rawValue = reader.nextString()!!
    // Matching is an exact, case-sensitive compare on rawValue, and any string that no constant
    // carries becomes UNKNOWN__ instead of throwing; a JSON null fails the !! assertion first.
    return ContentKind.values().find { it.rawValue == rawValue } ?: ContentKind.UNKNOWN__
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentKind) {
    writer.value(value.rawValue)
  }
}
